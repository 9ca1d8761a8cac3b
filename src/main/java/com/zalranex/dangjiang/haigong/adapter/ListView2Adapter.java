/*
 * Shows PartyShenFenEntity options as a single-choice list, where each entity's check flag decides
 * whether its marker image is visible. A tap clears the flag on every entry, sets it on the tapped
 * one, redraws, then reports the choice through the listener. The selection lives in the entities
 * themselves, so any other holder of the same objects sees it.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.PartyShenFenEntity;

import java.util.List;

public class ListView2Adapter extends BaseAdapter {
        /**
         * Called on every row tap with the tapped entity. It must not be null, because onClick
         * calls it unconditionally.
         */
        private ITestListViewAdapterListener mListener;
    private LayoutInflater inflater;

    /**
     * Shared by reference. ListView2MainAdapter hands in its DataChild list, so selection flags
     * set here are visible there too.
     */
    private List<PartyShenFenEntity> Data;
    private Context context;

    public ListView2Adapter(Context context, List<PartyShenFenEntity> Data, ITestListViewAdapterListener mListener) {
        this.Data = Data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.mListener = mListener;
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
        ViewHolder view;
        if (convertView == null) {
            view = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_listview_2_child, null);
            view.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            view.imgView = (ImageView) convertView.findViewById(R.id.imgView);
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }
        final PartyShenFenEntity dataEntity = Data.get(position);
        view.tv_name.setText(dataEntity.getCodeOptionName());
        // Visibility is set in both branches, so a recycled view never keeps a stale marker.
        if(dataEntity.isCheck()) {
            view.imgView.setVisibility(View.VISIBLE);
        } else {
            view.imgView.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All flags are cleared before the tapped one is set, which keeps at most one
                // entry checked. For example, tapping entry 2 after entry 0 leaves only entry 2
                // checked.
                for (PartyShenFenEntity mTestEntity: Data) {
                    mTestEntity.setIsCheck(false);
                }
                dataEntity.setIsCheck(true);
                // The redraw comes before the callback, so the listener runs with the new flags
                // already applied.
                notifyDataSetChanged();
                mListener.OnClick(dataEntity);
            }
        });
        return convertView;
    }
    class ViewHolder {
        TextView tv_name;
        ImageView imgView;
    }
    public interface ITestListViewAdapterListener {
        /** 条目选中回调 */
        void OnClick(PartyShenFenEntity data);
    }

}
