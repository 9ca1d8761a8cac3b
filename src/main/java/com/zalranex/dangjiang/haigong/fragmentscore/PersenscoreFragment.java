/*
 * Shows the signed-in user's own score breakdown. onCreateView binds ten TextViews and posts one
 * PERSCORE request keyed by the user id from SharePreferenceUtil. When the reply has flag "1" and
 * non-empty data, fastjson turns the data string into a PersonScoreEntity whose totals fill the
 * views; otherwise every view gets a zero text. A failure only logs the reply and the user id.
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
import com.zalranex.dangjiang.haigong.entity.PersonScoreEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PersenscoreFragment extends Fragment {
	private SharePreferenceUtil util;
	private TextView tv_totalScore,tv_loginTimes,tv_today_score,tv_month_score,tv_publishtipsTimes,tv_thumbTimes,tv_videoTime,tv_commentTimes,tv_answerPoints;
	private TextView textSharedCount;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated with no parent, so the root element's layout params are not
		// resolved against the container.
		View view = inflater.inflate(R.layout.fragment_personscore, null);
		util=new SharePreferenceUtil(getActivity());
		tv_today_score = (TextView) view.findViewById(R.id.tv_today_score);
		tv_month_score = (TextView) view.findViewById(R.id.tv_month_score);
		tv_totalScore = (TextView) view.findViewById(R.id.tv_score);
		tv_loginTimes = (TextView) view.findViewById(R.id.tv_loginTimes);
		tv_publishtipsTimes = (TextView) view.findViewById(R.id.tv_publishtipsTimes);
		tv_thumbTimes = (TextView) view.findViewById(R.id.tv_thumbTimes);
		tv_videoTime = (TextView) view.findViewById(R.id.tv_videoTime);
		tv_commentTimes = (TextView) view.findViewById(R.id.tv_commentTimes);
		tv_answerPoints = (TextView) view.findViewById(R.id.tv_answerPoints);
		textSharedCount =(TextView) view.findViewById(R.id.textSharedCount);
		// The request is sent only after util and all views are assigned, since its callback reads
		// and writes them.
		getpersenscore();
		return view;
	}
	private void getpersenscore() {
		// Params carries the params object serialised as a string, so for a user id U the body
		// becomes {"Params":"{\"userGuid\":\"U\"}"}.
		JSONObject mybody = new JSONObject();
		JSONObject params = new JSONObject();
		try {
			params.put("userGuid",util.getUSERID());
			mybody.put("Params", params.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The user id is sent twice: once inside the body as userGuid and once as the third
		// postJson argument.
		HttpUtil.getInstance(getActivity()).postJson(Constants.PERSCORE,
				mybody.toString(), util.getUSERID(), new StringHttpResponseListener() {
					@Override
					public void onSuccess(int statusCode, String content) {
						Log.i("个人积分", content);
						BaseEntity baseEntity = JSON.parseObject(content, BaseEntity.class);
						// Both conditions must hold to show data, so flag "1" with empty data
						// still falls to the zero branch.
						if(baseEntity.getFlag().equals("1") && !baseEntity.getData().equals("")){
							PersonScoreEntity scoreEntity=JSON.parseObject(baseEntity.getData(), PersonScoreEntity.class);
							// Total score and login count show bare numbers while the other values
							// get a unit suffix, and each value is turned into a String with +""
							// before formatDoubleKeep1.
							tv_totalScore.setText(OtherUtil.formatDoubleKeep1(scoreEntity.getTotalScore()+""));
							tv_loginTimes.setText(OtherUtil.formatDoubleKeep1(scoreEntity.getLoginTimes()+""));
							tv_today_score.setText(OtherUtil.formatDoubleKeep1(scoreEntity.getTotalScoreFromToday()+"")+"分");
							tv_month_score.setText(OtherUtil.formatDoubleKeep1(scoreEntity.getTotalScoreFromMonth()+"")+"分");
							tv_publishtipsTimes.setText(OtherUtil.formatDoubleKeep1(scoreEntity.getPublishtipsTimes()+"")+"条");
							tv_thumbTimes.setText(OtherUtil.formatDoubleKeep1(scoreEntity.getThumbTimes()+"")+"次");
							tv_videoTime.setText(OtherUtil.formatDoubleKeep1(scoreEntity.getVideoTime()+"")+"分钟");
							tv_commentTimes.setText(OtherUtil.formatDoubleKeep1(scoreEntity.getCommentTimes()+"")+"条");
							tv_answerPoints.setText(OtherUtil.formatDoubleKeep1(scoreEntity.getAnswerPoints()+"")+"题");
							// The share count is appended without going through formatDoubleKeep1.
							textSharedCount.setText(scoreEntity.getNewsShareTimes()+"次");
						}else{
							// The else branch resets the same ten views the success branch fills,
							// so every view shows a value whichever branch runs.
							tv_totalScore.setText("0");
							tv_loginTimes.setText("0");
							tv_today_score.setText("0分");
							tv_month_score.setText("0分");
							tv_publishtipsTimes.setText("0条");
							tv_thumbTimes.setText("0次");
							tv_videoTime.setText("0分钟");
							tv_commentTimes.setText("0条");
							tv_answerPoints.setText("0题");
							textSharedCount.setText("0次");
						}
					}
					@Override
					public void onFailure(int statusCode, String content,
							Throwable error) {
						// Failures never touch the views, which keep their layout text, and only
						// the reply body and user id are logged.
						Log.i("fi", content);
						Log.i("fi", util.getUSERID());
					}
				});
	}
}
