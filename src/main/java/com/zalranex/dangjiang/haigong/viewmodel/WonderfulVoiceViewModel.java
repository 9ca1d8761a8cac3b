/*
 * Loads pages of course entries under one fixed course class and passes them to the adapter given
 * at construction. getListData builds a JSON body and posts it. It then checks the reply's flag
 * and data and either replaces or appends the adapter's data. Refresh or load-more completion is
 * reported through the registered callback. The inherited page counter carries over between calls:
 * a refresh resets it, a load-more advances it, and a failed load-more rolls it back.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.adapter.WonderfulVoiceAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WonderfulVoiceViewModel extends ViewModel
{
	private final String WONDERFUL_VOICE_COURSE_CLASS_ID = "7801a067-4f4e-4b75-8c55-cfa5819baca5";	//精彩声音课程类ID

	private WonderfulVoiceAdapter mWonderfulVoiceAdapter = null;	//精彩声音适配器
	
	private String mUserId = null;	//用户ID

	
	public WonderfulVoiceViewModel(WonderfulVoiceAdapter wonderfulVoiceAdapter, String userId)
	{
		super();
		mWonderfulVoiceAdapter = wonderfulVoiceAdapter;
		mUserId = userId;
	}

	@Override
	public void init()
	{
		getListData(false);
	}

	@Override
	public void getListData(final boolean isLoadMore)
	{
		// Params carries the filter as a JSON string nested inside the body, not as a nested
		// object.
		JSONObject dataJson = new JSONObject();
		JSONObject params = new JSONObject();
		
		try
		{
			params.put("CourseClassFirst", WONDERFUL_VOICE_COURSE_CLASS_ID);
			dataJson.put("Params", params.toString());
			// For example, with page at 3 a load-more sends pageIndex "4", and if that request
			// fails, onFailure sets page back to 3; a refresh always sends "1".
			if(isLoadMore)
			{
				page++;
			}
			else
			{
				page = 1;
			}
			dataJson.put("pageIndex", page+"");
			dataJson.put("pageSize", "20");
			Log.v("fi", dataJson.toString());
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
		HttpUtil.getInstance(mApp).postJson(Constants.GETCOURSESDATA, dataJson.toString(), null, new StringHttpResponseListener(true) {
			@Override
            public void onFailure(int statusCode, String string, Throwable error)
			{
				Log.v("fi", string);
				if (isLoadMore)
				{
					page--;
				}
				if (getOnViewModelCallback() != null)
				{
					getOnViewModelCallback().onLoadMoreComplete(false);
					getOnViewModelCallback().onRefreshComplete();
				}
            }

            @Override
            public void onSuccess(int arg0, String arg1)
            {
            	Log.v("课程中心", arg1);

            	try
				{
            		BaseEntity baseEntity = JSON.parseObject(arg1, BaseEntity.class);
					
					// A flag other than "1", or empty data, counts as no result, and both
					// completion callbacks fire so the refresh and load-more states both end.
					if (baseEntity.getFlag().equals("1") && !TextUtils.isEmpty(baseEntity.getData()))//判断是否有数据
					{
						List<KCcenterEntity> kCenterEntityList = JSON.parseArray(baseEntity.getData(), KCcenterEntity.class);

						// With no registered callback the adapter is also left untouched, so
						// results reach the list only when a callback is set.
						if (kCenterEntityList != null && getOnViewModelCallback() != null)
						{
							if (isLoadMore)
							{
								mWonderfulVoiceAdapter.addData(kCenterEntityList);		
								getOnViewModelCallback().onLoadMoreComplete(true);
							}
							else
							{
								mWonderfulVoiceAdapter.setData(kCenterEntityList);
								getOnViewModelCallback().onRefreshComplete();
							}
						}
					}
					else
					{
						if (getOnViewModelCallback() != null)
						{
							getOnViewModelCallback().onLoadMoreComplete(false);
							getOnViewModelCallback().onRefreshComplete();
						}
					}
				} 
            	catch (Exception e) 
            	{
            		System.out.print("");
					// A missing flag or a reply that cannot be parsed ends up here and ends both
					// load states, as a failure does.
					if (getOnViewModelCallback() != null)
					{
						getOnViewModelCallback().onLoadMoreComplete(false);
						getOnViewModelCallback().onRefreshComplete();
					}
				}
            }
        });
	}

}
