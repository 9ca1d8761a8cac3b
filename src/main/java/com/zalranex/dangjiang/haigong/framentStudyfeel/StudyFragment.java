/*
 * An Android fragment that shows a paged list of learning notes from the server. The signed-in
 * user can post a new note through a popup and delete their own notes after a confirmation dialog.
 * The fragment and its adapter share one list object: getcontent fills it page by page and the
 * adapter renders it. Pull-to-refresh and load-more on the XListView change the page. Posting and
 * deleting both finish by calling getcontent(1), which resets the page and replaces the list with
 * a fresh first page.
 */
package com.zalranex.dangjiang.haigong.framentStudyfeel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.view.RoundImageView;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.StudyPersonFeelAcvtivty;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.StudyfeelEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyFragment extends Fragment  {
    /**
     * The adapter keeps this same list instance, so clearing or adding here and then calling
     * notifyDataSetChanged is how the visible rows change.
     */
    private List<StudyfeelEntity> Data = new ArrayList<StudyfeelEntity>();
    private StudyCommentAdapter adapter;
    private EditText editText;
    private XListView listView;
    private FeelCommentWindow window;
    private SharePreferenceUtil util;
    /**
     * One-based index of the page last requested; onLoadMore increments it before asking, and
     * getcontent(1) puts it back to 1.
     */
    private int page=1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_newscomment, null);
        initview(view);
        return view;
    }

    private void initview(View view) {
        util = new SharePreferenceUtil(getActivity());
        editText = (EditText) view.findViewById(R.id.et_pinglun);
        listView = (XListView) view.findViewById(R.id.lv_newscomment);
        adapter = new StudyCommentAdapter(getActivity(), Data);
        listView.setAdapter(adapter);
        editText.setHint("写心得...");
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap of the hint field. It is anchored to ll_jjsjs,
                // which is looked up in the hosting activity, so that id must exist in the
                // activity's layout rather than the fragment's.
                window = new FeelCommentWindow(getActivity());
                window.showAtLocation((View) getActivity().findViewById(R.id.ll_jjsjs), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing first empties the list on screen right away, before page 1 arrives.
                Data.clear();
                adapter.notifyDataSetChanged();
                listView.setRefreshTime(GetTime.getDate());
                page=1;
                getcontent(page);
            }

            @Override
            public void onLoadMore() {
                // For example, after page 1 (10 rows) a load-more sets page to 2 and requests rows
                // 11 to 20.
                page++;
                getcontent(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 every time the fragment resumes, including when returning
        // from the detail activity opened from a row.
        Data.clear();
        adapter.notifyDataSetChanged();
        getcontent(1);
    }

    /**
     * Requests one page of 10 notes, sending the stored user id with the request. A page-1
     * response replaces the list and a later page appends to it; both outcomes stop the refresh
     * and load-more indicators.
     */
    private void getcontent(final int pageIndex) {
        if (pageIndex == 1) {
            page = 1;
        }
        JSONObject js = new JSONObject();
        JSONObject js1 = new JSONObject();
        try {
            // Params carries the inner object as a JSON string (here "{}"), not as a nested
            // object.
            js1.put("Params", js.toString());
            js1.put("pageIndex", pageIndex);
            js1.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String jsons = js1.toString();
        Log.v("fil",jsons);
        HttpUtil.getInstance(getActivity()).postJson(Constants.GetLearningTips, jsons, util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String msg, Throwable error) {
                Log.v("fil",msg);
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                Log.v("评论", response);
                // Clearing again on success means the reloads triggered after posting or deleting
                // replace the rows instead of adding duplicates.
                if (pageIndex==1){
                    Data.clear(); }
                final BaseEntity baseEntity = JSON.parseObject(response, BaseEntity.class);
                // Rows are added only when flag is "1" and SumCount is not "0". Otherwise the list
                // keeps its current content, which is empty for page 1.
                if (baseEntity.getFlag().equals("1")) {
                    if (!baseEntity.getSumCount().equals("0")) {
                        Data.addAll(JSON.parseArray(baseEntity.getData(), StudyfeelEntity.class));
                    }
                }
                adapter.notifyDataSetChanged();
                listView.stopRefresh();
                listView.stopLoadMore();

            }
        });
    }

    //学习心得列表适配器
    public class StudyCommentAdapter extends BaseAdapter {
        /**
         * Same list instance as the fragment's field, passed in by initview.
         */
        private List<StudyfeelEntity> Data;
        private LayoutInflater inflater;
        private BitmapUtils bitmapUtils;
        private Context context;
        private SharePreferenceUtil util;

        public StudyCommentAdapter(Context context, List<StudyfeelEntity> data) {
            this.Data = data;
            this.inflater = LayoutInflater.from(context);
            this.bitmapUtils = new BitmapUtils(context);
            this.context = context;
            util = new SharePreferenceUtil(context);

        }

        @Override
        public int getCount() {
            return Data.size();
        }

        @Override
        public Object getItem(int position) {
            return Data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // A new row is inflated once and its child views are cached in the tag; a recycled row
            // reuses that cached holder.
            if (convertView == null) {
                holder = new ViewHolder();

                view = inflater.inflate(R.layout.item_studycoments, null);
                holder.iv_pic = (RoundImageView) view.findViewById(R.id.iv_newspic);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_newsname);
                holder.tv_date = (TextView) view.findViewById(R.id.tv_newsdate);
                holder.tv_pl = (TextView) view.findViewById(R.id.tv_newspl);
                holder.tv_zan = (TextView) view.findViewById(R.id.tv_newszan);
                holder.tv_stutyzan = (TextView) view.findViewById(R.id.tv_studyzan);
                holder.tv_dd = (TextView) view.findViewById(R.id.tv_dd);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
              final StudyfeelEntity dataEntity = Data.get(position);
            ImageLoader.displayImage(holder.iv_pic, dataEntity.getHeadImage(), R.mipmap.defophoto);
            holder.tv_name.setText(dataEntity.getUserName());
            holder.tv_date.setText(dataEntity.getUnitName());
            // Drops the last three characters of the creation time, so a 19-character value shows
            // its first 16. The value must have at least three characters.
            String pl = dataEntity.getCreateTime().substring(0,dataEntity.getCreateTime().length()-3);
            holder.tv_pl.setText(pl);
            holder.tv_zan.setText(dataEntity.getContent());
            // Concatenating with "" passes a string; setText with a bare int would be read as a
            // resource id.
            holder.tv_stutyzan.setText(dataEntity.getThumbNumber()+"");
            // The listener is set again on every bind, so it always opens the detail screen with
            // the entity of the row currently shown.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,StudyPersonFeelAcvtivty.class);
                    // This putExtra overload needs StudyfeelEntity to be Serializable or
                    // Parcelable.
                    intent.putExtra("Studyfeel", dataEntity);
                    context.startActivity(intent);

                }
            });

            // The delete control appears only on notes whose author guid equals the stored user
            // id. Both branches set visibility because a recycled row keeps the previous row's
            // state. INVISIBLE keeps the space, so row layout does not shift.
            if (util.getUSERID().equals(dataEntity.getUserGuid())){
                holder.tv_dd.setVisibility(View.VISIBLE);
            }else {
                holder.tv_dd.setVisibility(View.INVISIBLE);
            }
            holder.tv_dd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogshow(dataEntity.getLt_id());
                    // This runs as soon as the dialog opens, before the user chooses. The list
                    // only changes when a deletion succeeds and page 1 reloads.
                    notifyDataSetChanged();
                }
            });
            return view;
        }

        private void dialogshow(final int id) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("删掉这条心得吗？");
            // The confirm action sits on the negative button and cancel on the neutral one. The
            // cancel handler is empty because any button closes the dialog.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getcontentd(id);
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.show();
        }

        /**
         * Sends the note id inside the Params string. On flag "1" it shows the server's message
         * and reloads page 1 through the enclosing fragment's getcontent. A failure is only
         * logged.
         */
        private void getcontentd(final int id) {
            JSONObject js = new JSONObject();
            JSONObject js1 = new JSONObject();
            try {
                js.put("lt_id", id);
                js1.put("Params", js.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final String jsons = js1.toString();
            Log.v("fil",jsons);
            HttpUtil.getInstance(context).postJson(Constants.DeleteLearningTips, jsons,util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int statusCode, String msg, Throwable error) {
                    Log.v("fil",msg);

                }

                @Override
                public void onSuccess(int statusCode, String response) {
                    Log.v("删除心得", response);
                    BaseEntity baseEntity = JSON.parseObject(response, BaseEntity.class);
                    if (baseEntity.getFlag().equals("1")) {
                        Toast.makeText(context,baseEntity.getMsg(),Toast.LENGTH_SHORT).show();
                        // 刷新
                        getcontent(1);
                    }

                }
            });
        }

        /**
         * Caches a row's child views so getView avoids looking them up again for a recycled row.
         */
        class ViewHolder {
            RoundImageView iv_pic;
            TextView tv_name, tv_date, tv_pl, tv_zan,tv_stutyzan,tv_dd;
        }
    }

    //写心得的pop
    public class FeelCommentWindow extends PopupWindow implements View.OnClickListener{
        private TextView cancel_pl, sure_pl;
        private View mMenuView;
        private Context context;
        private EditText editText;
        private SharePreferenceUtil util;
        private int newid;

        /**
         * Builds a full-width, focusable popup that holds an input field and cancel/publish
         * buttons. The Activity parameter is used for inflating and for the shared preferences.
         */
        public FeelCommentWindow(Activity context){
            super(context);
            this.context = context;
            util = new SharePreferenceUtil(context);
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            mMenuView = layoutInflater.inflate(R.layout.alert_pop, null);
            TextView tv = (TextView) mMenuView.findViewById(R.id.pop_tvtitle);
            //取消按钮
            cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
            //确定发表
            sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
            //输入框
            editText = (EditText) mMenuView.findViewById(R.id.et_pinglun);
            //设置按钮的点击事件
            cancel_pl.setOnClickListener(this);
            sure_pl.setOnClickListener(this);
            tv.setText("写心得");
            //设置弹出窗体的View
            this.setContentView(mMenuView);
            //设置弹出窗体的宽
            this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            //设置弹出窗体的高
            this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            //设置弹出窗体可获取焦点
            this.setFocusable(true);
            //设置弹出窗体动画效果
            this.setAnimationStyle(R.style.PopupAnimation);
            // Black at alpha 0xb0 (176 of 255), shown as a dim backdrop behind the popup content.
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            //设置弹出窗体的背景
            this.setBackgroundDrawable(dw);
            //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
            mMenuView.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {

                    // A release above the top edge of pop_layout counts as a tap outside the box
                    // and closes the popup. The listener returns true, so the root view consumes
                    // every touch.
                    int height = mMenuView.findViewById(R.id.pop_layout)
                            .getTop();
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
            // Cancel just closes the popup; publish validates the input and sends it, leaving the
            // popup open until the server confirms.
            switch (v.getId()) {
                case R.id.cancel_pl:
                    dismiss();
                    break;
                case R.id.tv_fabiao:
                    plun();

                    break;

            }
        }

        private void plun() {
            JSONObject js = new JSONObject();
            JSONObject js1 = new JSONObject();
            try {
                // The check uses the trimmed text, but the untrimmed text is what gets sent. For
                // example, "abcd" is rejected and "abcde" passes.
                if (editText.getText().toString().trim().length() < 5) {
                    Toast.makeText(context, "评论字符要大于5个哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                js.put("content", editText.getText().toString());
                if (!TextUtils.isEmpty(util.getUSERID())) {
                    js.put("userGuid", util.getUSERID());
                    js.put("unitGuid", util.getUNIQUE_ID());

                } else {
                    Toast.makeText(context, "您还没有登录", Toast.LENGTH_SHORT).show();

                }
                js1.put("Params", js.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.v("fi",js1.toString());
            HttpUtil.getInstance(context).postJson(Constants.AddLearningTips, js1.toString(),util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int statusCode, String msg, Throwable error) {
                    Log.v("fi",msg);
                }

                @Override
                public void onSuccess(int statusCode, String response) {
                    Log.v("发表", response);
                    BaseEntity b = JSON.parseObject(response, BaseEntity.class);
                    // Only on flag "1" does the popup close and the list reload from page 1. Any
                    // other flag, or a failure, leaves the popup open with the text still in it.
                    if (b.getFlag().equals("1")) {
                        dismiss();
                        Toast.makeText(context, "发表成功", Toast.LENGTH_SHORT).show();
                        getcontent(1);

                    }

                }
            });
        }

    }
}
