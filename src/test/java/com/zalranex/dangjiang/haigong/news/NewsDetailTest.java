/*
 * Robolectric tests of the article screen NewsDateilActivtity, run against the portal rows that
 * AppTest keeps in PORTAL. The static helpers are reused by NewsImageDetailTest. login writes the
 * user into SharePreferenceUtil, open builds the screen and waits for the title, post drives the
 * comment dialog, and marks and comments count portal rows. Every test reads row counts before
 * acting and checks them afterwards as relative changes, because the tables keep the rows that
 * earlier posts, likes and collections added. The checks cover likes toggling, collecting, posting
 * and listing comments, redirecting a logged-out user to login, and storing a mention picked in
 * CommentSelectUsersActivity.
 */
package com.zalranex.dangjiang.haigong.news;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydadex.library.dialogs.CommentDialog;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.CommentListActivity;
import com.zalranex.dangjiang.haigong.activity.CommentSelectUsersActivity;
import com.zalranex.dangjiang.haigong.activity.LoginActivity;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NewsDetailTest extends AppTest {
    /** Stores the login as LoginActivity.saveUser does (user guid, unit, name). */
    static SharePreferenceUtil login(String user) {
        SharePreferenceUtil util = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        // The loggedOut test passes an empty id, and the screen then treats the user as logged
        // out. The returned util lets a caller store more settings, such as the text size in the
        // first test.
        util.setUSERID(user);
        util.setUNIQUE_ID("u-b");
        util.setNICKNAME("王五");
        return util;
    }

    /**
     * Counts the rows of a PORTAL table for one article (NewId). A null user counts every user's
     * rows. For example, after one like by user-3, marks("thumbs", 110, "user-3") is 1, while
     * marks("thumbs", 110, null) also counts other users' likes.
     */
    static long marks(String table, int news, String user) {
        return PORTAL.t(table).stream().filter(o -> o.getIntValue("NewId") == news && (user == null || user.equals(o.getString("UserGuid")))).count();
    }

    /**
     * Keeps table order, so a new comment appended to newscomments sits at the index equal to the
     * count taken before posting. The tests rely on this when they read get(comments).
     */
    static List<JSONObject> comments(int news) {
        return PORTAL.t("newscomments").stream().filter(c -> c.getIntValue("Target") == news).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Each call builds a fresh activity, which is how the test reads the comment count as stored
     * rather than as counted on the open screen. Waiting for a non-empty title makes sure the
     * article has loaded before callers touch its views.
     */
    static NewsDateilActivtity open(int news) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewsDateilActivtity.class).putExtra("newsid", news).putExtra("num", "0");
        NewsDateilActivtity a = Robolectric.buildActivity(NewsDateilActivtity.class, i).setup().get();
        TextView title = a.findViewById(R.id.tv_newstitle);
        await(() -> title.getText().length() > 0);
        return a;
    }

    /**
     * Valid only after the comment dialog has been opened. Before that, the latest dialog may be
     * some other dialog, or none at all.
     */
    static EditText commentBox() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.et_pinglun);
    }

    /** Opens the article's comment dialog and posts the text. */
    static void post(android.app.Activity a, String text) {
        // The activity's et_pinglun only opens the dialog. The text goes into the dialog's own
        // et_pinglun, so the click must come before commentBox is used.
        a.findViewById(R.id.et_pinglun).performClick();
        commentBox().setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fabiao).performClick();
    }

    @Test
    public void likeFavouriteAndCommentChangeThePortalAndTheScreen() {
        // The stored text size is an HTML prefix that the page starts with. Plus "\">", the body
        // and "</p>", it gives the exact start asserted below.
        login("user-3").setTEXTSIZE("<p style=\"font-size:25px;");
        // Counted before the screen opens so that later checks add 1 or 2 to whatever rows article
        // 110 already had.
        int comments = comments(110).size();
        NewsDateilActivtity a = open(110);
        assertEquals("要闻新闻7", ((TextView) a.findViewById(R.id.tv_newstitle)).getText().toString());
        com.tencent.smtt.sdk.WebView web = a.findViewById(R.id.wb_newsdetail);
        // With the X5 core off, the tencent WebView wraps a system android.webkit.WebView. The
        // cast on the next line depends on this, and so does the shadow that records
        // loadDataWithBaseURL.
        assertFalse(web.getIsX5Core());
        String html = shadowOf((android.webkit.WebView) web.getView()).getLastLoadDataWithBaseURL().data;
        // The page is the sized body followed by an appended block that ends with </style>.
        assertTrue(html, html.startsWith("<p style=\"font-size:25px;\">要闻新闻7正文。</p>") && html.endsWith("</style>"));

        TextView zan = a.findViewById(R.id.tv_newsdt_zan);
        // Likes toggle. If the count reads "4", the first tap adds user-3's thumbs row and shows
        // "5", and the second tap removes the row and shows "4" again.
        String likes = zan.getText().toString();
        zan.performClick();
        await(() -> marks("thumbs", 110, "user-3") == 1 && zan.getText().toString().equals(Integer.parseInt(likes) + 1 + ""));
        zan.performClick();
        await(() -> marks("thumbs", 110, "user-3") == 0 && zan.getText().toString().equals(likes));

        // Collecting stores one collections row for user-3 and confirms it with the 收藏成功 toast.
        a.findViewById(R.id.tv_newsdt_collection).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, marks("collections", 110, "user-3"));

        post(a, "学习了，写得好");
        TextView count = a.findViewById(R.id.tv_newsdtpl_num);
        // Both the newscomments row and the counter on screen must reach comments + 1 before the
        // test goes on.
        await(() -> comments(110).size() == comments + 1 && count.getText().toString().equals(comments + 1 + ""));
        // The new row is at index comments, and it is stored under the logged-in user's guid.
        assertEquals("user-3", comments(110).get(comments).getString("UserGuid"));
        post(a, "再说一句");
        await(() -> comments(110).size() == comments + 2 && count.getText().toString().equals(comments + 2 + ""));
        assertEquals(comments + 2 + "", ((TextView) open(110).findViewById(R.id.tv_newsdtpl_num)).getText().toString());

        // Tapping the counter starts CommentListActivity with the article id as an int under key1.
        // That activity is built from the recorded intent, and it must list the two new comments
        // along with the old ones.
        count.performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(110, list.getIntExtra("key1", 0));
        CommentListActivity c = Robolectric.buildActivity(CommentListActivity.class, list).setup().get();
        RecyclerView rv = c.findViewById(R.id.mEmptyRecyclerView);
        await(() -> rv.getAdapter().getItemCount() == comments + 2);
    }

    @Test
    public void loggedOutTheActionsLeadToLoginAndStoreNothing() {
        // An empty user id means no login.
        login("");
        NewsDateilActivtity a = open(111);
        // getNextStartedActivity takes each intent off the queue, so every tap is checked against
        // its own started activity.
        for (int id : new int[]{R.id.tv_newsdt_zan, R.id.tv_newsdt_collection, R.id.et_pinglun}) {
            a.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Counts all users together, so the sum is 0 only if article 111 had no thumbs and no
        // collections at all.
        assertEquals(0, marks("thumbs", 111, null) + marks("collections", 111, null));
    }

    @Test
    public void mentionPickedInSelectUsersReturnsToTheCommentBox() {
        login("user-3");
        int comments = comments(112).size();
        NewsDateilActivtity a = open(112);
        a.findViewById(R.id.et_pinglun).performClick();
        // The dialog is kept so that the publish tap at the end still reaches it after the picker
        // has come and gone.
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        commentBox().setText("请看");
        // linearCall starts the user picker for a mention, and the text typed so far stays in the
        // box.
        dialog.findViewById(R.id.linearCall).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(CommentSelectUsersActivity.class.getName(), pick.getComponent().getClassName());

        CommentSelectUsersActivity s = Robolectric.buildActivity(CommentSelectUsersActivity.class, pick).setup().get();
        RecyclerView rv = s.findViewById(R.id.mEmptyRecyclerView);
        // Waits until the picker has one entry for every row of the users table.
        await(() -> rv.getAdapter().getItemCount() == PORTAL.t("users").size());
        // Without a measure and layout pass the RecyclerView creates no child views, and the loop
        // below finds nothing. The 480×800 frame must be tall enough to lay out the 李四 row.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.textName);
            if (name.getText().toString().equals("李四")) rv.getChildAt(i).findViewById(R.id.linearItem).performClick();
        }
        // Pressing the first right-hand view closes the picker with its result.
        s.getRightView(0).performClick();
        assertTrue(s.isFinishing());
        // Robolectric does not pass results between activities built separately, so the picker's
        // result intent is handed to the article screen by hand.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        // The mention is appended to the text already typed ("请看").
        assertTrue(commentBox().getText().toString(), commentBox().getText().toString().endsWith("@李四"));

        dialog.findViewById(R.id.tv_fabiao).performClick();
        await(() -> comments(112).size() == comments + 1);
        // The mention is stored by guid as a list, so picking 李四 gives the one-element list
        // [user-2].
        assertEquals("[user-2]", comments(112).get(comments).get("ToUserGuids").toString());
    }
}
