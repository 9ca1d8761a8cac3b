/*
 * Shows one unit's responsibility list for a chosen year, split into three lists that are fetched
 * separately from the same endpoint. onCreate builds the views and sends three POST requests that
 * differ only in R_Type (1, 2 or 3). Each response refills its own entity list in place and
 * redraws its adapter. The spinner's year is the shared state: choosing a year stores it and
 * repeats all three requests.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.BillAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.ResponsibilityEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.view.YouHuiSingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PartybillActivity extends BaseActivity{
	private TextView tv_nama,tv_personname;
	private YouHuiSingleLayoutListView lv_jb,lv_zy,lv_gx;
	private BillAdapter adapter1,adapter2,adapter3;
	private Spinner spinner;
	/**
	 * Spinner choices; the selected position indexes this array to set year.
	 */
	private String[] years;
	/**
	 * Sent as RL_Year; it starts at "2017" to match spinner position 1 set in initview, so the
	 * first requests agree with the shown selection.
	 */
	private String year="2017";
	/**
	 * Backing lists for the three adapters, one per R_Type; they are only cleared and refilled,
	 * never reassigned, because each adapter keeps the list it was built with.
	 */
	private List<ResponsibilityEntity> entities=new ArrayList<>();
	private List<ResponsibilityEntity> entities2=new ArrayList<>();
	private List<ResponsibilityEntity> entities3=new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_partybill);
		setLeftClick();
		setBarTitle("党建责任制");
		years=new String[]{"2016","2017","2018","2019","2010",};
		initview();
		// The three requests run side by side, so their responses can arrive in any order.
		getcon();
		getcon2();
		getcon3();
	}

	private void initview() {
		tv_nama=(TextView)findViewById(R.id.tv_billname);
		tv_personname=(TextView)findViewById(R.id.tv_username);
		lv_jb=(YouHuiSingleLayoutListView)findViewById(R.id.ylv_jb);
		lv_zy=(YouHuiSingleLayoutListView)findViewById(R.id.ylv_zy);
		lv_gx=(YouHuiSingleLayoutListView)findViewById(R.id.ylv_gx);
		spinner=(Spinner)findViewById(R.id.sp);
		adapter1=new BillAdapter(this,entities);
		adapter2=new BillAdapter( this, entities2);
		adapter3=new BillAdapter(this, entities3);
		lv_jb.setAdapter(adapter1);
		lv_zy.setAdapter(adapter2);
		lv_gx.setAdapter(adapter3);
		spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years));
		spinner.setSelection(1);//设置初始进来值为2017
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The year is stored before refetching because each getcon method reads the field
				// when it builds its request.
				year=years[position];
				//重新获取网络数据
				getcon();
				getcon2();
				getcon3();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	/**
	 * Fetches the type 1 rows for the current year into entities, shown by lv_jb.
	 */
	private void getcon() {
		JSONObject object = new JSONObject();
		JSONObject object1 = new JSONObject();
		try {
			object.put("RL_Year", year);
			object.put("R_Type", "1");
			// Both ids come from the launching intent; a missing extra gives null, which
			// org.json's put treats as removing the key, so that field is left out.
			object.put("unitGuid", getIntent().getStringExtra("unitguid"));
			object.put("R_RL_Id",getIntent().getStringExtra("R_RL_Id"));
			// Params holds the inner object serialized as a string, not nested, e.g.
			// {"Params":"{\"RL_Year\":\"2017\",...}","pageIndex":1,"pageSize":100}.
			object1.put("Params", object.toString());
			object1.put("pageIndex", 1);
			object1.put("pageSize", 100);
		} catch (JSONException e) {
			// A JSONException is only printed, and the request is still sent with the keys already
			// added.
			e.printStackTrace();
		}
		Log.v("参数", object1.toString());
		HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GetResponsibilityData, object1.toString(), null,
				new StringHttpResponseListener() {
					@Override
					public void onFailure(int statusCode, String content,
							Throwable error) {
						Log.v("fi", content);
					}

					@Override
					public void onSuccess(int statusCode, String content) {
						Log.v("清单内容", content);
						BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
						// Clearing before the flag check means a flag other than "1" or an empty
						// data string leaves the list empty instead of showing the previous year's
						// rows.
						entities.clear();
						if (entity.getFlag().equals("1")) {
							if (!entity.getData().equals("")) {
								// data is itself a JSON array string, parsed a second time into
								// ResponsibilityEntity rows.
								entities.addAll(JSON.parseArray(entity.getData(), ResponsibilityEntity.class));
								if (entities.size()>0) {
									// The header is rewritten by each of the three responses that
									// has rows, so the last one handled decides the unit name and
									// member shown.
									tv_nama.setText(entities.get(0).getUnitName());
									tv_personname.setText("负责人:"+entities.get(0).getRL_ResponsibilityMember());
								}
							}
							
						}
						// Runs on every success path, including the empty one, so the list view
						// matches the cleared or refilled list.
						adapter1.notifyDataSetChanged();
					}
				});
	}

	/**
	 * Same request as getcon with R_Type 2, filling entities2 for lv_zy.
	 */
	private void getcon2() {
		JSONObject object = new JSONObject();
		JSONObject object1 = new JSONObject();
		try {
			object.put("RL_Year", year);
			object.put("R_Type", "2");
			object.put("unitGuid", getIntent().getStringExtra("unitguid"));
			object.put("R_RL_Id",getIntent().getStringExtra("R_RL_Id"));
			object1.put("Params", object.toString());
			object1.put("pageIndex", 1);
			object1.put("pageSize", 100);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.v("参数", object1.toString());
		HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GetResponsibilityData, object1.toString(), null,
				new StringHttpResponseListener() {
					@Override
					public void onFailure(int statusCode, String content,
							Throwable error) {
						Log.v("fi", content);
					}

					@Override
					public void onSuccess(int statusCode, String content) {
						Log.v("清单内容", content);
						BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
						entities2.clear();
						if (entity.getFlag().equals("1")) {
							if (!entity.getData().equals("")) {
								entities2.addAll(JSON.parseArray(entity.getData(), ResponsibilityEntity.class));
								if (entities2.size()>0) {
									tv_nama.setText(entities2.get(0).getUnitName());
									tv_personname.setText("负责人:"+entities2.get(0).getRL_ResponsibilityMember());
								}
							}
							
						}
						adapter2.notifyDataSetChanged();
					}
				});
	}
	
	/**
	 * Same request as getcon with R_Type 3, filling entities3 for lv_gx.
	 */
	private void getcon3() {
		JSONObject object = new JSONObject();
		JSONObject object1 = new JSONObject();
		try {
			object.put("RL_Year", year);
			object.put("R_Type", "3");
			object.put("unitGuid", getIntent().getStringExtra("unitguid"));
			object.put("R_RL_Id",getIntent().getStringExtra("R_RL_Id"));
			object1.put("Params", object.toString());
			object1.put("pageIndex", 1);
			object1.put("pageSize", 100);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.v("参数", object1.toString());
		HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GetResponsibilityData, object1.toString(), null,
				new StringHttpResponseListener() {
					@Override
					public void onFailure(int statusCode, String content,
							Throwable error) {
						Log.v("fi", content);
					}

					@Override
					public void onSuccess(int statusCode, String content) {
						Log.v("清单内容", content);
						BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
						entities3.clear();
						if (entity.getFlag().equals("1")) {
							if (!entity.getData().equals("")) {
								entities3.addAll(JSON.parseArray(entity.getData(), ResponsibilityEntity.class));
								if (entities3.size()>0) {
									tv_nama.setText(entities3.get(0).getUnitName());
									tv_personname.setText("负责人:"+entities3.get(0).getRL_ResponsibilityMember());
								}
							}
							
						}
						adapter3.notifyDataSetChanged();
					}
				});
	}
}
