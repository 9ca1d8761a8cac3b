/*
 * Shows three exam pages in a ViewPager under three clickable text tabs, each tab paired with an
 * indicator view. Clicking a tab moves the pager to its page. The pager's page-selected callback
 * then recolours the tab texts and shows only the matching indicator, so the tab state follows the
 * pager rather than the click. The fragment list, adapter and tab views live in fields shared
 * between setup and the listeners.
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

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyViewAdapter;
import com.zalranex.dangjiang.haigong.fragmentweekly.Fragmentmeiji1;
import com.zalranex.dangjiang.haigong.fragmentweekly.Fragmentmeiji2;
import com.zalranex.dangjiang.haigong.fragmentweekly.Fragmentmeiji3;

import java.util.ArrayList;
import java.util.List;

public class MeiJiTsetActivity extends BaseActivity {
    private ViewPager mViewPager;
    /**
     * Holds the three pages in tab order; positions 0 to 2 here must match the MyOnClickListener
     * indices and the onPageSelected cases.
     */
    private List<Fragment> fragments;
    private MyViewAdapter myViewAdapter;

    private TextView t1, t2, t3;
    private View view1, view2, view3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weeklytest);
        setBarTitle("在线考试");
        setLeftClick();
        mViewPager = (ViewPager) findViewById(R.id.vp_wodedingdan);
        // The list must exist before initUI fills it. initUI runs before initTextView. This works
        // because the page listener reads the tab fields only when a page is later selected, not
        // when the listener is registered.
        fragments = new ArrayList<Fragment>();
        initUI();
        initTextView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTextView() {
        t1 = (TextView) findViewById(R.id.tvSubject1);
        t2 = (TextView) findViewById(R.id.tvSubject2);
        t3 = (TextView) findViewById(R.id.tvSubject3);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        // Indices 0, 1 and 2 tie each tab to the page at the same position in fragments.
        t1.setOnClickListener(new MyOnClickListener(0));
        t2.setOnClickListener(new MyOnClickListener(1));
        t3.setOnClickListener(new MyOnClickListener(2));
    }

    private void initUI() {
        fragments.add(new Fragmentmeiji1());
        fragments.add(new Fragmentmeiji2());
        fragments.add(new Fragmentmeiji3());
        FragmentManager fm = getSupportFragmentManager();
        myViewAdapter = new MyViewAdapter(fm, fragments);
        mViewPager.setAdapter(myViewAdapter);
        //ViewPager页面选择监听
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case gives the chosen tab the highlight colour, resets the other two to
                // black and leaves only its indicator visible. For example, selecting page 1 shows
                // view2 and hides view1 and view3. Positions outside 0 to 2 change nothing.
                switch (position) {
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

                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Moves the pager to a fixed page; the tab highlight is updated by onPageSelected, not here.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        public void onClick(View v) {
            mViewPager.setCurrentItem(index);

        }
    }

    @Override
    public void onClickGoBack() {
        goBack();
    }

    /**
     * 重写返回键
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to goBack, the same path as the title bar's back
        // action, so super never handles it. Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
