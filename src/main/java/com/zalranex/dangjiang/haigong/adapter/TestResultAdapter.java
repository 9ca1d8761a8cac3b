/*
 * Lists quiz results, one row per question, showing the question title and a tick or cross icon.
 * The icon is chosen by comparing the user's answer with the correct one.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.TestResultEntity;

import java.util.List;

public class TestResultAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * One entry per answered question, held by reference and read by index.
     */
    private List<TestResultEntity> list;

    public TestResultAdapter(Context context, List<TestResultEntity> list) {
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.list=list;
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
        // The holder caches the two views in the row tag, so recycled rows skip findViewById.
        final ViewHolder mHolder;
        if (convertView==null){
            mHolder=new ViewHolder();
            convertView=inflater.inflate(R.layout.item_testresulte,null);
            mHolder.imageView=(ImageView) convertView.findViewById(R.id.iv_item_istrue);
            mHolder.textView=(TextView)convertView.findViewById(R.id.tv_item_ti);
            convertView.setTag(mHolder);
        }else {
            mHolder=(ViewHolder) convertView.getTag();
        }
        TestResultEntity entity=list.get(position);
        mHolder.textView.setText(entity.getQ_title());
        // Uses an exact, case-sensitive String.equals: "AB" against "AB" shows answer_t, while "A"
        // against "a" shows answer_f. getEa_answer must be non-null or this throws
        // NullPointerException. The icon is set in both branches, so a recycled row never keeps
        // the previous result.
        if (entity.getEa_answer().equals(entity.getQ_answer())){
            mHolder.imageView.setImageResource(R.mipmap.answer_t);
        }else{
            mHolder.imageView.setImageResource(R.mipmap.answer_f);
        }
        return convertView;
    }
    class ViewHolder{
        ImageView imageView;
        TextView textView;
    }
}
