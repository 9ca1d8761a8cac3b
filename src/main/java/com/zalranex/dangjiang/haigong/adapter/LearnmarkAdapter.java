/*
 * Lists MyCourseEntity courses in a classic ListView row, caching each row's views in a ViewHolder
 * stored as the view's tag. Each row shows the image, name, view count, study hours, learning
 * state and record time. Tapping a row passes its course guid to VideoCourseService.checkVideo.
 * Rows come from addData, which appends, or setData, which swaps in the caller's list.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.MyCourseEntity;
import com.zalranex.dangjiang.haigong.services.VideoCourseService;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class LearnmarkAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MyCourseEntity> myCourseEntities = new ArrayList<>();
	private SharePreferenceUtil util;
	private BitmapUtils bitmapUtils;
	private Context context;

	public LearnmarkAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
		util = new SharePreferenceUtil(context);
		this.context = context;
	}

	/**
	 * Appends without notifying, so the caller must call notifyDataSetChanged afterwards.
	 */
	public void addData(List<MyCourseEntity> data) {
		myCourseEntities.addAll(data);
	}

	/**
	 * Keeps the caller's list object itself, so later addData calls append into that same list. No
	 * redraw is triggered here.
	 */
	public void setData(List<MyCourseEntity> data) {
		myCourseEntities = data;
	}

	@Override
	public int getCount() {
		return myCourseEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return myCourseEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder = null;
		if (convertView == null) {
			viewholder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_learnmark, null);
			viewholder.iv_pic = (ImageView) convertView
					.findViewById(R.id.iv_newspic);
			viewholder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_newsname);
			viewholder.tv_date = (TextView) convertView
					.findViewById(R.id.tv_newsdate);
			viewholder.tv_pl = (TextView) convertView
					.findViewById(R.id.tv_newspl);
			viewholder.tv_zan = (TextView) convertView
					.findViewById(R.id.tv_newszan);
			viewholder.tv_data = (TextView) convertView
					.findViewById(R.id.tv_learndate);
			// The holder is tagged on the new view so a recycled view skips the findViewById
			// lookups on the else branch.
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		final MyCourseEntity dataEntity = myCourseEntities.get(position);
		ImageLoader.displayImage(viewholder.iv_pic, dataEntity.getImgUrl());
		viewholder.tv_name.setText(dataEntity.getCourseName());
		// The view count and period are shown with fixed unit suffixes, so a period of 3 shows as
		// "3学时".
		viewholder.tv_date.setText(dataEntity.getViewCount()+"次");
		viewholder.tv_pl.setText(dataEntity.getPeriod() + "学时");
		// State 1 shows "in progress" and state 2 shows "completed", each with its own background.
		// Any other value leaves the label and background as the recycled view last had them.
		if (dataEntity.getCourseLearnState() == 1) {
			viewholder.tv_zan.setText("学习中");
			viewholder.tv_zan.setBackgroundResource(R.drawable.loginbtn4);
		} else if (dataEntity.getCourseLearnState() == 2) {
			viewholder.tv_zan.setText("已完成");
			viewholder.tv_zan.setBackgroundResource(R.drawable.loginbtn5);
		}
		viewholder.tv_data.setText(dataEntity.getRecordTime());
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The row's context is cast to Activity, so the context given to the constructor,
				// whose inflater built the row, must be an Activity.
				VideoCourseService.checkVideo((Activity) v.getContext(),dataEntity.getCourseGuid());
			}
		});
		return convertView;
	}
	class ViewHolder {
		TextView tv_name;
		TextView tv_date;
		TextView tv_pl;
		TextView tv_zan;
		TextView tv_data;
		ImageView iv_pic;
	}

}
