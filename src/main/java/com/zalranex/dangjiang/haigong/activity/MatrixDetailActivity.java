/*
 * Shows one matrix entry: a name and description taken from the launching Intent extras "dangname"
 * and "dangde", and a list of child tree entries. The child list is fetched from Constants.TREE,
 * using the "matrixid" extra as UnitParentGuid. onCreate binds the views and adapter in initvoid
 * before getdang starts the request, so the asynchronous reply finds the adapter already attached.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MatrixdeAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.TreeEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MatrixDetailActivity extends BaseActivity {
	private TextView tv_name,tv_de;
	/**
	 * Shared with the adapter. It is refilled in place with clear and addAll and never reassigned,
	 * so the adapter keeps reading the same list object.
	 */
	private List<TreeEntity.DataEntity> Data=new ArrayList<>();
	private ListView lv_dang;
	private MatrixdeAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matrixdetail);
		setBarTitle("党组织矩阵");
		setLeftClick();
		initvoid();
		getdang();
	}

	private void initvoid() {
		tv_name= (TextView) findViewById(R.id.tv_matrixname);
		tv_de= (TextView) findViewById(R.id.tv_matrixde);
		lv_dang= (ListView) findViewById(R.id.lv_dang);
		adapter=new MatrixdeAdapter(this,Data);
		tv_name.setText(getIntent().getStringExtra("dangname"));
		tv_de.setText(getIntent().getStringExtra("dangde"));
		lv_dang.setAdapter(adapter);
	}

	private void getdang() {
		JSONObject object=new JSONObject();
		JSONObject object1=new JSONObject();
		try {
			object.put("UnitParentGuid",getIntent().getStringExtra("matrixid"));
			// The inner object is stored as a string, so the body looks like
			// {"Params":"{\"UnitParentGuid\":\"abc\"}"} rather than a nested JSON object.
			object1.put("Params",object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HttpUtil.getInstance(getApplicationContext()).postJson(Constants.TREE, object1.toString(), null, new StringHttpResponseListener() {
			@Override
			public void onFailure(int code, String content, Throwable error) {
				Log.v("fi",content);
			}

			@Override
			public void onSuccess(int code, String content) {
				Log.v("fii",content);
				BaseEntity entity= JSON.parseObject(content,BaseEntity.class);
				Data.clear();
				if(entity.getFlag().equals("1")){
					if(!entity.getData().equals("")){
						Data.addAll(JSON.parseArray(entity.getData(),TreeEntity.DataEntity.class));
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
	}
}
