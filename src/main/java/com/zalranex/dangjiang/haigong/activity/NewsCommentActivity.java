/*
 * Shows a paged list of comments for one news item, chosen by the "newsid" intent extra, and lets
 * the user post a new comment from a popup. getcontent sends a JSON body with a page index and a
 * fixed page size of 10 to the comment endpoint. It merges the reply into Data, which
 * NewsCommentAdapter renders. Pull-to-refresh resets page to 1 and load-more raises it by one.
 * CommentWindow is an inner class opened by tapping the input box; after a successful post it
 * reloads page 1 through the outer getcontent, so it shares the page counter and list with the
 * activity.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.NewsCommentAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.NewCommentEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsCommentActivity extends BaseActivity implements View.OnClickListener{
	private NewsCommentAdapter adapter;
	private XListView lv_newscomment;
	/**
	 * Backing list handed to the adapter and changed in place, so every change has to be followed
	 * by adapter.notifyDataSetChanged to show up.
	 */
	private List<NewCommentEntity> Data=new ArrayList<NewCommentEntity>();
	/**
	 * One-based index of the last requested page: load-more adds one, while refresh and a
	 * successful comment post set it back to 1.
	 */
	private int page=1;
	
	private SharePreferenceUtil util;
	
    private EditText editText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newscomment);
		util = new SharePreferenceUtil(this);
		setLeftClick();
		setBarTitle("评论");
		Data.clear();
		
		editText = (EditText) findViewById(R.id.et_pinglun);
		editText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The news id falls back to 0 when the extra is absent, the same default
				// getcontent uses.
				CommentWindow windowj=new CommentWindow(NewsCommentActivity.this, getIntent().getIntExtra("newsid", 0));
				windowj.showAtLocation((View) findViewById(R.id.ll_jjsjs), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		
		
		lv_newscomment=(XListView) findViewById(R.id.lv_newscomment);
		adapter=new NewsCommentAdapter(this, Data);
		lv_newscomment.setAdapter(adapter);
		getcontent(page);
        lv_newscomment.setXListViewListener(new XListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
				// The list is cleared and redrawn right away so old rows disappear while page 1
				// loads; the page-1 reply clears it again before adding rows.
				Data.clear();
				adapter.notifyDataSetChanged();
				lv_newscomment.setRefreshTime(GetTime.getDate());
				page=1;
				getcontent(page);
				
			}
			
			@Override
			public void onLoadMore() {
				page=page+1;
				getcontent(page);
			}
		});
        
	}
	@Override
	public void onClick(View v) {
		
	}
	 /**
	  * Builds {"Params": "<newId object as a string>", "pageIndex": n, "pageSize": 10} and posts
	  * it with the stored user id; the reply's data field is parsed as a NewCommentEntity array.
	  */
	 private void getcontent(final int pageIndex) {
		 JSONObject params = new JSONObject();
		 JSONObject postBody = new JSONObject();
		try {
			params.put("newId", getIntent().getIntExtra("newsid", 0));
			// Params carries the nested object serialized to a string, not as a JSON object.
			postBody.put("Params",params.toString());
			postBody.put("pageIndex", pageIndex);
			postBody.put("pageSize", 10);
		} catch (JSONException e) {

			e.printStackTrace();
		}
		String fil=postBody.toString();
		Log.v("fil", fil);
		
		HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GETNEWSCOMMENT, postBody.toString(), util.getUSERID(), new StringHttpResponseListener() {


			@Override
			public void onFailure(int statusCode, String string, Throwable t) {
				Log.v("fil", string);
				// Both indicators are stopped because the failing request could have come from
				// either a refresh or a load-more.
				lv_newscomment.stopRefresh();
				lv_newscomment.stopLoadMore();
			}
			@Override
			public void onSuccess(int statusCode, String content) {
				Log.v("评论", content);
				BaseEntity entity=JSON.parseObject(content, BaseEntity.class);
				// Clearing on page 1 makes a refresh or post-comment reload replace the list
				// instead of appending the same comments again.
				if (pageIndex==1) {
				Data.clear();
									}
				// Only a non-empty data payload is parsed and appended; the adapter is notified in
				// either case.
				if(!TextUtils.isEmpty(entity.getData())){
	            List<NewCommentEntity> list=JSON.parseArray(entity.getData(),NewCommentEntity.class);
	            Data.addAll(list);
	            lv_newscomment.stopRefresh();
	            lv_newscomment.stopLoadMore();
	            // A full page means more may follow, so load-more stays enabled; for example 7
	            // rows on page 3 turns it off.
	            if (list.size()==10) {
					lv_newscomment.setPullLoadEnable(true);
										}
				else {
					lv_newscomment.setPullLoadEnable(false);
					}
				}
				adapter.notifyDataSetChanged();
				
			}
		});
	}
	
	/**
	 * Popup with a text box and publish and cancel buttons; it posts a comment for the news id it
	 * was built with.
	 */
	public class CommentWindow extends PopupWindow implements android.view.View.OnClickListener{

		private View mMenuView;
		private EditText editText;
		private TextView cancel_pl;
		private TextView sure_pl;
		
		private SharePreferenceUtil util;
		private int newid;
		
		private Context context;
		
		@SuppressLint("InflateParams")
		public CommentWindow(Activity context, int newid) {
			super(context);
			this.context = context;
			this.newid = newid;
			util=new SharePreferenceUtil(context);
			LayoutInflater inflater=(LayoutInflater)context
					.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			
			mMenuView=inflater.inflate(R.layout.alert_pop, null);
			
			cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
			sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
			
			editText=(EditText) mMenuView.findViewById(R.id.et_pinglun);
			
			cancel_pl.setOnClickListener(this);
			sure_pl.setOnClickListener(this);
			
			this.setContentView(mMenuView);	
			this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);  
            // Focusable so the EditText can take keyboard input while the popup is shown.
            this.setFocusable(true);  
            this.setAnimationStyle(R.style.PopupAnimation);  
            // Translucent black ARGB color drawn behind the popup content.
            ColorDrawable dw = new ColorDrawable(0xb0000000);  
            this.setBackgroundDrawable(dw);  
            // a tap above the popup content dismisses the window
            mMenuView.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int top = mMenuView.findViewById(R.id.pop_layout).getTop();
					int y = (int) event.getY();
						if (event.getAction() == MotionEvent.ACTION_UP) {
							if(y < top){
								dismiss();
							}
						}
						
					// Returning true consumes every touch on the root view, not only the
					// dismissing taps.
					return true;
				}
			});
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_fabiao:
				plun();
				break;
			case R.id.cancel_pl:
				dismiss();
				break;

			default:
				break;
			}
		}
		/**
		 * Rejects text whose trimmed length is under 5, for example "  abcd " trims to 4 and only
		 * shows a toast. Otherwise it sends commentText (untrimmed), newId and, when a user id is
		 * stored, userGuid.
		 */
		private void plun() {
			JSONObject object=new JSONObject();
			try {
				if (editText.getText().toString().trim().length()<5) {
					Toast.makeText(context, "评论字符要大于5个哦", Toast.LENGTH_SHORT).show();
					return;
				}
				object.put("commentText",editText.getText().toString());
				// Only the log line is URL-encoded; the body keeps the raw text.
				Log.v("fi",URLEncoder.encode(editText.getText().toString(), "UTF-8"));
				object.put("newId",newid);
				if (!TextUtils.isEmpty(util.getUSERID())) {
					object.put("userGuid", util.getUSERID());
				}
				else 
					Toast.makeText(context, "您还没有登录", Toast.LENGTH_SHORT).show();;
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The progress dialog is closed in both the success and the failure callback.
			mPromptUtil.showProgressDialog(NewsCommentActivity.this._this, "");
			HttpUtil.getInstance(context).postJson(Constants.NEWSCOMMENT, object.toString(), util.getUSERID(),new StringHttpResponseListener() {

				@Override
				public void onSuccess(int statusCode, String content) {
					Log.i("发表", content);
					BaseEntity entity=JSON.parseObject(content, BaseEntity.class);
					if (entity != null) {
						// Flag "2" is treated as a server-side refusal and its message is shown;
						// any other flag, or a null parse result, counts as success and reloads
						// page 1.
						if ("2".equals(entity.getFlag())) {
							Toast.makeText(_this, entity.getMsg(), Toast.LENGTH_SHORT).show();
						}else {
							Toast.makeText(_this, "发表成功", Toast.LENGTH_SHORT).show();
							page=1;
							getcontent(page);
						}
					}else {
						Toast.makeText(_this, "发表成功", Toast.LENGTH_SHORT).show();
						page=1;
						getcontent(page);
					}
					mPromptUtil.closeProgressDialog();
					dismiss();
				}
				
				@Override
				public void onFailure(int statusCode, String errorMsg, Throwable error) {
					Log.i("fi", errorMsg);
					// On failure the popup stays open with the typed text.
					mPromptUtil.closeProgressDialog();
				}
			});
		}
		
	}
}
