/*
 * Switches between two pages, NetworkpartyFragent and FragmentnetworkHot, using two buttons above
 * a NoScrollViewPager. Views, fragments and adapter are set up in initUI, which onResume calls
 * every time. After that, the first button is styled as selected and the pager is shown on page 0.
 * Each button click swaps the two buttons' colours and moves the pager to its page.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyViewAdapter;
import com.zalranex.dangjiang.haigong.fragmentchild.NetworkpartyFragent;
import com.zalranex.dangjiang.haigong.framentnetwork.FragmentnetworkHot;
import com.zalranex.dangjiang.haigong.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class NetworkActivity extends BaseActivity implements View.OnClickListener {
    private NoScrollViewPager mViewPager;
    private List<Fragment> fragments;
    private MyViewAdapter myViewAdapter;

    /**
     * Assigned only in initUI, so they are null between onCreate and the first onResume.
     */
    private Button button, button2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_networkall);
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(15));
        setLeftClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen creates a fresh fragment list and
        // adapter and resets the selection to the first page.
        initUI();
        button.setBackgroundResource(R.color.title_bg);
        button.setTextColor(getResources().getColor(
                R.color.white));
        button2.setBackgroundResource(R.color.white);
        button2.setTextColor(getResources().getColor(
                R.color.text_line));
        mViewPager.setCurrentItem(0);

    }


    private void initUI() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.vp_wodedingdan);
        button = (Button) findViewById(R.id.btn_class);
        button2 = (Button) findViewById(R.id.btn_hot);
        button.setOnClickListener(this);
        button2.setOnClickListener(this);

        fragments = new ArrayList<Fragment>();
        fragments.add(new NetworkpartyFragent());
        fragments.add(new FragmentnetworkHot());
        FragmentManager fm = getSupportFragmentManager();
        myViewAdapter = new MyViewAdapter(fm, fragments);
        mViewPager.setAdapter(myViewAdapter);

        // The button labels are set from language text entries rather than from the layout.
        button.setText(LanguageManage.getLanguageManage().getLanguageText(20));
        button2.setText(LanguageManage.getLanguageManage().getLanguageText(21));
    }

    public void onClick(View v) {
        // The selected button gets the title_bg background with white text, and the other gets a
        // white background with text_line text. btn_class maps to page 0 and btn_hot to page 1,
        // the order in which initUI added the fragments.
        switch (v.getId()) {
            case R.id.btn_class:
                button.setBackgroundResource(R.color.title_bg);
                button.setTextColor(getResources().getColor(
                        R.color.white));
                button2.setBackgroundResource(R.color.white);
                button2.setTextColor(getResources().getColor(
                        R.color.text_line));
                mViewPager.setCurrentItem(0);
                break;
            case R.id.btn_hot:
                button.setBackgroundResource(R.color.white);
                button.setTextColor(getResources().getColor(
                        R.color.text_line));
                button2.setBackgroundResource(R.color.title_bg);
                button2.setTextColor(getResources().getColor(
                        R.color.white));
                mViewPager.setCurrentItem(1);
                break;

        }

    }

}
