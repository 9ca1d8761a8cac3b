/*
 * Fills in RegisterActivity end to end: text fields, a sex dialog and two picker activities
 * started for a result, whose answers are handed back by hand. It then checks the new row in the
 * portal's users table and logs in with the new account. A second test walks the checks in order:
 * empty account, missing sex, and finally the portal refusing an account name that is already
 * taken.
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
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydadex.library.account.UserManage;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.basedata.BaseDataEntity;
import com.zalranex.dangjiang.haigong.entity.PartyUnit;
import com.zalranex.dangjiang.haigong.viewmodel.RegisterViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AppTest {

    /**
     * A depth-first search returning the first TextView whose whole text equals the argument, or
     * null when no view matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Taps the tree row showing the text (the click listener sits on an enclosing view). */
    static void tapRow(Activity a, String text) {
        await(() -> find(a.getWindow().getDecorView(), text) != null);
        // Climbs from the found text view through its parents and clicks the first one that has a
        // click listener.
        for (View v = find(a.getWindow().getDecorView(), text); ; v = (View) v.getParent())
            if (v.hasOnClickListeners()) { v.performClick(); return; }
    }

    /** Starts the picker the register screen asked for; back() hands its answer to the screen. */
    static Activity picker(RegisterActivity reg, int row, Class<? extends Activity> type) {
        reg.findViewById(row).performClick();
        // Peeking leaves the intent queued, so back can later take it with
        // getNextStartedActivityForResult and pair the answer with this request.
        Intent started = shadowOf(reg).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    static void back(RegisterActivity reg, Activity p) {
        assertTrue(p.isFinishing());
        // The picker must already have finished after the tap; its result code and intent are
        // delivered to the register screen as the answer to the queued request.
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivityForResult().intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registeredAccountCanLogIn() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.editAccount, "zhaoliu");
        type(reg, R.id.editPassword, "abc123");
        type(reg, R.id.editName, "赵六");
        type(reg, R.id.editIdentityCard, "110101199001011234");
        reg.findViewById(R.id.textSex).performClick();
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second entry of the sex list, which the portal row later stores as
        // "2".
        sex.getListView().performItemClick(null, 1, 1);
        Activity units = picker(reg, R.id.textUnitName, UnitSelectActivity.class);
        await(() -> find(units.getWindow().getDecorView(), "海工党委") != null);
        ((View) find(units.getWindow().getDecorView(), "海工党委").getParent()).findViewById(R.id.arrowIcon).performClick();
        // The parent node was expanded through its arrow icon, a sibling in the same parent view,
        // so that this child row can appear.
        tapRow(units, "第二党支部");
        back(reg, units);
        Activity identity = picker(reg, R.id.textIdentityCategory, SelectIdentityCategoryActivity.class);
        // The category is chosen with two taps, a parent entry and then its child, and the row
        // stores Political "12".
        tapRow(identity, "党员");
        tapRow(identity, "预备党员");
        back(reg, identity);
        assertEquals("第二党支部", ((TextView) reg.findViewById(R.id.textUnitName)).getText().toString());
        reg.findViewById(R.id.btnRegister).performClick();
        await(reg::isFinishing);
        JSONObject u = PORTAL.t("users").stream().filter(x -> "zhaoliu".equals(x.get("Account"))).findFirst().get();
        // The chosen unit is stored by its guid, not by its name.
        assertEquals("u-b", u.get("UnitGuid"));
        assertEquals("2", u.get("Sex"));
        assertEquals("12", u.get("Political"));

        LoginActivity login = LoginActivityTest.login("zhaoliu", "abc123");
        await(login::isFinishing);
        assertEquals("赵六", UserManage.getInstance().getUserInfo().getUserName());
        assertEquals("预备党员", UserManage.getInstance().getUserInfo().getPoliticalName());
    }

    @Test
    public void incompleteOrTakenAccountStaysOnTheForm() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        reg.findViewById(R.id.btnRegister).performClick();
        // An empty form fails first at the account field; with the text fields filled but no sex
        // chosen, a toast asks for it instead.
        assertEquals("请输入帐号", ((EditText) reg.findViewById(R.id.editAccount)).getError().toString());
        type(reg, R.id.editAccount, "zhangsan");
        type(reg, R.id.editPassword, "abc123");
        type(reg, R.id.editName, "重名");
        type(reg, R.id.editIdentityCard, "110101199001011234");
        reg.findViewById(R.id.btnRegister).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        // The remaining choices are set straight on the view model, skipping the dialogs: an empty
        // PartyUnit and category value "1". The account name belongs to a seeded user, so the
        // portal refuses it and the form stays open.
        RegisterViewModel vm = reg.getViewModel();
        vm.setSex("男");
        vm.setItemUnit(new PartyUnit());
        BaseDataEntity party = new BaseDataEntity();
        party.setValue("1");
        vm.setIdentityCategory(party);
        reg.findViewById(R.id.btnRegister).performClick();
        await(() -> "该账号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
    }
}
