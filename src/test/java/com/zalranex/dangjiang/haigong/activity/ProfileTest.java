/*
 * Tests the password-change and profile screens on accounts each test adds through freshUser, so
 * the seeded accounts keep their passwords and data for other tests. The password tests check that
 * a changed password replaces the old one and that bad input is refused without touching the
 * stored hash. The profile tests read values from the user's portal row and change name, birthday
 * and avatar through the real dialog and picker flows. They then check that same JSONObject,
 * because freshUser returns the object it put into the users table.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydadex.library.utils.FileUtils;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    /** A new account in the portal, so the seeded ones keep their passwords and profiles. */
    static JSONObject freshUser(String account, String password) {
        // The password is stored as OtherUtil.toMD5 of the plain text, the form the later hash
        // comparison expects. The new account is in unit u-b with an empty headImage.
        JSONObject u = new JSONObject().fluentPut("UserGuid", "guid-" + account).fluentPut("Account", account)
                .fluentPut("Password", OtherUtil.toMD5(password)).fluentPut("UserName", "新用户").fluentPut("UnitGuid", "u-b")
                .fluentPut("Political", "1").fluentPut("headImage", "").fluentPut("birthday", "1980-01-01").fluentPut("joinPartyTime", "2010-07-01");
        PORTAL.t("users").add(u);
        return u;
    }

    /**
     * Logs in through the real login screen and waits until it finishes, so the next screen starts
     * with the user logged in.
     */
    static void loggedIn(String account, String password) {
        LoginActivity a = LoginActivityTest.login(account, password);
        await(a::isFinishing);
    }

    @Test
    public void changedPasswordLogsInAndOldOneNoLonger() {
        freshUser("pwduser", "old123");
        loggedIn("pwduser", "old123");
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        RegisterActivityTest.type(a, R.id.editOldPassword, "old123");
        RegisterActivityTest.type(a, R.id.editNewPassword, "new456");
        RegisterActivityTest.type(a, R.id.editConfirmPassword, "new456");
        a.findViewById(R.id.btnSubmit).performClick();
        // A successful change finishes the screen. Afterwards the portal refuses the old password
        // and accepts the new one.
        await(a::isFinishing);
        LoginActivity old = LoginActivityTest.login("pwduser", "old123");
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(old.isFinishing());
        loggedIn("pwduser", "new456");
    }

    @Test
    public void badPasswordInputStaysOnTheScreen() {
        freshUser("pwdcheck", "old123");
        loggedIn("pwdcheck", "old123");
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        View submit = a.findViewById(R.id.btnSubmit);
        RegisterActivityTest.type(a, R.id.editOldPassword, "12");
        submit.performClick();
        // Each fix exposes the next check: an old password of two characters gets a field error,
        // and a five-character new password gets one too. A mismatched confirmation gets a toast,
        // and only then does the portal answer that the original password is wrong.
        assertEquals("旧密码过短", ((EditText) a.findViewById(R.id.editOldPassword)).getError().toString());
        RegisterActivityTest.type(a, R.id.editOldPassword, "wrong1");
        RegisterActivityTest.type(a, R.id.editNewPassword, "12345");
        submit.performClick();
        assertEquals("6位数以上", ((EditText) a.findViewById(R.id.editNewPassword)).getError().toString());
        RegisterActivityTest.type(a, R.id.editNewPassword, "123456");
        RegisterActivityTest.type(a, R.id.editConfirmPassword, "123457");
        submit.performClick();
        assertEquals("两次输入新密码不一致!", ShadowToast.getTextOfLatestToast());
        RegisterActivityTest.type(a, R.id.editConfirmPassword, "123456");
        submit.performClick();
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The stored hash still matches old123, so the refused request changed nothing.
        assertEquals(OtherUtil.toMD5("old123"), PORTAL.t("users").stream().filter(u -> "pwdcheck".equals(u.get("Account"))).findFirst().get().get("Password"));
    }

    /**
     * Opens the field's date dialog and sets the NumberPickers in view-tree order as year, month
     * and day. The positive button is then pressed and the main looper idled, so the dialog's
     * callback has run on return; month 3 and day 15 show as "-03-15".
     */
    static void pickDate(Activity a, int field, int year, int month, int day) {
        a.findViewById(field).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first walk that adds a NumberPicker without looking inside it, so only the outer
     * wheels are collected, in layout order.
     */
    static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void joinDateInTheYear2000IsShownAndKept() {
        // fluentPut changes the row already in the portal, so the user logs in with that join
        // date, and saving must write back the exact same string.
        JSONObject user = freshUser("y2kuser", "abc123").fluentPut("joinPartyTime", "2000-07-01");
        loggedIn("y2kuser", "abc123");
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("2000-07-01", ((TextView) a.findViewById(R.id.et_regadddang)).getText().toString());
        a.findViewById(R.id.btn_update).performClick();
        await(a::isFinishing);
        assertEquals("2000-07-01", user.get("joinPartyTime"));
    }

    @Test
    public void profileUpdateStoresNameBirthdayAndUploadedAvatar() throws Exception {
        JSONObject user = freshUser("infouser", "abc123");
        loggedIn("infouser", "abc123");
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("新用户", ((TextView) a.findViewById(R.id.et_regname)).getText().toString());
        assertEquals("1980-01-01", ((TextView) a.findViewById(R.id.et_birthday)).getText().toString());
        RegisterActivityTest.type(a, R.id.et_regname, "钱七");
        // A birthday in a future year is refused by a toast on saving; an earlier date is then
        // picked and must show in the field.
        pickDate(a, R.id.et_birthday, 2029, 3, 15);
        a.findViewById(R.id.btn_update).performClick();
        await(() -> "生日不能选择未来时间".equals(ShadowToast.getTextOfLatestToast()));
        pickDate(a, R.id.et_birthday, 1990, 3, 15);
        assertEquals("1990-03-15", ((TextView) a.findViewById(R.id.et_birthday)).getText().toString());

        // The avatar dialog's positive button leads to a gallery pick whose result carries a file
        // URI. The screen then starts a crop, whose result carries no intent, so the test writes
        // the crop file into FileUtils' cache folder before delivering the result.
        a.findViewById(R.id.civ_photo).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The same seven bytes are used as both the picked and the cropped file and must come back
        // unchanged from the uploaded URL.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picked.toPath(), png);
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        Files.write(new File(FileUtils.getCacheFilesDir(a.getApplication(), "cache"), "crop.jpg").toPath(), png);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
        SharePreferenceUtil util = new SharePreferenceUtil(a);
        // Once the stored face URL points under the portal's upload folder, reading it must return
        // the bytes written for the crop.
        await(() -> util.getFACE().startsWith(PORTAL.url() + "website/upload/"));
        try (java.io.InputStream in = new java.net.URL(util.getFACE()).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }

        a.findViewById(R.id.btn_update).performClick();
        await(a::isFinishing);
        // Saving writes the new name, the picked birthday and the uploaded face URL into the
        // user's portal row.
        assertEquals("钱七", user.get("UserName"));
        assertEquals("1990-03-15", user.get("birthday"));
        assertEquals(util.getFACE(), user.get("headImage"));
    }
}
