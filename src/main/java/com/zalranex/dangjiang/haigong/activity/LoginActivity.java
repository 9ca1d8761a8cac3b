package com.zalranex.dangjiang.haigong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.account.UserInfo;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.LoginEntity;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import okhttp3.Request;

/**
 * Logs in with account and password (sent as MD5) and stores the returned user for the rest of
 * the app.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_account, et_password;
    private SharePreferenceUtil util;

    /**
     * Also called from the application context when the login expires, hence the new task flag.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        LanguageManage language = LanguageManage.getLanguageManage();
        setBarTitle(language.getLanguageText(55));
        setLeftClick();
        util = new SharePreferenceUtil(this);
        et_account = (EditText) findViewById(R.id.et_account);
        et_password = (EditText) findViewById(R.id.et_password);
        Button btn_login = (Button) findViewById(R.id.btn_login);
        TextView tv_register = (TextView) findViewById(R.id.tv_register);
        btn_login.setText(language.getLanguageText(55));
        tv_register.setText(language.getLanguageText(56));
        btn_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_register) {
            RegisterActivity.start(this, 0);
            return;
        }
        String account = et_account.getText().toString().trim();
        String password = et_password.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast("请输入帐号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("Account", account);
        params.put("Password", OtherUtil.toMD5(password));
        HttpRequest.getInstance().postRequest(Constants.LOGIN, params, new RequestCallBack<LoginEntity>() {
            @Override
            public void onResponse(LoginEntity entity) {
                if (entity != null) {
                    saveUser(entity);
                    ToastUtils.showToast("登录成功");
                    finish();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    private void saveUser(LoginEntity entity) {
        util.setUSERID(entity.getUserGuid());
        util.setUNIQUE_ID(entity.getUnitGuid());
        util.setTOKEN(entity.getPoliticalName());
        util.setPolitical(entity.getPolitical());
        util.setFACE(entity.getHeadImage());
        util.setNICKNAME(entity.getUserName());
        util.setUSERNAME(entity.getAccountName());
        util.setunitname(entity.getUnitName());
        util.setdang(entity.getUnitParyName());
        util.setbirthday(entity.getBirthday());
        util.setadddang(entity.getJoinPartyTime());
        // UserInfo has the same fields as LoginEntity.
        UserManage.getInstance().setUserInfo(JSON.parseObject(JSON.toJSONString(entity), UserInfo.class));
    }
}
