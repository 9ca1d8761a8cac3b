/*
 * Static rules page that inflates activity_scorerule, calls setLeftClick, and takes its title from
 * language text 33.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;

import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;

/**
 * 考核规则
 */

public class ScoreruleActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorerule);
        setLeftClick();
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(33));
    }
}
