/*
 * Shows one course for study: it plays the course video, shows course info and comments in two
 * tabs, lets the user post comments that mention other users, and toggles a recommendation on the
 * course. onCreate sends two requests. One checks the user's yearly and daily study status and may
 * start a repeating study-credit timer. The other loads the course into dataEntity, builds the
 * tabs, then starts playback. Once the video starts rendering, the playback position is restored
 * from the local cache and then saved on a timer. mMyHandler runs both timers, and onDestroy
 * cancels them.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.view.EmojiEditText;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyViewAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.db.DBManage;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.CommentSelectUserEntity;
import com.zalranex.dangjiang.haigong.entity.CommentUsers;
import com.zalranex.dangjiang.haigong.entity.CoursePeriodInfoEntity;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.entity.KCconmentEntity;
import com.zalranex.dangjiang.haigong.entity.MediaInfoCache;
import com.zalranex.dangjiang.haigong.fragmentcurriculum.Fragmentcurr_commen;
import com.zalranex.dangjiang.haigong.fragmentcurriculum.Fragmentcurr_info;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.services.IntegralManage;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.PromptUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.view.KcCommentWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public class CurriculumDetailActivity extends FragmentActivity {
	private GiraffePlayer player;

	private KCcenterEntity dataEntity;
	private Button btnRecomment = null;
	private SharePreferenceUtil util;
	private DBManage dbManage = null;
	public static final int CALL_CONTACTS = 0;
	private EditText et_pinglun;
	private KcCommentWindow window;
	private NavigationTabStrip mTopNavigationTabStrip;
	private ViewPager mViewPager;
	VideoView view;
	private List<Fragment> fragments;
	private MyViewAdapter myViewAdapter;
	private Fragmentcurr_commen mFragmentcurr_commen = null;
	private Fragmentcurr_info mFragmentcurr_info = null;
	private PromptUtil mPromptUtil = PromptUtil.getInstance();
	private boolean isExcellentCourse = false;

	/**
	 * Opens the course detail screen for a course id. An empty id shows a failure toast and
	 * launches nothing. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen, and
	 * CLEAR_TOP reuses an existing instance of it in the task.
	 */
	public static void start(Context context, String courseGuid) {
		Intent intent = new Intent();
		intent.setClass(context, CurriculumDetailActivity.class);
		if (TextUtils.isEmpty(courseGuid)){
			ToastUtils.showToast(context.getString(R.string.player_failer));
			return;
		}
		intent.putExtra("getCourseGuid", courseGuid);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	private String mCourseGuid = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_curriculumdetail);
		// The views and preferences are looked up before the two requests are sent, because the
		// response callbacks read util and btnRecomment.
		util = new SharePreferenceUtil(this);
		et_pinglun = (EditText) findViewById(R.id.et_pinglun);
		btnRecomment = (Button) findViewById(R.id.btnRecomment);
		mCourseGuid = getIntent().getStringExtra("getCourseGuid");
		getInitCoursePeriodInfo(mCourseGuid);
		entity(mCourseGuid);
		btnRecomment.setOnClickListener(mClickListener);
		et_pinglun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// dataEntity is null until entity() succeeds, so tapping the comment box before
				// the course loads does nothing.
				if (dataEntity == null) {
					return;
				}
				window = new KcCommentWindow(CurriculumDetailActivity.this,dataEntity.getCourseGuid());
				window.setOnCommentListener(onCommentListener);
				window.setCallListener(mCallListener);
				window.showAtLocation((View) findViewById(R.id.ll_curride),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});

		dbManage = DBManage.getInstance(ExampleApplication.getAppContext());
		player = new GiraffePlayer(this);
		player.onComplete(new Runnable() {
			@Override
			public void run() {

			}
		}).onInfo(new GiraffePlayer.OnInfoListener() {
			@Override
			public void onInfo(int what, int extra) {
				switch (what) {
					case MediaPlayer.MEDIA_INFO_BUFFERING_START:
						break;
					case MediaPlayer.MEDIA_INFO_BUFFERING_END:
						break;
					// By this point playback was started from entity(), after dataEntity was set,
					// so dataEntity can be read here. The cache is keyed by type 0 and the course
					// id.
					case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:// 视频开始渲染
						// 恢复上次的播放位置，并开始定时保存进度
						MediaInfoCache mediaInfoCache = dbManage.getMediaInfoCache(0, dataEntity.getCourseGuid());
						if (mediaInfoCache != null){
							player.seekTo(mediaInfoCache.getPlayPosition(),false);
						}
						// The first position save runs 5 s after rendering starts. Each later save
						// runs 4 s after the one before, through message 1 in mMyHandler.
						mMyHandler.sendEmptyMessageDelayed(1,5000);
						break;
					case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
						break;
					case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
						break;
					case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
						break;
				}
			}
		}).onError(new GiraffePlayer.OnErrorListener() {
			@Override
			public void onError(int what, int extra) {
				Toast.makeText(getApplicationContext(), "播放错误", Toast.LENGTH_SHORT).show();
			}
		});
		player.setOnPlayChangeListener(new GiraffePlayer.OnPlayChangeListener() {
			@Override
			public void position(int position) {
			}
		});
		long duration = player.getDuration();
		IntentFilter intentFilter = new IntentFilter("com.zalranex.bofang");
		registerReceiver(broadcastReceiver, intentFilter);
	}

	/**
	 * Asks the server for the user's progress on this course and reacts to the result. The body is
	 * an outer JSON object whose "Params" field holds the inner parameters as a JSON string.
	 * Without a stored user id a toast is shown, and the request still goes out without UserGuid.
	 */
	private void getInitCoursePeriodInfo(String courseGuid) {

		JSONObject jSONObject = new JSONObject();
		JSONObject Param = new JSONObject();
		try {
			Param.put("CourseGuid",courseGuid);
			if (!TextUtils.isEmpty(util.getUSERID())) {
				Param.put("UserGuid", util.getUSERID());
			} else {
				Toast.makeText(CurriculumDetailActivity.this, "您还没有登录", Toast.LENGTH_SHORT).show();
			}
			Param.put("tci_id", "1");
			jSONObject.put("Params",Param.toString());
			Log.i("初始化课程学时信息",jSONObject.toString());
			HttpUtil.getInstance(getApplicationContext())
					.postJson(Constants.INITCOURSEPERIODINFO, jSONObject.toString(),util.getUSERID() ,new StringHttpResponseListener() {

						@Override
						public void onFailure(int httpStatusCode, String response, Throwable error) {
							Log.i("初始化课程学时信息1",response+"");
							Toast.makeText(CurriculumDetailActivity.this, response, Toast.LENGTH_SHORT).show();
						}

					@Override
					public void onSuccess(int httpStatusCode, String response) {
						try {

							Log.i("初始化课程学时信息2",response);

							BaseEntity base = JSON.parseObject(response, BaseEntity.class);
							CoursePeriodInfoEntity coursePeriodInfoEntity = JSON.parseObject(base.getData(), CoursePeriodInfoEntity.class);
							// STANDARD results (either comment state) and DAYLIMIT only show a
							// message. Every other result, including NOTJF, starts the
							// study-credit timer: message 0 fires after 72 s (72 * 1000 ms).
							if ("STANDARD".equals(coursePeriodInfoEntity.getResult())&&"UNCOMMENT".equals(coursePeriodInfoEntity.getIsComment())){
								mPromptUtil.toastMsg(CurriculumDetailActivity.this,"您今年已经完成了该门课程，现在可以写下学习小结！");
							}else if ("STANDARD".equals(coursePeriodInfoEntity.getResult())&&"COMMENT".equals(coursePeriodInfoEntity.getIsComment())){
								mPromptUtil.toastMsg(CurriculumDetailActivity.this,"您今年已经完成了该门课程，可以选择其他课程学习！");
							}else if ("DAYLIMIT".equals(coursePeriodInfoEntity.getResult())){
								mPromptUtil.toastMsg(CurriculumDetailActivity.this,"今天您已经学习了4个学时了，休息一下，明天再学吧！");
							}else if ("NOTJF".equals(coursePeriodInfoEntity.getResult())){
								Toast.makeText(CurriculumDetailActivity.this,"积分已达上限，今日继续观看视频将不再积分！",Toast.LENGTH_SHORT).show();
								mMyHandler.sendEmptyMessageDelayed(0, 72 * 1000);
							}else {
								mMyHandler.sendEmptyMessageDelayed(0, 72 * 1000);
							}
						} catch (Exception e) {
							Toast.makeText(CurriculumDetailActivity.this,"加载出错，请稍后重试", Toast.LENGTH_SHORT).show();
						}
					}
				});
		} catch (Exception e) {
		}


	}

	/**
	 * 评论框选人回调
	 */
	EmojiEditText.OnCallListener mCallListener = new EmojiEditText.OnCallListener() {
		// Opens the user picker for mentions when the comment box asks for one. The picked users
		// come back through onActivityResult.
		@Override
		public void onCall() {
			CommentSelectUsersActivity.start(CurriculumDetailActivity.this,getIntent().getStringExtra("getCourseGuid"),2,0);
		}
	};

	/**
	 * 评论回调
	 */
	KcCommentWindow.OnCommentListener onCommentListener = new KcCommentWindow.OnCommentListener() {
		// A comment posted successfully reloads the comments tab. mFragmentcurr_commen exists only
		// after initUI has run, which the comment window itself requires.
		@Override
		public void onCommentSuccess() {
			mFragmentcurr_commen.onRefresh();
		}

		@Override
		public void onCommentFailer() {

		}
	};

	/**
	 * Loads the course record, with needSourceUrl set so that the response includes the video URL.
	 * The first element of the returned array becomes dataEntity. After that the tabs are built,
	 * and playback starts only when the URL is non-empty.
	 */
	private void entity(String courseGuid) {
		String url = Constants.GetCourseDataById;
		JSONObject jSONObject = new JSONObject();
		JSONObject Param = new JSONObject();
		try {
			Log.d("ssss", courseGuid);

			Param.put("CourseGuid", courseGuid);
			Param.put("tci_id", 1);
			Param.put("needSourceUrl","true");
			if (!TextUtils.isEmpty(util.getUSERID())) {
				Param.put("UserGuid", util.getUSERID());
			} else {
				Toast.makeText(CurriculumDetailActivity.this, "您还没有登录", Toast.LENGTH_SHORT).show();
			}

			jSONObject.put("Params",Param.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.v("课程", jSONObject.toString());
		HttpUtil.getInstance(getApplicationContext())
				.postJson(url, jSONObject.toString(),util.getUSERID() ,new StringHttpResponseListener() {

					@Override
					public void onFailure(int httpStatusCode, String response, Throwable error) {
						Log.v("课程列表", response);
						Toast.makeText(CurriculumDetailActivity.this, response, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(int httpStatusCode, String response) {
						try {
							Log.v("课程列表", response);

							BaseEntity base = JSON.parseObject(response, BaseEntity.class);
							List<KCcenterEntity> questionList = new ArrayList<>();
							questionList.addAll(JSON.parseArray(base.getData(), KCcenterEntity.class));
							dataEntity = questionList.get(0);
							// initUI needs dataEntity, because both fragments are created from it.
							initUI();
							if (questionList.size() > 0 && !TextUtils.isEmpty(questionList.get(0).getVideoUrl())) {
								Uri uri = Uri.parse(questionList.get(0).getVideoUrl());
								player.play(questionList.get(0).getVideoUrl());
								player.setTitle(questionList.get(0).getCourseName());
								// The recommend button is shown only for courses that have a
								// recommended start time. Its label starts in the "cancel" state
								// when the user has already recommended the course.
								if (!StringUtils.isEmpty(dataEntity.getRecommendedStartTime())){
									isExcellentCourse = true;
									btnRecomment.setVisibility(View.VISIBLE);
									mFragmentcurr_info.setRecommendNember(dataEntity.getRecommendedNumber());
									if (dataEntity.getIsRecommended() == 1){
										btnRecomment.setText("取消推荐");
									}
								}
							} else {
								Toast.makeText(CurriculumDetailActivity.this, "无效视频", Toast.LENGTH_SHORT).show();
							}

						} catch (Exception e) {

						}
					}
				});

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (player != null) {
			player.onResume();
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMyHandler.removeMessages(0);
		mMyHandler.removeMessages(1);
		mMyHandler.removeCallbacksAndMessages(null);
		unregisterReceiver(broadcastReceiver);
		onCommentListener = null;
		if (player != null) {
			player.onDestroy();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (player != null) {
			player.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public void onBackPressed() {
		// The player gets the back press first. The activity only closes when the player does not
		// consume it.
		if (player != null && player.onBackPressed()) {
			return;
		}
		super.onBackPressed();
	}

	/**
	 * Builds the two tabs, with course info at index 0 and comments at index 1. The fragment
	 * fields are kept so that later callbacks can refresh the comments or update the recommend
	 * count.
	 */
	private void initUI() {
		mTopNavigationTabStrip = (NavigationTabStrip) findViewById(R.id.wodegold_nts_top);
		mViewPager = (ViewPager) findViewById(R.id.vp_gold);

		fragments = new ArrayList<Fragment>();
		mFragmentcurr_info = Fragmentcurr_info.newInstance(dataEntity);
		fragments.add(mFragmentcurr_info);
		mFragmentcurr_commen = Fragmentcurr_commen.newInstance(dataEntity);
		fragments.add(mFragmentcurr_commen);

		FragmentManager fragmentManager = getSupportFragmentManager();
		myViewAdapter = new MyViewAdapter(fragmentManager, fragments);

		mViewPager.setAdapter(myViewAdapter);

		//设置选项卡
		setUI();
	}

	private void setUI() {
		// Set ViewPager for NavigationTabStrip.
		mTopNavigationTabStrip.setViewPager(mViewPager, 0);
	}

	@Override
	public void onPause() {
		super.onPause();

		if (player != null) {
			player.onPause();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles the mention picker's result. Each selected user is appended to the open comment
		// window. window is set only after the comment box has been tapped.
		if (requestCode == CALL_CONTACTS){
			if (resultCode == RESULT_OK){
				CommentSelectUserEntity users = data.getParcelableExtra("key1");
				if (users != null){
					for (CommentUsers user : users.getSelectList()){
						window.addCallText(user.getUserGuid(),user.getUserName());
					}
				}
			}
		}
	}

	/**
	 * 添加艾特
	 */
	public void addCall(KCconmentEntity mKCconmentEntity) {
		// The click opens the comment window, but only if the course has loaded. The mention is
		// added 500 ms later, so a window already exists when addCallText runs.
		et_pinglun.performClick();
		et_pinglun.postDelayed(new Runnable() {
			@Override
			public void run() {
				window.addCallText(mKCconmentEntity.getUserGuid(), mKCconmentEntity.getUserName());
			}
		},500);
	}

	/**
	 * 添加和移除推荐
	 */
	public void serupRecommendState() {
		// Sends Type 2 to remove the recommendation when the course is currently recommended
		// (isRecommended == 1), and Type 1 to add it otherwise. The local state changes only after
		// a response arrives.
		ArrayMap<String,Object> postModel = new ArrayMap<>();
		postModel.put("CourseGuid",mCourseGuid);
		if (dataEntity.getIsRecommended() == 1){
			//设置取消推荐
			postModel.put("Type",2);
		}else {
			//设置推荐
			postModel.put("Type",1);
		}
		HttpRequest.getInstance().postRequest(Constants.SETUP_COURSE_RECOMMEND, postModel, new RequestCallBack<String>() {
			@Override
			public void onResponse(String response) {
				// Flips the local flag, the button label and the count. For example, a recommended
				// course with count 5 sends Type 2, then becomes unrecommended with count 4, and
				// the info tab shows 4.
				int num = dataEntity.getRecommendedNumber();
				if (dataEntity.getIsRecommended() == 1){
					dataEntity.setIsRecommended(0);
					btnRecomment.setText("我要推荐");
					num--;
				}else {
					dataEntity.setIsRecommended(1);
					btnRecomment.setText("取消推荐");
					num++;
				}
				dataEntity.setRecommendedNumber(num);
				mFragmentcurr_info.setRecommendNember(num);
			}

			@Override
			public void onError(Request request, HttpException e) {
				super.onError(request, e);
				ToastUtils.showToast(e.getMessage());
			}
		});
	}

	/**
	 * Runs both repeating timers, and each message reschedules itself. Message 0 fires every 72 s
	 * and credits study time only while the video is playing. Message 1 saves the playback
	 * position every 4 s. Both keep running until onDestroy removes the messages.
	 */
	private Handler mMyHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){
				case 0:
					if (player.isPlaying()){
						//添加学时中
						IntegralManage.getInstance().addStudyIntegral(dataEntity.getCourseGuid());
					}
					mMyHandler.sendEmptyMessageDelayed(0, 72 * 1000);
					break;
				case 1:
					dbManage.insertMediaInfoCache(0,dataEntity.getCourseGuid(),player.getCurrentPosition());
					mMyHandler.sendEmptyMessageDelayed(1, 4 * 1000);
					break;
			}
		}
	};
	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};

	View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()){
				case R.id.btnRecomment:
					serupRecommendState();
					break;
			}
		}
	};
}
