/*
 * Shows a list of units fetched from the server one level at a time by parent id, and returns the
 * one the user picks to the caller. `getdang` posts a request and, on success, replaces
 * `treeEntities` and refreshes `TextAdapter`, which draws straight from that list. Tapping a row
 * that has sub-units loads those sub-units in its place. Tapping a row without sub-units shows a
 * "确定" button that returns that row. The row's `img_select` view returns its row at once. Picks
 * finish with result 0 and the extras "getUnitName" and "getUnitGuid", while both back paths
 * finish with result 1.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.zalranex.dangjiang.haigong.utils.PromptUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单位选择
 */
public class UnitActivity extends BaseActivity {

    /**
     * Shared by the network callback, the adapter and the click handlers; the list positions they
     * use all index into whatever this holds at that moment.
     */
    private List<TreeEntity.DataEntity> treeEntities = new ArrayList<>();
    private TextAdapter adapter;
    private PromptUtil promptUtil = PromptUtil.getInstance();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tree);
        setBarTitle("选择单位");
        // Starts loading the first level using a fixed parent id; the response fills treeEntities
        // asynchronously.
        getdang("b360a9fb-a738-4cdf-a0a3-5ef2fdf54657");
        listView = (ListView) findViewById(R.id.lv_dang);
        adapter = new TextAdapter();
        listView.setAdapter(adapter);

        setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //返回1 表示点击返回键返回的，而0是手动选择单位后返回的值
                setResult(1, intent);
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Clears every flag first so only the tapped row is drawn grey by getView.
                for (TreeEntity.DataEntity entity : treeEntities) {
                    entity.setIsCheck(false);
                }
                treeEntities.get(position).setIsCheck(true);
                adapter.notifyDataSetChanged();
                // A non-zero isParent makes the tapped row's children replace the whole list and
                // hides the right-hand button, so a parent row cannot be confirmed through it.
                if (treeEntities.get(position).getIsParent() != 0) {
                    getdang(treeEntities.get(position).getUnitGuid());
                    setRightGone();
                }else{
                    setRightnVisible();
                    setRightText("确定");
                    // A new listener is set on every leaf tap, so the button returns the most
                    // recently tapped leaf's position, read from treeEntities at click time.
                    setRightClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("getUnitName",treeEntities.get(position).getUnitName());
                            intent.putExtra("getUnitGuid",treeEntities.get(position).getUnitGuid());
                            Log.e("getUnitGuid",treeEntities.get(position).getUnitGuid());
                            // Code 0 marks a manual choice, as opposed to 1 for leaving via back.
                            setResult(0, intent);
                            finish();

                        }
                    });
                }
            }
        });
    }




    /**
     * Nests the parameters as a JSON string inside "Params"; for a parent id abc the body is
     * {"Params":"{\"UnitParentGuid\":\"abc\"}"}, not a nested object.
     */
    private void getdang(String UnitParentGuid) {
        JSONObject obj = new JSONObject();
        JSONObject obj2 = new JSONObject();
        try {
            obj.put("UnitParentGuid", UnitParentGuid);
            obj2.put("Params", obj.toString());
        } catch (JSONException e) {
            // A put failure only prints the trace, and the request is still sent with whatever the
            // objects hold.
            e.printStackTrace();
        }
        // On failure the response is only logged, and the list and screen keep their previous
        // contents.
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GetUnitTreeData
                , obj2.toString(), null, new StringHttpResponseListener() {
                    @Override
                    public void onFailure(int statusCode, String responseString, Throwable throwable) {
                        Log.v("fi", responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, String responseString) {
                        Log.v("fii", responseString);
                        TreeEntity treeEntity  = JSON.parseObject(responseString, TreeEntity.class);
                        // The list is emptied before the flag is checked, so a response whose flag
                        // is not "1" leaves an empty list.
                        treeEntities.clear();
                        // Only a flag of "1" counts as success; any other value leaves the list
                        // empty.
                        if (treeEntity.getFlag().equals("1")) {
                            treeEntities.addAll(treeEntity.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Matches the toolbar back button by setting result 1 before finishing.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        //返回1 表示点击返回键返回的，而0是手动选择单位后返回的值
        setResult(1, intent);
        finish();

        super.onBackPressed();
    }

    /**
     * Adapter over treeEntities; rows are inflated fresh on every call, and convertView is never
     * reused.
     */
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v;
            v = LayoutInflater.from(UnitActivity.this).inflate(R.layout.item_text, null);
            TextView tv_item_name = (TextView) v.findViewById(R.id.tv_item_name);
            View img_select = v.findViewById(R.id.img_select);
            tv_item_name.setText(treeEntities.get(position).getUnitName());
            // The checked flag set in onItemClick decides the highlight: grey for the selected
            // row, white for the others.
            if (treeEntities.get(position).isCheck()) {
                v.setBackgroundColor(Color.GRAY);
            } else {
                v.setBackgroundColor(Color.WHITE);
            }
            // Returns this row with result 0 whether or not it has sub-units, without going
            // through the "确定" button.
            img_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("getUnitName",treeEntities.get(position).getUnitName());
                    intent.putExtra("getUnitGuid",treeEntities.get(position).getUnitGuid());

                    Log.e("getUnitGuid",treeEntities.get(position).getUnitGuid());
                    setResult(0, intent);
                    finish();
                }
            });
            return v;
        }
    }



}
