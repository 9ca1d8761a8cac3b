/*
 * Binds PersonFeeladdcomEntity comments into the same item_studycoments layout used for study
 * posts, showing avatar, name, unit, a shortened time and the comment text. It turns that shared
 * layout into a read-only comment row by removing the thumb count and hiding the delete control.
 * No click handlers are attached.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.view.RoundImageView;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.PersonFeeladdcomEntity;

import java.util.List;

public class StudyfeelAdapter extends BaseAdapter {
	/**
	 * Held by reference. It is read again on every getCount and getView call.
	 */
	private List<PersonFeeladdcomEntity> Data;
	private LayoutInflater inflater;

	private BitmapUtils bitmapUtils;
	private Context context;

	public StudyfeelAdapter(Context context, List<PersonFeeladdcomEntity> data) {
		this.Data = data;
		this.inflater = LayoutInflater.from(context);
		this.bitmapUtils = new BitmapUtils(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return Data.size();
	}

	@Override
	public Object getItem(int position) {
		return Data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder mHolder;
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_studycoments, null);
			mHolder.iv_pic = (RoundImageView) convertView.findViewById(R.id.iv_newspic);
			mHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_newsname);
			mHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_newsdate);
			mHolder.tv_pl = (TextView) convertView.findViewById(R.id.tv_newspl);
			mHolder.tv_zan = (TextView) convertView.findViewById(R.id.tv_newszan);
			mHolder.tv_stutyzan = (TextView) convertView.findViewById(R.id.tv_studyzan);
			mHolder.tv_dd = (TextView) convertView.findViewById(R.id.tv_dd);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		PersonFeeladdcomEntity dataEntity = Data.get(position);
		// GONE removes the thumb-count view from the layout, while tv_dd below is set to INVISIBLE
		// and so keeps its space in the row. Both are set on every bind, so recycled views stay
		// consistent.
		mHolder.tv_stutyzan.setVisibility(View.GONE);
		// No placeholder resource is passed here, unlike in the study post adapter.
		ImageLoader.displayImage(mHolder.iv_pic, dataEntity.getHeadImage());
		mHolder.tv_name.setText(dataEntity.getUserName());
		mHolder.tv_date.setText(dataEntity.getUnitName());
		// Drops the last three characters of createTime, so 19 characters become 16. Fewer than
		// three characters throws StringIndexOutOfBoundsException.
		String date = dataEntity.getCreateTime().substring(0, dataEntity.getCreateTime().length() - 3);
		mHolder.tv_pl.setText(date);
		mHolder.tv_zan.setText(dataEntity.getCommentText());
		mHolder.tv_dd.setVisibility(View.INVISIBLE);
		return convertView;
	}

	class ViewHolder {
		RoundImageView iv_pic;
		TextView tv_name, tv_date, tv_pl, tv_zan, tv_stutyzan,tv_dd;
	}
}
