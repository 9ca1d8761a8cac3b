/*
 * Shows the outcome of a finished test. It fetches the user's answered questions for one exam,
 * lists them, and works out both the earned score and the full score on the device. onCreate
 * builds the views, then getcontent posts a request whose response fills the shared list behind
 * TestResultAdapter and sets the three score labels. Both totals come from per-type scores carried
 * on each returned item, so the response carries no ready-made totals. The answer button opens
 * TestAnswerActivity with the same exam id and the same shifted number that was sent in the
 * request.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.utils.ToastUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.TestResultAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.TestResultEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 答案
 */

public class TestRerultActivity extends BaseActivity implements View.OnClickListener {

    private Button btn_check;
    private ListView lv;
    /**
     * Shared with the adapter created in initview, which is redrawn after items are appended here.
     * The reference must stay the same object for the adapter to see the data.
     */
    private List<TestResultEntity> list = new ArrayList<>();
    private TestResultAdapter adapter;
    private SharePreferenceUtil util;
    private TextView tv_getscore, tv_score, tv_endtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testresult);
        // Created before getcontent runs, because the request body and the extra postJson argument
        // both read the user id from it.
        util=new SharePreferenceUtil(this);
        setBarTitle("答案");
        setLeftClick();
        initview();
        getcontent();
    }

    private void initview() {
        btn_check = (Button) findViewById(R.id.btn_seeanswer);
        tv_getscore = (TextView) findViewById(R.id.tv_getscore);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_endtime = (TextView) findViewById(R.id.tv_endtime);
        lv = (ListView) findViewById(R.id.lv_answer);
        btn_check.setOnClickListener(this);
        adapter = new TestResultAdapter(this, list);
        lv.setAdapter(adapter);
    }

    private void getcontent() {
        mPromptUtil.showProgressDialog(_this, "");
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();

        try {
            // The passed-in number is shifted by one before sending. With no "num" extra, the
            // default 1 becomes 2; an extra of 0 becomes 1.
            jsonObject1.put("eaNumber", (getIntent().getIntExtra("num", 1)+1));
            jsonObject1.put("epId", getIntent().getIntExtra("epid", 1));
            jsonObject1.put("userguid",util.getUSERID());

            // The inner object is sent as a serialized string under "Params", not as a nested JSON
            // object.
            jsonObject.put("Params", jsonObject1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", jsonObject.toString());
        // The user id goes both inside Params and as a separate argument to postJson.
        HttpUtil.getInstance(this).postJson(Constants.GetMyExamInfo, jsonObject.toString(),util.getUSERID(),  new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // On failure the dialog is only closed, and the screen keeps its empty list and
                // blank labels with no message.
                mPromptUtil.closeProgressDialog();
            }

            @Override
            public void onSuccess(int i, String s) {
                try{

                    Log.v("获取考试题", s);

                    BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                    mPromptUtil.closeProgressDialog();
                    if ("1".equals(baseEntity.getFlag()) && !TextUtils.isEmpty(baseEntity.getData())) {

                        // Appends without clearing. getcontent runs once, from onCreate, so the
                        // list starts empty here.
                        list.addAll(JSON.parseArray(baseEntity.getData(), TestResultEntity.class));

                        adapter.notifyDataSetChanged();

                        // fkscore is the full mark and score is the earned mark. Item types other
                        // than 1, 2 and 3 count toward neither.
                        int fkscore = 0;
                        int score = 0;

                        //所有选项加起来是试卷满分
                        for (int b = 0; b < list.size(); b++) {
                            //选择
                            if (list.get(b).getQ_type() == 1) {
                                fkscore = fkscore + list.get(b).getEp_radioScore();
                                //多选
                            } else if (list.get(b).getQ_type() == 2) {
                                fkscore = fkscore + list.get(b).getEp_multiSelectScore();
                                //判断
                            } else if (list.get(b).getQ_type() == 3) {
                                fkscore = fkscore + list.get(b).getEp_decideScore();
                            }
                        }

                        //答对分数的计算
                        for (int a = 0; a < list.size(); a++) {
                            // An exact string match of the user answer against the correct one
                            // earns the full item score; there is no partial credit for
                            // multi-select. A null user answer earns nothing.
                            if (list.get(a).getQ_answer().equals(list.get(a).getEa_answer())) {
                                //选择
                                if (list.get(a).getQ_type() == 1) {
                                    score = score + list.get(a).getEp_radioScore();
                                    //多选
                                } else if (list.get(a).getQ_type() == 2) {
                                    score = score + list.get(a).getEp_multiSelectScore();
                                    //判断
                                } else if (list.get(a).getQ_type() == 3) {
                                    score = score + list.get(a).getEp_decideScore();
                                }
                            }
                        }
                        // Example: three items of types 1, 1 and 3, with radio score 5 and decide
                        // score 2, give a full mark of 5+5+2 = 12. If only the two type-1 items
                        // match, score is 10 and the labels read "10分" and "!(总分12)".
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        tv_getscore.setText(score + "分");
                        // The submission time shown is the device clock at the moment the result
                        // loads, not a time taken from the response.
                        tv_endtime.setText("本次测试的提交时间为:" + format.format(new Date()));
                        tv_score.setText("!" + "(总分" + fkscore + ")");
                    } else {
                        // A flag other than "1", or an empty data string, shows the server's
                        // message instead of any scores.
                        mPromptUtil.toastMsg(_this, baseEntity.getMsg());
                    }
                }catch (Exception e){
                    // Any exception thrown while parsing, filling the list or scoring ends here
                    // with a generic network-error toast.
                    ToastUtils.showToast("网络出错，请重试");
                }


            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_seeanswer:
                Intent intent = new Intent(this, TestAnswerActivity.class);
                // Forwards the already shifted number, the same value sent as eaNumber, so the
                // answer screen receives num + 1 rather than the original extra.
                intent.putExtra("num", getIntent().getIntExtra("num", 1)+1);
                intent.putExtra("epid", getIntent().getIntExtra("epid", 1));
                startActivity(intent);
                break;
        }
    }
}
