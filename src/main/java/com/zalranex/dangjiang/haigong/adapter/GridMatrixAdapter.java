/*
 * Fills a grid with news items, showing each item's title, and opens the item's link URL with a
 * VIEW intent when a cell is tapped. Cell views are recycled through a holder kept in the view's
 * tag, and each bind sets a fresh click listener for the item now shown.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GridMatrixAdapter extends BaseAdapter {

    private List<NewsListEntity> Data;
    private LayoutInflater inflater;
    private Context context;

    public GridMatrixAdapter(Context context, List<NewsListEntity> Data) {
        this.Data = Data;
        inflater = LayoutInflater.from(context);
        this.context = context;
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
        // Inflates and looks up the child views only for a new cell; a recycled cell gets its
        // holder back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_matrix, null);
            holder.iv_pic = (CircleImageView) view.findViewById(R.id.civ_matrix);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_matrixname);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Declared final so the click listener below captures the item bound at this position, not
        // one bound later.
        final NewsListEntity dataEntity = Data.get(i);

        holder.tv_name.setText(dataEntity.getTitle());

        // open the item's link in an external viewer
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No component is set, so the system picks a handler from the VIEW action and the
                // URI; if no app can handle it, startActivity throws ActivityNotFoundException.
                Intent intent=new Intent();
                intent.setData(Uri.parse(dataEntity.getLinkUrl()));
                intent.setAction("android.intent.action.VIEW");
                context.startActivity(intent);
            }
        });


        return view;
    }

    /**
     * Caches the looked-up child views so recycled cells skip findViewById.
     */
    class ViewHolder {

        TextView tv_name;
        CircleImageView iv_pic;

    }
}
