/*
 * Lists TreeEntity.DataEntity units by name in a ListView. Tapping a unit whose isParent value is
 * positive opens MatrixDetailActivity with the unit's guid, name and intro. Any other unit shows a
 * dialog with a single button.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.MatrixDetailActivity;
import com.zalranex.dangjiang.haigong.entity.TreeEntity;

import java.util.List;

public class MatrixdeAdapter extends BaseAdapter {
	private List<TreeEntity.DataEntity> Data;

	private LayoutInflater inflater;
	private Context context;

	public MatrixdeAdapter(Context context, List<TreeEntity.DataEntity> Data) {
		this.inflater = LayoutInflater.from(context);
		this.Data = Data;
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
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_matrixde, null);
			// Tagging before the fields are filled is fine because the tag holds the same holder
			// object that is filled on the next line.
			convertView.setTag(viewHolder);
			viewHolder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_item_name);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final TreeEntity.DataEntity dataEntity = Data.get(position);
		viewHolder.tv_name.setText(dataEntity.getUnitName());

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any positive isParent opens the detail screen; zero or a negative value shows
				// the dialog.
				if (dataEntity.getIsParent() > 0) {
					Intent in1 = new Intent(context, MatrixDetailActivity.class);
					// Three string extras carry the unit's guid, name and intro under the keys
					// "matrixid", "dangname" and "dangde".
					in1.putExtra("matrixid", dataEntity.getUnitGuid());
					in1.putExtra("dangname", dataEntity.getUnitName());
					in1.putExtra("dangde", dataEntity.getUnitIntro());
					context.startActivity(in1);
				} else {
					dialogshow();
				}
			}
		});
		return convertView;
	}

	private void dialogshow() {
		// The builder needs a context that can host a dialog, so the adapter must be constructed
		// with an Activity for this path.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage("暂无下级党组织");
		// The empty listener is enough, because AlertDialog closes itself when one of its buttons
		// is pressed.
		builder.setNegativeButton("确定",
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.show();
	}

	/**
	 * Caches the single name view per inflated row.
	 */
	class ViewHolder {
		TextView tv_name;
	}
}
