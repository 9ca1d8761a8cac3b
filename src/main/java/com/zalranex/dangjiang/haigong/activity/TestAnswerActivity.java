/*
 * Shows the graded questions of a finished exam one at a time, with the correct answer next to the
 * user's answer. onCreate binds the views, clears the markers and calls getcontent. getcontent
 * posts the num and epid intent extras with the user id, then on success fills list and renders
 * question 0. The two buttons then move the shared index num back and forth. Each move clears the
 * markers with init and renders through onechoose, choose or judge by question type (1 single
 * choice, 2 multiple choice, 3 true/false), putting answer_t on correct options and answer_f on
 * wrong picks.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.TestResultEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考试答案的页面
 */
public class TestAnswerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Question title and option A–E texts of the choice layout (ll_choose), filled by onechoose
     * and choose.
     */
    private TextView mTvqustion;
    private TextView mTvqustionA;
    private TextView mTvqustionB;
    private TextView mTvqustionC;
    private TextView mTvqustionD;
    private TextView mTvqustionE;
    /**
     * Questions in display order, filled once by getcontent's success callback; it stays empty
     * until the response arrives, which is why both buttons return early on an empty list.
     */
    private List<TestResultEntity> list = new ArrayList<TestResultEntity>();
    private TextView tv_testnum;
    /**
     * Supplies the user id, which goes both in the request body and as a separate argument to
     * postJson.
     */
    private SharePreferenceUtil util;
    private LinearLayout ll_choose;
    private LinearLayout ll_judge;
    private Button btn_last;
    private Button btn_next;
    /**
     * Index into list of the question on screen; starts at 0 and is kept within 0..size-1 by the
     * button handlers.
     */
    private int num = 0;
    /**
     * Marker images beside options A–E; init clears them and the render methods set answer_t or
     * answer_f.
     */
    private ImageView iv_a;
    private ImageView iv_b;
    private ImageView iv_c;
    private ImageView iv_d;
    private ImageView iv_e;
    /**
     * Markers of the true/false layout: iv_ad sits beside the row labelled 正确 (correct), iv_bd
     * beside the row labelled 错误 (wrong).
     */
    private ImageView iv_ad;
    private ImageView iv_bd;
    /**
     * Line showing the correct answer next to the user's answer.
     */
    private TextView textView;
    /**
     * Rows of options D and E, hidden when that option text is empty so questions with fewer
     * options show no blank rows.
     */
    private LinearLayout lld;
    private LinearLayout lle;
    private TextView mTvqustionjudge;
    private TextView mTvqustionAjudge;
    private TextView mTvqustionBjudge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init runs before the request so the markers start empty; getcontent is asynchronous, so
        // list is still empty when onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        setBarTitle("答案详情");
        setLeftClick();
        util = new SharePreferenceUtil(this);
        initview();
        init();
        getcontent();
    }

    /**
     * Looks up every view by id and registers this activity as click listener for both buttons and
     * the option texts; onClick has cases only for the two button ids.
     */
    private void initview() {
        mTvqustion = (TextView) findViewById(R.id.tv_question);
        mTvqustionA = (TextView) findViewById(R.id.tv_question_a);
        mTvqustionB = (TextView) findViewById(R.id.tv_question_b);
        mTvqustionC = (TextView) findViewById(R.id.tv_question_c);
        mTvqustionD = (TextView) findViewById(R.id.tv_question_d);
        mTvqustionE = (TextView) findViewById(R.id.tv_question_e);
        tv_testnum = (TextView) findViewById(R.id.tv_testnum);
        ll_choose = (LinearLayout) findViewById(R.id.ll_choose);
        ll_judge = (LinearLayout) findViewById(R.id.ll_judge);
        btn_last = (Button) findViewById(R.id.but_last);
        btn_next = (Button) findViewById(R.id.but_next);
        iv_a = (ImageView) findViewById(R.id.iv_a);
        iv_b = (ImageView) findViewById(R.id.iv_b);
        iv_c = (ImageView) findViewById(R.id.iv_c);
        iv_d = (ImageView) findViewById(R.id.iv_d);
        iv_e = (ImageView) findViewById(R.id.iv_e);
        iv_ad = (ImageView) findViewById(R.id.iv_ajudge);
        iv_bd = (ImageView) findViewById(R.id.iv_bjudge);
        textView = (TextView) findViewById(R.id.tv_shuoming);
        lld = (LinearLayout) findViewById(R.id.ll_d);
        lle = (LinearLayout) findViewById(R.id.ll_e);
        mTvqustionjudge = (TextView) findViewById(R.id.tv_questionjudge);
        mTvqustionAjudge = (TextView) findViewById(R.id.tv_question_ajudge);
        mTvqustionBjudge = (TextView) findViewById(R.id.tv_question_bjudge);
        mTvqustionAjudge.setOnClickListener(this);
        mTvqustionBjudge.setOnClickListener(this);
        btn_last.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        mTvqustionA.setOnClickListener(this);
        mTvqustionB.setOnClickListener(this);
        mTvqustionC.setOnClickListener(this);
        mTvqustionD.setOnClickListener(this);
        mTvqustionE.setOnClickListener(this);
    }

    private void getcontent() {
        // The body nests a JSON string: Params holds the text of jsonObject1, not an object, e.g.
        // {"Params":"{\"eaNumber\":1,\"epId\":1,...}"}.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            // Both values come from the launching intent, and each falls back to 1 when its extra
            // is absent.
            jsonObject1.put("eaNumber", getIntent().getIntExtra("num", 1));
            jsonObject1.put("epId", getIntent().getIntExtra("epid", 1));
            jsonObject1.put("userguid", util.getUSERID());
            jsonObject.put("Params", jsonObject1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", jsonObject.toString());
        HttpUtil.getInstance(this).postJson(Constants.GetMyExamInfo, jsonObject.toString(), util.getUSERID(),
                new StringHttpResponseListener() {
                    @Override
                    public void onFailure(int statusCode, String content, Throwable error) {
                        // On failure the progress dialog is closed and the body logged; list stays
                        // empty, so the buttons do nothing.
                        mPromptUtil.closeProgressDialog();
                        Log.v("fi", content);

                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        //获取考题
                        Log.v("获取考试题", content);
                        // The envelope carries flag, msg and data; data is itself a JSON array
                        // string, parsed a second time below.
                        BaseEntity baseEntity = JSON.parseObject(content, BaseEntity.class);
                        if ("1".equals(baseEntity.getFlag()) && !TextUtils.isEmpty(baseEntity.getData())) {
                            // addAll appends, so list holds each question once only because
                            // getcontent is called just once, from onCreate.
                            list.addAll(JSON.parseArray(baseEntity.getData(), TestResultEntity.class));
                            // num is still 0 here, so only the first question is rendered; a type
                            // other than 1, 2 or 3 leaves the question area unset.
                            if (list.get(num).getQ_type() == 1) {
                                textView.setText("正确答案" + list.get(num).getQ_answer() + "    " + "您的答案" + list.get(num).getEa_answer());
                                onechoose(list.get(num));
                                //单选题
                                tv_testnum.setText("第" + (num + 1) + "题" + "   单选题");
                                ll_choose.setVisibility(View.VISIBLE);
                                ll_judge.setVisibility(View.GONE);
                            } else if (list.get(num).getQ_type() == 2) {
                                textView.setText("正确答案" + list.get(num).getQ_answer() + "    " + "您的答案" + list.get(num).getEa_answer());
                                choose(list.get(num));
                                ll_choose.setVisibility(View.VISIBLE);
                                ll_judge.setVisibility(View.GONE);
                                tv_testnum.setText("第" + (num + 1) + "题" + "   多选题");
                            } else if (list.get(num).getQ_type() == 3) {
                                String jusage;
                                String jusege1;
                                // True/false answers are stored as codes: "0" is shown as 错误
                                // (wrong), "1" as 正确 (correct), anything else as received. E.g.
                                // Q_answer "1" and Ea_answer "0" give 正确答案正确    您的答案错误.
                                if ("0".equals(list.get(num).getQ_answer())) {
                                    jusage = "错误";

                                } else if ("1".equals(list.get(num).getQ_answer())) {
                                    jusage = "正确";
                                } else {
                                    jusage = list.get(num).getQ_answer();
                                }
                                if ("0".equals(list.get(num).getEa_answer())) {
                                    jusege1 = "错误";

                                } else if ("1".equals(list.get(num).getEa_answer())) {
                                    jusege1 = "正确";
                                } else {
                                    jusege1 = list.get(num).getEa_answer();
                                }
                                textView.setText("正确答案" + jusage + "    " + "您的答案" + jusege1);
                                judge(list.get(num));
                                ll_choose.setVisibility(View.GONE);
                                ll_judge.setVisibility(View.VISIBLE);
                                tv_testnum.setText("第" + (num + 1) + "题" + "   判断题");
                            }
                        } else {
                            // A flag other than "1", or empty data, shows the server's msg
                            // instead.
                            mPromptUtil.toastMsg(_this, baseEntity.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_last:

                // Both buttons ignore clicks until the question list has arrived.
                if (list == null || list.size() <= 0) {
                    return;
                }
                // Moving back restores the next button's label, which the next handler changes to
                // 退出 (exit) before the last question.
                btn_next.setText("下一题");
                // At the first question nothing moves: a toast says it is the first one and the
                // back button gets the nomel background.
                if (num == 0) {
                    Toast.makeText(this, "这是第一题", Toast.LENGTH_SHORT).show();
                    btn_last.setBackgroundResource(R.mipmap.nomel);
                    return;
                }
                num--;
                // Here both answers are shown exactly as stored, so a true/false question shows
                // its "0"/"1" codes rather than the words used on the other paths.
                textView.setText("正确答案" + list.get(num).getQ_answer() + "    " + "您的答案" + list.get(num).getEa_answer());

                // init must run before rendering, otherwise markers from the previous question
                // stay on options the new one does not mark.
                init();
                if (list.get(num).getQ_type() == 1) {
                    //单选题
                    onechoose(list.get(num));
                    tv_testnum.setText("第" + (num + 1) + "题" + "   单选题");
                    ll_choose.setVisibility(View.VISIBLE);
                    ll_judge.setVisibility(View.GONE);

                } else if (list.get(num).getQ_type() == 2) {
                    choose(list.get(num));
                    ll_choose.setVisibility(View.VISIBLE);
                    ll_judge.setVisibility(View.GONE);
                    tv_testnum.setText("第" + (num + 1) + "题" + "   多选题");


                } else if (list.get(num).getQ_type() == 3) {
                    judge(list.get(num));
                    ll_choose.setVisibility(View.GONE);
                    ll_judge.setVisibility(View.VISIBLE);
                    tv_testnum.setText("第" + (num + 1) + "题" + "   判断题");
                }

                break;
            case R.id.but_next:
                if (list == null || list.size() <= 0) {
                    return;
                }
                // Any forward click gives the back button the last background again, replacing the
                // nomel set at question 0.
                btn_last.setBackgroundResource(R.mipmap.last);
                // The label turns to 退出 one step before the end. With 5 questions, a click at num
                // 3 sets the label and shows num 4, and the next click at num 4 finishes the
                // activity. With a single question size-2 is -1, so the label never changes and
                // the first click finishes.
                if (num == (list.size() - 2)) {
                    btn_next.setText("退出");
                }

                if (num == (list.size() - 1)) {
                    finish();
                } else {
                    init();
                    num++;
                    // The stored text is replaced when Q_answer is "1" or "0", wording both
                    // answers as correct/wrong, and any Ea_answer other than "1" is then shown as
                    // 错误. The check runs for every question type, not only true/false.
                    textView.setText("正确答案" + list.get(num).getQ_answer() + "    " + "您的答案" + list.get(num).getEa_answer());
                    if (list.get(num).getQ_answer().equals("1")) {
                        if (list.get(num).getEa_answer().equals("1")) {
                            textView.setText("正确答案:正确    " + "您的答案:正确");
                        } else {
                            textView.setText("正确答案:正确    " + "您的答案:错误");
                        }
                    }
                    if (list.get(num).getQ_answer().equals("0")) {
                        if (list.get(num).getEa_answer().equals("1")) {
                            textView.setText("正确答案:错误    " + "您的答案:正确");
                        } else {
                            textView.setText("正确答案:错误    " + "您的答案:错误");
                        }
                    }
                    if (list.get(num).getQ_type() == 1) {
                        //单选题
                        onechoose(list.get(num));
                        tv_testnum.setText("第" + (num + 1) + "题" + "   单选题");
                        ll_judge.setVisibility(View.GONE);
                        ll_choose.setVisibility(View.VISIBLE);

                    } else if (list.get(num).getQ_type() == 2) {
                        choose(list.get(num));
                        ll_choose.setVisibility(View.VISIBLE);
                        tv_testnum.setText("第" + (num + 1) + "题" + "   多选题");
                        ll_judge.setVisibility(View.GONE);

                    } else if (list.get(num).getQ_type() == 3) {
                        judge(list.get(num));
                        ll_choose.setVisibility(View.GONE);
                        ll_judge.setVisibility(View.VISIBLE);
                        tv_testnum.setText("第" + (num + 1) + "题" + "   判断题");
                    }
                }
                break;
        }
    }

    /**
     * Renders a single-choice question: the correct letter gets answer_t, and a differing user
     * letter gets answer_f. E.g. Q_answer "B" and Ea_answer "D" mark B right and D wrong; equal
     * letters leave only the right mark. Both answers must be non-null because equals is called on
     * them, and letters outside A–E set no marker.
     */
    private void onechoose(TestResultEntity testResultEntitieslist) {
        String s = testResultEntitieslist.getQ_title().replace("\n", "");  //去除换行符
        mTvqustion.setText(s);
        if (testResultEntitieslist.getQ_answer().equals("A")) {
            iv_a.setImageResource(R.mipmap.answer_t);
        } else if (testResultEntitieslist.getQ_answer().equals("B")) {
            iv_b.setImageResource(R.mipmap.answer_t);
        } else if (testResultEntitieslist.getQ_answer().equals("C")) {
            iv_c.setImageResource(R.mipmap.answer_t);
        } else if (testResultEntitieslist.getQ_answer().equals("D")) {
            iv_d.setImageResource(R.mipmap.answer_t);

        } else if (testResultEntitieslist.getQ_answer().equals("E")) {
            iv_e.setImageResource(R.mipmap.answer_t);
        }
        if (!testResultEntitieslist.getEa_answer().equals(testResultEntitieslist.getQ_answer())) {
            Log.v("getEa_answer", testResultEntitieslist.getEa_answer());
            if (testResultEntitieslist.getEa_answer().equals("A")) {
                iv_a.setImageResource(R.mipmap.answer_f);
            } else if (testResultEntitieslist.getEa_answer().equals("B")) {
                iv_b.setImageResource(R.mipmap.answer_f);
            } else if (testResultEntitieslist.getEa_answer().equals("C")) {
                iv_c.setImageResource(R.mipmap.answer_f);
            } else if (testResultEntitieslist.getEa_answer().equals("D")) {
                iv_d.setImageResource(R.mipmap.answer_f);

            } else if (testResultEntitieslist.getEa_answer().equals("E")) {
                iv_e.setImageResource(R.mipmap.answer_f);
            }

        }
        mTvqustionA.setText("A：" + testResultEntitieslist.getQ_optionA());
        mTvqustionB.setText("B：" + testResultEntitieslist.getQ_optionB());
        mTvqustionC.setText("C：" + testResultEntitieslist.getQ_optionC());
        mTvqustionD.setText("D：" + testResultEntitieslist.getQ_optionD());
        mTvqustionE.setText("E：" + testResultEntitieslist.getQ_optionE());
        // Visibility is set both ways because the rows are reused across questions and may have
        // been hidden by an earlier one.
        if (TextUtils.isEmpty(testResultEntitieslist.getQ_optionD())) {
            lld.setVisibility(View.GONE);
        } else {
            lld.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(testResultEntitieslist.getQ_optionE())) {
            lle.setVisibility(View.GONE);
        } else {
            lle.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clears all seven markers. This is needed before each render because the render methods only
     * set images and never clear ones left by an earlier question.
     */
    private void init() {
        iv_a.setImageBitmap(null);
        iv_b.setImageBitmap(null);
        iv_c.setImageBitmap(null);
        iv_d.setImageBitmap(null);
        iv_e.setImageBitmap(null);
        iv_bd.setImageBitmap(null);
        iv_ad.setImageBitmap(null);
    }

    /**
     * Renders a multiple-choice question whose answers are comma-separated letters. The first loop
     * marks a user letter answer_f whenever it differs from some correct letter, so with two or
     * more correct letters every pick is marked. The second loop then overwrites the correct
     * letters with answer_t, leaving answer_f only on wrong picks. E.g. Q_answer "A,C" and
     * Ea_answer "A,B": B stays answer_f, while A and C end as answer_t.
     */
    private void choose(TestResultEntity testResultEntitieslist) {
        String[] select;
        String q_answer1 = testResultEntitieslist.getQ_answer();//获取字符串
        String ea_answer1 = testResultEntitieslist.getEa_answer();
        // A string with no commas splits into one element, so a single letter works too; an empty
        // Ea_answer splits into one empty string, which matches no option.
        select = q_answer1.split(",");
        String[] select1 = ea_answer1.split(",");
        for (int j = 0; j < select1.length; j++) {
            for (int i = 0; i < select.length; i++) {
                if (!select1[j].equals(select[i])) {
                    if (select1[j].equals("A")) {
                        iv_a.setImageResource(R.mipmap.answer_f);
                    } else if (select1[j].equals("B")) {
                        iv_b.setImageResource(R.mipmap.answer_f);
                    } else if (select1[j].equals("C")) {
                        iv_c.setImageResource(R.mipmap.answer_f);
                    } else if (select1[j].equals("D")) {
                        iv_d.setImageResource(R.mipmap.answer_f);
                    } else if (select1[j].equals("E")) {
                        iv_e.setImageResource(R.mipmap.answer_f);
                    }
                }

            }
        }
        // This loop must run after the first one; in the other order, correct picks would keep
        // answer_f.
        for (int i = 0; i < select.length; i++) {
            if (select[i].equals("A")) {
                iv_a.setImageResource(R.mipmap.answer_t);
            } else if (select[i].equals("B")) {
                iv_b.setImageResource(R.mipmap.answer_t);
            } else if (select[i].equals("C")) {
                iv_c.setImageResource(R.mipmap.answer_t);
            } else if (select[i].equals("D")) {
                iv_d.setImageResource(R.mipmap.answer_t);
            } else if (select[i].equals("E")) {
                iv_e.setImageResource(R.mipmap.answer_t);
            }
        }
        String s = testResultEntitieslist.getQ_title().replace("\n", "");  //去除换行符

        mTvqustion.setText(s);
        mTvqustionA.setText("A：" + testResultEntitieslist.getQ_optionA());
        mTvqustionB.setText("B：" + testResultEntitieslist.getQ_optionB());
        mTvqustionC.setText("C：" + testResultEntitieslist.getQ_optionC());
        mTvqustionD.setText("D：" + testResultEntitieslist.getQ_optionD());
        mTvqustionE.setText("E：" + testResultEntitieslist.getQ_optionE());
        if (TextUtils.isEmpty(testResultEntitieslist.getQ_optionD())) {
            lld.setVisibility(View.GONE);
        } else {
            lld.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(testResultEntitieslist.getQ_optionE())) {
            lle.setVisibility(View.GONE);
        } else {
            lle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders a true/false question: answer "1" puts answer_t on the 正确 row and "0" on the 错误 row,
     * and a differing user answer puts answer_f on its row. E.g. Q_answer "0" and Ea_answer "1"
     * leave iv_bd right and iv_ad wrong. Codes other than "0" and "1" set no marker.
     */
    private void judge(TestResultEntity testResultEntitieslist) {
        String s = testResultEntitieslist.getQ_title().replace("\n", "");  //去除换行符
        mTvqustionjudge.setText(s);
        // The row labels are fixed; only the title and markers depend on the question.
        mTvqustionAjudge.setText("正确");
        mTvqustionBjudge.setText("错误");
        if (testResultEntitieslist.getQ_answer().equals("1")) {
            iv_ad.setImageResource(R.mipmap.answer_t);
        } else if (testResultEntitieslist.getQ_answer().equals("0")) {
            iv_bd.setImageResource(R.mipmap.answer_t);
        }
        if (!testResultEntitieslist.getEa_answer().equals(testResultEntitieslist.getQ_answer())) {
            if (testResultEntitieslist.getEa_answer().equals("1")) {
                iv_ad.setImageResource(R.mipmap.answer_f);
            } else if (testResultEntitieslist.getEa_answer().equals("0")) {
                iv_bd.setImageResource(R.mipmap.answer_f);
            }
        }

    }
}
