/*
 * Opens a static screen with the learnpoint layout, a fixed title and the back action.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;

import com.zalranex.dangjiang.haigong.R;

public class WaiNetworkAcitity extends BaseActivity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learnpoint);
		setBarTitle("网络党校");
		setLeftClick();
	}

}
