/*
 * Fills a list with one row per BarChartEntity, showing four counts both as text and as four
 * progress bars on a 0–100 scale. getView inflates item_barchart only when no recycled row is
 * passed in, caches the looked-up views in a ViewHolder stored as the row's tag, and then rebinds
 * every field from the entity at that position. The first bar stands for the sum and is full
 * whenever the sum is nonzero, while the other three show each count as a share of that sum.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.BarChartEntity;

import java.util.List;

public class BarchartAdapter extends BaseAdapter {
    private Context context;
    private List<BarChartEntity> entities;
    private LayoutInflater inflater;

    public BarchartAdapter(Context context, List<BarChartEntity> entities) {
        inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_barchart, null);
            viewHolder = new ViewHolder();

            viewHolder.pb1 = (ProgressBar) convertView
                    .findViewById(R.id.pb1);
            viewHolder.pb2 = (ProgressBar) convertView
                    .findViewById(R.id.pb2);
            viewHolder.pb3 = (ProgressBar) convertView
                    .findViewById(R.id.pb3);
            viewHolder.pb4 = (ProgressBar) convertView
                    .findViewById(R.id.pb4);
            viewHolder.tv1=(TextView) convertView.findViewById(R.id.tv_bar1);
            viewHolder.tv2=(TextView) convertView.findViewById(R.id.tv_bar2);
            viewHolder.tv3=(TextView) convertView.findViewById(R.id.tv_bar3);
            viewHolder.tv4=(TextView) convertView.findViewById(R.id.tv_bar4);
            viewHolder.tv_weizhi=(TextView) convertView.findViewById(R.id.tv_weizhi);

            // The maximum is set only once, at inflation, because a recycled row keeps it; every
            // progress value set below is a percentage against this 100.
            viewHolder.pb1.setMax(100);
            viewHolder.pb2.setMax(100);
            viewHolder.pb3.setMax(100);
            viewHolder.pb4.setMax(100);

            convertView.setTag(viewHolder);

        } else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        BarChartEntity entity=entities.get(position);
        // Concatenating with an empty string hands setText a CharSequence; passing the int
        // directly would select the setText(int) overload, which treats the number as a string
        // resource id.
        viewHolder.tv1.setText(""+entity.getSumCount());
        viewHolder.tv2.setText(""+entity.getJbzrCount());
        viewHolder.tv3.setText(""+entity.getZyzrCount());
        viewHolder.tv4.setText(""+entity.getGxzrCount());
        viewHolder.tv_weizhi.setText(entity.getUnitName());
        // A zero sum would make the divisions below throw ArithmeticException, so all bars are
        // cleared instead; this branch also resets bars that a recycled row may still show from an
        // earlier item.
        if(entity.getSumCount()!=0){
            viewHolder.pb1.setProgress(100);
            // Integer division truncates toward zero: a Jbzr count of 3 with a sum of 8 gives 300
            // / 8 = 37.
            viewHolder.pb2.setProgress(entity.getJbzrCount()*100/entity.getSumCount());
            viewHolder.pb3.setProgress(entity.getZyzrCount()*100/entity.getSumCount());
            viewHolder.pb4.setProgress(entity.getGxzrCount()*100/entity.getSumCount());
        }else{
            viewHolder.pb1.setProgress(0);
            viewHolder.pb2.setProgress(0);
            viewHolder.pb3.setProgress(0);
            viewHolder.pb4.setProgress(0);
        }
        return convertView;
    }

    class ViewHolder {
        ProgressBar pb1;
        ProgressBar pb2;
        ProgressBar pb3;
        ProgressBar pb4;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv_weizhi;

    }
}
