/*
 * Binds course-set records into list rows, caching each row's views in a ViewHolder tag.
 * Participant count, course count and a start-to-end time range are formatted into the labels. Row
 * taps are not handled here: each click passes the row's record to the listener given at
 * construction.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.NetworkEntity;
import com.zalranex.dangjiang.haigong.utils.DateUtils;

import java.util.List;

public class NetworkAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<NetworkEntity.DataEntity> data;
    /**
     * Set only in the constructor and called on every row click without a null check, so it must
     * not be null.
     */
    private INetworkAdapterListener mListener;

    // 构造方法,用来加载数据
    public NetworkAdapter(Context context, List<NetworkEntity.DataEntity> Data,INetworkAdapterListener listener) {
        this.inflater = LayoutInflater.from(context); // 加载布局
        this.context = context;
        this.data=Data;
        this.mListener=listener;
    }

    // 适配器中加载的总条数
    @Override
    public int getCount() {
        return data.size();
    }

    // 获取当前的一个条目
    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    // 获取当前条目的id
    @Override
    public long getItemId(int position) {
        // The row position is returned as the id, so ids are not stable when the list changes.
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
            convertView = inflater.inflate(R.layout.item_network, null);
            // 创建一个ViewHolder
            holdview = new ViewHolder();
            holdview.iv_pic = (ImageView) convertView.findViewById(R.id.iv_newspic);
            holdview.tv_name = (TextView) convertView.findViewById(R.id.tv_newsname);
            holdview.tv_date = (TextView) convertView.findViewById(R.id.tv_newsdate);
            holdview.tv_zan = (TextView) convertView.findViewById(R.id.tv_newszan);
            holdview.tv_time = (TextView) convertView.findViewById(R.id.tv_newstime);
            //把其保存下来
            convertView.setTag(holdview);
        } else {
            //有的话就把其取出来,不用在findViewById里面的id去找了
            holdview = (ViewHolder) convertView.getTag();
        }

        // 获取当前的实体类(解析对象,解析出来的一条记录)
        final NetworkEntity.DataEntity entity=data.get(position);
        holdview.tv_name.setText(entity.getNc_title());
        // Counts are concatenated between fixed prefix and suffix text, e.g. a count of 12 gives
        // "参与人数:12人".
        holdview.tv_date.setText("参与人数:"+entity.getNc_totalUserCount()+"人");
        holdview.tv_zan.setText("共"+entity.getCourseSum()+"门课程");
        String startTime=entity.getNc_startTime();
        String endTime=entity.getNc_endTime();
        // Both ends pass through the same DateUtils formatter and are joined by "到".
        holdview.tv_time.setText("时间:"+ DateUtils.getFormatTime5(startTime)+"到"+DateUtils.getFormatTime5(endTime));
        // Concatenating with "" turns the thumbnail into a String; a null value becomes the text
        // "null" rather than a null argument.
        ImageLoader.displayImage(holdview.iv_pic,""+entity.getNc_thumbnail(),R.mipmap.defultdang);
        // Replaced on every bind, so a recycled row reports the record it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mListener.onClick(entity);
            }
        });
        return convertView;
    }


    /**
     * Holds the four labels and the image found once when a row is first inflated.
     */
    class ViewHolder {
        TextView tv_date,tv_name,tv_time,tv_zan;
        ImageView iv_pic;
    }

    /**
     * Implemented by the screen that owns the list to react to the chosen record.
     */
    public interface  INetworkAdapterListener{
        void onClick(NetworkEntity.DataEntity entity);
    }
}
