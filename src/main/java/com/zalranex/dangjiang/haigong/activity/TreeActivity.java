/*
 * Lets the user pick a unit by walking down a tree one level at a time. Each level is fetched by
 * getdang using the parent unit's guid, and it replaces the list shown by TextAdapter. Tapping a
 * parent loads its children. Tapping a leaf shows a confirm button that returns the unit's name
 * and guid with result code 0. Backing out returns result code 1 with no data.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.TreeEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TreeActivity extends BaseActivity {
    private ListView listView;
    private TextAdapter adapter;
    private List<TreeEntity.DataEntity> treeEntities = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tree);
        setBarTitle("选择单位");
        // Set before anything else, so the screen reports code 1 unless a unit is confirmed.
        setResult(1);
        // Loads the top level under a fixed root unit guid.
        getdang("b360a9fb-a738-4cdf-a0a3-5ef2fdf54657");


        listView = (ListView) findViewById(R.id.lv_dang);
        adapter = new TextAdapter();
        listView.setAdapter(adapter);
        // The left button never steps back up the tree; it always ends the screen with code 1.
        setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Any non-zero isParent counts as a parent. Tapping one hides the confirm button
                // again, so a leaf chosen on the previous level cannot be confirmed from the new
                // list.
                if (treeEntities.get(position).getIsParent() != 0) {

                    getdang(treeEntities.get(position).getUnitGuid());

                    setRightGone();

                } else {

                    setRightnVisible();
                    setRightText("确定");
                    // Each leaf tap replaces this listener, so confirm returns the most recently
                    // tapped leaf.
                    setRightClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("getUnitName", treeEntities.get(position).getUnitName());
                            intent.putExtra("getUnitGuid", treeEntities.get(position).getUnitGuid());
                            Log.e("getUnitGuid", treeEntities.get(position).getUnitGuid());
                            // Code 0 means a unit was chosen; the caller reads it from the
                            // getUnitName and getUnitGuid extras.
                            setResult(0, intent);
                            finish();
                        }
                    });

                }


            }
        });
    }


    private void getdang(String dangguid) {
        JSONObject jsonObject1 = new JSONObject();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject1.put("UnitParentGuid", dangguid);
            jsonObject.put("Params", jsonObject1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent with null in place of the user id that other requests pass.
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.TREE, jsonObject.toString(), null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.v("fi", s);
            }

            @Override
            public void onSuccess(int i, String s) {

                Log.v("fii", s);
                TreeEntity treeEntity = JSON.parseObject(s, TreeEntity.class);
                // The list is cleared before the flag check, so a failed response leaves an
                // empty list.
                treeEntities.clear();

                // On flag "1" the children replace the previous level entirely, so the list never
                // holds two levels at once.
                if (treeEntity.getFlag().equals("1")) {
                    treeEntities.addAll(treeEntity.getData());
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    private class TextAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return treeEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return treeEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call, without reusing convertView.
            View view = LayoutInflater.from(TreeActivity.this).inflate(R.layout.item_text, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item_name);
            textView.setText(treeEntities.get(position).getUnitName());
            return view;

        }
    }
}
