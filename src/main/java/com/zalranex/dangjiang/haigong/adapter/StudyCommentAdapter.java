/*
 * Binds a list of StudyfeelEntity posts into item_studycoments rows, each showing avatar, name,
 * unit, a shortened creation time, the content and the thumb count. Tapping a row opens
 * StudyPersonFeelAcvtivty with the whole entity as the "Studyfeel" extra. A row shows a delete
 * control only when its user guid equals the user id stored in SharePreferenceUtil. Tapping that
 * control opens the dialogshow confirmation. Confirming calls getcontent, which posts the post's
 * lt_id to the DeleteLearningTips endpoint and toasts the server message on success.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.view.RoundImageView;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.StudyPersonFeelAcvtivty;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.StudyfeelEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyCommentAdapter extends BaseAdapter {
	/**
	 * Held by reference, not copied. getCount, getItem and getView all index into it, so a caller
	 * that changes it has to call notifyDataSetChanged.
	 */
	private List<StudyfeelEntity> Data;
	private LayoutInflater inflater;

	private BitmapUtils bitmapUtils;
	private Context context;
	private SharePreferenceUtil util;
	public StudyCommentAdapter(Context context, List<StudyfeelEntity> data) {
		this.Data = data;
		this.inflater = LayoutInflater.from(context);
		this.bitmapUtils = new BitmapUtils(context);
		this.context = context;
		this.util = new SharePreferenceUtil(context);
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
		// View holder pattern: the views are looked up once when the row is first inflated and
		// cached in its tag. A recycled row reuses that holder, so every field below has to be set
		// again on each call.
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
		final StudyfeelEntity dataEntity = Data.get(position);
		ImageLoader.displayImage(mHolder.iv_pic, dataEntity.getHeadImage(), R.mipmap.defophoto);
		mHolder.tv_name.setText(dataEntity.getUserName());
		mHolder.tv_date.setText(dataEntity.getUnitName());
		// Drops the last three characters of createTime, so a 19-character value becomes 16
		// characters. A value shorter than three characters throws
		// StringIndexOutOfBoundsException.
		String date = dataEntity.getCreateTime().substring(0, dataEntity.getCreateTime().length() - 3);
		mHolder.tv_pl.setText(date);
		mHolder.tv_zan.setText(dataEntity.getContent());
		mHolder.tv_stutyzan.setText(dataEntity.getThumbNumber() + "");
		// The listener is replaced on every bind, so the captured dataEntity always matches the
		// row this recycled view is showing now.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, StudyPersonFeelAcvtivty.class);
				intent.putExtra("Studyfeel",dataEntity);
				context.startActivity(intent);
			}
		});
		// Both branches are needed because a recycled view may still carry the visibility set for
		// an earlier row. The comparison starts from the stored user id, so that value must be
		// non-null.
		if (util.getUSERID().equals(dataEntity.getUserGuid())){
			mHolder.tv_dd.setVisibility(View.VISIBLE);
		}else {
			mHolder.tv_dd.setVisibility(View.GONE);
		}
		mHolder.tv_dd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogshow(dataEntity.getLt_id());
				notifyDataSetChanged();

			}
		});
		// A row with isshow false is hidden with GONE. It is still counted by getCount and still
		// returned by getItem.
		if (dataEntity.isshow){
			convertView.setVisibility(View.VISIBLE);
		}else {
			convertView.setVisibility(View.GONE);
		}
		return convertView;
	}

	class ViewHolder {
		RoundImageView iv_pic;
		TextView tv_name, tv_date, tv_pl, tv_zan, tv_stutyzan,tv_dd;
	}
	/**
	 * Builds the confirmation dialog: the negative button calls getcontent(id), and the neutral
	 * button's handler does nothing.
	 */
	private void dialogshow(final int id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("删掉这条心得吗？");
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				getcontent(id);

			}
		});
		builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.show();
	}

	/**
	 * Params holds the inner object serialized as a string, not as a nested object, so id 7 gives
	 * {"Params":"{\"lt_id\":7}"}. A JSONException is only printed, and the request is still sent
	 * with whatever was put before the failure.
	 */
	private void getcontent(int id) {
		final JSONObject json = new JSONObject();
		JSONObject json1 = new JSONObject();

		try {
			json1.put("lt_id",id);
			json.put("Params", json1.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String json2 = json.toString();
		Log.v("fil",json2);
		// The request carries the current user id along with the body. A failure is only logged.
		HttpUtil.getInstance(context)
				.postJson(Constants.DeleteLearningTips,json2,util.getUSERID(), new StringHttpResponseListener() {
					@Override
					public void onFailure(int arg0, String arg1, Throwable arg2) {
						Log.v("fil",arg1);
					}

					@Override
					public void onSuccess(int arg0, String arg1) {
						Log.v("删除心得", arg1);
						BaseEntity entity = JSON.parseObject(arg1, BaseEntity.class);

						// Only flag "1" shows the server's msg; any other flag produces no
						// feedback. A null flag throws NullPointerException here.
						if (entity.getFlag().equals("1")){
							Toast.makeText(context,entity.getMsg(),Toast.LENGTH_SHORT).show();
						}
					}
				});
	}
}
