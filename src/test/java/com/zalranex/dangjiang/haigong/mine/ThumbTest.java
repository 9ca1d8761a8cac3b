/*
 * Checks the liked-items screen for user-3 using a seeded like with Id 9201 on news 106. Clicking
 * its row opens that news, and tapping its like icon removes both the row and the portal record.
 * row returns the position of the MyThumsEntity with the given string id, or -1.
 */
package com.zalranex.dangjiang.haigong.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.ThumbActivity;
import com.zalranex.dangjiang.haigong.entity.MyThumsEntity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ThumbTest extends AppTest {

    /**
     * getId is compared as a string, so the numeric Id 9201 is looked up as "9201".
     */
    static int row(ListView lv, String id) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (id.equals(((MyThumsEntity) lv.getAdapter().getItem(i)).getId())) return i;
        return -1;
    }

    @Test
    public void unlikingRemovesTheLike() {
        MyCommentTest.login("user-3", "u-b", "第二党支部");
        List<JSONObject> thumbs = PORTAL.t("thumbs");
        thumbs.add(new JSONObject().fluentPut("Id", 9201).fluentPut("NewId", 106).fluentPut("UserGuid", "user-3").fluentPut("Time", "2024-06-01 10:00:00"));
        ThumbActivity a = Robolectric.buildActivity(ThumbActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_infom);
        await(() -> row(lv, "9201") >= 0);
        int n = lv.getAdapter().getCount();

        lv.getAdapter().getView(row(lv, "9201"), null, lv).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(106, open.getIntExtra("newsid", 0));

        lv.getAdapter().getView(row(lv, "9201"), null, lv).findViewById(R.id.iv_item_zan).performClick();
        // n - 1 confirms exactly one row went away, and the store check shows the unlike reached
        // the portal.
        await(() -> lv.getAdapter().getCount() == n - 1);
        assertEquals(-1, row(lv, "9201"));
        assertTrue(thumbs.stream().noneMatch(t -> t.getIntValue("Id") == 9201));
    }
}
