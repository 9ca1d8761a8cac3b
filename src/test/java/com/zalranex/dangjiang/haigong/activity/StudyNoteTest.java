/*
 * Exercises the study-note screens against the tips, tipthumbs and tipcomments tables in PORTAL.
 * Static helpers set the session user through SharePreferenceUtil, read ListView rows through the
 * adapter with headers skipped, and open and submit the comment popup. The first test covers
 * length validation, posting, the second tab of the user's own notes, and deleting from the list.
 * The second test seeds its own tip and covers like toggling, an @-mention picked through another
 * activity, and deleting the note from its detail screen.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.CommentSelectUserEntity;
import com.zalranex.dangjiang.haigong.entity.CommentUsers;
import com.zalranex.dangjiang.haigong.entity.StudyfeelEntity;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StudyNoteTest extends AppTest {
    /**
     * Must run before an activity is built, so the screen starts with these ids; the posted tip
     * later carries user-2 as its userGuid.
     */
    static void login(String guid, String unit) {
        SharePreferenceUtil util = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        util.setUSERID(guid);
        util.setUNIQUE_ID(unit);
    }

    /**
     * Builds row i afresh from the adapter, offset by the header count, so it works even when the
     * row isn't laid out.
     */
    static View row(ListView lv, int i) { return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv); }

    /**
     * A wrapping list adapter counts headers and footers too, so both are subtracted to leave only
     * data rows.
     */
    static int rows(ListView lv) { return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount(); }

    /** Opens the activity's comment popup and returns it. */
    static View popup(Activity a) {
        a.findViewById(R.id.et_pinglun).performClick();
        // The popup opened by the click is read back as the latest popup window recorded by the
        // shadow application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void post(View popup, String text) {
        ((EditText) popup.findViewById(R.id.et_pinglun)).setText(text);
        popup.findViewById(R.id.tv_fabiao).performClick();
    }

    @Test
    public void shortNoteRefusedLongOneListedAndDeleted() {
        login("user-2", "u-a1");
        Activity a = Robolectric.buildActivity(StudyfeelActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_newscomment);
        await(() -> rows(lv) > 0);
        // Tip count before posting, kept to show that the refused short note never reached PORTAL.
        int tips = PORTAL.t("tips").size();

        // Three characters is under the 20-character minimum named by the toast, so only the toast
        // results.
        post(popup(a), "太短了");
        assertEquals("心得字符要大于20个哦", ShadowToast.getTextOfLatestToast());
        assertEquals(tips, PORTAL.t("tips").size());

        String text = "认真学习党章党规，做一名合格的共产党员，不断提高自身修养";
        post(popup(a), text);
        // The new note is expected as the first row, identified by its text in tv_newszan.
        await(() -> rows(lv) > 0 && text.equals(((TextView) row(lv, 0).findViewById(R.id.tv_newszan)).getText().toString()));
        JSONObject tip = PORTAL.t("tips").stream().filter(t -> text.equals(t.getString("content"))).findFirst().get();
        assertEquals("user-2", tip.getString("userGuid"));

        ((ViewGroup) a.findViewById(R.id.nts_top)).getChildAt(1).performClick();
        await(() -> rows(lv) == PORTAL.t("tips").stream().filter(t -> "user-2".equals(t.getString("userGuid"))).count());
        for (int i = 0; i < rows(lv); i++) assertEquals("李四", ((TextView) row(lv, i).findViewById(R.id.tv_newsname)).getText().toString());
        View del = row(lv, 0).findViewById(R.id.tv_dd);
        assertEquals(View.VISIBLE, del.getVisibility());
        del.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Deletion is checked in two places: the tip is gone from PORTAL, and the first row no
        // longer holds the posted text.
        await(() -> !PORTAL.t("tips").contains(tip) && rows(lv) > 0
                && !text.equals(((TextView) row(lv, 0).findViewById(R.id.tv_newszan)).getText().toString()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeCommentWithMentionAndDeleteOwnNote() {
        login("user-1", "u-a");
        // Seeds a tip owned by user-1 with lt_id 91301. The detail screen is opened with an entity
        // carrying only that id, so every other field must come from PORTAL.
        JSONObject tip = new JSONObject();
        tip.put("lt_id", 91301);
        tip.put("userGuid", "user-1");
        tip.put("unitGuid", "u-a");
        tip.put("content", "一条只给这个测试用的学习心得");
        tip.put("createTime", "2024-06-01 08:00:00");
        PORTAL.t("tips").add(tip);
        StudyfeelEntity e = new StudyfeelEntity();
        e.setLt_id(91301);
        Activity a = Robolectric.buildActivity(StudyPersonFeelAcvtivty.class, new Intent().putExtra("Studyfeel", e)).setup().get();
        TextView zan = a.findViewById(R.id.tv_numzan), count = a.findViewById(R.id.tv_commentnum);
        await(() -> "一条只给这个测试用的学习心得".equals(((TextView) a.findViewById(R.id.tv_newszan)).getText().toString())
                && "评论(0)".equals(count.getText().toString()));
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_newsname)).getText().toString());

        // The like icon toggles. The first click adds one tipthumbs row for this user and tip, and
        // the second leaves no thumb for the tip at all.
        a.findViewById(R.id.iv_laidianzan).performClick();
        await(() -> "1".equals(zan.getText().toString()));
        assertEquals(1, PORTAL.t("tipthumbs").stream().filter(t -> t.getIntValue("lt_id") == 91301 && "user-1".equals(t.getString("userGuid"))).count());
        a.findViewById(R.id.iv_laidianzan).performClick();
        await(() -> "0".equals(zan.getText().toString()));
        assertTrue(PORTAL.t("tipthumbs").stream().noneMatch(t -> t.getIntValue("lt_id") == 91301));

        View pop = popup(a);
        // One character is under the five-character comment minimum, so only a toast results.
        post(pop, "好");
        assertEquals("评论字符要大于5个哦", ShadowToast.getTextOfLatestToast());
        EditText box = pop.findViewById(R.id.et_pinglun);
        // Cleared so the mention chosen next starts the text. The words appended afterwards follow
        // it, giving the @-name prefix seen in the row.
        box.setText("");
        pop.findViewById(R.id.linearCall).performClick();
        // The user picker receives the note id as a String extra. Its result is replayed with
        // receiveResult, carrying a CommentSelectUserEntity under key1.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals("91301", pick.getStringExtra("id"));
        CommentUsers u = new CommentUsers();
        u.setUserGuid("user-2");
        u.setUserName("李四");
        CommentSelectUserEntity chosen = new CommentSelectUserEntity();
        chosen.setSelectList(List.of(u));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("key1", chosen));
        box.append(" 说得很好，向你学习");
        pop.findViewById(R.id.tv_fabiao).performClick();
        ListView lv = a.findViewById(R.id.lv_newscomment);
        await(() -> "评论(1)".equals(count.getText().toString()) && rows(lv) == 1);
        assertEquals("@李四 说得很好，向你学习", ((TextView) row(lv, 0).findViewById(R.id.tv_newszan)).getText().toString());
        // The stored comment's Target is the note id, and ToUserGuids lists only the mentioned
        // user.
        JSONObject c = PORTAL.t("tipcomments").stream().filter(x -> "91301".equals(x.getString("Target"))).findFirst().get();
        assertEquals("user-1", c.getString("UserGuid"));
        assertEquals(List.of("user-2"), c.get("ToUserGuids"));

        // The title bar's right button deletes the user's own note after the same negative-button
        // confirmation, and the screen then finishes.
        a.findViewById(R.id.tvRight).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(a::isFinishing);
        assertFalse(PORTAL.t("tips").contains(tip));
    }
}
