/*
 * Full-screen start guide that loads up to 50 guide pages with state 1 from the server, shows
 * their images in a ViewPager that advances every 3 seconds, and then opens MainActivity. The main
 * screen opens from the skip button, from a request failure, 3 seconds after loading when there is
 * exactly one page, or 2 seconds after the last page is selected. The skip button and the
 * last-page timer both go through claimExit, so only the first of them to arrive opens the main
 * screen. The handler's pending messages are removed on destroy, which stops the paging loop.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.StartPageAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.GuideEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideActivity extends Activity {

    private List<View> mViews;
    private ViewPager mViewPager;
    private BitmapUtils bitmapUtils;
    private Button btn_ret;
    /**
     * true until an exit is claimed; volatile so the sleeping worker threads see the change made
     * on the main thread.
     */
    private volatile boolean istrue = true;
    private List<GuideEntity> guideEntities = new ArrayList<>();

    /**
     * A synchronized test-and-set: the first caller gets true and flips the flag, and every later
     * caller gets false.
     */
    private synchronized boolean claimExit() {
        if (!istrue) {
            return false;
        }
        istrue = false;
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏显示
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide);
        initViews();


    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message, which ends the 3-second loop that would
        // otherwise keep rescheduling itself.
        mMyHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initViews() {
        mViewPager = (ViewPager) findViewById(R.id.vp_start);
        btn_ret = (Button) findViewById(R.id.btn_ret);
        bitmapUtils = new BitmapUtils(GuideActivity.this);
        btn_ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (claimExit()) {
                    startActivity(new Intent(GuideActivity.this,
                            MainActivity.class));

                    finish();
                }
            }
        });
        getcoll();
    }

    private void getcoll() {
        // Params carries the filter as a JSON string rather than a nested object, for example
        // "{\"gp_state\":1}", next to pageIndex 1 and pageSize 50.
        JSONObject obj = new JSONObject();
        JSONObject obj2 = new JSONObject();
        try {
            obj2.put("gp_state", 1);
            obj.put("Params", obj2.toString());
            obj.put("pageIndex", 1);
            obj.put("pageSize", 50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", obj.toString());
        HttpUtil.getInstance(getApplicationContext()).postJson(
                Constants.GetGuidePage, obj.toString(), null,
                new StringHttpResponseListener() {

                    @Override
                    public void onFailure(int arg0, String msg, Throwable arg2) {
                        Log.v("fi", msg);
                        startActivity(new Intent(GuideActivity.this,
                                MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onSuccess(int arg0, String msg) {
                        Log.v("个人消息", msg);
                        BaseEntity baseEntity = JSON.parseObject(msg,
                                BaseEntity.class);
                        // Flag "1" marks success, and data is a JSON array string parsed into
                        // GuideEntity items. With any other flag no pages are built, so only the
                        // button leads on.
                        if (baseEntity.getFlag().equals("1")) {
                            guideEntities.addAll(JSON.parseArray(baseEntity.getData(),GuideEntity.class));
                            mViews = new ArrayList<>();
                            for (int i = 0; i < guideEntities.size(); i++) {
                                    ImageView imageView = new ImageView(GuideActivity.this);

                                // i stays below the size inside this loop, so this test holds on
                                // every pass.
                                if(i != guideEntities.size()){
                                    // 图片地址取“|”分隔后的第二段
                                    String[] split = guideEntities.get(i).getGp_img().split("\\|");
                                    bitmapUtils.display(imageView,split[1]);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                }

                                mViews.add(imageView);
                            }
                            // The pager and its listeners are set up only after every page view
                            // exists.
                            initData();
                            setLinstener();
                        }
                    }
                });
    }

    // 每3秒自动翻到下一页
    private Handler mMyHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Each message moves one page forward and schedules the next one in 3000 ms. On the
            // last page ViewPager clamps the index, so the pager stays put while the loop keeps
            // running.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            mMyHandler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    private void initData() {

        StartPageAdapter pageAdapter = new StartPageAdapter(mViews);
        mViewPager.setAdapter(pageAdapter);
        mViewPager.setCurrentItem(0);

        // The first automatic page turn comes 3 seconds after the pages are shown.
        mMyHandler.sendEmptyMessageDelayed(0, 3000);

    }

    private void setLinstener() {
        // With a single page, onPageSelected never fires, because page 0 is set before the
        // listener exists and the clamped auto-advance never changes the page. A separate 3-second
        // timer handles the exit in that case.
        if (guideEntities.size() == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                        if (istrue) {
                            startActivity(new Intent(GuideActivity.this,
                                    MainActivity.class));
                            finish();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("Activity", "position: " + i);
                // Fires for index size - 1, so with 4 pages it fires on index 3. Each time the
                // last page is selected while istrue holds, another 2-second thread starts, and
                // claimExit lets only one of them open the main screen.
                if (mViewPager.getCurrentItem() == guideEntities.size() - 1) {// 如果移动到最后一个页面,就跳转到主页面
                    if (istrue) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(2000);
                                    if (claimExit()) {
                                        startActivity(new Intent(GuideActivity.this,
                                                MainActivity.class));
                                        finish();
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });
    }
}
