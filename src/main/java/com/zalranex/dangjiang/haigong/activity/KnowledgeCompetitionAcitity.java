package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;

import com.zalranex.dangjiang.haigong.common.Constants;

/**
 * Web page of one public service; the "type" extra ("3" to "7") picks the page of the
 * competition H5 site.
 */
public class KnowledgeCompetitionAcitity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", Constants.H5Address.COMPETITION + "?type=" + getIntent().getStringExtra("type"));
        getIntent().putExtra("title", "公共服务");
        getIntent().putExtra("showTitle", true);
        super.onCreate(savedInstanceState);
    }
}
