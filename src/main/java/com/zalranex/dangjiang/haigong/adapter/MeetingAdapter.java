/*
 * Binds a list of meeting records into list rows, reusing recycled rows through a ViewHolder kept
 * in each row's tag. For each row getView fills five labels with bold-captioned HTML text and
 * picks one image address from the record's show-image value. It also attaches a click handler
 * that opens the meeting detail screen with the record id. The caller's list is held by reference,
 * so getCount, getItem and getView all read whatever that list holds at the time.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.MeetingDetailActivity;
import com.zalranex.dangjiang.haigong.entity.MeetingEntity;

import java.util.List;

public class MeetingAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Assigned straight from the constructor argument rather than copied, so adding or removing
	 * items in the caller's list changes what this adapter shows once the list view refreshes.
	 */
	private List<MeetingEntity> Data;
	private BitmapUtils bitmapUtils;
	private boolean isOver=false;
	public void setOver(boolean isOver){
		this.isOver=isOver;
	}
	// 构造方法,用来加载数据
	public MeetingAdapter(Context context, List<MeetingEntity> Data) {
		this.Data = Data;
		this.inflater = LayoutInflater.from(context); // 加载布局
		this.bitmapUtils = new BitmapUtils(context); // 加载图片
		this.context = context;
	}

	// 适配器中加载的总条数
	@Override
	public int getCount() {
		return Data.size();
	}

	// 获取当前的一个条目
	@Override
	public Object getItem(int position) {
		return Data.get(position);
	}

	// 获取当前条目的id
	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so an item's id changes if the list is reordered or
		// an earlier item is removed.
		return position;
	}

	// ViewHolder相当于一个id包,如果他是空的的话会不断的查找id,就会很耗性能,所以new一个他节省性能
	@SuppressLint("SetTextI18n")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 声明一个ViewHolder对象,目的是节省性能
		ViewHolder holdview;
		if (convertView == null) { // 当历史缓存为空时,从头开始加载,否则使用历史缓存
			// 为布局文件加载为View对象,相当于:inflater inf=getLayoutInflater();以及inf.inflate(R.layout.item, null);
			convertView = inflater.inflate(R.layout.item_meeting, null);
			// 创建一个ViewHolder
			holdview = new ViewHolder();
			holdview.tv_state = (TextView) convertView.findViewById(R.id.tv_meetingcreastude);
			holdview.tv_name = (TextView) convertView.findViewById(R.id.tv_meetingtitle);
			holdview.tv_date = (TextView) convertView.findViewById(R.id.tv_meetingcreattime);
			holdview.tv_creat = (TextView) convertView.findViewById(R.id.tv_meetingcreat);
			holdview.tv_type = (TextView) convertView.findViewById(R.id.tv_meetingtype);
			holdview.iv_pic = (ImageView) convertView.findViewById(R.id.iv_huijy);
			convertView.setTag(holdview);
		} else {
			// The cast holds because every row inflated in the branch above is given a ViewHolder
			// tag before it is returned.
			holdview = (ViewHolder) convertView.getTag();
		}

		// 实体类中取出来的一条记录
		final MeetingEntity entity = Data.get(position);
        holdview.tv_name.setText(entity.getMeetingName());
		// Each label joins a bold caption to the record value and parses the whole string as HTML,
		// so markup inside the record values is rendered as well.
		holdview.tv_creat.setText(Html
				.fromHtml("<b>创建单位:</b>" + entity.getCreateUnitName()));
		String startTime=entity.getStartTime();
		// Drops the last three characters, e.g. a ten-character value keeps its first seven;
		// startTime must be non-null and at least three characters long or substring throws.
		String data=startTime.substring(0,startTime.length()-3);
		holdview.tv_date.setText(Html.fromHtml("<b>开始时间:</b>"+data));
		holdview.tv_type.setText(Html
				.fromHtml("<b>会议类型:</b>" + entity.getMeetingTypeName()));
		holdview.tv_state.setText(Html.fromHtml("<b>状态:</b>" + entity.getMeetingState()));
		// 加载图片
		if(!TextUtils.isEmpty(entity.getShowImage())){
		// 取出图片
		if(entity.getShowImage().contains("|")){
			// When the value contains '|', the second segment is shown, e.g. "a|b" shows "b".
			// If nothing follows the first '|', pic[1] is empty and the default image is shown.
			String[] pic=entity.getShowImage().split("\\|", -1);
			ImageLoader.displayImage(holdview.iv_pic,pic[1],R.mipmap.defultdang);
		}else{
			ImageLoader.displayImage(holdview.iv_pic,entity.getShowImage(),R.mipmap.defultdang);
		}
		}else{
			// With no image address, an empty path is passed with the same default resource as the
			// other two branches.
			ImageLoader.displayImage(holdview.iv_pic,"",R.mipmap.defultdang);
		}
		//点击事件跳转
		convertView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent mIntent=new Intent(context, MeetingDetailActivity.class);
				// The record id travels to the detail screen under the "meetid" key.
				mIntent.putExtra("meetid",entity.getId());
				context.startActivity(mIntent);
			}
		});
		return convertView;
	}

	// 声明一个id包,用来包住视图上的需要动态赋值的控件
	class ViewHolder {
		TextView tv_date,tv_name,tv_creat,tv_type,tv_state;
		ImageView iv_pic;
	}
}
