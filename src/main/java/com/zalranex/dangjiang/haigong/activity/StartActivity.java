/*
 * Launch screen that asks for storage, phone-state and location permissions, then checks the
 * server for a newer app version before opening MainActivity. If all the permissions are granted,
 * it posts the app name to Constants.UPDATA. A higher version code shows an update dialog;
 * otherwise, or on an error or a null reply, MainActivity opens after a two-second pause.
 * Accepting the update downloads the APK under a random name to external storage. On Android O and
 * later it then checks install permission, matches the archive's package name and signatures
 * against the installed app, and launches the installer. apkFile is shared state: once it is set,
 * onResume runs the install check again when the user comes back from settings.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.UPEntity;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.PromptUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

import okhttp3.Request;

/**
 * 加载界面
 */
public class StartActivity extends Activity {

    private PromptUtil mPromptUtil = PromptUtil.getInstance();
    private RxPermissions mRxPermissions = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires window features to be requested before setContentView, so this must
        // stay above the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_launch);
        onPermissionSetup();
    }

    private void onPermissionSetup () {
        mRxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when every listed permission is granted; if any
        // one is denied, a toast is shown and the activity finishes.
        mRxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept (@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            // Without a network a toast is shown, but the update check still runs
                            // in both branches.
                            if (!OtherUtil.isNetworkAvailable(StartActivity.this)) {
                                mPromptUtil.toastMsg(StartActivity.this, "网络请求失败，请检查您的网络设置");
                                getUpdateInfo();
                            } else {
                                getUpdateInfo();
                            }
                        } else {
                            ToastUtils.showToast("您没有授权该权限，请在设置中打开授权!");
                            finish();
                        }
                    }
                });
    }

    private void startMain() {
        Intent startIntent = new Intent(this, MainActivity.class);
        // finish() follows, so the launch screen is not left on the back stack behind
        // MainActivity.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startIntent);
        finish();
    }

    public void getUpdateInfo() {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("AppName", "haibei");
        HttpRequest.getInstance().postRequest(Constants.UPDATA, map, new RequestCallBack<UPEntity>() {
            @Override
            public void onResponse(UPEntity um) {
                // A null response (no version stored) goes on to the main screen as an equal one.
                if (um != null) {

                    int appVersionCode = StringUtils.getAppVersionCode(getApplication());
                    // Only a strictly higher server version prompts; e.g. server 12 against
                    // installed 11 shows the dialog, while 11 against 11 goes on to the main
                    // screen.
                    if (um.getVersionCode() > appVersionCode) {
                        dialogshow(um.getUrl(), um.getDescribe());
                    } else {
                        nextPager();
                    }
                } else {
                    nextPager();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // A failed version check does not block start-up; it goes on to the main screen as
                // usual.
                nextPager();
            }
        });
    }

    private void nextPager() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The two-second pause runs on a background thread, so the launch screen stays
                    // drawn while it waits.
                    Thread.sleep(2000);
                    startMain();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    private void dialogshow(final String url, String exposl) {
        mPromptUtil.showDialog(this, exposl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPromptUtil.closeDialog();
                // A random UUID as the file name keeps each download from landing on an earlier
                // file with the same name.
                UUID uuid = UUID.randomUUID();
                updata(url, uuid + ".apk");

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPromptUtil.closeDialog();
                finish();
            }
        });
        // Title, cancel-button visibility and confirm text are set after showDialog, on the dialog
        // it created.
        mPromptUtil.setTitle(getString(R.string.version_update_title));
        mPromptUtil.getMyDialog().setCancelButtonVisibility(View.GONE);
        mPromptUtil.getMyDialog().setConfrimButtonText("立即体验");
    }

    private void updata(String url, final String exposl) {
        HttpUtils http = new HttpUtils();
        //这里是下载路径 1参数是下载地址 2路径
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + exposl;
        http.download(url, path, true, true, new com.lidroid.xutils.http.callback.RequestCallBack<File>() {
            @Override
            public void onStart() {
                //下载开始前 显示对话框狂 显示下载进度
                progressDialog = new ProgressDialog(StartActivity.this);
                progressDialog.setTitle("下载新版本中...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                if (isUploading) {
                    // Progress is a percentage of the dialog's default maximum of 100; e.g. 512 of
                    // 2048 bytes gives 0.25 * 100 = 25.
                    progressDialog.setProgress((int) ((float) (int) current / total * 100));
                } else {
                    progressDialog.setProgress((int) ((float) (int) current / total * 100));
                }
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                progressDialog.dismiss();//下载完成退出对话框
                apkFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + exposl);
                // Setting apkFile before the check lets onResume try again if the user is sent to
                // the settings screen.
                checkApkInstallPermission();
            }

            @Override
            public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
                //下载失败后
                startMain();
                ToastUtils.showToast("更新出错!");
                Log.i("更新", e.toString() + "---------" + s);

            }
        });
    }

    /**
     * Set once a download has finished and cleared when the signature check fails; onResume
     * resumes the install only while it is non-null.
     */
    File apkFile = null;
    private ProgressDialog progressDialog;

    /**
     * 安装下载的apk配置
     */
    public void install(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //兼容7.0
            if (AndroidUtil.isNougatOrLater()) {
                Uri contentUri = FileProvider.getUriForFile(this, "com.zalranex.dangjiang.haigong.fileprovider", new File(url));
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } catch (Exception e) {
            System.out.print("");
        }
    }


    /**
     * 已下载安装包时,从安装权限设置返回后继续安装
     */
    @Override
    protected void onResume () {
        super.onResume();
        // Covers the return from the unknown-sources settings screen: the same check runs again
        // with the permission that is now set.
        if (apkFile != null) {
            checkApkInstallPermission();
        }

    }


    @Override
    protected void onDestroy () {
        super.onDestroy();
    }

    private static final int REQUEST_CODE_PERMISSION_INSTALL = 1;

    /**
     * 8.0安装权限设置
     *
     * @param activity Activity
     */
    private void startInstallPermissionSettingActivity (Activity activity) {
        if (null == activity) return;
        //注意这个是8.0新API
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, REQUEST_CODE_PERMISSION_INSTALL);
    }

    /**
     * 8.0安装权限状态获得
     *
     * @param context Context
     */
    @TargetApi(Build.VERSION_CODES.O)
    private boolean isHasInstallPermissionWithO (Context context) {
        if (context == null) {
            return false;
        }
        // canRequestPackageInstalls exists only from API 26, which is why the method is marked for
        // O.
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * 8.0安装权限判断
     */
    private void checkApkInstallPermission () {
        // Before O there is no per-app install permission, so those versions go straight to the
        // signature check.
        if (AndroidUtil.IsO() && !isHasInstallPermissionWithO(getApplication())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
            AlertDialog alertDialog = builder.create();
            alertDialog.setMessage("请选择" + getString(R.string.app_name) + "安装应用权限!");
            // A non-cancelable dialog leaves only the two buttons as ways out.
            alertDialog.setCancelable(false);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick (DialogInterface dialog, int which) {
                    dialog.cancel();
                    // apkFile stays set, so onResume runs this check again when the user comes
                    // back.
                    startInstallPermissionSettingActivity(StartActivity.this);
                }
            });

            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick (DialogInterface dialog, int which) {
                    dialog.cancel();
                    finish();

                }
            });
            alertDialog.show();

        } else {
            // The installer is launched and the launch screen finishes, leaving the installer in
            // front.
            if (hasSameSignature(apkFile)) {
                install(apkFile.getPath());
                finish();
            } else {
                // A rejected archive is deleted and apkFile is cleared, so onResume does not try
                // it again.
                apkFile.delete();
                apkFile = null;
                startMain();
                ToastUtils.showToast("更新出错!");
            }
        }
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean hasSameSignature (File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            // The archive is rejected if it cannot be parsed, carries no signatures, or names a
            // different package.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element and in order. Any
            // exception, including the app's own package not being found, counts as a mismatch.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

}
