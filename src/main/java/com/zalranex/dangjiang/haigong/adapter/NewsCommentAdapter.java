/*
 * Binds news comment records into rows of the comment item layout, reusing recycled rows through a
 * ViewHolder kept in each row's tag. Each bind encodes and logs the avatar address before loading
 * it with a default photo, and formats the comment time. It then URL-decodes the comment text,
 * falling back to the raw text when decoding fails.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.view.RoundImageView;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.NewCommentEntity;
import com.zalranex.dangjiang.haigong.utils.DateUtils;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 快讯评论
 */
public class NewsCommentAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference from the constructor, so the count and rows follow the caller's list.
     */
    private List<NewCommentEntity> Data;
    private BitmapUtils bitmapUtils;
    public NewsCommentAdapter(Context context, List<NewCommentEntity> Data) {
        this.Data = Data;
        inflater = LayoutInflater.from(context); // 加载布局
        bitmapUtils = new BitmapUtils(context); // 加载图片
        this.context = context;
    }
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
        // The position is returned as the id, so ids shift when earlier items are added or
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
        final NewCommentEntity information = Data.get(position);
        // The head image address goes through OtherUtil.encodeUrl before loading, and the encoded
        // result is written to the log on every bind.
        String url= OtherUtil.encodeUrl(information.getHeadImage());
        Log.i("图片地址:",url);
        ImageLoader.displayImage(holdview.iv_pic,url,R.mipmap.defophoto);

        // As in the shared layout, tv_date shows the unit name, tv_pl the formatted comment time
        // and tv_zan the comment text.
        holdview.tv_name.setText(information.getUserName());
        holdview.tv_date.setText(information.getUnitName());
        // The raw comment time is passed through DateUtils.getFormatTime before display.
        holdview.tv_pl.setText(DateUtils.getFormatTime(information.getCommentTime()));
        try {
            // Comment text is URL-encoded and decoded as UTF-8, e.g. "a+b%21" becomes "a b!". A
            // malformed '%' sequence throws IllegalArgumentException, in which case the text is
            // shown as received.
            holdview.tv_zan.setText(URLDecoder.decode(information.getCommentText(),"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            holdview.tv_zan.setText(information.getCommentText());
        }
        return convertView;
    }

    // 声明一个id包,用来包住视图上的需要动态赋值的控件
    class ViewHolder {
        /**
         * Holds the four labels and the round avatar found once when a row is first inflated.
         */
        TextView tv_name, tv_date, tv_pl, tv_zan;
        RoundImageView iv_pic;
    }

}
