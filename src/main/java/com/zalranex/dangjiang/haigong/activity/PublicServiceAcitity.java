/*
 * Shows five service entries; tapping any one opens KnowledgeCompetitionAcitity with a "type"
 * extra that tells it which entry was chosen.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalranex.dangjiang.haigong.R;

public class PublicServiceAcitity extends BaseActivity implements View.OnClickListener{

	private LinearLayout ll_gjjcx,ll_sbcx,ll_cxxx,ll_kdcx,ll_hbcx;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_public_service);
		setBarTitle("公共服务");
		setLeftClick();
		initView();
		initData();
	}

	private void initView() {
		ll_gjjcx=(LinearLayout)findViewById(R.id.ll_gjjcx);
		ll_sbcx=(LinearLayout)findViewById(R.id.ll_sbcx);
		ll_cxxx=(LinearLayout)findViewById(R.id.ll_cxxx);
		ll_kdcx=(LinearLayout)findViewById(R.id.ll_kdcx);
		ll_hbcx=(LinearLayout)findViewById(R.id.ll_hbcx);
		// All five rows share this activity as their listener, so onClick tells them apart by view
		// id.
		ll_gjjcx.setOnClickListener(this);
		ll_sbcx.setOnClickListener(this);
		ll_cxxx.setOnClickListener(this);
		ll_kdcx.setOnClickListener(this);
		ll_hbcx.setOnClickListener(this);
	}

	private void initData() {
		
	}

	/**
	 * Each click builds a fresh Bundle, so only the tapped row's type is passed. The rows map to
	 * types 3 through 7 in the order gjjcx, sbcx, cxxx, kdcx, hbcx.
	 */
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.ll_gjjcx:
			bundle.putString("type", "3");
			Intent intent = new Intent(_this, KnowledgeCompetitionAcitity.class);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.ll_sbcx:
			bundle.putString("type", "4");
			Intent	intent2 = new Intent(_this, KnowledgeCompetitionAcitity.class);
			intent2.putExtras(bundle);
			startActivity(intent2);
			break;
		case R.id.ll_cxxx:
			bundle.putString("type", "5");
			Intent	intent3 = new Intent(_this, KnowledgeCompetitionAcitity.class);
			intent3.putExtras(bundle);
			startActivity(intent3);
			break;
		case R.id.ll_kdcx:
			bundle.putString("type", "6");
			Intent	intent4 = new Intent(_this, KnowledgeCompetitionAcitity.class);
			intent4.putExtras(bundle);
			startActivity(intent4);
			break;
		case R.id.ll_hbcx:
			bundle.putString("type", "7");
			Intent	intent5 = new Intent(_this, KnowledgeCompetitionAcitity.class);
			intent5.putExtras(bundle);
			startActivity(intent5);
			break;
		// Clicks from any other view id start nothing.
		default:
			break;
		}
	}
	
}
