/*
 * Shows a list of KCconmentEntity comments with an avatar, user name, unit name, creation time and
 * comment text, reusing rows through a ViewHolder kept in the view tag. A long press on the avatar
 * is passed, together with that row's entity, to an optional OnLongUserHeadListener registered
 * through setOnLongUserHeadListener.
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
import com.zalranex.dangjiang.haigong.entity.KCconmentEntity;

import java.util.List;

public class CKcommentAdapter extends BaseAdapter {
	private List<KCconmentEntity> Data;
	private LayoutInflater inflater;
	private Context context;
	private BitmapUtils bitmapUtils;
	private OnLongUserHeadListener mOnLongUserHeadListener = null;

	public CKcommentAdapter(Context context, List<KCconmentEntity> list) {
		Data = list;
		inflater = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_kccoments, null);
			viewHolder = new ViewHolder();
			viewHolder.iv_pic = (RoundImageView) convertView.findViewById(R.id.iv_newspic);
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_newsname);
			viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_newsdate);
			viewHolder.tv_pl = (TextView) convertView.findViewById(R.id.tv_newspl);
			viewHolder.tv_zan = (TextView) convertView.findViewById(R.id.tv_newszan);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final KCconmentEntity dataEntity=Data.get(position);
		// The avatar is loaded from the entity's head image, with defophoto passed as the default
		// image resource.
		ImageLoader.displayImage(viewHolder.iv_pic,dataEntity.getHeadImage(), R.mipmap.defophoto);
		viewHolder.tv_name.setText(dataEntity.getUserName());
		// The view ids do not match their content: tv_date receives the unit name, tv_pl the
		// creation time and tv_zan the comment text.
		viewHolder.tv_date.setText(dataEntity.getUnitName());
		viewHolder.tv_pl.setText(dataEntity.getCreateTime());
		viewHolder.tv_zan.setText(dataEntity.getComment());
		// A new listener is attached on each bind so that the captured entity matches the item now
		// shown in this recycled row. The listener field is read at press time, so it may be set
		// after rows exist, and nothing happens while it is null.
		viewHolder.iv_pic.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (mOnLongUserHeadListener != null) {
					mOnLongUserHeadListener.onLongClick(dataEntity);
				}

				// Returning false leaves the long click unconsumed, so Android continues its
				// normal long-press handling for the view.
				return false;
			}
		});
		return convertView;
	}

	public void setOnLongUserHeadListener(OnLongUserHeadListener onLongUserHeadListener) {
		mOnLongUserHeadListener = onLongUserHeadListener;
	}

	public interface OnLongUserHeadListener {
		void onLongClick(KCconmentEntity entity);
	}


	class ViewHolder {
		RoundImageView iv_pic;
		TextView tv_name;
		TextView tv_date;
		TextView tv_pl;
		TextView tv_zan;

	}
}
