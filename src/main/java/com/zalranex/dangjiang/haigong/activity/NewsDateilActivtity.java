/*
 * Shows one news article, picked by the "newsid" intent extra, and lets a signed-in user like it,
 * collect it and comment on it. onCreate reads the optional "isQhNews" and "addDate" extras, wires
 * the views, the web view and two window setups, then posts a browse record. onResume fetches the
 * article each time the screen returns: it fills the title, counts and icons, rewrites the HTML
 * body and loads it into the web view. The fields coll, zan and numzan keep the like and collect
 * state from that fetch, and bottom-bar clicks toggle them through server calls whose replies
 * update the same fields. Comments go out through a CommentDialog, whose mention picker returns
 * through onActivityResult, or through the send button of the inflated comment view.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.dialogs.CommentDialog;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.view.EmojiEditText;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.NewsCommentAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.CommentSelectUserEntity;
import com.zalranex.dangjiang.haigong.entity.CommentUsers;
import com.zalranex.dangjiang.haigong.entity.NewCommentEntity;
import com.zalranex.dangjiang.haigong.entity.NewsDeEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.view.Sharewindow;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the click listener for the comment box, collect, like and comment-count views registered
 * in initview, and dispatches on view id.
 */
public class NewsDateilActivtity extends BaseActivity implements View.OnClickListener {

    private TextView rtv;
    private WebView webView;
    private TextView tv_collction;
    private TextView tv_zan;
    private TextView tv_title;
    /**
     * Request code that onActivityResult matches; a result with this code carries the users picked
     * in the comment dialog's picker.
     */
    public final static int CALL_CONTACTS = 0;    //联系人

    /**
     * Collect state from the last fetch or toggle: 0 means not collected and any other value means
     * collected; onClick sends the opposite value.
     */
    private int coll;
    private EditText et_comment;
    private LinearLayout mBottomCotrol = null;

    private TextView tv_unitname;
    private TextView textSubTitle;

    private TextView tv_plnum;
    private SharePreferenceUtil util;
    /**
     * Like state, read the same way as coll: 0 means not liked.
     */
    private int zan;
    /**
     * Like count shown in tv_zan; it is set from the fetch and then moved by one after each
     * successful like request, not re-fetched.
     */
    private int numzan;
    /**
     * Last parsed article response; it stays null until the first getcontent success, and
     * publishComment checks for that before raising the comment count.
     */
    private NewsDeEntity entity;

    private Sharewindow sharewindow;
    private NewsCommentAdapter mAdapter;

    private CommentDialog mCommentDialog = null;
    private WindowManager mWindowManager;
    private WindowManager mWindowManagerPingLun;
    private WindowManager.LayoutParams mWMParams;
    private WindowManager.LayoutParams mWMParamsPingLun;
    private View mWMViewPingLun;
    private TextView tvTitle;
    private TextView ok_pinglun;
    private EditText editText_pinglun;
    private EditText et_pinglun;

    /**
     * When true, the bottom bar is hidden, the fetch request says so, and the date line leaves out
     * the browse count.
     */
    private boolean isQhNews = false;
    /**
     * Optional date from the intent; it replaces the server date only for isQhNews articles.
     */
    private String addDate = null;

