/*
 * Lists MyCollctiomEntity items as rows with an image, a title and a shortened creation time, and
 * tapping a row opens NewsDateilActivtity for that item. Rows reuse a ViewHolder kept in the
 * view's tag, and on each bind all values are read from the list at the row's position.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.entity.MyCollctiomEntity;

import java.util.List;

public class CollctionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<MyCollctiomEntity> list;

    public CollctionAdapter(Context context, List<MyCollctiomEntity> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collc, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView
                    .findViewById(R.id.iv_newspic);
            viewHolder.tvtitle = (TextView) convertView
                    .findViewById(R.id.tv_newsname);
            viewHolder.tvdate = (TextView) convertView.findViewById(R.id.tv_newspl);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvtitle.setText(list.get(position).getTitle());
        // Drops the last three characters of the creation time, so a 19-character value shows its
        // first 16. The value must be non-null and at least three characters long, or substring
        // throws.
        String time=list.get(position).getCreateTime().substring(0,list.get(position).getCreateTime().length()-3);
        viewHolder.tvdate.setText(time);
        // The stored image path is appended to Constants.PIC to form the full address passed to
        // the loader.
        ImageLoader.displayImage(viewHolder.imageView, Constants.PIC + list.get(position).getImageUrl());
        // The listener is replaced on each bind, and because position is final, the click reads
        // the entity at the position this row shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏跳转新闻页面
                Intent intent=new Intent(context, NewsDateilActivtity.class);
                intent.putExtra("newsid",list.get(position).getNewId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        private ImageView imageView;
        private TextView tvtitle;
        private TextView tvdate;

    }
}
