/*
 * Loads a random set of questions for the exam passed in the intent and shows them one at a time
 * as single-choice, multiple-choice or true/false items. When the user moves past the last
 * question, it posts every answer. The server reply fills list, and num indexes both list and
 * aswer, so the navigation buttons and every display method work on the same slot. Selection state
 * lives in each option view's tag (0 or 1): the display methods reset the tags and replay any
 * stored answer, the option handlers toggle them, and savaanswer turns them back into a string in
 * aswer before num may advance.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.ExamAnswer;
import com.zalranex.dangjiang.haigong.entity.NousEntity;
import com.zalranex.dangjiang.haigong.entity.TestDetailEntity;
import com.zalranex.dangjiang.haigong.entity.WeeklyTestEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.CacheXmlUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*考试题
* */
public class TestDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView mTvqustion, tv_testnum;
	private TextView mTvqustionA;
	private TextView mTvqustionB;
	private TextView mTvqustionC;
	private TextView mTvqustionD;
	private TextView mTvqustionE;

	private Button btn_last, btn_next;

	/**
	 * 阶段测下的判断
	 */
	private TextView mTvqustionjudge;
	private TextView mTvqustionAjudge;
	private TextView mTvqustionBjudge;

	private ProgressDialog mProgressDialog = null;
	/**
	 * Questions from the server in display order. An empty or null array is replaced by an empty
	 * list, which makes onClick ignore every tap.
	 */
	private List<TestDetailEntity> list = new ArrayList<TestDetailEntity>();
	/**
	 * Request payload rebuilt by submit, with one entry per slot of aswer.
	 */
	private List<ExamAnswer> answers = new ArrayList<ExamAnswer>();
	/**
	 * Index of the question on screen, shared by list and aswer and changed only by the previous
	 * and next buttons.
	 */
	private int num = 0;

	/**
	 * Stored answer per question index: a letter A to E for single choice, and letters joined by
	 * commas in A-to-E order for multiple choice, for example "A,C". True/false uses "1" or "0". A
	 * null slot means nothing has been saved yet.
	 */
	private String[] aswer;
	private SharePreferenceUtil util;
	private WeeklyTestEntity testEntity;
	/**
	 * Attempt number read from the intent extra "num", 1 when absent; it is only logged and
	 * forwarded to the result screen.
	 */
	private int catch_times;
	private LinearLayout ll_choose;
	private LinearLayout ll_judge;
	private CacheXmlUtil mCacheXmlUtil = CacheXmlUtil.getInstall();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_testdetail);
		setBarTitle(getIntent().getStringExtra("title"));

		setLeftClick();
		util = new SharePreferenceUtil(TestDetailActivity.this);
		testEntity = (WeeklyTestEntity) getIntent().getSerializableExtra("test");
		// Only the sum of the three counts is used, so the order in which they are read into these
		// locals does not change the result; for example 10 + 5 + 5 gives 20 answer slots.
		int multiNumber = testEntity.getEp_decideNumber();
		int radioNumber = testEntity.getEp_multiNumber();
		int decideNumber = testEntity.getEp_radioNumber();
		aswer = new String[multiNumber + radioNumber + decideNumber];
		// 作的哪次考试
		catch_times =getIntent().getIntExtra("num",1);
		Log.e("答题次数",catch_times+"============");
		initview();
		getcontent(testEntity);
	}

	/**
	 * Binds the views and routes all five options, both true/false views and both navigation
	 * buttons to onClick; each question makes exactly one of ll_choose and ll_judge visible.
	 */
	private void initview() {
		// 单选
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

		// 判断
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

	/**
	 * Shows a progress dialog, posts the exam's settings to fetch the questions, and on success
	 * displays question 0 of the reply. The dialog is closed in both callbacks, so a failed
	 * request leaves list empty and the screen blank.
	 */
	private void getcontent(WeeklyTestEntity testEntity) {

		mPromptUtil.showProgressDialog(_this, "");
		JSONObject jsonObject = new JSONObject();
		JSONObject jsonObject1 = new JSONObject();
		try {
			jsonObject1.put("decideNumber", testEntity.getEp_decideNumber());
			jsonObject1.put("ep_id", testEntity.getEp_id());
			jsonObject1.put("groupIds", testEntity.getEp_groupId());
			jsonObject1.put("multiNumber", testEntity.getEp_multiNumber());
			jsonObject1.put("radioNumber", testEntity.getEp_radioNumber());
			jsonObject1.put("randomQuestions",
					testEntity.getEp_randomQuestions());

			// Body shape is {"Params": {...}}; a JSONException above would leave Params out, and
			// the request is still sent.
			jsonObject.put("Params", jsonObject1);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		Log.v("fi", jsonObject.toString());
		HttpUtil.getInstance(this).postJson(Constants.GetRandomQuestionsData,
				jsonObject.toString(), util.getUSERID(),
				new StringHttpResponseListener() {

					@Override
					public void onFailure(int statusCode, String msgInfo,
							Throwable arg2) {
						Log.v("fi", util.getUSERID());

						mPromptUtil.closeProgressDialog();
					}

					@Override
					public void onSuccess(int statusCode, String content) {
						Log.v("获取考试题", content);

						BaseEntity entity = JSON.parseObject(content,
								BaseEntity.class);
						// Any flag other than "1" keeps list empty, so the screen stays blank and
						// every tap is ignored.
						if (entity.getFlag().equals("1")) {
							list = JSON.parseArray(entity.getData(),
									TestDetailEntity.class);
							if (list == null || list.isEmpty()) {
								list = new ArrayList<TestDetailEntity>();
							} else if (list.get(num).getQ_type() == 1) {
								onechoose(list.get(num));
								tv_testnum.setText("第" + (num + 1) + "题   单选题");
								ll_choose.setVisibility(View.VISIBLE);
								ll_judge.setVisibility(View.GONE);
							} else if (list.get(num).getQ_type() == 2) {
								choose(list.get(num));
								ll_choose.setVisibility(View.VISIBLE);
								ll_judge.setVisibility(View.GONE);
								tv_testnum.setText("第" + (num + 1) + "题   多选题");
							} else if (list.get(num).getQ_type() == 3) {
								judge(list.get(num));
								ll_choose.setVisibility(View.GONE);
								ll_judge.setVisibility(View.VISIBLE);
								tv_testnum.setText("第" + (num + 1) + "题   判断题");
							}
						}
						mPromptUtil.closeProgressDialog();
					}
				});
	}

	/* 上一题，下一题 */
	@Override
	public void onClick(View v) {
		// Guards every list.get(num) below; before the fetch succeeds, or when it returned no
		// questions, all clicks do nothing.
		if (list == null || list.isEmpty()) {
			return;
		}
		switch (v.getId()) {
			// True/false taps write the answer straight into aswer ("1" for A, "0" for B) as well
			// as toggling the marks, while choice questions are stored only through savaanswer.
			case R.id.tv_question_ajudge:
				judge(mTvqustionAjudge, mTvqustionBjudge);
				aswer[num] = "1";
				break;
			case R.id.tv_question_bjudge:
				judge(mTvqustionBjudge, mTvqustionAjudge);
				aswer[num] = "0";
				break;
			// Going back skips savaanswer: for choice questions only a selection saved earlier by
			// the next button is restored later, while true/false answers were already stored on
			// tap.
			case R.id.but_last:// 上一题
				if (list != null && list.size() > 0) {
					btn_next.setText("下一题");
					// At index 0 nothing moves; the toast says it is the first question and the
					// button gets the R.mipmap.nomel background, which the next button swaps back
					// to R.mipmap.last.
					if (num == 0) {
						Toast.makeText(TestDetailActivity.this, "这是第一题",
								Toast.LENGTH_SHORT).show();
						btn_last.setBackgroundResource(R.mipmap.nomel);
						return;
					}
					// Marks on the five choice views are cleared before the new question is drawn;
					// the display method then resets the tags and replays aswer[num] for the new
					// index.
					num--;
					init(mTvqustionE, mTvqustionB, mTvqustionC, mTvqustionD,
							mTvqustionA);
					if (list.get(num).getQ_type() == 1) {
						onechoose(list.get(num));
						tv_testnum.setText("第" + (num + 1) + "题   单选题");
						ll_choose.setVisibility(View.VISIBLE);
						ll_judge.setVisibility(View.GONE);
					} else if (list.get(num).getQ_type() == 2) {
						choose(list.get(num));
					ll_choose.setVisibility(View.VISIBLE);
					ll_judge.setVisibility(View.GONE);
					tv_testnum.setText("第" + (num + 1) + "题   多选题");
				} else if (list.get(num).getQ_type() == 3) {
					judge(list.get(num));
					ll_choose.setVisibility(View.GONE);
					ll_judge.setVisibility(View.VISIBLE);
					tv_testnum.setText("第" + (num + 1) + "题   判断题");
				}
			}

			break;
			case R.id.but_next:// 下一题
				if (list != null && list.size() > 0) {
					// Next first requires an answer for the current question; when savaanswer
					// returns false nothing else happens.
					if(savaanswer()==false){
						return;
					}
					btn_last.setBackgroundResource(R.mipmap.last);
					// The label becomes the submit text when the question about to be shown is the
					// last one. With 5 questions, next at index 3 saves, relabels and moves to 4;
					// next at index 4 saves and submits without moving.
					if (num == list.size() - 2) {
						btn_next.setText("提交");
					} else {
						btn_next.setText("下一题");
					}
					// 最后一题点击下一题的时候就是要点击提交
					if (num == list.size() - 1) {
						btn_next.setText("提交");
						submit();
						return;
					}
					init(mTvqustionE, mTvqustionB, mTvqustionC, mTvqustionD,
							mTvqustionA);
					num++;
				if (list.get(num).getQ_type() == 1) {
					onechoose(list.get(num));
					tv_testnum.setText("第" + (num + 1) + "题   单选题");
					ll_judge.setVisibility(View.GONE);
					ll_choose.setVisibility(View.VISIBLE);
				} else if (list.get(num).getQ_type() == 2) {
					choose(list.get(num));
					ll_choose.setVisibility(View.VISIBLE);
					tv_testnum.setText("第" + (num + 1) + "题   多选题");
					ll_judge.setVisibility(View.GONE);
				} else if (list.get(num).getQ_type() == 3) {
					judge(list.get(num));
					ll_choose.setVisibility(View.GONE);
					ll_judge.setVisibility(View.VISIBLE);
					tv_testnum.setText("第" + (num + 1) + "题   判断题");
				}
			}

			break;
			// Option taps act by the current question type: single choice moves the one mark to
			// this view, multiple choice toggles only this view, and a true/false question ignores
			// them.
			case R.id.tv_question_a:
				if(list.get(num).getQ_type() == 1){
					oneanswer(mTvqustionA, mTvqustionB, mTvqustionC, mTvqustionD,
							mTvqustionE);
				}else if (list.get(num).getQ_type() == 2) {
					swer(mTvqustionA);
				} else if(list.get(num).getQ_type() == 3) {

				}
				break;
			case R.id.tv_question_b:
				if(list.get(num).getQ_type() == 1){
					oneanswer(mTvqustionB, mTvqustionA, mTvqustionC, mTvqustionD,
							mTvqustionE);
				}else if (list.get(num).getQ_type() == 2) {
					swer(mTvqustionB);
				} else if(list.get(num).getQ_type() == 3) {

				}
				break;
			case R.id.tv_question_c:
				if(list.get(num).getQ_type() == 1){
					oneanswer(mTvqustionC, mTvqustionB, mTvqustionA, mTvqustionD,
							mTvqustionE);
				}else if (list.get(num).getQ_type() == 2) {
					swer(mTvqustionC);
				} else if(list.get(num).getQ_type() == 3) {

				}
				break;
			case R.id.tv_question_d:
				if(list.get(num).getQ_type() == 1){
					oneanswer(mTvqustionD, mTvqustionB, mTvqustionC, mTvqustionA,
							mTvqustionE);
				}else if (list.get(num).getQ_type() == 2) {
					swer(mTvqustionD);
				} else if(list.get(num).getQ_type() == 3) {

				}
				break;
			case R.id.tv_question_e:
				if(list.get(num).getQ_type() == 1){
					oneanswer(mTvqustionE, mTvqustionB, mTvqustionC, mTvqustionD,
							mTvqustionA);
				}else if (list.get(num).getQ_type() == 2) {
					swer(mTvqustionE);
				} else if(list.get(num).getQ_type() == 3) {

				}
				break;
		}
	}

	/**
	 * Fills the choice area for a single-choice question. The parameter shadows the field of the
	 * same name, so the score comes from this.testEntity, the exam, not from the question. D and E
	 * are hidden when their text is empty.
	 */
	private void onechoose(TestDetailEntity testEntity) {
		String title = testEntity.getQ_title().replace("\n", "");
		mTvqustion.setText(title + "("
				+ this.testEntity.getEp_radioScore() + "分)");

		mTvqustionA.setText("A：" + testEntity.getQ_optionA());
		mTvqustionB.setText("B：" + testEntity.getQ_optionB());
		mTvqustionC.setText("C：" + testEntity.getQ_optionC());
		if(!TextUtils.isEmpty(testEntity.getQ_optionD())){
			mTvqustionD.setText("D：" + testEntity.getQ_optionD());
			mTvqustionD.setVisibility(View.VISIBLE);
		}else {
			mTvqustionD.setVisibility(View.GONE);
		}

		if(!TextUtils.isEmpty(testEntity.getQ_optionE())){
			mTvqustionE.setText("E：" + testEntity.getQ_optionE());
			mTvqustionE.setVisibility(View.VISIBLE);
		}else {
			mTvqustionE.setVisibility(View.GONE);
		}

		// All five tags, hidden ones included, are reset so savaanswer always finds a value. A
		// leftover 1 from the previous question would otherwise make oneanswer toggle the mark
		// off.
		mTvqustionA.setTag(0);
		mTvqustionB.setTag(0);
		mTvqustionC.setTag(0);
		mTvqustionD.setTag(0);
		mTvqustionE.setTag(0);

		// A stored letter is replayed through oneanswer with that view first, which flips its tag
		// from 0 to 1 and draws the mark, so savaanswer reads the same letter again.
		if (!TextUtils.isEmpty(aswer[num])) {
			Log.d(aswer.length + "dd" + num, aswer[num]);
			if ("A".equals(aswer[num])) {
				oneanswer(mTvqustionA, mTvqustionB, mTvqustionC, mTvqustionD,
						mTvqustionE);
			} else if ("B".equals(aswer[num])) {
				oneanswer(mTvqustionB, mTvqustionA, mTvqustionC, mTvqustionD,
						mTvqustionE);
			} else if ("C".equals(aswer[num])) {
				oneanswer(mTvqustionC, mTvqustionA, mTvqustionB, mTvqustionD,
						mTvqustionE);
			} else if ("D".equals(aswer[num])) {
				oneanswer(mTvqustionD, mTvqustionA, mTvqustionC, mTvqustionB,
						mTvqustionE);
			} else if ("E".equals(aswer[num])) {
				oneanswer(mTvqustionE, mTvqustionA, mTvqustionC, mTvqustionB,
						mTvqustionD);
			}
		}
	}

	/*
	 * 单选一道题目的答案选择，选中状态记在 tag 中
	 */
	private void oneanswer(TextView m, TextView m2, TextView m3, TextView m4,
			TextView m5) {

		// Draws the mark on m and clears the other four, then toggles by m's tag. At 0 or unset, m
		// becomes 1 and the others 0; at 1, m goes back to 0 and loses the mark, so tapping the
		// selected option clears the choice. For example, with A selected, tapping B leaves B=1,
		// A=0; tapping B again leaves every tag 0.
		Drawable drawable = getResources().getDrawable(R.mipmap.answer_t);

		m.setCompoundDrawablePadding(10);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		m.setCompoundDrawables(drawable, null, null, null);

		m2.setCompoundDrawables(null, null, null, null);
		m3.setCompoundDrawables(null, null, null, null);
		m4.setCompoundDrawables(null, null, null, null);
		m5.setCompoundDrawables(null, null, null, null);

		if (m.getTag() != null) {
			if (((int) m.getTag()) == 0) {
				m.setTag(1);
				m2.setTag(0);
				m3.setTag(0);
				m4.setTag(0);
				m5.setTag(0);
				m.setCompoundDrawables(drawable, null, null, null);

			} else {
				m.setTag(0);
				m.setCompoundDrawables(null, null, null, null);
			}

		} else {
			m.setTag(1);
			m2.setTag(0);
			m3.setTag(0);
			m4.setTag(0);
			m5.setTag(0);
			m.setCompoundDrawables(drawable, null, null, null);
		}
	}

	/**
	 * Removes the marks from all five choice views without touching their tags; navigation calls
	 * it before num changes so no mark is carried to the next question.
	 */
	private void init(TextView m, TextView m2, TextView m3, TextView m4,
			TextView m5) {
		m.setCompoundDrawables(null, null, null, null);
		m2.setCompoundDrawables(null, null, null, null);
		m3.setCompoundDrawables(null, null, null, null);
		m4.setCompoundDrawables(null, null, null, null);
		m5.setCompoundDrawables(null, null, null, null);
	}

	/**
	 * Same toggle as oneanswer for the two true/false views: m is marked and set to 1 with m2 set
	 * to 0, or, when m is already 1, m is unmarked and set to 0.
	 */
	private void judge(TextView m, TextView m2) {
		Drawable drawable = getResources().getDrawable(R.mipmap.answer_t);

		m.setCompoundDrawablePadding(10);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		m.setCompoundDrawables(drawable, null, null, null);

		m2.setCompoundDrawables(null, null, null, null);

		if (m.getTag() != null) {
			if (((int) m.getTag()) == 0) {
				m.setTag(1);
				m2.setTag(0);
				m.setCompoundDrawables(drawable, null, null, null);

			} else {
				m.setTag(0);

				m.setCompoundDrawables(null, null, null, null);
			}

		} else {
			m.setTag(1);
			m2.setTag(0);
			m.setCompoundDrawables(drawable, null, null, null);
		}
	}

	/*
	 * 多选一道题目的答案选择，选中状态记在 tag 中
	 */
	private void swer(TextView m) {
		// Toggles one multiple-choice view on its own: a tag of 0 or unset becomes 1 with the
		// mark, and 1 becomes 0 without it. Other options are left as they are.
		Drawable drawable = getResources().getDrawable(R.mipmap.answer_t);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		m.setCompoundDrawablePadding(10);
		if (m.getTag() != null) {
			if (((int) m.getTag()) == 0) {
				m.setTag(1);
				m.setCompoundDrawables(drawable, null, null, null);

			} else {
				m.setTag(0);
				m.setCompoundDrawables(null, null, null, null);

			}

		} else {
			m.setTag(1);
			m.setCompoundDrawables(drawable, null, null, null);

		}
	}

	// 多选题
	private void choose(TestDetailEntity entity) {

		// Fills the choice area for a multiple-choice question, scored with the exam's
		// multi-select score, then resets all tags to 0 so the replay below can turn each stored
		// letter back on.
		String title = entity.getQ_title().replace("\n", "");
		mTvqustion.setText(title + "("
				+ testEntity.getEp_multiSelectScore() + "分)");

		mTvqustionA.setText("A：" + entity.getQ_optionA());
		mTvqustionB.setText("B：" + entity.getQ_optionB());
		mTvqustionC.setText("C：" + entity.getQ_optionC());
		if(!TextUtils.isEmpty(entity.getQ_optionD())){
			mTvqustionD.setText("D：" + entity.getQ_optionD());
			mTvqustionD.setVisibility(View.VISIBLE);
		}else {
			mTvqustionD.setVisibility(View.GONE);
		}


		mTvqustionD.setText("D：" + entity.getQ_optionD());


		if(!TextUtils.isEmpty(entity.getQ_optionE())){
			mTvqustionE.setText("E：" + entity.getQ_optionE());
			mTvqustionE.setVisibility(View.VISIBLE);
		}else {
			mTvqustionE.setVisibility(View.GONE);
		}

		mTvqustionA.setTag(0);
		mTvqustionB.setTag(0);
		mTvqustionC.setTag(0);
		mTvqustionD.setTag(0);
		mTvqustionE.setTag(0);

		// Each letter found in the stored string toggles its view once; since tags were just
		// reset, "A,C" ends with A and C at 1 and the rest at 0.
		if (!TextUtils.isEmpty(aswer[num])) {
			Log.d(aswer.length + "dd" + num, aswer[num]);
			if (aswer[num] != null) {
				if (aswer[num].contains("A")) {
					swer(mTvqustionA);
				}
				if (aswer[num].contains("B")) {
					swer(mTvqustionB);
				}
				if (aswer[num].contains("C")) {
					swer(mTvqustionC);
				}
				if (aswer[num].contains("D")) {
					swer(mTvqustionD);
				}

				if (aswer[num].contains("E")) {
					swer(mTvqustionE);
				}
			}
		}
	}

	/**
	 * Fills the true/false area with fixed labels, A for correct and B for wrong, scored with the
	 * exam's decide score, and resets both tags. It then either replays the stored "1" or "0" or
	 * clears both marks.
	 */
	private void judge(TestDetailEntity entity) {
		String title = entity.getQ_title().replace("\n", "");
		mTvqustionjudge.setText(title + "("
				+ testEntity.getEp_decideScore() + "分)");
		mTvqustionAjudge.setText("A:正确");
		mTvqustionBjudge.setText("B:错误");

		mTvqustionAjudge.setTag(0);
		mTvqustionBjudge.setTag(0);

		if (!TextUtils.isEmpty(aswer[num])) {
			if ("1".equals(aswer[num])) {
				judge(mTvqustionAjudge, mTvqustionBjudge);
			} else if ("0".equals(aswer[num])) {
				judge(mTvqustionBjudge, mTvqustionAjudge);
			}
		} else {
			// With no stored answer, both views lose any mark left from an earlier true/false
			// question, since navigation's init clears only the five choice views.
			mTvqustionAjudge.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mTvqustionBjudge.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		}
	}

	/*
	 * 下一题上一题保存答案的问题
	 */
	private boolean savaanswer() {
		// Turns the current view tags into the answer string for aswer[num] and returns whether
		// one was found; on false a toast asks for a choice and aswer is left unchanged. The int
		// casts unbox the tags, so every view read here must have had its tag set by a display
		// method.
		String useranswer = "";
		if (list.get(num).getQ_type() == 1) {

			// Single choice takes the first view in A-to-E order whose tag is 1; oneanswer keeps
			// at most one of them at 1.
			if((int) mTvqustionA.getTag() == 1){
				useranswer = "A";
			}else if((int) mTvqustionB.getTag() == 1){
				useranswer = "B";
			}else if((int) mTvqustionC.getTag() == 1){
				useranswer = "C";
			}else if((int) mTvqustionD.getTag() == 1){
				useranswer = "D";
			}else if((int) mTvqustionE.getTag() == 1){
				useranswer = "E";
			}else {
				Toast.makeText(TestDetailActivity.this, "还没有选择答案呢", Toast.LENGTH_SHORT).show();
				return false;
			}
		} else if (list.get(num).getQ_type() == 2) {
			// Multiple choice joins every selected letter with commas in A-to-E order, the first
			// without a comma; for A, C and E this gives "A,C,E".
			if ((int) mTvqustionA.getTag() == 1) {

				useranswer = "A";
			}
			if ((int) mTvqustionB.getTag() == 1) {
				if (TextUtils.isEmpty(useranswer)) {
					useranswer += "B";
				} else {
					useranswer += ",B";

				}

			}
			if ((int) mTvqustionC.getTag() == 1) {
				if (TextUtils.isEmpty(useranswer)) {
					useranswer += "C";
				} else {
					useranswer += ",C";

				}
			}

			if ((int) mTvqustionD.getTag() == 1) {
				if (TextUtils.isEmpty(useranswer)) {
					useranswer += "D";
				} else {
					useranswer += ",D";
				}

			}

			if ((int) mTvqustionE.getTag() == 1) {
				if (TextUtils.isEmpty(useranswer)) {
					useranswer += "E";
				} else {
					useranswer += ",E";
				}

			}

			if(useranswer.equals("")){
				Toast.makeText(TestDetailActivity.this,"还没有选择答案呢",Toast.LENGTH_SHORT).show();
				return false;
			}
		}else if(list.get(num).getQ_type() == 3){
			// True/false maps A to "1" and B to "0", the same codes the tap handlers store.
			if((int) mTvqustionAjudge.getTag() == 1){
				useranswer = "1";
			}else if((int) mTvqustionBjudge.getTag() == 1){
				useranswer = "0";
			}else {
				Toast.makeText(TestDetailActivity.this,"还没有选择答案呢",Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		// A question whose type is not 1, 2 or 3 stores an empty string here and still counts as
		// answered.
		aswer[num] = useranswer;

		return true;
	}

	/**
	 * Builds one ExamAnswer per answer slot and posts them with the exam id and user id while a
	 * progress dialog is shown.
	 */
	private void submit() {
		mProgressDialog = android.app.ProgressDialog.show(TestDetailActivity.this,
				"", "提交中...");
		// One ExamAnswer per aswer slot, paired by index with list for the question id and type.
		// answers is a field and is emptied first, so a resubmit sends each answer once.
		answers.clear();
		for (int i = 0; i < aswer.length; i++) {
			ExamAnswer answer1 = new ExamAnswer();
			answer1.setEa_answer(aswer[i]);
			answer1.setEp_id(testEntity.getEp_id());
			answer1.setQ_id(list.get(i).getId());
			answer1.setQ_type("" + list.get(i).getQ_type());
			answer1.setUserguid(util.getUSERID());
			answers.add(answer1);
		}

		// Body shape is {"ExamAnswer": [...], "epId": {"userguid": ..., "epId": ...}}; the answer
		// list is converted with fastjson's JSON.toJSON before being placed in the org.json
		// object.
		JSONObject jsonObject = new JSONObject();
		JSONObject jsonObject1 = new JSONObject();
		NousEntity nousEntity = new NousEntity();
		nousEntity.setEpId(testEntity.getEp_id());
		nousEntity.setUserguid(util.getUSERID());
		try {
			jsonObject1.put("userguid", util.getUSERID());
			jsonObject1.put("epId", testEntity.getEp_id());
			jsonObject.put("ExamAnswer", JSON.toJSON(answers));
			jsonObject.put("epId", jsonObject1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.v("fi", jsonObject.toString());
		// Both callbacks dismiss the dialog. On failure the user stays on the last question with
		// its tags intact, so pressing next saves again and resubmits.
		HttpUtil.getInstance(this).postJson(Constants.AddMyExamAnswers,
				jsonObject.toString(), util.getUSERID(),
				new StringHttpResponseListener() {

					@Override
					public void onFailure(int statusCode, String msgInfo,
							Throwable arg2) {
						Log.v("fi", util.getUSERID());
						mProgressDialog.dismiss();
					}

					@Override
					public void onSuccess(int statusCode, String content) {

						mProgressDialog.dismiss();
						try {

							Log.v("获取考试题", content);

							BaseEntity entity = JSON.parseObject(content,
									BaseEntity.class);
							// Only flag "1" counts as accepted: the result screen gets the exam id
							// and attempt number and this activity finishes. Any other flag shows
							// the server message and keeps the answers for another try.
							if ("1".equals(entity.getFlag())) {
								Intent intent = new Intent(
										TestDetailActivity.this,
										TestRerultActivity.class);
								intent.putExtra("epid", testEntity.getEp_id());
								intent.putExtra("num",catch_times);

								startActivity(intent);
								finish();
							} else {

								Toast.makeText(TestDetailActivity.this,
										entity.getMsg(), Toast.LENGTH_SHORT)
										.show();
							}
						} catch (Exception e) {
							Log.i("点击提交", e.getMessage());
						}
					}
				});

	}

}
