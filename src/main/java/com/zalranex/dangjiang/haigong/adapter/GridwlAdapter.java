/*
 * Shows the courses of a group in a grid, each with a cover image, name and a completed or
 * not-completed badge. Opening a course depends on three flags passed in at construction. On each
 * tap the flags are checked in order: start, then end, then open. The first one equal to "0" shows
 * an alert with its own message. Only when none of them is "0" does CurriculumDetailActivity start
 * for the tapped course's guid.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.CurriculumDetailActivity;
import com.zalranex.dangjiang.haigong.entity.CourseListEntity;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GridwlAdapter extends BaseAdapter {

    private List<CourseListEntity> Data;
    private LayoutInflater inflater;
    private Context context;
    private SharePreferenceUtil util;
    private List<KCcenterEntity> entity = new ArrayList<>();
    /**
     * The flags are only compared with "0"; any other value, null included, counts as passing.
     */
    private String stutas,isStart,isEnd,isopen;

    public GridwlAdapter(Context context, List<CourseListEntity> Data,String stutas,String isopen, String isStart, String isEnd) {
        this.Data = Data;
        inflater = LayoutInflater.from(context);
        this.context = context;
        util = new SharePreferenceUtil(context);

//      得到是否是已完成
        this.stutas = stutas;
        this.isStart = isStart;
        this.isEnd = isEnd;
        this.isopen = isopen;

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
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_gvhotck, null);
            holder.iv_pic = (ImageView) view.findViewById(R.id.iv_newspic);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_newsname);
            // tv_staty is the status badge inside the shared item_gvhotck layout.
            holder.tv_staty = (TextView) view.findViewById(R.id.tv_staty);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        final CourseListEntity dataEntity = Data.get(i);
        ImageLoader.displayImage(holder.iv_pic, dataEntity.getImgUrl());
        holder.tv_name.setText(dataEntity.getCourseName());
        // Completion compares getComplete with getPeriod: complete 2 with period 2 shows "已完成"
        // (completed) on kcyiwanc, and complete 1 with period 2 shows "未完成" (not completed) on
        // kcweiwanc.
        if (dataEntity.getComplete() >= dataEntity.getPeriod()){
            holder.tv_staty.setText("已完成");
            holder.tv_staty.setBackgroundResource(R.mipmap.kcyiwanc);
        }else {
            holder.tv_staty.setText("未完成");
            holder.tv_staty.setBackgroundResource(R.mipmap.kcweiwanc);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The order of the checks decides the message: a course that has not started and
                // is also not open shows only the not-started message.
                if ("0".equals(isStart)) {
                    dialogshow("课程时间尚未开始!");
                }else if ("0".equals(isEnd)) {
                    dialogshow("课程已结束!");
                } else if ("0".equals(isopen)) {
                    dialogshow("暂未报名，不可观看!");
                }else {
                    CurriculumDetailActivity.start(context,dataEntity.getCourseGuid());
                }
            }
        });

        return view;
    }

    /**
     * Builds a one-button alert titled "提示" with the given message; the button's listener is
     * empty, so pressing it only closes the dialog.
     */
    private void dialogshow(String s){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(s);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    class ViewHolder {

        TextView tv_name;
        ImageView iv_pic;
        TextView tv_staty;

    }
}
