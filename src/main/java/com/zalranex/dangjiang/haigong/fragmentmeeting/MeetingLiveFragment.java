/*
 * Shows a meeting's comments in a pull-to-refresh XListView and lets the user post a new one
 * through a popup. The fragment keeps one list that is shared with the adapter. Each load clears
 * that list, refills it from the server response and notifies the adapter, whether the response
 * succeeded or failed. Loading starts in onResume and on every pull-down refresh, not in
 * onCreateView. A successful post from the popup triggers a reload as well.
 */
package com.zalranex.dangjiang.haigong.fragmentmeeting;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MeetingCommentAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.MeetingCommenEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.PromptUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingLiveFragment extends Fragment {

    private MeetingCommentAdapter adapter;
    private int id;
    /**
     * This same list instance is handed to the adapter, so it is changed in place, never replaced.
     * Otherwise the adapter would keep showing the old list.
     */
    private List<MeetingCommenEntity> entities = new ArrayList<MeetingCommenEntity>();
    private EditText editText;
    private SharePreferenceUtil util;
    private PromptUtil mPromptUtil = PromptUtil.getInstance();
    private XListView lv_newscomment;

    public static MeetingLiveFragment newInstance(int id) {
        MeetingLiveFragment fragment = new MeetingLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_newscomment, null);
        Bundle args = getArguments();
        if (args != null) {
            id = args.getInt("id");
        }
        util = new SharePreferenceUtil(getActivity());
        // Empties data left from an earlier view of this fragment instance before a new adapter is
        // bound to the list.
        entities.clear();

        editText = (EditText) view.findViewById(R.id.et_pinglun);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to a view in the hosting activity, not this fragment's layout, and
                // shown bottom-centre.
                CommentWindow popupWindow = new CommentWindow(getActivity(), id);
                popupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_jjsjs), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        lv_newscomment = (XListView) view.findViewById(R.id.lv_newscomment);
        adapter = new MeetingCommentAdapter(getActivity(),entities);
        lv_newscomment.setAdapter(adapter);
        //还未做适配
        lv_newscomment.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Sets the refresh header's time label before the reload is sent.
                lv_newscomment.setRefreshTime(GetTime.getDate());
                getcontentLive();
            }

            @Override
            public void onLoadMore() {

            }
        });
        return view;
    }
    /**
     * 会议评论
     */
    public void getcontentLive() {
        JSONObject jsonObject = new JSONObject();
        JSONObject ob = new JSONObject();
        try {
            ob.put("ID", id);
            ob.put("isTeacher", 0);
            jsonObject.put("Params", ob.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", jsonObject.toString());
        HttpUtil.getInstance(getActivity()).postJson(
                Constants.GetMeetingSpaceDataByMeetingId, jsonObject.toString(),
                util.getUSERID(), new StringHttpResponseListener() {

                    @Override
                    public void onFailure(int arg0, String arg1, Throwable arg2) {
                        Log.v("fi", util.getUSERID());
                        // Stops both the refresh and load-more indicators so the header does not
                        // keep spinning. The list keeps its previous rows.
                        lv_newscomment.stopRefresh();
                        lv_newscomment.stopLoadMore();
                    }

                    @Override
                    public void onSuccess(int arg0, String arg1) {
                        Log.v("会议评论", arg1);
                        BaseEntity baseEntity = JSON.parseObject(arg1,
                                BaseEntity.class);
                        // The list is cleared before the flag is checked. A failed or empty
                        // response therefore empties the data, and the adapter is notified
                        // and the refresh header stopped in every case.
                        entities.clear();
                        if (baseEntity.getFlag().equals("1")) {
                            if (!baseEntity.getData().equals("")) {
                                entities.addAll(JSON.parseArray(
                                        baseEntity.getData(),
                                        MeetingCommenEntity.class));
                            }
                        }
                        // Notifies the adapter and stops the indicators on every successful
                        // callback, even when nothing was added.
                        adapter.notifyDataSetChanged();
                        lv_newscomment.stopRefresh();
                        lv_newscomment.stopLoadMore();
                    }
                });
    }

    /**
     * Runs on every resume, including the first showing right after onCreateView, so this is where
     * the comments are first loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        getcontentLive();
    }

    /**
     * Comment popup. It matches the one in the meeting details screen, except that a successful
     * post reloads this fragment's comment list.
     */
    public class CommentWindow extends PopupWindow implements View.OnClickListener {
        private View mMenuView;
        private EditText editText;
        private TextView cancel_pl, sure_pl;
        private Context context;
        private SharePreferenceUtil util;
        private int newid;
        public CommentWindow(Activity context, int id) {
            super(context);
            this.context = context;
            this.newid = id;
            util = new SharePreferenceUtil(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.alert_pop, null);

            cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
            sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
            editText = (EditText) mMenuView.findViewById(R.id.et_pinglun);
            cancel_pl.setOnClickListener(this);
            sure_pl.setOnClickListener(this);

            // 设置弹出窗口的View
            this.setContentView(mMenuView);
            // 设置弹出窗口的宽
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗口的高
            this.setHeight( ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗口可点击
            this.setFocusable(true);
            // 设置弹出窗口动画
            this.setAnimationStyle(R.style.PopupAnimation);
            // 实例化一个ColorDrawable颜色为半透明
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            // 设置弹出窗口的背景
            this.setBackgroundDrawable(dw);
            // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
            mMenuView.setOnTouchListener(new View.OnTouchListener() {
                // Closes the popup on a touch released above pop_layout's top edge. Returning true
                // consumes all touches on the popup's root view.
                public boolean onTouch(View v, MotionEvent event) {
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
            switch (v.getId()) {
                case R.id.cancel_pl:
                    dismiss();
                    break;
                case R.id.tv_fabiao:
                    plun();
                    break;
                default:
                    break;
            }
        }

        private void bindSureClick() {
            this.sure_pl.setOnClickListener(this);
        }

        /**
         * The progress dialog opens before validation, so the short-text path closes it again. The
         * trimmed text must be at least 5 characters, but the raw text is what gets sent. The flat
         * body holds Content, meetingId and, when a user id is stored, UserGuid.
         */
        private void plun() {
            mPromptUtil.showProgressDialog(context, "");
            JSONObject jsonObject = new JSONObject();
            try {
                if (editText.getText().toString().trim().length() < 5) {
                    mPromptUtil.closeProgressDialog();
                    Toast.makeText(context, "评论字符要大于5个哦", Toast.LENGTH_SHORT)
                            .show();
                    return;
                } else {
                    jsonObject.put("Content", editText.getText().toString());
                    jsonObject.put("meetingId", newid);
                    if (!TextUtils.isEmpty(util.getUSERID()))
                        jsonObject.put("UserGuid", util.getUSERID());
                    else
                        Toast.makeText(context, "您还没有登录", Toast.LENGTH_SHORT)
                                .show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String json = jsonObject.toString();
            HttpUtil.getInstance(context).postJson(
                    Constants.AddMeetingExperience, json,
                    util.getUSERID(), new StringHttpResponseListener() {

                        @Override
                        public void onFailure(int arg0, String arg1,
                                              Throwable arg2) {
                            Log.v("fi", arg1);
                            // On failure only the dialog closes. The popup and its text stay as
                            // they were.
                            mPromptUtil.closeProgressDialog();
                        }

                        @Override
                        public void onSuccess(int arg0, String arg1) {
                            Log.v("发表", arg1);
                            mPromptUtil.closeProgressDialog();
                            final BaseEntity baseEntity = JSON.parseObject(
                                    arg1, BaseEntity.class);
                            if (baseEntity.getFlag().equals("1")) {
                                Toast.makeText(context, baseEntity.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                                // Reloads the comments so the new one appears, then closes the
                                // popup. On a flag other than "1" the popup stays open with the
                                // server's message shown.
                                getcontentLive();
                                dismiss();
                                bindSureClick();
                            } else {
                                Toast.makeText(context, baseEntity.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    }
}
