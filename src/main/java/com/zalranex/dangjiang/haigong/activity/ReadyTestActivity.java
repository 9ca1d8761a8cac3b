/*
 * Shows a weekly test's details before the user starts it, and decides whether the start button
 * can be used. onCreate reads the WeeklyTestEntity from the launching intent and fills the labels
 * and the button from its fields and its start and end times. Each onResume then posts the exam id
 * and the stored user id to the server. The returned submission count replaces the attempts label
 * and may re-enable or lock the button. The count is kept in num, and onClick opens
 * TestDetailActivity only once that count has arrived, passing the entity, the count and the
 * title.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.WeeklyTestEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考试准备界面
 */

public class ReadyTestActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_title,tv_score,tv_testnum,tv_prompt,tv_endtime,tv_answer;
    private Button   btn_begin;
    private SharePreferenceUtil util;

    private WeeklyTestEntity testEntity;
    /**
     * Submission count as the server returned it; it stays null until the first successful
     * response, and while null onClick does nothing.
     */
    private String num;

    /**
     * Epoch milliseconds parsed from the entity's start and end strings; both are assigned only
     * after both parses succeed, so on a parse failure they stay 0 and the end check below shows
     * the exam as ended.
     */
    private long start,endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready);
        setLeftClick();
        setBarTitle(getIntent().getStringExtra("title"));
        util = new SharePreferenceUtil(this);
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so the count and button reflect attempts made
        // on the test page after returning here.
        getcontent();
    }

    /**
     * 开启该页面
     */
    public static void start(Context context, WeeklyTestEntity entity,String title) {
        if (entity != null){
            Intent intent = new Intent();
            intent.setClass(context, ReadyTestActivity.class);
            intent.putExtra("test",entity);
            intent.putExtra("title",title);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    private void initview() {
        tv_title  = findViewById(R.id.tv_testtitle);
        tv_score = findViewById(R.id.tv_testscore);
        tv_testnum= findViewById(R.id.tv_testnum);
        tv_answer = findViewById(R.id.tv_testanswer);
        tv_endtime= findViewById(R.id.tv_testendtime);
        tv_prompt = findViewById(R.id.tv_testprompt);

        btn_begin = findViewById(R.id.btn_testbegin);


        // Must be non-null, since every label below reads from it; start() only launches with a
        // non-null entity.
        testEntity = (WeeklyTestEntity) getIntent().getSerializableExtra("test");

        tv_endtime.setText("截止日期:"+testEntity.getEndTime());
        tv_title.setText(testEntity.getEp_name());
        tv_testnum.setText("答题数目:"+(testEntity.getEp_decideNumber()+testEntity.getEp_multiNumber()+testEntity.getEp_radioNumber())+"道");
         // Total of count times per-question score for each type, e.g. 10 judgement × 2 + 5
         // multiple × 4 + 10 single × 3 = 70.
         int score = testEntity.getEp_decideNumber()*testEntity.getEp_decideScore()+
                          testEntity.getEp_multiNumber()*testEntity.getEp_multiSelectScore() +
                          testEntity.getEp_radioNumber() * testEntity.getEp_radioScore();
        tv_score.setText("(总分"+score+")");
        // Shows the entity's stored attempt count for now; getcontent later overwrites it with the
        // server's count.
        tv_answer.setText("提交次数:"+testEntity.getCatch_times()+"/"+testEntity.getEp_times()+"次"+"(取最高一次得分)");

        // State 2 gets the closed-for-scoring prompt; every other state gets the can-take-exam
        // prompt.
        if(testEntity.getExamState() == 2){
            tv_prompt.setText("(已截止提交，再次测验不再算分)");
        }else{
            tv_prompt.setText("(可以参加考试)");
        }

        // State 0 disables the button, 1 allows a first attempt, and any other value allows a
        // retake.
        if(testEntity.getExamState() == 0){//未开始
            btn_begin.setText("考试未开始");
            btn_begin.setBackgroundResource(R.mipmap.testbg_h);
            btn_begin.setOnClickListener(null);
        }else if (testEntity.getExamState() == 1){
            btn_begin.setText("开始测试");
            btn_begin.setBackgroundResource(R.mipmap.testbg);
            btn_begin.setOnClickListener(this);
        }else{
            btn_begin.setText("再次测试");
            btn_begin.setBackgroundResource(R.mipmap.testbg);
            btn_begin.setOnClickListener(this);
        }

        // Start and end strings must follow this minute-precision pattern to parse.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
         String timestart = testEntity.getStartTime();
         String timeend = testEntity.getEndTime();
        try {
           Date date1 = format1.parse(timestart);
            Date date2 = format1.parse(timeend);
            start = date1.getTime();
            endDate = date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // These clock checks run after the state checks and override them, so a future start or
        // past end disables the button whatever examState says.
        if (start > new Date().getTime()){//还未开始
            btn_begin.setText("考试未开始");
            btn_begin.setBackgroundResource(R.mipmap.testbg_h);
            btn_begin.setOnClickListener(null);
        }

        if (endDate < new Date().getTime()){
            btn_begin.setText("考试已结束");
            btn_begin.setBackgroundResource(R.mipmap.testbg_h);
            btn_begin.setOnClickListener(null);
        }




    }


    /**
     * Params is sent as a nested JSON string; with no stored user id a toast is shown but the
     * request still goes out without userguid.
     */
    private void getcontent() {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("epId",testEntity.getEp_id());
            if (!TextUtils.isEmpty(util.getUSERID())){
                jsonObject2.put("userguid",util.getUSERID());
            }else{
                Toast.makeText(this,"您还没有登录",Toast.LENGTH_SHORT).show();
            }
            jsonObject.put("Params", jsonObject2.toString());
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", jsonObject.toString());
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GetExamAnswerNumData, jsonObject.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    Log.v("获取学习考试",content);
                    BaseEntity baseEntity = JSON.parseObject(content,BaseEntity.class);
                    // Flag "1" marks a successful response; otherwise nothing on screen changes
                    // and num stays as before.
                    if ("1".equals(baseEntity.getFlag())) {
                        num = baseEntity.getSumCount();

                        tv_answer.setText("提交次数:"+baseEntity.getSumCount()+"/"+testEntity.getEp_times()+"次"+"(取最高一次得分)");
                        // Button changes happen only before the end time. With ep_times 3, a count
                        // of 1 enables a retake, and a count of 3 first enables a retake and then
                        // the second check locks the button as finished. A count of 0 keeps the
                        // state set in initview.
                        if(endDate > new Date().getTime()) {
                            if (Integer.valueOf(baseEntity.getSumCount()) > 0) {
                                btn_begin.setText("再次测试");
                                btn_begin.setBackgroundResource(R.mipmap.testbg);
                                btn_begin.setOnClickListener(ReadyTestActivity.this);
                            }
                            if (Integer.valueOf(baseEntity.getSumCount()) >= testEntity.getEp_times()) {
                                btn_begin.setText("完成检测");
                                btn_begin.setOnClickListener(null);
                                btn_begin.setBackgroundResource(R.mipmap.testbg_h);
                            }
                        }
                    }
                }catch (Exception e){
                    System.out.print("");
                }
            }

            // Failures are ignored, so num and the button keep their earlier values.
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.btn_testbegin){
            // Taps before the count has loaded are dropped, so the test page always receives the
            // current attempt number.
            if(!TextUtils.isEmpty(num)) {
                Intent intent = new Intent(this, TestDetailActivity.class);
                intent.putExtra("test", testEntity);
                intent.putExtra("num", OtherUtil.parseInt(num));
                intent.putExtra("title",getIntent().getStringExtra("title"));
                startActivity(intent);
            }
        }
    }
}
