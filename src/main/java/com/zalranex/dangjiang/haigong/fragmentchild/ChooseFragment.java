/*
 * Builds a screen of five rows, each a blank label beside a four-column grid whose adapter tracks
 * one selected cell. It also posts a course-type request whose JSON reply is parsed into a
 * TreeEntity. onCreateView starts the request first and then builds the rows. Each row's click
 * listener talks only to that row's adapter, so selections in different rows stay independent.
 */
package com.zalranex.dangjiang.haigong.fragmentchild;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.GuiGeAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.TreeEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseFragment extends Fragment {
    private LinearLayout ll_guige;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the root's own layout_* attributes are ignored and the view is not
        // attached here; the fragment framework attaches the returned view.
        View view=inflater.inflate(R.layout.fragment_choose,null);
        getdang();
        ll_guige=(LinearLayout)view.findViewById(R.id.ll_guige);
        for(int i=0;i<5;i++){
            LinearLayout layout=new LinearLayout(getActivity());
            // The height 120 is in raw pixels, not dp, so a row's physical size changes with
            // screen density.
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setOrientation(LinearLayout.HORIZONTAL);

            TextView textView=new TextView(getActivity());
            textView.setText("");
            GridView gridView=new GridView(getActivity());
            gridView.setNumColumns(4);

            layout.addView(textView);

            // Each row starts with an empty list, so its grid shows no cells until data reaches
            // the adapter.
            GuiGeAdapter adapter=new GuiGeAdapter(new ArrayList<>(),getActivity());
            gridView.setAdapter(adapter);
            layout.addView(gridView);
            // Copy of the loop index so the anonymous listener can capture it; inside onItemClick
            // the parameter i is the clicked cell position, not the row number.
            final  int finalI=i;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Log.v("finalI",finalI+"");
                    // Passes the clicked position to this row's own adapter, which the listener
                    // captured when the row was built.
                    adapter.setSelectItem(i);
                }
            });
            ll_guige.addView(layout);
        }
        return view;
    }
    private void getdang() {
        // The inner object is turned into a string and stored under Params, so the body is
        // double-encoded, for example {"Params":"{\"CourseType\":\"MZZX\",\"AppTppy\":\"2\"}"}.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonObject.put("CourseType", "MZZX");
            jsonObject.put("AppTppy", "2");
            jsonRequest.put("Params", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtil.getInstance(getActivity()).postJson(Constants.GetCoursesTypeData, jsonRequest.toString(), null, new StringHttpResponseListener() {
            @Override
            public void onSuccess(int code, String response) {
                Log.v("fii",response);
                // fastjson maps the reply's keys onto TreeEntity's bean properties.
                TreeEntity treeEntity = JSON.parseObject(response, TreeEntity.class);
                treeEntity.getFlag().equals("1");
            }

            @Override
            public void onFailure(int code, String response, Throwable error) {
                Log.v("fi",response);
            }
        });
    }

}
