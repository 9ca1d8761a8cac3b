/*
 * Hosts three weekly fragments in a ViewPager, with three text tabs above it. Tapping a tab
 * changes the page, and every page change recolours the tabs and shows only the selected tab's
 * underline view. The title text is loaded from LanguageManage, and both the back key and the
 * bar's back button go through goBack.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyViewAdapter;
import com.zalranex.dangjiang.haigong.fragmentweekly.Fragmentweekly1;
import com.zalranex.dangjiang.haigong.fragmentweekly.Fragmentweekly2;
import com.zalranex.dangjiang.haigong.fragmentweekly.Fragmentweekly3;

import java.util.ArrayList;
import java.util.List;

public class WeeklyTsetActivity extends BaseActivity{

    private ViewPager mViewPager;
    private MyViewAdapter myViewAdapter;
    private List<Fragment> fragments;
    /**
     * Tab labels and their underline views, kept in the same order as the pages at indices 0 to 2.
     */
    private TextView t1,t2,t3;
    private View view1,view2,view3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weeklytest);
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(17));
        setLeftClick();
        mViewPager= (ViewPager) findViewById(R.id.vp_wodedingdan);
        // The tab views must be found before initUI, because its page listener restyles them. The
        // fragment list must exist before initUI fills it.
        initTextView();
        fragments=new ArrayList<>();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends a tab tap to its page. The resulting page change then does the restyling, so a tap and
     * a swipe end in the same state.
     */
    public class MyOnClickListener implements View.OnClickListener{
        private int index = 0;
        public MyOnClickListener(int i){
            index=i;
        }
        @Override
        public void onClick(View v) {
            mViewPager.setCurrentItem(index);
        }
    };
    private void initTextView() {
        t1= (TextView) findViewById(R.id.tvSubject1);
        t2= (TextView) findViewById(R.id.tvSubject2);
        t3= (TextView) findViewById(R.id.tvSubject3);
        view1= (View) findViewById(R.id.view1);
        view2= (View) findViewById(R.id.view2);
        view3= (View) findViewById(R.id.view3);
        t1.setOnClickListener(new MyOnClickListener(0));
        t2.setOnClickListener(new MyOnClickListener(1));
        t3.setOnClickListener(new MyOnClickListener(2));

    }
    private void initUI() {

        // The order in which fragments are added sets the page indices that MyOnClickListener and
        // onPageSelected rely on.
        fragments.add(new Fragmentweekly1());
        fragments.add(new Fragmentweekly2());
        fragments.add(new Fragmentweekly3());
        FragmentManager fm=getSupportFragmentManager();
        myViewAdapter=new MyViewAdapter(fm, fragments);
        mViewPager.setAdapter(myViewAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageSelected(int arg0) {
                // The selected tab turns red and the others black, and only the selected underline
                // is visible. Before any change, the first page's styling comes from the layout.
                // Any index other than 0 to 2 is ignored.
                switch (arg0) {
                    case 0:
                        t1.setTextColor(Color.parseColor("#de3031"));
                        t2.setTextColor(getResources().getColor(R.color.black));
                        t3.setTextColor(getResources().getColor(R.color.black));
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.GONE);
                        view3.setVisibility(View.GONE);
                        break;
                    case 1:
                        t2.setTextColor(Color.parseColor("#de3031"));
                        t1.setTextColor(getResources().getColor(R.color.black));
                        t3.setTextColor(getResources().getColor(R.color.black));
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.GONE);
                        break;
                    case 2:
                        t3.setTextColor(Color.parseColor("#de3031"));
                        t1.setTextColor(getResources().getColor(R.color.black));
                        t2.setTextColor(getResources().getColor(R.color.black));
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        view3.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
    }

    @Override
    public void onClickGoBack() {
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and routes it to goBack, so the default back handling does not
        // run.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
