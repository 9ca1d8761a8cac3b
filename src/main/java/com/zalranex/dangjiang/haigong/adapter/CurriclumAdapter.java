/*
 * Shows a list of courses, each with a cover image, name, view count with "次", class hours with
 * "学时", a required-flag text and a study-status badge. Tapping a row checks and opens the course
 * through VideoCourseService. The list can start empty and grow with addData, or be replaced with
 * setData. Neither method notifies the view, so the caller must call notifyDataSetChanged to
 * redraw the list.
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

import java.util.ArrayList;
import java.util.List;

public class CurriclumAdapter extends BaseAdapter {

    private List<KCcenterEntity> Data;
    private LayoutInflater inflater;
    private Context context;
    private boolean isExcellentCourse=false;

    /**
     * Starts with an empty list of its own so addData can append before any data has been set.
     */
    public CurriclumAdapter(Context context) {
        Data = new ArrayList();
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list appear at the next redraw.
     */
    public CurriclumAdapter(Context context, List<KCcenterEntity> Data) {
        this.Data = Data;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setExcellentCourse(boolean excellentcourse){
        this.isExcellentCourse=excellentcourse;
    }

    /**
     * Appends into whatever list is current; after the two-argument constructor or setData, that
     * is the caller's own list.
     */
    public void addData(List<KCcenterEntity> Data) {
        this.Data.addAll(Data);
    }

    public void setData(List<KCcenterEntity> Data) {
        this.Data = Data;
    }

    @Override
    public int getCount() {
        return Data.size();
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
        // A new row is inflated and its child views looked up only when there is no view to
        // recycle; otherwise the holder stored in the tag is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_currilumlist, null);
            holder.iv_pic = (ImageView) view.findViewById(R.id.iv_newspic);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_newsname);
            holder.tv_date = (TextView) view.findViewById(R.id.tv_newsdate);
            holder.tv_pl = (TextView) view.findViewById(R.id.tv_newspl);
            holder.tv_zan = (TextView) view.findViewById(R.id.tv_newszan);
            holder.tv_state = (TextView) view.findViewById(R.id.tv_state);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final KCcenterEntity dataEntity = Data.get(i);

        ImageLoader.displayImage(holder.iv_pic, dataEntity.getImgUrl());

        holder.tv_name.setText(dataEntity.getCourseName());
        holder.tv_date.setText(dataEntity.getViewCount()+"次");
        holder.tv_pl.setText(dataEntity.getPeriod()+"学时");
        holder.tv_zan.setText(dataEntity.getIsMust());
        // The status text picks the badge background: "未学习" (not studied) uses loginbtn3, "学习中"
        // (studying) uses loginbtn4, and any other value uses loginbtn5; equals is called on the
        // status itself, so it must not be null.
        if (dataEntity.getStudyStatusDesc().equals("未学习")){
            holder.tv_state.setText(dataEntity.getStudyStatusDesc());
            holder.tv_state.setBackgroundResource(R.drawable.loginbtn3);
        }else if(dataEntity.getStudyStatusDesc().equals("学习中")){
            holder.tv_state.setText(dataEntity.getStudyStatusDesc());
            holder.tv_state.setBackgroundResource(R.drawable.loginbtn4);
        }else{
            holder.tv_state.setText(dataEntity.getStudyStatusDesc());
            holder.tv_state.setBackgroundResource(R.drawable.loginbtn5);
        }
        // A new listener is set on every bind so that a recycled row opens the course now shown in
        // it, held through the final dataEntity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Casts the adapter's stored context to Activity, so the adapter has to be
                    // built with an Activity context.
                    VideoCourseService.checkVideo((Activity) context,dataEntity.getCourseGuid());

            }
        });


        return view;
    }

    class ViewHolder {

        TextView tv_name, tv_date, tv_pl, tv_zan ;
        ImageView iv_pic;
        TextView tv_state;

    }
}
