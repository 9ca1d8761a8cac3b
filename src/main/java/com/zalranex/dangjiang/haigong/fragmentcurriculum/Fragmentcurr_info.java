/*
 * Fills the course-detail views from the course in the arguments bundle when the view is created,
 * and can later reveal a recommendation count row.
 */
package com.zalranex.dangjiang.haigong.fragmentcurriculum;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;

public class Fragmentcurr_info extends Fragment{

    private TextView textRecommendNum = null;
    private LinearLayout linearRecommend;
    private KCcenterEntity entity;
    private TextView tv_name;
    private TextView tv_type;
    private TextView tv_studytime;
    private TextView tv_cretetime;
    private TextView tv_ismust;
    private TextView tv_info;

    /**
     * The course is stored under "obj", which is the key onCreateView reads.
     */
    public static Fragmentcurr_info newInstance(KCcenterEntity entity){
        Fragmentcurr_info fragment = new Fragmentcurr_info();
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj",entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_currinfo,null);
        Bundle bundle = getArguments();
        if (bundle != null)
            entity = (KCcenterEntity) bundle.getSerializable("obj");
        linearRecommend = (LinearLayout)v.findViewById(R.id.linearRecommend);
        textRecommendNum = (TextView) v.findViewById(R.id.textRecommendNum);
        tv_name = (TextView)v.findViewById(R.id.tv_curroname);
        tv_type = (TextView)v.findViewById(R.id.tv_currotype);
        tv_studytime = (TextView)v.findViewById(R.id.tv_curristime);
        tv_cretetime = (TextView)v.findViewById(R.id.tv_currotime);
        tv_ismust = (TextView)v.findViewById(R.id.tv_curroismust);
        tv_name = (TextView)v.findViewById(R.id.tv_curroname);
        tv_info = (TextView)v.findViewById(R.id.tv_currinfo);
        tv_name.setText(entity.getCourseName());
        // Course type 1 is labelled 视频, and any other value is labelled 电子书.
        if (entity.getCourseType() == 1){
            tv_type.setText("视频");
        }else{
            tv_type.setText("电子书");
        }
        // The period is shown with 学时 appended; for example 4 gives "4学时".
        tv_studytime.setText(entity.getPeriod()+"学时");
        // Only the text before the first "T" is kept, so a date-time value such as dateTtime shows
        // just its date part.
        tv_cretetime.setText(entity.getCreateDate().split("T")[0]);
        tv_ismust.setText(entity.getIsMust());
        tv_info.setText("课程简介:  "+entity.getCourseSynopsis());
        return v;
    }

    /**
     * Uses views found in onCreateView, so it must be called after the view exists; it shows the
     * row with the count and 次 appended, for example 5 gives "5次".
     */
    public void setRecommendNember(int cout){
        linearRecommend.setVisibility(View.VISIBLE);
        textRecommendNum.setText(cout+"次");
    }
}
