/*
 * Covers the my-comments screen. Its first fragment lists comments the user wrote, its second
 * lists comments aimed at the user, and each row opens what the comment was made on. login also
 * stores a unit name and is reused by the other tests in this package. rows renders every adapter
 * position and joins one view's text with ';', so a list's content can be checked as a single
 * string. The delete test also reads the fragment ViewModel's params map by reflection to see what
 * a refresh sends.
 */
package com.zalranex.dangjiang.haigong.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.viewmodel.ViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.MyCommentActivity;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.activity.StudyPersonFeelAcvtivty;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MyCommentTest extends AppTest {

    /** Stores the login as LoginActivity.saveUser does. */
    static void login(String user, String unit, String unitName) {
        SharePreferenceUtil util = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        util.setUSERID(user);
        util.setUNIQUE_ID(unit);
        util.setunitname(unitName);
    }

    static ListView list(Fragment f) {
        return f.getView().findViewById(R.id.mListView);
    }

    /**
     * Each row is built fresh by passing a null convertView, so no recycled view carries text from
     * another position.
     */
    static String rows(ListView lv, int id) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            b.append(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).getText()).append(';');
        return b.toString();
    }

    @Test
    public void deletingACommentRemovesItAndLeavesNoIdInListRequests() throws Exception {
        login("user-3", "u-b", "第二党支部");
        List<JSONObject> store = PORTAL.t("newscomments");
        // Two comments by user-3, on targets 105 and 104, the second a day newer; the list is
        // expected to show the newer one first.
        store.add(new JSONObject().fluentPut("Id", 9101).fluentPut("Target", 105).fluentPut("CommentText", "旧评论")
                .fluentPut("CreateTime", "2024-06-01 10:00:00").fluentPut("UserGuid", "user-3").fluentPut("ToUserGuids", List.of()));
        store.add(new JSONObject().fluentPut("Id", 9102).fluentPut("Target", 104).fluentPut("CommentText", "新评论")
                .fluentPut("CreateTime", "2024-06-02 10:00:00").fluentPut("UserGuid", "user-3").fluentPut("ToUserGuids", List.of()));
        MyCommentActivity a = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        BaseFragment<?, ?> mine = (BaseFragment<?, ?>) a.getSupportFragmentManager().getFragments().get(0);
        ListView lv = list(mine);
        await(() -> rows(lv, R.id.tv_newszan).contains("新评论;旧评论;"));
        // n keeps the count before deletion. row is the newer comment's position, found from the
        // joined texts so that other comments in the data do not matter.
        int n = lv.getAdapter().getCount(), row = Arrays.asList(rows(lv, R.id.tv_newszan).split(";")).indexOf("新评论");

        lv.getAdapter().getView(row, null, lv).findViewById(R.id.tv_newstitle).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDateilActivtity.class.getName(), open.getComponent().getClassName());
        // The comment's Target 104 becomes the newsid extra.
        assertEquals(104, open.getIntExtra("newsid", 0));

        // The delete icon first asks for confirmation; the deletion goes ahead only through the
        // positive button.
        lv.getAdapter().getView(row, null, lv).findViewById(R.id.tv_comentde).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否删除评论?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> lv.getAdapter().getCount() == n - 1);
        assertFalse(rows(lv, R.id.tv_newszan).contains("新评论"));
        // The portal's store must also have lost the comment, not just the list.
        assertTrue(store.stream().noneMatch(c -> c.getIntValue("Id") == 9102));

        // The other comment is removed straight from the store, so a count of n - 2 after the
        // refresh shows the list was really fetched again.
        store.removeIf(c -> c.getIntValue("Id") == 9101);
        ((SmartRefreshLayout) mine.getView().findViewById(R.id.mRefreshLayout)).autoRefresh();
        java.lang.reflect.Field f = ViewModel.class.getDeclaredField("params");
        f.setAccessible(true);
        // After a deletion the params map must have no id key, so list requests go out without a
        // comment id.
        assertFalse(((Map<?, ?>) f.get(mine.getViewModel())).containsKey("id"));
        await(() -> lv.getAdapter().getCount() == n - 2);
    }

    @Test
    public void atMeTabOpensWhatEachCommentWasMadeOn() {
        login("user-1", "u-a", "第一党支部");
        MyCommentActivity a = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        // Fragment 1 is the tab of comments addressed to this user.
        ListView lv = list(a.getSupportFragmentManager().getFragments().get(1));
        await(() -> rows(lv, R.id.tv_newszan).contains("写得好") && rows(lv, R.id.tv_newszan).contains("说得好"));
        List<String> texts = Arrays.asList(rows(lv, R.id.tv_newszan).split(";"));
        lv.getAdapter().getView(texts.indexOf("写得好"), null, lv).findViewById(R.id.tv_newstitle).performClick();
        assertEquals(104, shadowOf(a).getNextStartedActivity().getIntExtra("newsid", 0));
        // This comment opens StudyPersonFeelAcvtivty with key1 1 instead of a news detail, so the
        // screen opened depends on what was commented on.
        lv.getAdapter().getView(texts.indexOf("说得好"), null, lv).findViewById(R.id.tv_newstitle).performClick();
        Intent tip = shadowOf(a).getNextStartedActivity();
        assertEquals(StudyPersonFeelAcvtivty.class.getName(), tip.getComponent().getClassName());
        assertEquals(1, tip.getIntExtra("key1", 0));
    }
}
