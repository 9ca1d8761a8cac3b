/*
 * Binds comment records into rows of the comment item layout. Each row's views are cached in a
 * ViewHolder kept in the row's tag, so recycled rows skip the id lookups. Each bind loads the
 * round avatar, falling back to a default photo, and fills four text fields from the record.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.annotation.SuppressLint;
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
import com.zalranex.dangjiang.haigong.entity.MeetingCommenEntity;

import java.util.List;

/**
 * 评论
 */
public class MeetingCommentAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference from the constructor, not copied, so the row count and contents follow
     * whatever the caller's list holds.
     */
    private List<MeetingCommenEntity> Data;
    private BitmapUtils bitmapUtils;

    // 构造方法,用来加载数据
    public MeetingCommentAdapter(Context context, List<MeetingCommenEntity> Data) {
        this.Data = Data;
        inflater = LayoutInflater.from(context); // 加载布局
        bitmapUtils = new BitmapUtils(context); // 加载图片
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
        // The position is returned as the id, so ids shift when items before it are added or
        // removed.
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
            convertView = inflater.inflate(R.layout.item_kccoments, null);
            // 创建一个ViewHolder
            holdview = new ViewHolder();
            holdview.iv_pic = (RoundImageView) convertView.findViewById(R.id.iv_newspic);
            holdview.tv_name = (TextView) convertView.findViewById(R.id.tv_newsname);
            holdview.tv_date = (TextView) convertView.findViewById(R.id.tv_newsdate);
            holdview.tv_pl = (TextView) convertView.findViewById(R.id.tv_newspl);
            holdview.tv_zan = (TextView) convertView.findViewById(R.id.tv_newszan);
            //把其保存下来
            convertView.setTag(holdview);
        } else {
            //有的话就把其取出来,不用在findViewById里面的id去找了
            holdview = (ViewHolder) convertView.getTag();
        }

        // 获取当前的实体类(解析对象,解析出来的一条记录)
        final
        MeetingCommenEntity information = Data.get(position);
        // The avatar is requested on every bind with a default photo, so a recycled row is given
        // this record's image rather than left with the previous record's.
        ImageLoader.displayImage(holdview.iv_pic, information.getHeadImage(), R.mipmap.defophoto);

        holdview.tv_name.setText(information.getUserName());
        // View names do not match their content here: tv_date shows the unit name, tv_pl the
        // creation time and tv_zan the comment text, so changes must follow these binding lines
        // rather than the names.
        holdview.tv_date.setText(information.getUnitName());
        holdview.tv_pl.setText(information.getCreateTime());
        holdview.tv_zan.setText(information.getContent());
        return convertView;
    }

    // 声明一个id包,用来包住视图上的需要动态赋值的控件
    class ViewHolder {
        TextView tv_name, tv_date, tv_pl, tv_zan;
        RoundImageView iv_pic;
    }
}
