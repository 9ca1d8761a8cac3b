/*
 * Collects the registration form's choices and submits a new account. init loads the sex options
 * from BaseDataManage into a map from display text to value. The view then sets the chosen sex
 * text, unit and identity category through the setters before calling register. register checks
 * those three choices, shows a progress dialog, fills the inherited params map and posts it.
 * Success is reported to the attached callback, and the dialog is dismissed in onComplete.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.basedata.BaseDataEntity;
import com.zalranex.dangjiang.haigong.basedata.BaseDataManage;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.PartyUnit;

import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class RegisterViewModel extends ViewModel {
    /**
     * Maps each option's display text to its server value. The sex field holds display text and is
     * translated through this map when the form is submitted.
     */
    private Map<String,String> sexList = new ArrayMap();
    private PartyUnit itemUnit = null;
    private BaseDataEntity mIdentityCategory = null;
    private String sex = null;

    public void setSex(String value) {
        this.sex = value;
    }

    public void setItemUnit(PartyUnit itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setIdentityCategory(BaseDataEntity mIdentityCategory) {
        this.mIdentityCategory = mIdentityCategory;
    }



    @Override
    public void init() {
        getSex();
    }

    private void getSex() {
        // The map is filled asynchronously. If register runs before this completes, or after
        // onError, sexList.get finds no key and Sex is put as null.
        BaseDataManage.getBaseDataManage().getBaseData(BaseDataManage.BaseDataType.sex, new AppResultCallback<List<BaseDataEntity>>() {
            @Override
            public void onSuccess(List<BaseDataEntity> data) {
                for (BaseDataEntity entity : data) {
                    sexList.put(entity.getDisplayText(), entity.getValue());
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void register(String userName, String password, String realName, String idCard) {
        // Checks run in this order, so only the first missing choice is toasted and nothing is
        // sent. userName, password, realName and idCard are passed through without checks.
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.showToast("请选择性别");
            return;
        }
        if (itemUnit == null) {
            ToastUtils.showToast("请选择所在单位");
            return;
        }
        if (mIdentityCategory == null){
            ToastUtils.showToast("请选择类别");
            return;
        }
        // The dialog is attached to the current top activity and is closed only in onComplete.
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "注册中...");
        // params is the inherited map, so on a repeated attempt these keys replace the values from
        // the earlier one.
        params.put("UserIdCard", idCard);
        params.put("Account", userName);
        params.put("Sex", sexList.get(sex));
        params.put("Password", password);
        params.put("UserName", realName);
        params.put("UnitGuid", itemUnit.getUnitGuid());
        // Political carries the server value of the chosen identity category.
        params.put("Political",mIdentityCategory.getValue());
        HttpRequest.getInstance().postRequest(Constants.REGISTER, params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String data) {
                // Response content is not inspected; any call to onResponse counts as a successful
                // registration.
                if (getOnViewModelCallback()!=null){
                    getOnViewModelCallback().onSuccess();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // The error message is shown as-is in a toast.
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                AppProgressDialog.onDismiss();
            }
        });
    }
}
