/*
 * Shows one notification passed in by start under the extra key "key1". It binds the notification
 * to the layout and then calls the view model's setupMessageRead for it.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;

import com.cydadex.library.base.MTitleBaseActivity;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ActivityMyMessageDetailBinding;
import com.zalranex.dangjiang.haigong.entity.NotifiEntity;
import com.zalranex.dangjiang.haigong.viewmodel.MyMessageDetailViewModel;

public class MyMessageDetailActivity extends MTitleBaseActivity<MyMessageDetailViewModel, ActivityMyMessageDetailBinding> {

    //实体对象
    private NotifiEntity mNotifiEntity = null;

    public static void start(Activity activity, NotifiEntity notifiEntity){
        Intent intent=new Intent();
        intent.putExtra("key1",notifiEntity);
        intent.setClass(activity, MyMessageDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message_detail;
    }

    @Override
    protected void initViews() {
        setToolBarTitle("消息详情");
        // The key must match the one start writes. The entity is read here so that the view model
        // and onInit share the same object.
        mNotifiEntity = getIntent().getParcelableExtra("key1");
        setViewModel(new MyMessageDetailViewModel(mNotifiEntity));
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onInit(Intent intent) {
        getBinding().setMNotifiEntity(mNotifiEntity);
        String content =mNotifiEntity.getPm_createTime();
        // Drops the last three characters of the creation time, so a 19-character value keeps its
        // first 16. The time must be non-null and at least 3 characters long, or substring throws.
        String time=content.substring(0,content.length()-3);
        getBinding().textTime.setText(time);

        getViewModel().setupMessageRead();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mNotifiEntity = null;
    }
}
