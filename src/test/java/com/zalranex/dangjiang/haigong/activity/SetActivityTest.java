/*
 * Covers the rows of SetActivity: logout with a confirmation, cache measuring and clearing, and a
 * text size carried into a news article's HTML. It also covers feedback stored in the portal, the
 * update check and the about screen. confirm presses the positive button of the latest support
 * AlertDialog and idles the main looper so its callback has run before the test asserts.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydadex.library.account.UserManage;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class SetActivityTest extends AppTest {

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(SetActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void logoutClearsTheUserAndThePushAlias() {
        ProfileTest.freshUser("leaver", "abc123");
        ProfileTest.loggedIn("leaver", "abc123");
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The password-change row is shown only because a user is logged in.
        assertTrue(a.findViewById(R.id.linearModifyPassword).isShown());
        a.findViewById(R.id.btn_exit).performClick();
        confirm();
        assertFalse(UserManage.getInstance().isLogin());
        SharePreferenceUtil util = new SharePreferenceUtil(a);
        // The three stored values must all be empty, so their concatenation is "". The push alias
        // log under this tag must report status 0, LoginActivity must be started and the screen
        // must finish.
        assertEquals("", util.getUSERID() + util.getNICKNAME() + util.getUNIQUE_ID());
        assertEquals("  状态:0  ", ShadowLog.getLogsForTag("设置推送别名:").get(0).msg);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void cacheIsMeasuredAndCleared() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        // The file has 3 * 1024 * 1024 bytes, which the screen shows as "3.00MB"; after the clear
        // the file is gone and the label reads "0K".
        Files.write(junk.toPath(), new byte[3 * 1024 * 1024]);
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertTrue(text(a, R.id.tv_delet), text(a, R.id.tv_delet).startsWith("3.00MB"));
        a.findViewById(R.id.ll_set_second).performClick();
        confirm();
        assertFalse(junk.exists());
        assertEquals("0K", text(a, R.id.tv_delet));
    }

    @Test
    public void chosenTextSizeIsWhatTheArticleUses() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.ll_set_three).performClick();
        Intent sizes = shadowOf(set).getNextStartedActivity();
        TextSizeActivity t = Robolectric.buildActivity(TextSizeActivity.class, sizes).setup().get();
        // rl_t1 is the first size row. The article with newsid 101 must then wrap its body in a
        // paragraph of font-size 25px.
        t.findViewById(R.id.rl_t1).performClick();
        NewsDateilActivtity news = Robolectric.buildActivity(NewsDateilActivtity.class,
                new Intent().putExtra("newsid", 101)).setup().get();
        // The library WebView's getView gives the android WebView, whose shadow records the data
        // passed to loadDataWithBaseURL.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) news.findViewById(R.id.wb_newsdetail)).getView();
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p style=\"font-size:25px;\">要闻正文。</p>"));
    }

    @Test
    public void feedbackIsStoredByThePortal() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.linearFeedback).performClick();
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        ((EditText) f.findViewById(R.id.editContent)).setText("字体再大一些");
        // The first right-hand title view sends the feedback, and the screen finishes once the
        // portal has stored it.
        f.getRightView(0).performClick();
        await(f::isFinishing);
        assertTrue(PORTAL.t("feedback").stream().anyMatch(x -> "字体再大一些".equals(x.get("Content"))));
    }

    @Test
    public void updateCheckIsAnsweredAndAboutShowsTheVersion() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.ll_set_four).performClick();
        // Against the portal's app VersionCode 1, the check logs once and shows no dialog. Raising
        // it to 2 makes the second check log again and show one; finally resets 1 because the
        // table is shared with other tests.
        await(() -> ShadowLog.getLogsForTag("更新").size() == 1);
        assertNull(ShadowDialog.getLatestDialog());
        PORTAL.t("app").get(0).put("VersionCode", 2);
        try {
            set.findViewById(R.id.ll_set_four).performClick();
            await(() -> ShadowLog.getLogsForTag("更新").size() == 2);
        } finally {
            PORTAL.t("app").get(0).put("VersionCode", 1);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        set.findViewById(R.id.ll_set_five).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        String version = ((TextView) about.findViewById(R.id.tv_version)).getText().toString();
        // The about text must carry some version between the fixed words, and never the word null.
        assertTrue(version, version.matches("当前版本:.+版本") && !version.contains("null"));
    }
}