    private List<NewCommentEntity> ListData = new ArrayList<>();
    private int page = 1;
    private boolean mIsWMShow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);

        // The extras are read before initview so that isQhNews is already known when initview
        // decides whether to hide the bottom bar.
        Intent intent = getIntent();
        if(intent.hasExtra("isQhNews")){
            isQhNews = intent.getBooleanExtra("isQhNews",false);
        }
        if(intent.hasExtra("addDate")){
            addDate = intent.getStringExtra("addDate");
        }

        util = new SharePreferenceUtil(this);
        setBarTitle(getString(R.string.app_name));
        setLeftClick();
        initview();
        initWebView();
        initWindow();
        initWindowPingLun();
        // browse posts a view record once per creation, while getcontent runs on every resume.
        browse();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the article, counts and like/collect
        // state each time the screen comes back, for example after login or after the comment
        // list.
        getcontent();
    }


    EmojiEditText.OnCallListener onCallListener = new EmojiEditText.OnCallListener() {

        @Override
        public void onCall() {
            // Starts the user picker for this article id; the id is 0 when the intent has no
            // "newsid" extra.
            CommentSelectUsersActivity.start(getActivity(), String.valueOf(getIntent().getIntExtra("newsid", 0)), 1, 0);
        }
    };

    CommentDialog.OnCommentSubmitListener onCommentSubmitListener = new CommentDialog.OnCommentSubmitListener() {

        @Override
        public void onSubmit(String text, List<String> list) {
            // Forwards the dialog text and the selected user ids unchanged.
            publishComment(text, list);
        }
    };

    /**
     * Posts the comment text with the article id and the current user id. toUserGuids is added
     * only when at least one mentioned user id is given, so a null or empty list sends no such
     * key.
     */
    public void publishComment(String text, List<String> list) {

        ArrayMap<String, Object> map = new ArrayMap<String, Object>();
        map.clear();
        map.put("newId", getIntent().getIntExtra("newsid", 0));
        map.put("commentText", text);
        map.put("userGuid", util.getUSERID());
        if ((null != list) && (list.size() > 0)) {
            map.put("toUserGuids", list);
        }

        HttpRequest.getInstance().postRequest(Constants.NEWSCOMMENT, map, new RequestCallBack<String>() {

            @Override
            public void onResponse(String response) {
                // The comment count is raised by one and stored rather than re-fetched, so each
                // post counts up once.
                if (null != entity) {
                    NewsDeEntity entityTemp = (NewsDeEntity) entity;
                    if ((null != entityTemp.getData()) && (entityTemp.getData().size() > 0)) {
                        NewsDeEntity.DataEntity dataEntity = entityTemp.getData().get(0);
                        int nowCount = dataEntity.getCommentCount() + 1;
                        dataEntity.setCommentCount(nowCount);
                        tv_plnum.setText(nowCount + "");
                    }
                }
                ToastUtils.showToast("评论成功！");
            }

            @Override
            public void onError(Request request, HttpException e) {
                // Only the exception message is shown; the comment count on screen stays the same.
                super.onError(request, e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_pinglun:
                //弹出输入框
                if (ExampleApplication.getAppContext().isLogin()) {
                    // Each tap builds a new dialog and keeps it in mCommentDialog, so
                    // onActivityResult adds picked users to the dialog that is open now.
                    mCommentDialog = null;
                    mCommentDialog = new CommentDialog(getActivity());
                    mCommentDialog.setOnCommentSubmitListener(onCommentSubmitListener);
                    mCommentDialog.setCallListener(onCallListener);
                    mCommentDialog.show();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;

            case R.id.tv_newsdt_collection:
                if (TextUtils.isEmpty(util.getUSERID())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (coll == 0) {
                    collction(1);
                } else {
                    collction(0);
                }
                break;

            case R.id.tv_newsdt_zan:
                if (TextUtils.isEmpty(util.getUSERID())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (zan == 0) {
                    zan(1);
                } else {
                    zan(0);
                }

                break;

            case R.id.tv_newsdtpl_num:
                // Opens the full comment list for the same article id.
                CommentListActivity.start(getActivity(), getIntent().getExtras().getInt("newsid", 0));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the superclass call, which frees its resources together
        // with the activity.
        webView.destroy();
    }

    private void initview() {
        rtv = (TextView) findViewById(R.id
                .tvRight);
        mBottomCotrol = (LinearLayout) findViewById(R.id.ll_fot);
        et_comment = (EditText) findViewById(R.id.et_pinglun);
        tv_collction = (TextView) findViewById(R.id.tv_newsdt_collection);
        tv_zan = (TextView) findViewById(R.id.tv_newsdt_zan);
        tv_plnum = (TextView) findViewById(R.id.tv_newsdtpl_num);
        tv_title = (TextView) findViewById(R.id.tv_newstitle);
        tv_unitname = (TextView) findViewById(R.id
                .tv_unitname);
        textSubTitle = (TextView) findViewById(R.id.textSubTitle);

        // All four views share this activity's onClick, which tells them apart by view id.
        et_comment.setOnClickListener(this);
        tv_collction.setOnClickListener(this);
        tv_zan.setOnClickListener(this);
        tv_plnum.setOnClickListener(this);

        // isQhNews articles show no like, collect or comment bar.
        if (isQhNews) {
            mBottomCotrol.setVisibility(View.GONE);
        }


    }


    private void initWebView() {
        webView = (WebView) findViewById(R.id.wb_newsdetail);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this same web view; returning true stops the default
                // handling.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Any SSL error cancels that load, so a page with a certificate problem is not
                // shown.
                handler.cancel();

            }

        });
        // Returning false leaves touch events to the web view's own scrolling and zooming.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    private void getcontent() {
        JSONObject JO = new JSONObject();
        try {
            // id is 0 when the intent has no newsid. userGuid is sent only when a user id is
            // stored.
            JO.put("id", getIntent().getIntExtra("newsid", 0));
            JO.put("isQhNews", isQhNews);
            if (!TextUtils.isEmpty(util.getUSERID())) {
                JO.put("userGuid", util.getUSERID());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msg = JO.toString();
        Log.v("fi", msg);
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GETNEWSDE, msg, null, new StringHttpResponseListener(true) {
            @Override
            public void onFailure(int statusCode, String ret, Throwable error) {
                Log.v("fi", ret);
            }

            @Override
            public void onSuccess(int status, String ret) {
                entity = JSON.parseObject(ret, NewsDeEntity.class);
                String[] strings;
                // Nothing on screen changes unless the flag is "1" and data holds at least one
                // item; only the first item is used.
                if (entity.getFlag().equals("1")) {
                    if (null != entity.getData() && entity.getData().size() > 0) {
                        // Paths that start with "@/" become paths under Constants.PIC; for example
                        // "@/img/a.jpg" becomes Constants.PIC + "/img/a.jpg".
                        String content = entity.getData().get(0).getContent().replace("@/", Constants.PIC + "/");
                        // 扩大清楚
                        if(!TextUtils.isEmpty(util.getTEXTSIZE())) {
                            // The stored text-size value is spliced in where a paragraph style
                            // begins. Bare "<p>" tags get the stored value plus a closing quote
                            // and ">", so both styled and unstyled paragraphs take the user's text
                            // size. This runs only when a size has been saved.
                            content = content.replace("<p style=\"", util.getTEXTSIZE()).replace("<p>", util.getTEXTSIZE() + "\">");
                        }
                        Log.v("mmm",content);

                        // charString runs only when the content has an inline style that starts
                        // with a width.
                        if (content.contains("style=\"width:")) {
                            content = charString(content);
                        }
                        Log.v("mmmssss", content);
                        // Centered paragraphs lose the 2em indent in either property order. Two
                        // fixed 500x376 image size styles are dropped so that the img rule added
                        // below sets the image size.
                        content = content.replaceAll("text-indent:2em;text-align:center", "text-align:center")
                                .replaceAll("text-align:center;text-indent:2em", "text-align:center")
                                .replaceAll("style=\"float:none;width:500px;height:376px;\"", " ")
                                .replaceAll("style=\"width:500px;height:376px;float:none;display:inline;\"", "");
                        // Constants.PIC is the base URL, so relative paths that remain resolve
                        // against it; the added style makes each image fill the width and keeps
                        // its height in proportion.
                        webView.loadDataWithBaseURL(Constants.PIC, content + "<style>img{width:100%;height:auto;}</style>", "text/html", "utf-8", null);
                        tv_plnum.setText(entity.getData().get(0).getCommentCount() + "");
                        tv_zan.setText(entity.getData().get(0).getThumbCount()+ "");
                        // The subtitle view is hidden for a null or empty subtitle and gets text
                        // only when it is shown.
                        textSubTitle.setVisibility(TextUtils.isEmpty(entity.getData().get(0).getSubTtile()) ? View.GONE : View.VISIBLE);
                        if (textSubTitle.getVisibility() == View.VISIBLE) {
                            textSubTitle.setText(entity.getData().get(0).getSubTtile());
                        }
                        // These three fields seed the toggles in onClick and the count that zan
                        // adjusts.
                        coll = entity.getData().get(0).getIsCollection();
                        zan = entity.getData().get(0).getIsThumb();
                        numzan = entity.getData().get(0).getThumbCount();
                        tv_title.setText(entity.getData().get(0).getTitle());

                        // The date comes from addDate only for isQhNews with a non-empty addDate;
                        // otherwise it comes from the server. Only the part before the first space
                        // is shown, so a value "day time" shows as "day".
                        if (isQhNews) {
                            if(!TextUtils.isEmpty(addDate)){
                                strings = addDate.split(" ");
                            } else {
                                strings = entity.getData().get(0).getAddDate().split(" ");
                            }
                        } else {
                            strings = entity.getData().get(0).getAddDate().split(" ");
                        }


                        // When a source exists it leads the line; the browse count is added only
                        // for articles that are not isQhNews.
                        if (TextUtils.isEmpty(entity.getData().get(0).getSource())) {
                            if (isQhNews) {
                                tv_unitname.setText(strings[0] + "");
                            } else {
                                tv_unitname.setText(strings[0] + "   浏览量：" + entity.getData().get(0).getBrowseCount());
                            }
                        } else {
                            if (isQhNews) {
                                tv_unitname.setText(entity.getData().get(0).getSource() + "    " + strings[0]);
                            } else {
                                tv_unitname.setText(entity.getData().get(0).getSource() + "    " + strings[0] + "   浏览量：" + entity.getData().get(0).getBrowseCount());
                            }
                        }

                        // Only the active icons are set here; an inactive state keeps whatever
                        // icon the view already shows.
                        if (coll != 0) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.details_collect_pre);
                            // setBounds is needed because setCompoundDrawables draws nothing for a
                            // drawable without bounds.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_collction.setCompoundDrawables(drawable, null, null, null);
                        }

                        if (zan != 0) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.details_good_pre);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_zan.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                }
            }
        });
    }


    private void zan(final int isThumb) {
        JSONObject JO = new JSONObject();
        try {
            JO.put("isThumb", isThumb);
            JO.put("newId", getIntent().getIntExtra("newsid", 0));
            // With no stored user id, only a toast is shown; the request is still posted, just
            // without userGuid.
            if (!TextUtils.isEmpty(util.getUSERID())) {
                JO.put("userGuid", util.getUSERID());
            } else {
                Toast.makeText(NewsDateilActivtity.this, "您还没有登录", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msg = JO.toString();
        Log.v("fi", msg);
        // The user id is also passed to postJson on its own, besides being in the body.
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.CHANGETHUMB, msg, util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String ret, Throwable error) {
                Log.v("fi", ret);
            }

            @Override
            public void onSuccess(int status, String ret) {
                Log.v("赞", ret);
                BaseEntity entity = JSON.parseObject(ret, BaseEntity.class);
                if (null != entity) {
                    if ("1".equals(entity.getFlag())) {
                        // Flag "1" flips the local state from its current value, not from the
                        // isThumb argument, and moves numzan by one; for example 7 becomes 8 on
                        // liking and 6 on unliking.
                        if (zan == 0) {
                            zan = 1;
                            numzan = numzan + 1;
                            Toast.makeText(NewsDateilActivtity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                            Drawable drawable = getResources().getDrawable(R.mipmap.details_good_pre);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_zan.setCompoundDrawables(drawable, null, null, null);
                            tv_zan.setText(numzan + "");
                        } else {
                            zan = 0;
                            numzan = numzan - 1;
                            Toast.makeText(NewsDateilActivtity.this, "取消点赞", Toast.LENGTH_SHORT).show();
                            Drawable drawable = getResources().getDrawable(R.mipmap.details_good);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_zan.setCompoundDrawables(drawable, null, null, null);
                            tv_zan.setText(numzan + "");
                        }
                    } else if ("2".equals(entity.getFlag())) {
                        Toast.makeText(NewsDateilActivtity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                        zan = 1;
                        numzan = numzan + 1;
                        Drawable drawable = getResources().getDrawable(R.mipmap.details_good_pre);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_zan.setCompoundDrawables(drawable, null, null, null);
                        tv_zan.setText(numzan + "");
                    } else {
                        // Any other flag only shows the server message and leaves the state as it
                        // is.
                        Toast.makeText(NewsDateilActivtity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    private void collction(final int c) {
        JSONObject JO = new JSONObject();
        try {
            JO.put("newId", getIntent().getIntExtra("newsid", 0));
            JO.put("isCollection", c);
            // As in zan, a missing user id only shows a toast and the request still goes out.
            if (!TextUtils.isEmpty(util.getUSERID())) {
                JO.put("userGuid", util.getUSERID());
            } else {
                Toast.makeText(NewsDateilActivtity.this, "您还没有登录", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msg = JO.toString();
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.COLLECTION, msg, util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String ret, Throwable error) {
                Log.v("fi", ret);
            }

            @Override
            public void onSuccess(int status, String ret) {
                Log.v("收藏", ret);
                BaseEntity entity = JSON.parseObject(ret, BaseEntity.class);
                // The collected state comes from matching the reply message against a fixed
                // success text. Any other message, errors included, resets coll to 0 and shows the
                // unselected icon.
                if ("收藏成功".equals(entity.getMsg())) {
                    coll = 1;
                    Drawable drawable = getResources().getDrawable(R.mipmap.details_collect_pre);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                    tv_collction.setCompoundDrawables(drawable, null, null, null);
                } else {
                    coll = 0;
                    Drawable drawable = getResources().getDrawable(R.mipmap.details_collect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_collction.setCompoundDrawables(drawable, null, null, null);
                }
                // The server message is shown whichever branch ran.
                Toast.makeText(NewsDateilActivtity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void browse() {
        JSONObject JO = new JSONObject();
        try {
            // Unlike the other requests, userGuid is put here without checking for an empty id.
            JO.put("newId", getIntent().getIntExtra("newsid", 0));
            JO.put("userGuid", util.getUSERID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msg = JO.toString();
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.BROWSE, msg, util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String ret, Throwable error) {
                Log.v("fil", ret);
            }

            @Override
            public void onSuccess(int status, String ret) {
                // The reply is only logged; nothing on screen depends on it.
                Log.v("浏览", ret);

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page is reloaded before the web view pauses; onResume then fetches the content and
        // loads it again.
        webView.reload();
        // The web view's onPause is called only on API level 11 and above.
        if(Build.VERSION.SDK_INT >= 11) {
            webView.onPause();
        }
    }

    //通过jsoup处理，修改图片宽度
    public String getNewContent(String htmltext) {
        // Sets width="100%" and height="auto" on every element of the parsed document, not only on
        // images. It returns the whole re-serialized document, including the html, head and body
        // wrappers that Jsoup adds.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getAllElements();
        for (Element element : elements) {
            Log.i("网页：",element.html());
            element.attr("width", "100%").attr("height","auto");
        }
        return doc.toString();
    }

    //截取掉指定的字符
    private String charString(String content) {
        Log.i("之前字符串",content);
        try{
        // The loop runs once per occurrence counted up front. Each pass removes the next
        // remaining span, from "style=\"width:" up to and including "px;\"" within the same
        // style attribute, and replace removes every identical copy of it.
        int width_number = appearNumber(content, "style=\"width:");
        int from = 0;
        for (int i=0;i<width_number;i++){
            // from moves forward only when a match is skipped; after a removal the search starts
            // again at from, because the removed text shifts all later indexes.
            int start_int = content.indexOf("style=\"width:", from);
            if (start_int == -1) {
                break;
            }
            // close_int is the closing quote of this style attribute. start_int + 7 steps past the
            // opening quote at offset 6 of the style prefix, so a match has to end before the
            // attribute does.
            int close_int = content.indexOf("\"", start_int + 7);
            // The span has to end in the first ending, or else in the float:none ending; either
            // ending must lie inside the same attribute, otherwise this occurrence is skipped.
            int end_int = content.indexOf("px;\" />", start_int);
            if (end_int==-1 || end_int > close_int){
                end_int = content.indexOf("px;float:none;\" />", start_int);
            }
            if (end_int == -1 || end_int > close_int) {
                from = start_int + 1;
                continue;
            }
            // For the first ending, end_int + 5 takes the text through px;" and the following
            // space. For example, style="width:300px;" /> loses everything before "/>".
            String finalString = content.substring(start_int,end_int+5);

            // replace removes every identical copy at once, so later passes may find no match and
            // stop at the -1 check.
            content = content.replace(finalString, "");
            }
            Log.i("最后字符串", content);

        } catch (Exception e){
            // Any exception is logged, and the content as changed up to that point is returned.
            Log.i("出错了:",e.getMessage());
        }
        return content;
    }

    //判断字符串出现的个数
    public static int appearNumber(String srcText, String findText) {
        int count = 0;

        // findText is compiled as a regular expression, so regex matches are counted. The style
        // prefix that charString passes has no special characters, so for it this counts literal,
        // non-overlapping occurrences.
        Pattern p = Pattern.compile(findText);
        Matcher m = p.matcher(srcText);

        while (m.find()) {
            count++;
        }

        return count;
    }


    /**
     * 初始化windowmanager
     */
    protected void initWindow() {
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mWMParams = new WindowManager.LayoutParams();
        // Only the pixel format is set; the manager and params are kept in fields.
        mWMParams.format = PixelFormat.RGBA_8888;
    }

    /**
     * 初始化windowmanager
     */
    protected void initWindowPingLun() {
        mWindowManagerPingLun = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mWMParamsPingLun = new WindowManager.LayoutParams();
        mWMParamsPingLun.format = PixelFormat.RGBA_8888;

        // The comment view is inflated with a null parent, so it is not attached here; only its
        // buttons and input get wired.
        LayoutInflater inflater = LayoutInflater.from(this);
        //获取浮动窗口视图所在布局
        mWMViewPingLun = inflater.inflate(R.layout.alert_pop,null);
        mWMViewPingLun.findViewById(R.id.cancel_pl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button finishes the whole activity, not just the comment view.
                finish();
            }
        });

        ok_pinglun = (TextView) mWMViewPingLun.findViewById(R.id.tv_fabiao);
        ok_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a stored user id the button opens login instead of posting.
                if (TextUtils.isEmpty(util.getUSERID())) {
                    startActivity(new Intent(NewsDateilActivtity.this, LoginActivity.class));

                } else {
                    plunPinglun();
                }
            }
        });
        // This et_pinglun is found inside the inflated view and is a separate view from the one
        // with the same id in the activity layout.
        editText_pinglun = (EditText) mWMViewPingLun.findViewById(R.id.et_pinglun);

    }

    private void plunPinglun() {
        JSONObject JO = new JSONObject();
        try {
            // Text equal to either fixed string, or shorter than 5 characters after trimming,
            // returns before any request; for example "  abcd " trims to 4 characters and is
            // rejected.
            if ("?".equals(editText_pinglun.getText().toString())||"?".equals(editText_pinglun.getText().toString())) {
                Toast.makeText(_this, "评论中不能发表表情", Toast.LENGTH_SHORT).show();
                return;
            } else if (editText_pinglun.getText().toString().trim().length() < 5) {
                Toast.makeText(_this, "评论字符要大于5个哦", Toast.LENGTH_SHORT).show();
                return;
            } else {
                JO.put("commentText", editText_pinglun.getText().toString());
                JO.put("newId", getIntent().getIntExtra("newsid", 0));
                if (!TextUtils.isEmpty(util.getUSERID())) {
                    JO.put("userGuid", util.getUSERID());
                } else {
                    // A missing user id only shows a toast; the comment is still posted.
                    Toast.makeText(_this, "您还没有登录", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The progress dialog is shown before posting and closed in both callbacks.
        mPromptUtil.showProgressDialog(_this, "");
        String msg = JO.toString();
        HttpUtil.getInstance(_this).postJson(Constants.NEWSCOMMENT, msg, util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String ret, Throwable error) {
                Log.i("fi", ret);
                mPromptUtil.closeProgressDialog();
            }

            @Override
            public void onSuccess(int status, String ret) {
                Log.i("发表", ret);
                BaseEntity entity = JSON.parseObject(ret, BaseEntity.class);
                // Flag "2" shows the server message; any other reply, including one that parses to
                // null, is reported as published.
                if (null != entity && "2".equals(entity.getFlag())) {
                    Toast.makeText(NewsDateilActivtity.this,entity.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewsDateilActivtity.this._this, "发表成功", Toast.LENGTH_SHORT).show();
                }
                mPromptUtil.closeProgressDialog();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case CALL_CONTACTS:
                if (resultCode == Activity.RESULT_OK) {
                    // The picked users arrive as a parcelable under "key1"; each is added to the
                    // open comment dialog with its id and display name.
                    CommentSelectUserEntity entity = (CommentSelectUserEntity) data.getParcelableExtra("key1");
                    if (null != entity) {
                        for (CommentUsers user : entity.getSelectList()) {
                            mCommentDialog.addCallText(user.getUserGuid(), user.getUserName());
                        }
                    }
                }
                break;
        }


    }

    @Override
    public void onClickGoBack() {
        // The toolbar back button and the hardware back key both go through goBack.
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true without the superclass call keeps the default back handling from
            // running as well.
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
