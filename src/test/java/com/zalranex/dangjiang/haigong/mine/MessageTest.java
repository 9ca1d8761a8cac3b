/*
 * Exercises the message inbox. A personal message for the logged-in user is seeded and shown
 * unread with a minute-precision date, then opened. Afterwards a read record is expected at the
 * portal, and a fresh inbox shows the message as read. row lays the RecyclerView out at a fixed
 * size so child views exist, then returns the row whose tv_infotitle matches. It returns null
 * until the data arrives, which is what await polls on.
 */
package com.zalranex.dangjiang.haigong.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.InformActivity;
import com.zalranex.dangjiang.haigong.activity.MyMessageDetailActivity;
import com.zalranex.dangjiang.haigong.entity.NotifiEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageTest extends AppTest {

    static View row(RecyclerView rv, String title) {
        // Measuring and laying out explicitly makes the RecyclerView create child views for its
        // current data before they are searched. Only rows that fit within 4000 pixels are
        // created.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (title.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_infotitle)).getText().toString())) return rv.getChildAt(i);
        return null;
    }

    @Test
    public void openingAMessageMarksItRead() {
        MyCommentTest.login("user-3", "u-b", "第二党支部");
        PORTAL.t("messages").add(new JSONObject().fluentPut("pm_id", 9301).fluentPut("pm_title", "支部通知").fluentPut("pm_content", "按时交纳党费。")
                .fluentPut("pm_createTime", "2024-06-01 08:30:00").fluentPut("pm_type", "个人消息").fluentPut("UserGuid", "user-3").fluentPut("um_id", 9301));
        InformActivity a = Robolectric.buildActivity(InformActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.mEmptyRecyclerView);
        await(() -> row(rv, "支部通知") != null);
        View item = row(rv, "支部通知");
        assertEquals(View.VISIBLE, item.findViewById(R.id.textUnread).getVisibility());
        // The stored time carries seconds; the row is expected to show it without them.
        assertEquals("2024-06-01 08:30", ((TextView) item.findViewById(R.id.tv_infodate)).getText().toString());

        item.findViewById(R.id.linearItem).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        // Android parcels the extra at startActivity, before the adapter marks its row read; Robolectric keeps the same object
        NotifiEntity sent = open.getParcelableExtra("key1");
        assertEquals(1, sent.getIsread());
        // The entity was marked read after sending, so its isread is reset to 0 to give the detail
        // screen the value a real parcel would carry.
        sent.setIsread(0);
        MyMessageDetailActivity d = Robolectric.buildActivity(MyMessageDetailActivity.class, open).setup().get();
        assertEquals("2024-06-01 08:30", ((TextView) d.findViewById(R.id.textTime)).getText().toString());
        // Opening the detail is expected to add a reads record for this message and this user.
        await(() -> PORTAL.t("reads").stream().anyMatch(r -> r.getIntValue("pm_id") == 9301 && "user-3".equals(r.getString("UserGuid"))));

        InformActivity again = Robolectric.buildActivity(InformActivity.class).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.mEmptyRecyclerView);
        await(() -> row(rv2, "支部通知") != null);
        // A new inbox loads again from the portal, so a hidden unread marker shows the read state
        // was stored, not only kept in the old adapter.
        assertEquals(View.GONE, row(rv2, "支部通知").findViewById(R.id.textUnread).getVisibility());
    }
}
