/*
 * Lists weekly tests, showing each test's name, its start-to-end time, and either a not-tested
 * label or the best score. The title turns grey when catch_times is positive. Tapping a row passes
 * the entity and the constructor's title to ReadyTestActivity.start.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.ReadyTestActivity;
import com.zalranex.dangjiang.haigong.entity.WeeklyTestEntity;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

public class WeeklyTestAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<WeeklyTestEntity> list;
    private SharePreferenceUtil util;
    /**
     * Passed unchanged to ReadyTestActivity on every row tap.
     */
    private String title;
    public WeeklyTestAdapter(Context context, List<WeeklyTestEntity> list, String title) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        util= new SharePreferenceUtil(context);
        this.title = title;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder caches the three text views in the row tag for reuse by recycled views.
        final ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_weekly, null);
            mHolder.tvtitle = (TextView) convertView.findViewById(R.id.tv_testname);
            mHolder.tvscore = (TextView) convertView.findViewById(R.id.tv_testscore);
            mHolder.tv_time=(TextView) convertView.findViewById(R.id.tv_testtime);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final WeeklyTestEntity entity=list.get(position);
        mHolder.tvtitle.setText(entity.getEp_name());
        // Start and end times are shown as received, joined by 到.
        mHolder.tv_time.setText(entity.getStartTime()+"到"+entity.getEndTime());
        // isTest 0 means untested. Any other value, including a negative one, shows getGetMaxScore
        // followed by 分, so 85 becomes "85分". Both branches set red text.
        if (entity.getIsTest() == 0) {
            mHolder.tvscore.setText("未测试");
            mHolder.tvscore.setTextColor(Color.RED);
        } else {
            mHolder.tvscore.setText(entity.getGetMaxScore()+"分");
            mHolder.tvscore.setTextColor(Color.RED);
        }
        // A catch_times above zero greys the title to #8c8c8c. Zero or a negative value restores
        // black, which a recycled row needs.
        if (entity.getCatch_times()>0){
            mHolder.tvtitle.setTextColor(Color.parseColor("#8c8c8c"));
        }else{
            mHolder.tvtitle.setTextColor(Color.parseColor("#000000"));
        }
        // entity is captured as final, so the tap opens the entity bound at this point, not
        // whatever later sits at this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadyTestActivity.start(context, entity, title);
            }
        });

        return convertView;
    }

    class ViewHolder {
        private TextView tvtitle, tvscore,tv_time;
    }

}
