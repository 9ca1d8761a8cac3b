/*
 * Registration screen built on MTitleBaseActivity with data binding and RegisterViewModel.
 * initViews installs the view model, setListener routes four views to one click handler and
 * registers the success callback, and onInit asks the view model to init. Sex is picked in a
 * dialog, while unit and identity category come from separate activities started for a result.
 * Their results arrive in onActivityResult and go into both the view model and the labels. The
 * register button checks four text fields in order and then calls register, and the success
 * callback shows a toast and closes the screen.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.basedata.BaseDataEntity;
import com.zalranex.dangjiang.haigong.databinding.ActivityRegisterBinding;
import com.zalranex.dangjiang.haigong.entity.PartyUnit;
import com.zalranex.dangjiang.haigong.viewmodel.RegisterViewModel;

/**
 * 注册界面
 */

public class RegisterActivity extends MTitleBaseActivity<RegisterViewModel,ActivityRegisterBinding> {

    /**
     * The dialog's selected index maps into this array; the same string is shown and passed to the
     * view model.
     */
    private final String[] SEX_ITEM = {"男", "女"};

    /**
     * Request codes that tell the two selection results apart in onActivityResult.
     */
    private final int SELECT_UNIT_CODE = 1;
    private final int SELECT_IDENTITY_CATEGORY = 2;

    /**
     * Only success is handled here: it shows a toast and finishes the screen.
     */
    OnViewModelCallback onViewModelCallback = new OnViewModelCallback(){
        @Override
        public void onSuccess() {
            super.onSuccess();
            ToastUtils.showToast("注册成功!");
            finish();
        }
    } ;

    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, RegisterActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onInit(Intent intent) {
        getViewModel().init();
    }


    @Override
    protected void initViews() {
        setToolBarTitle("注册");
        // setListener and onInit call getViewModel, so they depend on the view model installed
        // here.
        setViewModel(new RegisterViewModel());
    }

    @Override
    protected void setListener() {
        getBinding().btnRegister.setOnClickListener(mBtnClickListener);
        getBinding().textSex.setOnClickListener(mBtnClickListener);
        getBinding().textUnitName.setOnClickListener(mBtnClickListener);
        getBinding().textIdentityCategory.setOnClickListener(mBtnClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.textIdentityCategory:
                    SelectIdentityCategoryActivity.start(getActivity(), SELECT_IDENTITY_CATEGORY);
                    break;
                case R.id.btnRegister:
                    String username = getBinding().editAccount.getText().toString();
                    String pwd = getBinding().editPassword.getText().toString();
                    String realName = getBinding().editName.getText().toString();
                    String identityCard = getBinding().editIdentityCard.getText().toString();


                    // Fields are checked in order, and the first empty one gets focus and an error
                    // before returning, so later fields are not checked; sex, unit and category
                    // are not checked here at all.
                    if (TextUtils.isEmpty(username)){
                        setError(getBinding().editAccount, "请输入帐号");
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)){
                        setError(getBinding().editPassword, "请输入密码");
                        return;
                    }
                    if (TextUtils.isEmpty(realName)){
                        setError(getBinding().editName, "请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(identityCard)){
                        setError(getBinding().editIdentityCard, "请输入身份证号");
                        return;
                    }

                    // Sex, unit and identity category are not passed here; they reach the view
                    // model earlier through its setters.
                    getViewModel().register(username,pwd,realName,identityCard);

                    break;
                case R.id.textSex:
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setItems(SEX_ITEM, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getBinding().textSex.setText(SEX_ITEM[which]);
                            getViewModel().setSex(SEX_ITEM[which]);
                        }
                    });
                    alertDialog.show();
                    break;
                case R.id.textUnitName:
                    UnitSelectActivity.start(getActivity(), SELECT_UNIT_CODE);
                    break;
            }
        }
    };

    /**
     * Focus is requested first so the error message appears on the field the user must fix.
     */
    public void setError(EditText editText, String error) {
        editText.requestFocus();
        editText.setError(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each selection is applied only with RESULT_OK, so a cancelled picker keeps the previous
        // choice; both pickers return their value under "key1".
        if (requestCode == SELECT_UNIT_CODE && resultCode == RESULT_OK) {
            // 选择单位回调
            PartyUnit partyUnit = data.getParcelableExtra("key1");
            getViewModel().setItemUnit(partyUnit);
            getBinding().textUnitName.setText(partyUnit.getUnitName());
        }

        if (requestCode == SELECT_IDENTITY_CATEGORY && resultCode == RESULT_OK) {
            // 选择身份类别回调
            BaseDataEntity baseDataEntity = data.getParcelableExtra("key1");
            getViewModel().setIdentityCategory(baseDataEntity);
            getBinding().textIdentityCategory.setText(baseDataEntity.getDisplayText());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
