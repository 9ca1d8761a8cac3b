/*
 * Shows one meeting, identified by the "meetid" extra, on two ViewPager pages switched by a
 * NavigationTabStrip. The first page holds the meeting details, attendees and material links; the
 * second holds a refreshable list of posted comments. onCreate reads the id, then initUI inflates
 * both pages, wires them into the pager and starts one POST per data set. Each reply updates only
 * its own views or list. Tapping either comment field opens a CommentWindow popup. Its submit
 * posts the text, then calls getcontentLive so the comment page reloads.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MeetingCommentAdapter;
import com.zalranex.dangjiang.haigong.adapter.MyNormalPagerAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.dialogs.WordPreviewDialog;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.MeetingCommenEntity;
import com.zalranex.dangjiang.haigong.entity.MeetingcailEntity;
import com.zalranex.dangjiang.haigong.entity.MeetingdetailEntity;
import com.zalranex.dangjiang.haigong.entity.Meetingparson;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingDetailActivity extends BaseActivity {

    private MyNormalPagerAdapter mPageAdapter;
    private NavigationTabStrip mTopNavigationTabStrip;
    private ViewPager mViewPager;
    private View mViewMeet, mViewMeetLive;
    private TextView tv_cretetime, tv_name, tv_type, tv_studytime, tv_ismust, tv_info, tv_person;
    private LinearLayout add_cailiao;
    private SharePreferenceUtil util;
    /**
     * Meeting id from the "meetid" extra, or 0 when the extra is absent. It is sent in every
     * request here and handed to each CommentWindow as the meeting the comment belongs to.
     */
    private int id;
    //直播
    private List<MeetingCommenEntity> entitiesLive = new ArrayList<>();
    private MeetingCommentAdapter adapter;
    private XListView lv_newscomment;
    private EditText editText, editTextLive;

    public MeetingDetailActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meetingdetail);
        setLeftClick();
        setBarTitle("会议详情");
        id = getIntent().getIntExtra("meetid", 0);
        initUI();
    }


    private void initUI() {
        util = new SharePreferenceUtil(_this);
        mViewPager = (ViewPager) findViewById(R.id.vp_wodedingdan);
        mTopNavigationTabStrip = (NavigationTabStrip) findViewById(R.id.nts_top);
        // Both pages are inflated without a parent and handed to the pager adapter as plain views.
        // Their child views must therefore be looked up on mViewMeet and mViewMeetLive, not on the
        // activity.
        mViewMeet = LayoutInflater.from(this).inflate(R.layout.fragment_meeting, null);
        mViewMeetLive = LayoutInflater.from(this).inflate(R.layout.activity_newscomment, null);
        //创建一个试图集合，用于存储
        ArrayList<View> viewList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();
        viewList.add(mViewMeet);
        viewList.add(mViewMeetLive);
        // titleList stays empty, so the pager adapter receives no page titles.
        mPageAdapter = new MyNormalPagerAdapter(viewList, titleList);
        //加载适配器
        mViewPager.setAdapter(mPageAdapter);
        // initMeet and initMeetLive each bind their page's views and start that page's requests.
        // setUI then attaches the tab strip to the pager, which already has its adapter.
        initMeet();
        initMeetLive();
        setUI();
    }


    private void setUI() {
        // Binds the strip to the pager with the first page (details) selected.
        mTopNavigationTabStrip.setViewPager(mViewPager, 0);
    }


    private void initMeet() {
        tv_name = (TextView) mViewMeet.findViewById(R.id.tv_curroname);
        tv_type = (TextView) mViewMeet.findViewById(R.id.tv_currotype);
        tv_studytime = (TextView) mViewMeet.findViewById(R.id.tv_curristime);
        tv_cretetime = (TextView) mViewMeet.findViewById(R.id.tv_currotime);
        tv_ismust = (TextView) mViewMeet.findViewById(R.id.tv_curroismust);
        tv_name = (TextView) mViewMeet.findViewById(R.id.tv_curroname);
        tv_info = (TextView) mViewMeet.findViewById(R.id.tv_currinfo);
        tv_person = (TextView) mViewMeet.findViewById(R.id.tv_currperson);
        add_cailiao = (LinearLayout) mViewMeet.findViewById(R.id.add_cailiao);
        editText = (EditText) mViewMeet.findViewById(R.id.et_pinglun);
        // The field on the page is only a trigger. Tapping it opens a CommentWindow, where the
        // text is actually typed and sent.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentWindow addWindow = new CommentWindow(_this, id);
                // The popup is anchored at the bottom centre of the activity's ll_jjsjs view,
                // which belongs to the activity layout, not to either page.
                addWindow.showAtLocation((View) _this.findViewById(R.id.ll_jjsjs), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // The three requests run independently and may complete in any order. Each callback writes
        // only to its own views, so their order does not matter.
        getcontent();
        getcailiao();
        getperson();
    }

    private void initMeetLive() {
        entitiesLive.clear();
        editTextLive = (EditText) mViewMeetLive.findViewById(R.id.et_pinglun);
        editTextLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentWindow addWindow = new CommentWindow(_this, id);
                addWindow.showAtLocation((View) _this.findViewById(R.id.ll_jjsjs), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // The comment list lives on the second page, so it is looked up on mViewMeetLive.
        lv_newscomment = (XListView) mViewMeetLive.findViewById(R.id.lv_newscomment);
        adapter = new MeetingCommentAdapter(_this, entitiesLive);
        lv_newscomment.setAdapter(adapter);
        // Pull-to-refresh stamps the current time on the header, then reloads the whole comment
        // list through getcontentLive.
        lv_newscomment.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                lv_newscomment.setRefreshTime(GetTime.getDate());
                getcontentLive();
            }

            @Override
            public void onLoadMore() {

            }
        });
        getcontentLive();
    }

    public void getcontentLive() {
        // Builds a body such as {"Params":"{\"ID\":12,\"isTeacher\":0}"}: the inner object is
        // embedded as a string, and isTeacher is always sent as 0.
        JSONObject object1 = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            object.put("ID", id);
            object.put("isTeacher", 0);
            object1.put("Params", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", object1.toString());
        // The current user id from SharePreferenceUtil is passed as the third argument of postJson
        // on this request and on the other meeting requests.
        HttpUtil.getInstance(_this).postJson(Constants.GetMeetingSpaceDataByMeetingId, object1.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int code, String content, Throwable error) {
                Log.v("fi", util.getUSERID());
                lv_newscomment.stopRefresh();
                lv_newscomment.stopLoadMore();
            }

            @Override
            public void onSuccess(int code, String content) {
                Log.v("会议评论", content);
                BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
                // Stale comments are dropped even when the reply fails. The spinner stops
                // whatever the reply holds.
                entitiesLive.clear();
                // Only a flag of "1" with non-empty data refills the list. Any other successful
                // reply leaves it empty after the clear above.
                if (entity.getFlag().equals("1")) {
                    if (!entity.getData().equals("")) {
                        entitiesLive.addAll(JSON.parseArray(entity.getData(), MeetingCommenEntity.class));
                    }
                }
                // Notifying and stopping the refresh and load-more indicators happen after every
                // parsed reply, so the list header never stays spinning on success.
                adapter.notifyDataSetChanged();
                lv_newscomment.stopRefresh();
                lv_newscomment.stopLoadMore();
            }
        });
    }


    private void getcontent() {
        JSONObject object1 = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            object.put("ID", id);
            object1.put("Params", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", object1.toString());
        HttpUtil.getInstance(_this).postJson(Constants.GetOneMeetingData, object1.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int code, String content, Throwable error) {
                Log.v("fi", util.getUSERID());
            }

            @Override
            public void onSuccess(int code, String content) {
                Log.v("会议详情", content);
                BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
                if (entity.getFlag().equals("1")) {
                    if (!entity.getData().equals("")) {
                        // Only the first parsed entry is shown. Each field of entities.get(0) goes
                        // to its own TextView.
                        entities.addAll(JSON.parseArray(entity.getData(), MeetingdetailEntity.class));
                        tv_name.setText(entities.get(0).getMeetingName());
                        tv_type.setText(entities.get(0).getUnitName());
                        tv_studytime.setText(entities.get(0).getCodeOptionName());
                        // Drops the last three characters of StartTime, so "09:30:00" becomes
                        // "09:30". A value shorter than three characters would make substring
                        // throw.
                        String ctime=entities.get(0).getStartTime().substring(0,entities.get(0).getStartTime().length()-3);
                        tv_cretetime.setText(ctime);
                        tv_ismust.setText(entities.get(0).getDescribe());
                    }
                }
                // These stop the comment list's indicators, though the details request does not
                // itself change that list.
                lv_newscomment.stopRefresh();
                lv_newscomment.stopLoadMore();
            }
        });
    }

    //参会人员
    private void getperson() {
        JSONObject object1 = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            object.put("ID", id);
            object1.put("Params", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", object1.toString());
        HttpUtil.getInstance(_this).postJson(Constants.GetMeetingUsersData, object1.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int code, String content, Throwable error) {
                Log.v("fi", util.getUSERID());
            }

            @Override
            public void onSuccess(int code, String content) {
                Log.v("会议人员", content);
                BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
                if (entity.getFlag().equals("1")) {
                    if (!entity.getData().equals("")) {
                        // The parsed attendees are appended to meetingparsons, and their names are
                        // joined into one line.
                        meetingparsons.addAll(JSON.parseArray(entity.getData(), Meetingparson.class));
                        String info = "";
                        // Names are joined with "、" between them but not after the last one. For
                        // example, Li, Wang and Zhao give "Li、Wang、Zhao".
                        for (int i = 0; i < meetingparsons.size(); i++) {
                            if (meetingparsons.size() - 1 == i) {
                                info = info+meetingparsons.get(i).getUserName();
                            } else {
                                info = info+meetingparsons.get(i).getUserName()+"、";
                            }
                        }
                        tv_person.setText(info);
                    }
                }
            }
        });
    }

    //会议材料
    private List<MeetingcailEntity> entityList = new ArrayList<>();

    private void getcailiao() {
        JSONObject object1 = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            // This endpoint takes the id under "meetingId" rather than "ID".
            object.put("meetingId", id);
            object1.put("Params", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", object1.toString());
        HttpUtil.getInstance(_this).postJson(Constants.GetMeetingMaterial, object1.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int code, String content, Throwable error) {
                Log.v("fi", util.getUSERID());
            }

            @Override
            public void onSuccess(int code, String content) {
                Log.v("会议详情", content);
                BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
                if (entity.getFlag().equals("1")) {
                    if (!entity.getData().equals("")) {
                        entityList.addAll(JSON.parseArray(entity.getData(), MeetingcailEntity.class));
                        // One LayoutParams instance is shared by every material link. Each link
                        // gets 3 px above and below and 25 px on its right.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 3, 25, 3);//4个参数按顺序分别是左上右下
                        // Data that is non-empty but parses to no items, such as "[]", falls
                        // through to the placeholder below, like an empty or failed reply.
                        if (entityList.size() > 0) {
                            for (int j = 0; j < entityList.size(); j++) {
                                final MeetingcailEntity mMeetingcailEntity = entityList.get(j);
                                TextView textView = new TextView(_this);
                                textView.setLayoutParams(params);
                                // The material name is wrapped in <u> tags and rendered through
                                // Html.fromHtml, so the link appears underlined.
                                textView.setText(Html.fromHtml("<u>" + mMeetingcailEntity.getMaterialName() + "</u>"));
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A single dialog is created on the first tap and reused
                                        // afterwards. Its listener is replaced on every tap, so
                                        // the dialog always acts on the material whose link was
                                        // tapped last.
                                        if (mWordPreviewDialog == null) {
                                            mWordPreviewDialog = new WordPreviewDialog(MeetingDetailActivity.this, R.style.TransparentDialogStyle);
                                        }
                                        // the dialog is shared, so point it at the material that was tapped
                                        mWordPreviewDialog.setOnWordPreviewItemClickListener(new WordPreviewDialog.OnWordPreviewItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                // Position 0 opens the material URL in whatever app
                                                // handles ACTION_VIEW for it. Position 1 opens it in
                                                // WebActivity through the online preview address.
                                                switch (position) {
                                                    case 0:
                                                        Uri uri = Uri.parse(mMeetingcailEntity.getMaterialUrl());
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                        startActivity(intent);
                                                        break;
                                                    case 1:
                                                        if (mMeetingcailEntity != null) {
                                                            // The material URL is appended unencoded to
                                                            // PREVIEW_WORD_URL and passed to WebActivity with
                                                            // the preview title.
                                                            WebActivity.start(getActivity(), "在线预览", PREVIEW_WORD_URL + mMeetingcailEntity.getMaterialUrl(), true);
                                                        }
                                                        break;
                                                }
                                            }
                                        });
                                        mWordPreviewDialog.show();
                                    }
                                });
                                // Links are added to add_cailiao in list order, so the server's
                                // order is the display order.
                                add_cailiao.addView(textView);
                            }
                        } else {
                            // tv_info is shown with an underlined placeholder only when there are
                            // no materials. The same three lines repeat for empty data and for a
                            // flag other than "1".
                            tv_info.setVisibility(View.VISIBLE);
                            tv_info.setText(Html.fromHtml("<u>无</u>"));
                        }

                    } else {
                        tv_info.setVisibility(View.VISIBLE);
                        tv_info.setText(Html.fromHtml("<u>无</u>"));
                    }
                } else {
                    tv_info.setVisibility(View.VISIBLE);
                    tv_info.setText(Html.fromHtml("<u>无</u>"));
                }
            }
        });
    }

    /**
     * Prefix to which a material URL is appended to build the online preview link used by case 1
     * above.
     */
    private final String PREVIEW_WORD_URL = "https://view.officeapps.live.com/op/view.aspx?src=";
    private WordPreviewDialog mWordPreviewDialog = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the lazily created preview dialog, so the activity no longer holds it after
        // destruction.
        mWordPreviewDialog = null;
    }

    /**
     * Bottom popup for writing a meeting comment. As an inner class it reads the activity's util
     * and calls getcontentLive after each submit reply, so the comment page reflects new posts.
     */
    public class CommentWindow extends PopupWindow implements View.OnClickListener {
        private View mMenuView;
        private TextView cancel_pl, sure_pl;
        private EditText editText;
        private int newid;
        private Context context;

        @SuppressWarnings("deprecation")
        public CommentWindow(Activity context, int newid) {
            super(context);
            this.context = context;
            // The meeting id that the comment is posted under, copied from the activity's id when
            // the popup is built.
            this.newid = newid;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.alert_pop, null);
            cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
            sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
            editText = (EditText) mMenuView.findViewById(R.id.et_pinglun);
            RelativeLayout rl_all = (RelativeLayout) mMenuView.findViewById(R.id.rl_all);
            // Sets the background's alpha to 30 on Android's 0–255 scale, so the root layout is
            // mostly see-through.
            rl_all.getBackground().setAlpha(30);
            editText.setHint("");
            cancel_pl.setOnClickListener(this);
            sure_pl.setOnClickListener(this);
            this.setContentView(mMenuView);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗体的宽
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗体的高
            // Focusable, so the popup's EditText can take keyboard input while the popup is shown.
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation);
            // 实例化一个ColorDrawable颜色为半透明
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            this.setBackgroundDrawable(dw);
            // A touch released above the top of pop_layout, measured in mMenuView coordinates,
            // closes the popup. For example, with pop_layout's top at 400, releasing at y = 120
            // dismisses it.
            mMenuView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    // Every touch is consumed, including those inside the form area, so none pass
                    // to views behind the popup.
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
            }
        }

        /**
         * Re-registers this popup as the submit button's click listener after a successful post.
         */
        private void op() {
            sure_pl.setOnClickListener(this);
        }

        private void plun() {
            JSONObject object = new JSONObject();
            // Set when the user id is missing or building the body throws. Either case skips the
            // request.
            boolean is = false;
            try {
                // Whitespace-only input such as "   " trims to length 0, so it gets the
                // empty-comment toast and nothing is sent.
                if(editText.getText().toString().trim().length()<1){
                    Toast.makeText(context, "评论不能为空哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text is sent untrimmed. Only the emptiness check uses the trimmed value.
                object.put("Content", editText.getText().toString());
                object.put("meetingId", newid);
                // With no stored user id, a not-logged-in toast is shown and the request is
                // skipped through the is flag.
                if (!TextUtils.isEmpty(util.getUSERID())) {
                    object.put("UserGuid", util.getUSERID());
                } else {
                    Toast.makeText(context, "您还没有登录", Toast.LENGTH_SHORT).show();
                    is = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                is = true;
            }
            if (is) {
                return;
            }
            // The progress dialog opened here is closed in both callbacks, so it does not stay on
            // screen after a reply or a failure.
            mPromptUtil.showProgressDialog(context, "");
            String s = object.toString();
            // Unlike the other requests in this activity, this body is sent as the object itself
            // and is not wrapped in a "Params" string.
            HttpUtil.getInstance(context).postJson(Constants.AddMeetingExperience, s, util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int code, String content, Throwable error) {
                    Log.v("fi", content);
                    mPromptUtil.closeProgressDialog();
                }

                @Override
                public void onSuccess(int code, String content) {
                    Log.v("发表", content);
                    mPromptUtil.closeProgressDialog();
                    BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
                    if (entity.getFlag().equals("1")) {
                        Toast.makeText(context, entity.getMsg(), Toast.LENGTH_SHORT).show();
                        // On a flag of "1" the server message is shown and the popup closes. On
                        // any other flag the popup stays open with the typed text, so the user can
                        // retry.
                        dismiss();
                        op();
                    } else {
                        Toast.makeText(context, entity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // The comment list reloads after every parsed reply, whatever the flag, but
                    // not after a failure.
                    getcontentLive();
                }
            });
        }
    }

    /**
     * Filled by getcontent. They are declared here, but field initializers still run before
     * onCreate.
     */
    private List<MeetingdetailEntity> entities = new ArrayList<>();
    private List<Meetingparson> meetingparsons = new ArrayList<>();
}
