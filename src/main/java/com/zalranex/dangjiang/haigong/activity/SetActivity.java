/*
 * Settings screen that shows the cache size and routes row taps to account info or login, cache
 * clearing, text size, update checking, about, feedback and password change. It also runs logout.
 * onCreate sets the layout, calls initview to find views and attach this activity as the single
 * click listener, then calls setupLanguage. setupLanguage uses btn_exit and textModifyPassword, so
 * it must run after initview. Logout clears the stored user fields, the UserManage session, the
 * cached media info and push state, then opens the login screen. The update check compares the
 * server's version code with the installed package's versionCode.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.db.DBManage;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.UPEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.CacheXmlUtil;
import com.zalranex.dangjiang.haigong.utils.DataCleanManager;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SetActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout llfirst;
    private LinearLayout llsecond;
    private LinearLayout llthree;
    private LinearLayout llfour;
    private TextView textView;
    private CacheXmlUtil mCacheXmlUtil = CacheXmlUtil.getInstall();
    /**
     * Preference store for the user's fields; an empty USERID is what the first row treats as
     * logged out.
     */
    private SharePreferenceUtil util;
    private LinearLayout linearFeedback = null;
    private LinearLayout llfive;
    private Button btn_exit;
    private LinearLayout linearModifyPassword;

    private TextView textModifyPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(37));
        setLeftClick();
        // Order matters: initview assigns the fields that setupLanguage writes labels into.
        initview();
        setupLanguage();
    }

    private void initview() {
        util = new SharePreferenceUtil(this);
        textView = (TextView) findViewById(R.id.tv_delet);
        linearModifyPassword = (LinearLayout) findViewById(R.id.linearModifyPassword);
        textModifyPassword = (TextView) findViewById(R.id.textModifyPassword);
        llfirst = (LinearLayout) findViewById(R.id.ll_set_first);
        llsecond = (LinearLayout) findViewById(R.id.ll_set_second);
        llthree = (LinearLayout) findViewById(R.id.ll_set_three);
        llfour = (LinearLayout) findViewById(R.id.ll_set_four);
        llfive = (LinearLayout) findViewById(R.id.ll_set_five);
        linearFeedback = (LinearLayout) findViewById(R.id.linearFeedback);
        btn_exit = (Button) findViewById(R.id.btn_exit);
        linearFeedback.setOnClickListener(this);
        llfirst.setOnClickListener(this);
        llsecond.setOnClickListener(this);
        llthree.setOnClickListener(this);
        llfour.setOnClickListener(this);
        llfive.setOnClickListener(this);
        btn_exit.setOnClickListener(this);
        linearModifyPassword.setOnClickListener(this);
        // If the cache size can't be computed, the error is only printed and the label keeps its
        // layout text.
        try {
            textView.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The password row is made visible only for a logged-in UserManage session; otherwise it
        // keeps its layout visibility.
        if (UserManage.getInstance().isLogin()) {
            linearModifyPassword.setVisibility(View.VISIBLE);
        }

    }

    private void setupLanguage() {
        ((TextView) findViewById(R.id.textUserInfo)).setText(LanguageManage.getLanguageManage().getLanguageText(40));
        ((TextView) findViewById(R.id.textDelCache)).setText(LanguageManage.getLanguageManage().getLanguageText(41));
        ((TextView) findViewById(R.id.textAbout)).setText(LanguageManage.getLanguageManage().getLanguageText(43));
        btn_exit.setText(LanguageManage.getLanguageManage().getLanguageText(44));
        ((TextView) findViewById(R.id.textFeedback)).setText(LanguageManage.getLanguageManage().getLanguageText(59));
        textModifyPassword.setText(LanguageManage.getLanguageManage().getLanguageText(60));
    }


    @Override
    public void onClick(View v) {
        // A single handler serves every clickable row, dispatching on the view id.
        switch (v.getId()) {
            case R.id.ll_set_first:
                // Login state here comes from the stored USERID, not from UserManage, which the
                // password row uses.
                if (!TextUtils.isEmpty(util.getUSERID())) {
                    Intent intent = new Intent(SetActivity.this, UserInfoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_set_second:
                showdialog();
                break;
            case R.id.ll_set_three:
                Intent intent3 = new Intent(SetActivity.this, TextSizeActivity.class);
                startActivity(intent3);
                break;
            case R.id.ll_set_four:
                // Tapping this row runs the update check rather than opening a screen.
                getcoll();
                break;
            case R.id.ll_set_five:
                Intent intent5 = new Intent(SetActivity.this, AboutActivity.class);
                startActivity(intent5);
                break;
            case R.id.btn_exit:
                exitdialog();
                break;
            case R.id.linearFeedback:
                FeedbackActivity.start(getActivity());
                break;

            case R.id.linearModifyPassword:
                ModifyPasswordActivity.start(getActivity());
                break;
        }
    }

    /**
     * Confirm dialog for logout; only the positive button does any work.
     */
    private void exitdialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, R.style.push_animation_dialog_style);
        AlertDialog dialog = mBuilder.create();
        dialog.setTitle("退出账号将不能评论、点赞、收藏了");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each stored user field is overwritten with an empty string so later USERID
                // checks see the user as logged out.
                SetActivity.this.util.setUSERID("");
                SetActivity.this.util.setFACE("");
                SetActivity.this.util.setunitname("");
                SetActivity.this.util.setbirthday("");
                SetActivity.this.util.setNICKNAME("");
                SetActivity.this.util.setUSERNAME("");
                SetActivity.this.util.setTOKEN("");
                SetActivity.this.util.setUNIQUE_ID("");
                UserManage.getInstance().exit();
                // Uses the application context so the cache delete is not tied to this activity.
                DBManage.getInstance(ExampleApplication.getAppContext()).delMediaInfoCache();
                JPushInterface.clearAllNotifications(getApplicationContext());
                // The push alias reset is asynchronous; its status code is only logged.
                JPushInterface.setAlias(SetActivity.this, "", new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        Log.i("设置推送别名:", "  状态:" + i + "  " + s);
                    }
                });
                // Push is stopped after the alias call has been issued.
                JPushInterface.stopPush(SetActivity.this);
                Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                SetActivity.this.startActivity(intent);
                // finish removes settings from the back stack, so back from login does not return
                // here.
                finish();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * Confirm dialog for clearing all cached data; its texts come from LanguageManage ids.
     */
    private void showdialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, R.style.push_animation_dialog_style);
        AlertDialog dialog = mBuilder.create();
        dialog.setTitle(LanguageManage.getLanguageManage().getLanguageText(52));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, LanguageManage.getLanguageManage().getLanguageText(54), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DataCleanManager.clearAllCache(SetActivity.this);
                Toast.makeText(SetActivity.this, "清理成功", Toast.LENGTH_SHORT).show();
                try {
                    // The size is recomputed after clearing so the label reflects what remains.
                    textView.setText(DataCleanManager.getTotalCacheSize(SetActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, LanguageManage.getLanguageManage().getLanguageText(53), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * Update check: the GET to Constants.UPDATA is sent with null params, and the JSON built above
     * is only logged.
     */
    private void getcoll() {
        JSONObject json = new JSONObject();
        JSONObject jsons = new JSONObject();
        try {
            jsons.put("gp_state", 1);
            json.put("Params", jsons.toString());
            json.put("pageIndex", 1);
            json.put("pageSize", 50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", json.toString());
        HttpUtil.getInstance(getApplicationContext()).get(Constants.UPDATA, null, new StringHttpResponseListener() {

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                Log.v("fi", content);

            }

            @Override
            public void onSuccess(int statusCode, String content) {
                Log.v("更新", content);
                BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
                // The envelope's data field is itself a JSON string, so it is parsed a second time
                // into UPEntity.
                UPEntity upEntity = JSON.parseObject(entity.getData(), UPEntity.class);
                PackageManager manager = getPackageManager();
                PackageInfo info = null;
                try {
                    info = manager.getPackageInfo(getPackageName(), 0);
                    // The dialog appears only for a strictly newer version. For example, server 12
                    // against installed 10 shows it, while 10 against 10 does nothing.
                    if (upEntity != null && upEntity.getVersionCode() > info.versionCode) {
                        dialogshow(upEntity.getUrl());
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The confirm button closes the prompt and hands the URL to whatever app handles ACTION_VIEW;
     * cancel only closes the prompt.
     */
    private void dialogshow(final String url) {
        mPromptUtil.showDialog(this, "发现新版本，立即更新", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPromptUtil.closeDialog();
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPromptUtil.closeDialog();
            }
        });
    }
}
