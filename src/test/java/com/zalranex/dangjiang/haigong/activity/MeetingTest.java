/*
 * Exercises the meeting screens against the portal's data. OrgniztionActivity's pager lists
 * meetings by state, and a meeting row opens MeetingDetailActivity with its name, time, people and
 * material files. A material opens in WebActivity, and a live comment is posted through a popup
 * and refreshed by a pull-down. The helpers keep the assertions short: rows flattens a list into
 * one string, pull fakes a drag, and ended finds the page fragment once the pager has created it.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.MeetingCommenEntity;
import com.zalranex.dangjiang.haigong.entity.MeetingEntity;
import com.zalranex.dangjiang.haigong.fragmentorgnizat.OrgniazitFragment2;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MeetingTest extends AppTest {

    /**
     * Writes only the preferences' user id and unit id, without the login screen or UserManage;
     * the meeting screens used here work from these values.
     */
    static void login(String user, String unit) {
        SharePreferenceUtil util = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        util.setUSERID(user);
        util.setUNIQUE_ID(unit);
    }

    /** Row texts of an XListView: meeting names or comment texts. */
    static String rows(ListView lv) {
        // Items of any other type add nothing, and each kept item ends with ';': two meetings
        // named A and B give "A;B;" and an empty list gives "".
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            Object o = lv.getAdapter().getItem(i);
            if (o instanceof MeetingEntity) b.append(((MeetingEntity) o).getMeetingName()).append(';');
            if (o instanceof MeetingCommenEntity) b.append(((MeetingCommenEntity) o).getContent()).append(';');
        }
        return b.toString();
    }

    /** Pulls the list down far enough and lets go, as a finger would. */
    static void pull(ListView lv) {
        // All three events share one timestamp. The move goes from y = 0 to y = 1000 and the up is
        // at the same spot, so the list sees a long downward drag followed by a release.
        long t = SystemClock.uptimeMillis();
        lv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        lv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        lv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1000, 0));
    }

    static Fragment ended(OrgniztionActivity a) {
        // Returns null until the pager has created the OrgniazitFragment2 page, which is why the
        // test awaits it after changing page.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof OrgniazitFragment2) return f;
        return null;
    }

    @Test
    public void listsByStateAndPostsLiveComment() {
        login("user-1", "u-a");
        OrgniztionActivity a = Robolectric.buildActivity(OrgniztionActivity.class).setup().get();
        ViewPager vp = a.findViewById(R.id.vp_gold);
        ListView all = vp.getChildAt(0).findViewById(R.id.lv_news);
        // The adapter count also covers items that aren't meeting or comment entities, which rows
        // skips, so a count above two is taken as the data having arrived.
        await(() -> all.getAdapter().getCount() > 2);
        assertEquals("支部党员大会;党小组会;", rows(all));
        // Page index 2 holds OrgniazitFragment2, whose list must contain only the first of the two
        // meetings.
        vp.setCurrentItem(2);
        await(() -> ended(a) != null);
        ListView ended = ended(a).getView().findViewById(R.id.lv_news);
        await(() -> ended.getAdapter().getCount() > 2);
        assertEquals("支部党员大会;", rows(ended));

        // Clicking adapter position 2 opens the second meeting of the list, as the detail screen's
        // name shows, so one non-entity item comes before the meetings.
        all.getAdapter().getView(2, null, all).performClick();
        // The detail screen is built from the intent the list click queued, so it receives exactly
        // what the list passed along.
        MeetingDetailActivity d = Robolectric.buildActivity(MeetingDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> d.findViewById(R.id.lv_newscomment) != null && d.findViewById(R.id.tv_curroname) != null);
        TextView name = d.findViewById(R.id.tv_curroname), people = d.findViewById(R.id.tv_currperson);
        LinearLayout materials = d.findViewById(R.id.add_cailiao);
        ListView live = d.findViewById(R.id.lv_newscomment);
        await(() -> name.length() > 0 && people.length() > 0 && materials.getChildCount() > 0);
        assertEquals("党小组会", name.getText().toString());
        assertEquals("2024-06-10 09:00", d.<TextView>findViewById(R.id.tv_currotime).getText().toString());
        assertEquals("张三", people.getText().toString());
        assertEquals("讲话.pdf", ((TextView) materials.getChildAt(0)).getText().toString());

        materials.getChildAt(0).performClick();
        // A material click shows a dialog whose preview button starts WebActivity; its url extra
        // must end with src= followed by the file's address on the portal.
        ShadowDialog.getLatestDialog().findViewById(R.id.textPreview).performClick();
        Intent web = shadowOf(d).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("src=" + PORTAL.url() + "website/material/jianghua.pdf"));

        ((View) live.getParent()).findViewById(R.id.et_pinglun).performClick();
        // The comment field next to the list opens a PopupWindow with its own et_pinglun and
        // tv_fabiao; the popup is found through the application shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_pinglun)).setText("认真学习");
        pop.getContentView().findViewById(R.id.tv_fabiao).performClick();
        // After posting, the list holds only the new comment, the success toast shows and the
        // popup has closed.
        await(() -> rows(live).equals("认真学习;"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertFalse(pop.isShowing());

        // A comment from another user is put straight into the portal's experiences table with
        // Target "2" and a later CreateTime. It shows only after the pull refresh, and the
        // expected order puts it before the posted comment.
        JSONObject other = new JSONObject();
        other.put("Id", 9001); other.put("Target", "2"); other.put("CommentText", "补充一点");
        other.put("CreateTime", "2030-01-01 00:00:00"); other.put("UserGuid", "user-2");
        PORTAL.t("experiences").add(other);
        pull(live);
        await(() -> rows(live).equals("补充一点;认真学习;"));
    }
}
