/*
 * Shows one study-feel post with its comment list, and lets the user like it, comment on it, or
 * delete it if they wrote it. onCreate reads the post id from the intent and builds the header and
 * list in initview. It then fetches the first comment page and the current user's like state. The
 * detail request started from initview fills the header and, for the author, wires the right title
 * button to a delete confirmation. Comments are paged ten at a time into the shared Data list
 * behind the adapter, and the comment popup is an inner class that writes through the same
 * activity state.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.cydadex.library.entity.CallEntity;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.view.EmojiEditText;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.StudyfeelAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.CommentSelectUserEntity;
import com.zalranex.dangjiang.haigong.entity.CommentUsers;
import com.zalranex.dangjiang.haigong.entity.FeelzanEntity;
import com.zalranex.dangjiang.haigong.entity.PersonFeeladdcomEntity;
import com.zalranex.dangjiang.haigong.entity.StudyfeelEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 心得评论列表
 */

public class StudyPersonFeelAcvtivty extends BaseActivity {

    private XListView listView;
    private EditText editText;

    private TextView tv_name,tv_uname,tv_date,tv_conten,tv_zan,tv_comment;
    private ImageView iv_photo,iv_zan;

    private StudyfeelAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared on refresh and after a comment is
     * posted, and each successful page load appends to it.
     */
    private List<PersonFeeladdcomEntity> Data = new ArrayList<>();
    private SharePreferenceUtil util;
    /**
     * Last requested page index, starting at 1. onLoadMore increments it before requesting, and
     * refresh or a posted comment resets it to 1.
     */
    private int page = 1;
    /**
     * Post id sent as lt_id or tipId in every request. It stays 0 until onCreate reads one of the
     * intent extras.
     */
    private int id=0;
    private BitmapUtils bitmapUtils;
    /**
     * Most recently opened comment popup. onActivityResult adds picked contacts only to this
     * instance.
     */
    private PersonFeelCommentWindow window;
    private TextView tvright;
    /**
     * Like state of the current user: 1 means liked, 0 means not liked. getzan sets it from the
     * server and zan() flips it locally.
     */
    private int zan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newscomment);

        util=new SharePreferenceUtil(this);
        bitmapUtils= new BitmapUtils(this);

        // If both extras are present, "key1" is read second, so its id wins.
        if(getIntent().hasExtra("Studyfeel")){
            StudyfeelEntity dataEntity= (StudyfeelEntity) getIntent().getSerializableExtra("Studyfeel");
            id=dataEntity.getLt_id();


        }
        if(getIntent().hasExtra("key1")){
            id=getIntent().getExtras().getInt("key1");

        }
        setBarTitle("学习心得");
        setLeftClick();
        // initview must run before the requests below, because it creates the list, adapter and
        // header views their responses write into. It also starts the detail request, so id must
        // already be set here.
        initview();

        getcontent(page);
        // The like state and the like count come from separate asynchronous requests. getzan sets
        // zan and the icon, while the detail response sets numzan and the count label.
        getzan();

    }

    /**
     * Only the negative button, labeled as confirm, starts the delete. The neutral button just
     * closes the dialog.
     */
    private void dialogshow(final int id) {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("删掉这条心得吗？");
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
     * Posts {"Params": "{\"lt_id\":s}"} to the delete endpoint. On flag "1" it shows the server
     * message and finishes the activity; any other reply is only logged.
     */
    private void getcontentd(int s) {
        JSONObject j = new JSONObject();
        JSONObject j1 = new JSONObject();
        try {
            j.put("lt_id", s);
            // Params is nested as a JSON string rather than an object, the same shape the other
            // JSON requests in this class send.
            j1.put("Params",j.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String info=j1.toString();

        Log.v("fil",info);
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.DeleteLearningTips, info, util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                Log.v("fil",content);
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                Log.v("删除心得",content);
                BaseEntity entity= JSON.parseObject(content,BaseEntity.class);
                if(entity.getFlag().equals("1")){
                    Toast.makeText(StudyPersonFeelAcvtivty.this,entity.getMsg(),Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    private void initview() {
        listView= (XListView) findViewById(R.id.lv_newscomment);
        editText= (EditText) findViewById(R.id.et_pinglun);
        // The post detail is added as a list header, so it scrolls together with the comments.
        View header= LayoutInflater.from(this).inflate(R.layout.activity_studypersonfeel,null);
        tv_name= (TextView) header.findViewById(R.id.tv_newsname);
        tv_uname= (TextView) header.findViewById(R.id.tv_newsdate);
        tv_date= (TextView) header.findViewById(R.id.tv_newspl);
        tv_conten= (TextView) header.findViewById(R.id.tv_newszan);
        tv_zan= (TextView) header.findViewById(R.id.tv_numzan);
        tv_comment= (TextView) header.findViewById(R.id.tv_commentnum);
        iv_photo= (ImageView) header.findViewById(R.id.iv_newspic);
        iv_zan= (ImageView) header.findViewById(R.id.iv_laidianzan);

        listView.addHeaderView(header);
        // The detail request is asynchronous, so the header views looked up above must already
        // exist when it is issued.
        getStudyPersonDetail();
        Data.clear();
        adapter=new StudyfeelAdapter(this,Data);
        listView.setAdapter(adapter);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap and replaces the field. It receives the post
                // id converted to a string.
                window = new PersonFeelCommentWindow(StudyPersonFeelAcvtivty.this, id+"");
                //设置layout在PopupWindow中显示的位置
                window.showAtLocation((View) findViewById(R.id.ll_jjsjs), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh empties and redraws the list before the request goes out, so the old
                // rows disappear even if the request fails.
                Data.clear();
                adapter.notifyDataSetChanged();
                listView.setRefreshTime(GetTime.getDate());
                page = 1;
                getcontent(page);
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the request. getcontent takes it as a parameter that
                // shadows the field.
                page++;
                getcontent(page);
            }
        });
    }
    /**
     * Requests one page of comments for id and appends the rows to Data. Callers restarting at
     * page 1 must clear Data first, or the first page would be duplicated.
     */
    private void getcontent(int page) {
        JSONObject j = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            object.put("lt_id",id);
            j.put("Params",object.toString());
            j.put("pageIndex",page);
            // This page size must match the full-page check in onSuccess, which decides whether
            // pull-up loading stays enabled.
            j.put("pageSize",10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi",j.toString());
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GetLearningComments, j.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                Log.v("fi",content);
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    Log.v("你们的评论",content);
                    BaseEntity entity=JSON.parseObject(content,BaseEntity.class);
                    // When the total is "0", the counter label is updated, the list is redrawn
                    // from Data and the refresh/load-more indicators are stopped on this
                    // path.
                    if(entity.getFlag().equals("1")&&!entity.getSumCount().equals("0")){
                        tv_comment.setText("评论("+entity.getSumCount()+")");
                        // Rows are parsed from the data field, and any exception from parsing is
                        // caught and ignored by the empty catch below. With a full page of 10 rows
                        // load-more stays on; with 7 rows it is turned off.
                        List<PersonFeeladdcomEntity> pageData=JSON.parseArray(entity.getData(),PersonFeeladdcomEntity.class);
                        Data.addAll(pageData);

                        adapter.notifyDataSetChanged();
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        // a full page means more comments may follow
                        if(pageData.size()==10){
                            listView.setPullLoadEnable(true);
                        }else {
                            listView.setPullLoadEnable(false);
                        }
                    }else {
                        tv_comment.setText("评论("+entity.getSumCount()+")");
                        adapter.notifyDataSetChanged();
                        listView.stopRefresh();
                        listView.stopLoadMore();
                    }
                }catch (Exception e){

                }
            }
        });
    }


    //获取学习心得详细
    public void getStudyPersonDetail() {
        // Uses the other HTTP client with tipId in an ArrayMap. The callback receives an already
        // parsed list, and only its first entry is used.
        ArrayMap map = new ArrayMap();
        map.put("tipId", id);
        RequestParams mParams = RequestParams.getNewRequestParams();
        mParams.setParams(map);
        HttpRequest.getInstance().postRequest(Constants.GET_ONE_LEARNINGTIP, mParams, new RequestCallBack<List<StudyfeelEntity>>() {
            @Override
            public void onResponse(final List<StudyfeelEntity> result) {
                if(result != null && result.size()>0) {
                    final StudyfeelEntity mStudyfeel = result.get(0);
                    addheader(mStudyfeel);
                    // Delete is offered only when the post's author guid equals the stored user
                    // id. The icon gets its intrinsic bounds first, because setCompoundDrawables
                    // draws nothing without bounds.
                    if(mStudyfeel.getUserGuid().equals(util.getUSERID())){
                        tvright= (TextView) findViewById(R.id.tvRight);
                        Drawable drawable =getResources().getDrawable(R.mipmap.dd);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        tvright.setCompoundDrawables(drawable,null,null,null);
                        setRightClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialogshow(mStudyfeel.getLt_id());
                            }
                        });

                    }
                }
            }

        });
    }

    /**
     * Fills the header from the detail entity and arms the like icon. A tap calls zan with the
     * opposite of the current zan state.
     */
    private void addheader(final StudyfeelEntity mStudyfeel) {
       iv_zan.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (zan==0){//未点赞
                   zan(1);//进行点赞
               }else {//已点赞
                   zan(0);
               }
           }
       });
       bitmapUtils.configDefaultLoadFailedImage(R.mipmap.defophoto)
               .configDefaultLoadingImage(R.mipmap.defophoto).display(iv_photo,mStudyfeel.getHeadImage());
       tv_name.setText(""+mStudyfeel.getUserName());
       tv_uname.setText(""+mStudyfeel.getUnitName());
       // Drops the last three characters of createTime, so for a 19-character value the first 16
       // are shown. This assumes the value has at least three characters.
       String s=mStudyfeel.getCreateTime().substring(0,mStudyfeel.getCreateTime().length()-3);
       tv_date.setText(""+s);
       tv_conten.setText(""+mStudyfeel.getContent());
       tv_zan.setText(""+mStudyfeel.getThumbNumber());//点赞数
        // numzan is the local like counter. zan() moves it by one on each toggle, starting from
        // the server count set here.
        numzan=mStudyfeel.getThumbNumber();
    }
    private int numzan;
    /**
     * Sends type "get" for this post and user. On flag "1" with non-empty data, an isThunb of 1 in
     * the first entry sets the liked state and icon. Any other value, or an empty list, sets the
     * unliked state.
     */
    private void getzan() {
        JSONObject j = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            object.put("lt_id",id);
            object.put("type","get");
            // Without a stored user id, a toast is shown but the request still goes out, just
            // without userGuid.
            if(!TextUtils.isEmpty(util.getUSERID())){
                object.put("userGuid",util.getUSERID());
            }else {
                Toast.makeText(this,"您还没有登录",Toast.LENGTH_SHORT).show();
            }

            j.put("Params",object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi",j.toString());
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.LearningThumb, j.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                Log.v("fi",content);
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                Log.v("获取赞",content);
                BaseEntity entity=JSON.parseObject(content,BaseEntity.class);
                if(entity.getFlag().equals("1")){
                    if(!TextUtils.isEmpty(entity.getData())){

                       List<FeelzanEntity> dd=new ArrayList<>();
                        dd.addAll(JSON.parseArray(entity.getData(),FeelzanEntity.class));

                        if(!dd.isEmpty()&&dd.get(0).getIsThunb()==1){
                            zan=1;
                            iv_zan.setImageResource(R.mipmap.laidianzhan);
                        }else {
                            zan=0;
                            iv_zan.setImageResource(R.mipmap.cancelgood_pre);
                        }
                    }
                }
            }
        });
    }

    //点赞
    private void zan(int s) {
        // Sends type "edit" for this post and user. The new state is not read from the reply; it
        // is derived from the local zan field.
        JSONObject j = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            object.put("lt_id",id);
            object.put("type","edit");
            if(!TextUtils.isEmpty(util.getUSERID())){
                object.put("userGuid",util.getUSERID());
            }else {
                Toast.makeText(this,"您还没有登录",Toast.LENGTH_SHORT).show();
            }

            j.put("Params",object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String info=j.toString();
        Log.v("fi",info);
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.LearningThumb, info, util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                Log.v("fi",content);
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                Log.v("赞",content);
                BaseEntity entity= JSON.parseObject(content,BaseEntity.class);
                // Flag "2" forces the liked state and adds one to the count. Any other reply
                // toggles the state: zan 0 with numzan 4 becomes zan 1 showing 5, and zan 1 with
                // numzan 5 becomes zan 0 showing 4.
                if(entity!=null&&"2".equals(entity.getFlag())){
                    Toast.makeText(StudyPersonFeelAcvtivty.this,entity.getMsg(),Toast.LENGTH_SHORT).show();
                    zan=1;
                    numzan=numzan+1;
                    iv_zan.setImageResource(R.mipmap.laidianzhan);
                    tv_zan.setText(""+numzan);
                }else {
                    if (zan==0){ //未点赞，进行点赞操作
                        zan=1;
                        numzan=numzan+1;
                        iv_zan.setImageResource(R.mipmap.laidianzhan);
                        tv_zan.setText(""+numzan);
                    }else {//已点赞，进行取消点赞
                        zan=0;
                        numzan=numzan-1;
                        iv_zan.setImageResource(R.mipmap.cancelgood_pre);
                        tv_zan.setText(""+numzan);
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for CALL_CONTACTS with RESULT_OK are handled. Each selected user is
        // inserted into the open popup's input as a mention.
        if (requestCode == CALL_CONTACTS) {
            if (resultCode == Activity.RESULT_OK) {
                CommentSelectUserEntity contactList = data.getParcelableExtra("key1");
                if (contactList != null && window != null) {
                    for (CommentUsers users : contactList.getSelectList()) {
                        // The user name is passed as the displayed text and the user guid as the
                        // key.
                        window.addCallText(users.getUserGuid(), users.getUserName());
                    }
                }
            }
        }
    }

    /**
     * Request code shared by the picker launch in the popup and the check in onActivityResult.
     */
    public static final int CALL_CONTACTS = 0;

    /**
     * Bottom popup with an emoji-capable input for writing a comment. As an inner class it reads
     * the outer id and, after a post, resets the outer Data and page and reloads the comments.
     */
    public class PersonFeelCommentWindow extends PopupWindow implements View.OnClickListener {
        private View mMenuView;
        private TextView sure_pl, cancel_pl;
        private EmojiEditText editText;
        private String newid;

        private LinearLayout linearCall = null;

        private SharePreferenceUtil util;
        private Context context;

        public PersonFeelCommentWindow(Activity context, String id) {
            super(context);
            this.context = context;
            newid = id;
            util = new SharePreferenceUtil(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            mMenuView = inflater.inflate(R.layout.alert_pop, null);
            cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
            sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
            editText = (EmojiEditText) mMenuView.findViewById(R.id.et_pinglun);
            linearCall = (LinearLayout) mMenuView.findViewById(R.id.linearCall);

            RelativeLayout pop_layout = (RelativeLayout) mMenuView.findViewById(R.id.rl_all);
            // An alpha of 30 on the 0 to 255 scale leaves the inner layout's background mostly
            // transparent.
            pop_layout.getBackground().setAlpha(30);//设置屏幕透明度0-255
            //取消按钮
            cancel_pl.setOnClickListener(this);
            //发布
            sure_pl.setOnClickListener(this);
            // 设置PopupWindow的View
            this.setContentView(mMenuView);

            this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            // 设置PopupWindow弹出窗体的高
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

            // 设置PopupWindow弹出窗体可点击
            this.setFocusable(true);

            // 设置PopupWindow弹出窗体动画效果
            this.setAnimationStyle(R.style.PopupAnimation);

            // 实例化一个ColorDrawable颜色为半透明
            ColorDrawable dw = new ColorDrawable(0xB0000000);

            // 设置PopupWindow弹出窗体的背景
            this.setBackgroundDrawable(dw);

            // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
            mMenuView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A release above the top edge of pop_layout counts as a tap outside the box
                    // and dismisses the popup. The listener returns true, so it consumes every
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
            linearCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the mention button and the input's call listener open the user picker
                    // with the post id. The result comes back to the activity's onActivityResult,
                    // not to the popup.
                    CommentSelectUsersActivity.start(getActivity(), String.valueOf(StudyPersonFeelAcvtivty.this.id), 3, CALL_CONTACTS);
                }
            });
            editText.setOnCallListener(new EmojiEditText.OnCallListener() {
                @Override
                public void onCall() {
                    CommentSelectUsersActivity.start(getActivity(), String.valueOf(StudyPersonFeelAcvtivty.this.id), 3, CALL_CONTACTS);
                }
            });
        }

        /**
         * Note the argument order: the displayed text comes first and the key second in
         * setCallContactInfo.
         */
        public void addCallText(String key, String text) {
            editText.setCallContactInfo(text, key);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel_pl:
                    dismiss();
                    break;
                case R.id.tv_fabiao:
                    //发布评论
                    plun();
                    break;
                default:
                    break;
            }
        }

        /**
         * Requires a stored user id and at least 5 characters of input, so 4 characters are
         * rejected and 5 are accepted. After both checks it posts the comment with any mentions.
         */
        private void plun() {
            if (TextUtils.isEmpty(util.getUSERID())) {
                Toast.makeText(context, "您还没有登录", Toast.LENGTH_SHORT).show();
                return;
            }
            if (editText.getText().toString().length() < 5) {
                Toast.makeText(context, "评论字符要大于5个哦", Toast.LENGTH_SHORT).show();
                return;
            }
            RequestParams mParams = RequestParams.getNewRequestParams();
            ArrayMap map = new ArrayMap();
            map.put("commentText", editText.getText().toString());
            // newid is the post id as a string, so lt_id goes out as text here, while the JSON
            // requests send it as a number.
            map.put("lt_id", newid);
            map.put("userGuid", util.getUSERID());
            map.put("unitGuid", util.getUNIQUE_ID());

            ArrayMap<String, CallEntity> listEntity = editText.getCallList();
            if (listEntity != null && listEntity.size() > 0) {
                // Joins the ids of all mentioned users with commas, then removes the trailing
                // comma. For example, two mentions build "u1,u2," and then "u1,u2".
                StringBuffer buffer = new StringBuffer();
                for (String key : listEntity.keySet()) {
                    CallEntity entity = listEntity.get(key);
                    buffer.append(entity.getId() + ",");
                }
                buffer.deleteCharAt(buffer.length() - 1);
                map.put("toUserGuids", buffer.toString());
            }
            mParams.setParams(map);
            mPromptUtil.showProgressDialog(_this, "");
            HttpRequest.getInstance().postRequest(Constants.AddLearningComment, mParams, new RequestCallBack<String>() {
                @Override
                public void onResponse(String result) {
                    ToastUtils.showToast("评论成功");
                    // Clearing Data and resetting page before getcontent makes the list show the
                    // first page, including the new comment, instead of appending it to the old
                    // rows.
                    Data.clear();
                    page = 1;
                    getcontent(page);//刷新当前页面
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // The popup is dismissed and the progress dialog opened before the request is
                    // closed in this callback.
                    dismiss();
                    mPromptUtil.closeProgressDialog();
                }

                @Override
                public void onError(Request request, HttpException e) {
                    super.onError(request, e);
                    ToastUtils.showToast(e.getMessage());
                }
            });

        }


    }
}
