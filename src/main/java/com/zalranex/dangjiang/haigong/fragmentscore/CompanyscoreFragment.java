/*
 * Shows the current user's unit standing. onCreateView binds the score TextViews, sets a heading
 * from util.dang(), then posts two requests keyed by the unit id held in SharePreferenceUtil. The
 * COMSCORE reply fills the ranking and the per-activity totals, and the DDSCORE reply fills the
 * unit average. Both listeners apply the same BaseEntity check (flag "1" with non-empty data) and
 * fall back to zero texts otherwise, while a failure leaves the views untouched. util and every
 * TextView must be assigned before either request is sent, because the callbacks write to these
 * fields.
 */
package com.zalranex.dangjiang.haigong.fragmentscore;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.CompanyEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyscoreFragment extends Fragment {
	/**
	 * Supplies the unit id and user id sent with each request; it is created in onCreateView
	 * before either request method runs.
	 */
	private SharePreferenceUtil util;
	private TextView tv_company_average,tv_name,tv_totalScore,tv_publishtipsTimes,tv_thumbTimes,tv_videoTime,tv_commentTimes,tv_answerPoints,tv_fbxd;
	private TextView textSharedCount;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated with no parent, so the root element's layout params are not
		// resolved against the container.
		View view = inflater.inflate(R.layout.fragment_campanyscore, null);
		util=new SharePreferenceUtil(getActivity());
		tv_company_average = (TextView) view.findViewById(R.id.tv_company_average);
		tv_totalScore = (TextView) view.findViewById(R.id.tv_score);
		tv_publishtipsTimes = (TextView) view.findViewById(R.id.tv_publishtipsTimes);
		tv_thumbTimes = (TextView) view.findViewById(R.id.tv_thumbTimes);
		tv_videoTime = (TextView) view.findViewById(R.id.tv_videoTime);
		// The view with id tv_companyscroe is held as tv_commentTimes, and getpersenscore writes
		// the total score into it.
		tv_commentTimes = (TextView) view.findViewById(R.id.tv_companyscroe);
		tv_answerPoints = (TextView) view.findViewById(R.id.tv_answerPoints);
		textSharedCount = (TextView) view.findViewById(R.id.textSharedCount);
		tv_name = (TextView) view.findViewById(R.id.tv_name);
		tv_fbxd = (TextView) view.findViewById(R.id.tv_fbxd);
		tv_name.setText("当前"+util.dang()+"的学分排名");
		// Both requests are sent only after every view is bound, since their callbacks write
		// straight into these fields.
		getpersenscore();
		getjunfen();
		return view;
	}

	/*
	 * 单位均分
	 */
	private void getjunfen() {
		// Params is nested as a string rather than an object, so for a unit id U the body becomes
		// {"Params":"{\"unitGuid\":\"U\"}"}.
		JSONObject mybody = new JSONObject();
		JSONObject params = new JSONObject();
		try {
			params.put("unitGuid",util.getUNIQUE_ID());
			mybody.put("Params", params.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The user id is passed to postJson as a separate argument next to the body, and the reply
		// comes back through the listener below.
		HttpUtil.getInstance(getActivity()).postJson(Constants.DDSCORE,
				mybody.toString(), util.getUSERID(), new StringHttpResponseListener() {
					
					@Override
					public void onSuccess(int statusCode, String content) {
						Log.i("单位均分", content);
						BaseEntity baseEntity = JSON.parseObject(content, BaseEntity.class);
						// A result counts only when the flag is "1" and the data is non-empty;
						// anything else shows 0分.
						if(baseEntity.getFlag().equals("1") && !baseEntity.getData().equals("")){
							CompanyEntity companyEntity=JSON.parseObject(baseEntity.getData(), CompanyEntity.class);
							// avgScore is turned into a String before formatting, so 85.25 becomes
							// "85.25", goes through formatDoubleKeep1, and gets 分 appended.
							tv_company_average.setText(OtherUtil.formatDoubleKeep1(companyEntity.getAvgScore()+"")+"分");
						}else{
							tv_company_average.setText("0分");
						}
					}
					
					// Nothing is done on failure, so the average view keeps its layout text.
					@Override
					public void onFailure(int statusCode, String content,
							Throwable error) {
						
					}
				});
	}
	/**
	 * 单位排名
	 */
	private void getpersenscore() {
		JSONObject mybody = new JSONObject();
		JSONObject params = new JSONObject();
		try {
			params.put("unitGuid",util.getUNIQUE_ID());
			mybody.put("Params", params.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HttpUtil.getInstance(getActivity()).postJson(Constants.COMSCORE,
				mybody.toString(), util.getUSERID(), new StringHttpResponseListener() {
					
					@Override
					public void onSuccess(int statusCode, String content) {
						Log.i("单位积分", content);
						BaseEntity baseEntity = JSON.parseObject(content, BaseEntity.class);
						if(baseEntity.getFlag().equals("1") && !baseEntity.getData().equals("")){
							CompanyEntity companyEntity=JSON.parseObject(baseEntity.getData(), CompanyEntity.class);
							// The rank is shown as-is inside 第…名, and each count goes through
							// formatDoubleKeep1; only the share count is appended without
							// formatting.
							tv_totalScore.setText("第"+companyEntity.getRanking()+"名");
							tv_fbxd.setText(OtherUtil.formatDoubleKeep1(companyEntity.getPublishtipsTimes()+"")+"条");
							tv_publishtipsTimes.setText(OtherUtil.formatDoubleKeep1(companyEntity.getCommentTimes()+"")+"条");
							tv_thumbTimes.setText(OtherUtil.formatDoubleKeep1(companyEntity.getThumbTimes()+"")+"条");
							tv_videoTime.setText(OtherUtil.formatDoubleKeep1(companyEntity.getVideoTime()+"")+"分钟");
							tv_commentTimes.setText(OtherUtil.formatDoubleKeep1(companyEntity.getTotalScore()+"")+"分");
							tv_answerPoints.setText(OtherUtil.formatDoubleKeep1(companyEntity.getAnswerPoints()+"")+"题");
							textSharedCount.setText(companyEntity.getNewsShareTimes()+"次");
						}else{
							// The else branch sets the same eight views as the success branch, so
							// each view shows a value whichever branch runs.
							tv_totalScore.setText("暂无排名");
							tv_fbxd.setText("0条");
							tv_publishtipsTimes.setText("0条");
							tv_thumbTimes.setText("0条");
							tv_videoTime.setText("0分钟");
							tv_commentTimes.setText("0分");
							tv_answerPoints.setText("0题");
							textSharedCount.setText("0次");
						}
					}
					
					// Nothing is done on failure, so all ranking views keep their layout text.
					@Override
					public void onFailure(int statusCode, String content,
							Throwable error) {
						
					}
				});
	}
}
