/*
 * Fills each row of a course list with a picture, name, view count, credit hours, a required flag
 * and a colored study-status badge, and opens the course's video when the row is tapped. newView
 * inflates a row and keeps its child views in a ViewHolder stored as the view's tag. bindView
 * reads that tag back, so it works only on rows built by newView.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.services.VideoCourseService;

/**
 * @Description 精彩声音
 */
public class  WonderfulVoiceAdapter extends ListBaseAdapter<KCcenterEntity> {


    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent means the root layout parameters from the XML are not
        // resolved against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currilumlist, null, false);
        ViewHolder holder = new ViewHolder();
        holder.iv_pic = (ImageView) view.findViewById(R.id.iv_newspic);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_newsname);
        holder.tv_date = (TextView) view.findViewById(R.id.tv_newsdate);
        holder.tv_pl = (TextView) view.findViewById(R.id.tv_newspl);
        holder.tv_zan = (TextView) view.findViewById(R.id.tv_newszan);
        holder.tv_state = (TextView) view.findViewById(R.id.tv_state);
        view.setTag(holder);

        return view;
    }

    @Override
    protected void bindView(View convertView, int position, final KCcenterEntity item) {
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        final KCcenterEntity dataEntity = mListData.get(position);
        ImageLoader.displayImage(holder.iv_pic, dataEntity.getImgUrl());
        holder.tv_name.setText(dataEntity.getCourseName());
        // Each count is shown as the number plus a unit suffix, so a view count of 12 becomes
        // "12次".
        holder.tv_date.setText(dataEntity.getViewCount() + "次");
        holder.tv_pl.setText(dataEntity.getPeriod() + "学时");
        holder.tv_zan.setText(dataEntity.getIsMust());
        // The status text picks the badge background: exactly "未学习" gives loginbtn3, "学习中" gives
        // loginbtn4, and any other text gives loginbtn5. The text itself is shown in every case.
        if (dataEntity.getStudyStatusDesc().equals("未学习")) {
            holder.tv_state.setText(dataEntity.getStudyStatusDesc());
            holder.tv_state.setBackgroundResource(R.drawable.loginbtn3);
        } else if (dataEntity.getStudyStatusDesc().equals("学习中")) {
            holder.tv_state.setText(dataEntity.getStudyStatusDesc());
            holder.tv_state.setBackgroundResource(R.drawable.loginbtn4);
        } else {
            holder.tv_state.setText(dataEntity.getStudyStatusDesc());
            holder.tv_state.setBackgroundResource(R.drawable.loginbtn5);
        }

        // A new listener is set on every bind, so a recycled row opens the course it currently
        // shows rather than the one it was first bound to.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the row's context to be an Activity; any other context type
                // throws ClassCastException on tap.
                VideoCourseService.checkVideo(((Activity)v.getContext()),dataEntity.getCourseGuid());
            }
        });
    }

    static class ViewHolder {
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_date;
        TextView tv_pl;
        TextView tv_zan;
        TextView tv_state;
    }
}
