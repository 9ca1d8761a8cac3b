/*
 * Shows up to four courses in a grid, each with a cover image and name, and opens a course through
 * VideoCourseService on tap. getCount caps the cell count, so getView is only asked for the first
 * four list entries even when the list holds more. getItem still reads any index of the full list.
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

import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.services.VideoCourseService;

import java.util.List;

public class GridkcAdapter extends BaseAdapter {

    private List<KCcenterEntity> Data;
    private LayoutInflater inflater;
    private Context context;

    public GridkcAdapter(Context context, List<KCcenterEntity> Data) {
        this.Data = Data;
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    // show at most four courses
    @Override
    public int getCount() {
        // For example, a list of 3 courses gives 3 cells, and a list of 10 gives 4.
        if (Data.size() <= 4) {
            return Data.size();
        }
        return 4;
    }

    @Override
    public Object getItem(int i) {
        return Data.get(i);

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        View view = contentView;
        // A new cell is inflated only when there is nothing to recycle; otherwise the holder in
        // the tag is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_gvhotck, null);
            holder.iv_pic = (ImageView) view.findViewById(R.id.iv_newspic);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_newsname);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Final so the listener below captures the course bound to this cell.
        final KCcenterEntity dataEntity = Data.get(i);

        ImageLoader.displayImage(holder.iv_pic, dataEntity.getImgUrl());
        holder.tv_name.setText(dataEntity.getCourseName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the Activity from the tapped view's own context, so the cast holds only
                // when the grid is shown inside an Activity.
                VideoCourseService.checkVideo((Activity) view.getContext(),dataEntity.getCourseGuid());
            }
        });

        return view;
    }

    class ViewHolder {

        TextView tv_name;
        ImageView iv_pic;

    }
}
