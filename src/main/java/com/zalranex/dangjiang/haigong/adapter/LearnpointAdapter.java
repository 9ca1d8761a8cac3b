/*
 * Lists WeeklyTestEntity items in a ListView, showing each item's name, creator and formatted
 * creation date. Views are cached in a tagged ViewHolder. Tapping a row starts
 * LearnPointDetailActivity with the whole entity attached as an extra.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.LearnPointDetailActivity;
import com.zalranex.dangjiang.haigong.entity.WeeklyTestEntity;
import com.zalranex.dangjiang.haigong.utils.DateUtils;

import java.util.List;

public class LearnpointAdapter extends BaseAdapter {
	private List<WeeklyTestEntity> entityList;

	private Context context;

	private LayoutInflater inflater;

	/**
	 * The list is held by reference, so changes the caller makes appear after
	 * notifyDataSetChanged. A null list makes getCount throw.
	 */
	public LearnpointAdapter(List<WeeklyTestEntity> entityList, Context context) {
		super();
		this.entityList = entityList;
		this.context = context;

		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return entityList.size();
	}

	@Override
	public Object getItem(int position) {
		return entityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder view;
		if (convertView == null) {
			// Inflated with a null parent, so the root's layout parameters from the XML are not
			// applied.
			convertView = inflater.inflate(R.layout.item_learnpoint, null);
			view = new ViewHolder();
			view.textView = (TextView) convertView
					.findViewById(R.id.tv_learnpoint);
			view.tv_crateName = (TextView) convertView
					.findViewById(R.id.tv_crateName);
			view.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(view);
		} else {
			view = (ViewHolder) convertView.getTag();
		}
		final WeeklyTestEntity entity = entityList.get(position);
		view.textView.setText(entity.getEp_name());
		view.tv_crateName.setText(entity.getCreateUser());
		// The raw creation date is formatted through DateUtils.getFormatTime before display.
		view.tv_time.setText(DateUtils.getFormatTime(entity.getEp_createDate()));
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The constructor context starts the activity. For a non-Activity context, Android
				// requires the new-task flag, which is not set here.
				Intent in = new Intent(context, LearnPointDetailActivity.class);
				// The entity travels under the key "LearnPoint". putExtra only compiles for it
				// through the Serializable or Parcelable overload.
				in.putExtra("LearnPoint",entity);
				context.startActivity(in);

			}
		});

		return convertView;
	}

	/**
	 * Holds the three text views found once per inflated row.
	 */
	class ViewHolder {
		TextView textView;
		TextView tv_crateName;
		TextView tv_time;
	}

}
