package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MatrixdeAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.TreeEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 党建矩阵: the top-level party units; each one with sub-units opens MatrixDetailActivity.
 */
public class MatrixActivity extends BaseActivity {
	private List<TreeEntity.DataEntity> Data = new ArrayList<>();
	private MatrixdeAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tree);
		setBarTitle("党建矩阵");
		setLeftClick();
		adapter = new MatrixdeAdapter(this, Data);
		((ListView) findViewById(R.id.lv_dang)).setAdapter(adapter);
		JSONObject object = new JSONObject();
		JSONObject object1 = new JSONObject();
		try {
			object.put("UnitParentGuid", "b360a9fb-a738-4cdf-a0a3-5ef2fdf54657");
			object1.put("Params", object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HttpUtil.getInstance(getApplicationContext()).postJson(Constants.TREE, object1.toString(), null, new StringHttpResponseListener() {
			@Override
			public void onFailure(int code, String content, Throwable error) {
			}

			@Override
			public void onSuccess(int code, String content) {
				TreeEntity entity = JSON.parseObject(content, TreeEntity.class);
				if ("1".equals(entity.getFlag())) {
					Data.clear();
					Data.addAll(entity.getData());
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
}
