/*
 * Application class that runs once per process. onCreate stores the instance in a static field
 * that getAppContext returns, creates the SharePreferenceUtil that holds login fields, calls
 * QbSdk.preInit and the base-data and user-manager initializers, and starts Bugtags. It also
 * registers a token-failure listener with HttpManage. When that listener fires, it clears the
 * stored user fields, exits the user manager, closes all activities and opens LoginActivity.
 * isLogin treats a non-empty stored user id as logged in and otherwise shows the not-logged-in
 * toast.
 */
package com.zalranex.dangjiang.haigong.utils;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.bugtags.library.Bugtags;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.okhttp.http.HttpManage;
import com.cydadex.okhttp.interfaces.OnTokenFuilerListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.LoginActivity;
import com.zalranex.dangjiang.haigong.basedata.BaseDataManage;
import com.tencent.smtt.sdk.QbSdk;

public class ExampleApplication extends BaseApplication
{
    private static final String TAG = "JPush";
    private SharePreferenceUtil util;
    private static ExampleApplication sAppContext;
    /**
     * Created along with the application object on the main thread, so anything posted to it runs
     * on the main looper.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.d(TAG, "[ExampleApplication] onCreate");
        // Assigned before the calls below, so anything they reach through getAppContext sees a
        // non-null instance.
        sAppContext = this;
        util = new SharePreferenceUtil(getApplicationContext());

        QbSdk.preInit(this);
        // 基础数据
        BaseDataManage.init();
        TextUtils.isEmpty(util.getUSERID());
        UserManage.getInstance();
        UserManage.init(this);

        initRongIM();
        HttpManage.get().setOnTokenFuilerListener(mOnTokenFuilerListener);
        Bugtags.start("YOUR_BUGTAGS_APP_KEY", this, 0);

    }

    private void initRongIM(){
    }

    public boolean isLogin() {
        String userId = util.getUSERID();
        if (!TextUtils.isEmpty(userId)) {
            return true;
        } else {
            ToastUtils.showToast(getString(R.string.not_login_hint));
            return false;
        }
    }

    public static ExampleApplication getAppContext()
    {
        return sAppContext;
    }


    /**
     * Runs the same logout flow that a token failure reported by HttpManage triggers.
     */
    public void onTokenFuiler() {
       mOnTokenFuilerListener.onTokenFuiler();
    }

    // 登录过期时清空用户信息并跳转到登录页
    OnTokenFuilerListener mOnTokenFuilerListener=new OnTokenFuilerListener() {
        @Override
        public void onTokenFuiler() {
            // Posting to the main-thread handler lets the toast and activity changes run there
            // even when the failure is reported from another thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("登录已过期，请重新登录!");
                    util.setUSERID("");
                    util.setFACE("");
                    util.setunitname("");
                    util.setbirthday("");
                    util.setNICKNAME("");
                    util.setUSERNAME("");
                    util.setTOKEN("");
                    util.setUNIQUE_ID("");
                    // 清空所有数据
                    UserManage.getInstance().exit();
                    AppManager.getInstance().killAllActivity();
                    LoginActivity.start(getApplicationContext());
                }
            });
        }
    };


}
