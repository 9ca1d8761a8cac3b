/*
 * Shows a bottom popup that lets the user drill down a tree of units fetched from the server and
 * pick one leaf unit for a caller's TextView. The constructor builds the list and at once loads
 * the top level with getdang. Tapping a parent row calls getdang again with that row's guid, which
 * replaces the list contents in place, while tapping a leaf records its name and guid in add and
 * gid. Submitting copies those two values into the TextView's text and tag, so callers read the
 * chosen guid back with getTag(). The list treeEntities is shared by the adapter and the network
 * callback.
 */
package com.zalranex.dangjiang.haigong.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.DangtreeAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.TreeEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DangWindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private Context context;
    /**
     * Backing list handed to the adapter by reference; getdang clears and refills this same
     * instance, so it must not be reassigned or the adapter would keep showing the old rows.
     */
    private List<TreeEntity.DataEntity> treeEntities = new ArrayList<>();
    private DangtreeAdapter adapter;
    /**
     * Name and guid of the last tapped leaf. Both stay empty strings until a leaf is tapped, so
     * submitting before that writes empty text and an empty tag.
     */
    private String add = "";
    private String gid = "";
    private TextView tv;

    public DangWindow(final Activity context, TextView tv) {
        super(context);
        this.context = context;
        this.tv = tv;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 加载布局
        mMenuView = inflater.inflate(R.layout.popdang, null);

        TextView cancel = (TextView) mMenuView.findViewById(R.id.cancel_dang);
        final TextView tv_sub = (TextView) mMenuView.findViewById(R.id.dang_sub);
        ListView listView = (ListView) mMenuView.findViewById(R.id.lv_dang);
        adapter = new DangtreeAdapter(context, treeEntities);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A nonzero isParent means the row has children. Descending loads them and
                // replaces every row, and this window has no step back up.
                if (treeEntities.get(position).getIsParent() != 0) {
                    getdang(treeEntities.get(position).getUnitGuid());
                } else {
                    // Black text marks the submit button as active once a leaf is chosen; tapping
                    // several leaves just overwrites add and gid.
                    tv_sub.setTextColor(context.getResources().getColor(R.color.black));
                    tv_sub.setOnClickListener(DangWindow.this);
                    add = treeEntities.get(position).getUnitName();
                    gid = treeEntities.get(position).getUnitGuid();

                }
            }
        });
        // Loads the top level of the tree before the popup is shown; rows appear when the response
        // arrives.
        getdang("b360a9fb-a738-4cdf-a0a3-5ef2fdf54657");
        cancel.setOnClickListener(this);
        tv_sub.setOnClickListener(this);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Top of the panel inside the full-width content view. An ACTION_UP above it lands
                // on the translucent backdrop and closes the popup; returning true consumes every
                // touch on the root view.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_dang:
                dismiss();
                break;
            case R.id.dang_sub:
                // The text gets the display name and the tag gets the guid.
                tv.setText(add);
                tv.setTag(gid);
                dismiss();
                break;
        }
    }
    /**
     * Posts the parent guid and replaces the list with that parent's children. The inner object is
     * serialized to a string first, so the body is {"Params":"{\"UnitParentGuid\":\"<id>\"}"}
     * rather than a nested object.
     */
    private void getdang(String id){
        JSONObject jsonObject1=new JSONObject();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject1.put("UnitParentGuid",id);
            jsonObject.put("Params",jsonObject1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtil.getInstance(context).postJson(Constants.TREE, jsonObject.toString(), null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // A failed request is only logged, leaving the current rows in place.
                Log.v("fi",responseString);
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                Log.v("fii",responseString);
                TreeEntity treeEntity= JSON.parseObject(responseString,TreeEntity.class);
                // Clearing before the flag check means any reply whose flag is not "1" leaves the
                // list empty; notifyDataSetChanged then redraws in either case.
                treeEntities.clear();
                if(treeEntity.getFlag().equals("1")){
                    treeEntities.addAll(treeEntity.getData());
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

}
