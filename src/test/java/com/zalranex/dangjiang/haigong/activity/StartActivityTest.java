/*
 * Checks StartActivity's version gate against the first app record in PORTAL. An equal version, or
 * an AppName that doesn't match, goes straight to MainActivity. A higher VersionCode shows an
 * update dialog, and confirming it downloads an APK. The @Before snapshots the record so tests can
 * rewrite its fields, and @After copies the snapshot back. The shadow package manager is kept so
 * tests can set install permission and the signatures compared against the download.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class StartActivityTest extends AppTest {
    private JSONObject app;
    private JSONObject saved;
    private ActivityController<StartActivity> controller;
    private StartActivity a;
    private ShadowPackageManager pm;

    @Before
    public void launch() {
        app = PORTAL.t("app").get(0);
        // putAll in restore overwrites every key present in this clone, but it doesn't remove keys
        // added to app after the clone.
        saved = (JSONObject) app.clone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    @After
    public void restore() {
        app.putAll(saved);
    }

    /**
     * Peeks without consuming, so a later getNextStartedActivity call still returns the same
     * Intent.
     */
    private Intent started() {
        return shadowOf(a).peekNextStartedActivity();
    }

    /**
     * Raises VersionCode to 2 with a description, launches, waits for the update dialog, checks
     * that it shows the description, then confirms. Callers set install permission before this,
     * since the confirm click starts the download path.
     */
    private void startWithUpdate() {
        app.put("VersionCode", 2);
        app.put("Describe", "修复问题");
        controller = Robolectric.buildActivity(StartActivity.class).setup();
        a = controller.get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.tvInfo)).getText().toString());
        dialog.findViewById(R.id.btnConfrim).performClick();
    }

    @Test
    public void sameVersionOpensMain() {
        a = Robolectric.buildActivity(StartActivity.class).setup().get();
        await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noStoredVersionOpensMain() {
        // With AppName changed, the same expectations as the equal-version case must hold:
        // MainActivity opens and no dialog appears.
        app.put("AppName", "other");
        sameVersionOpensMain();
    }

    @Test
    public void newerVersionDownloadsAndInstallsAfterInstallPermission() {
        pm.setCanRequestPackageInstalls(false);
        startWithUpdate();
        // ProgressDialog is an AlertDialog subclass, so this wait skips the download progress
        // dialog and stops at the prompt shown after it.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> started() != null);
        // Without install permission, the positive button leads to the unknown-sources settings
        // screen, yet the APK is already written to apkFile.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(a).getNextStartedActivity().getAction());
        assertTrue(a.apkFile.length() > 0);
        pm.setCanRequestPackageInstalls(true);
        // The installed package and the archive are given the same signature so the comparison
        // matches. Pausing and resuming the activity then produces the install Intent through the
        // app's FileProvider authority.
        Signature[] signatures = {new Signature("0102")};
        pm.getInternalMutablePackageInfo(a.getPackageName()).signatures = signatures;
        PackageInfo archive = new PackageInfo();
        archive.packageName = a.getPackageName();
        archive.signatures = signatures;
        pm.setPackageArchiveInfo(a.apkFile.getPath(), archive);
        controller.pause().resume();
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zalranex.dangjiang.haigong.fileprovider", install.getData().getAuthority());
        assertTrue(a.isFinishing());
    }

    @Test
    public void unsignedDownloadIsDroppedAndMainOpens() {
        // Install permission is granted, but no archive info is registered for the download, so
        // signatures can't match. The screen clears apkFile, shows an error toast and continues to
        // MainActivity.
        pm.setCanRequestPackageInstalls(true);
        startWithUpdate();
        await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("更新出错!", ShadowToast.getTextOfLatestToast());
        assertNull(a.apkFile);
    }
}
