/*
 * Drives the login screen under Robolectric through its fields and button and checks each outcome.
 * A seeded account finishes the screen and leaves its identity both in SharePreferenceUtil and in
 * the UserManage singleton. A wrong or empty password keeps the screen open with a toast, and the
 * register link starts RegisterActivity. The static helpers login, staleLogin and
 * assertSentToLogin are reused by the other screen tests: staleLogin plants a user the portal
 * answers with HTTP 401, and assertSentToLogin checks how the app reacts to that answer.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.cydadex.library.account.UserInfo;
import com.cydadex.library.account.UserManage;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    /**
     * Builds a fresh, fully set-up LoginActivity, fills both fields and clicks the button without
     * waiting, so each caller must await the outcome it expects, either finishing or a toast.
     */
    static LoginActivity login(String account, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_account)).setText(account);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    @Test
    public void seededUserLogsInAndIsStored() {
        LoginActivity a = login("zhangsan", "123456");
        // The login answer arrives asynchronously, so the stored values are read only after the
        // screen has finished.
        await(a::isFinishing);
        SharePreferenceUtil util = new SharePreferenceUtil(a);
        assertEquals("user-1", util.getUSERID());
        assertEquals("张三", util.getNICKNAME());
        assertEquals("u-a", util.getUNIQUE_ID());
        assertTrue(UserManage.getInstance().isLogin());
        assertEquals("zhangsan", UserManage.getInstance().getUserInfo().getAccountName());
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsErrorAndStays() {
        LoginActivity a = login("zhangsan", "654321");
        // The wrong-password error comes back from the server, so the test awaits the toast; after
        // that the screen must still be open and nobody logged in.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(UserManage.getInstance().isLogin());
        ((EditText) a.findViewById(R.id.et_password)).setText("");
        // An empty password is rejected before any request is sent, so this toast is asserted at
        // once without awaiting.
        a.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerLinkOpensRegister() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A login the portal no longer knows (its answers are HTTP 401). */
    static SharePreferenceUtil staleLogin() {
        // Both stores get the same guid, the preferences through setUSERID and UserManage through
        // a bare UserInfo, so the screens start out with a user in place.
        SharePreferenceUtil util = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        util.setUSERID("gone-user");
        UserInfo u = new UserInfo();
        u.setUserGuid("gone-user");
        UserManage.getInstance().setUserInfo(u);
        return util;
    }

    static void assertSentToLogin(Activity screen, SharePreferenceUtil util) {
        // Awaits the logout first, then expects an empty stored id, the screen finishing, the
        // expiry toast and LoginActivity started from the application context; a start from a
        // non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is why the flag is checked.
        await(() -> !UserManage.getInstance().isLogin());
        assertEquals("", util.getUSERID());
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.showedToast("登录已过期，请重新登录!"));
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void expiredLoginOnEitherClientClearsUserAndOpensLogin() {
        // The password screen gets valid old, new and confirm values, so the submit reaches the
        // portal and its 401 answer triggers the logout.
        SharePreferenceUtil util = staleLogin();
        ModifyPasswordActivity pwd = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) pwd.findViewById(R.id.editOldPassword)).setText("123456");
        ((EditText) pwd.findViewById(R.id.editNewPassword)).setText("654321");
        ((EditText) pwd.findViewById(R.id.editConfirmPassword)).setText("654321");
        pwd.findViewById(R.id.btnSubmit).performClick();
        assertSentToLogin(pwd, util);

        // The first path cleared the user, so a stale login is planted again before the profile
        // screen; the first util object is reused for the second check.
        staleLogin();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.btn_update).performClick();
        assertSentToLogin(info, util);
    }
}
