/*
 * Shows a two-page course browser: the first page lists courses fetched from the course endpoint
 * ten at a time, with pull-to-refresh and load-more, and the second page is a list driven by a
 * view model with its own refresh callbacks. A full-screen popup, ChooseWindow, fetches a category
 * tree from the course-type endpoint and lays it out as rows of clickable labels. Those clicks
 * record the chosen levels, study type and keyword in the activity fields one, two, three, four,
 * isxue and keywords. The popup's search button reads those fields plus the selected tab of the
 * pager and of the popup's own tab strip, and picks one of four request methods that rebuild
 * entities_new or entities_hot. Every request nests its filter object as a JSON string under a
 * Params key and parses the reply into BaseEntity, whose flag must equal "1" before its data is
 * used.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.CurriclumAdapter;
import com.zalranex.dangjiang.haigong.adapter.MyNormalPagerAdapter;
import com.zalranex.dangjiang.haigong.adapter.WonderfulVoiceAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.ChooseEntity;
import com.zalranex.dangjiang.haigong.entity.ChooseEntity2;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.viewmodel.RedMovieViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.WonderfulVoiceViewModel;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity owns all search state; the inner ChooseWindow writes these fields and the request
 * methods read them, so both must run on the UI thread in the order the popup's clicks set them.
 */
public class SeachCurriculumNewActivity extends BaseActivity {
    private ViewPager mViewPager;
    private NavigationTabStrip mTopTabStrip;
    /**
     * Never assigned in the shown code; the popup's tab strip is held in mTopNavigationTabStrip
     * instead.
     */
    private NavigationTabStrip mNavigationTabStrip = null;
    private MyNormalPagerAdapter mPageAdapter;

    private View curriculum_new;
    private XListView listView_new;
    private CurriclumAdapter adapter_new;

    private View wonderfulVoiceView;
    private XListView mWVListView;
    private WonderfulVoiceViewModel mWonderfulVoiceViewModel = null;
    private RedMovieViewModel mRedMovieViewModel = null;
    /**
     * Backing list of adapter_new; getcontentNew appends to it page by page, while getcontent1 and
     * getcontent2 clear and replace it.
     */
    private List<KCcenterEntity> entities_new = new ArrayList<>();
    /**
     * Backing list of adapter_hot; filled only by getcontent11 and getcontent22, which always
     * clear it first.
     */
    private List<KCcenterEntity> entities_hot = new ArrayList<>();
    private WonderfulVoiceAdapter mWonderfulVoiceAdapter = null;
    private WonderfulVoiceAdapter mRedMovieAdapter = null;
    /**
     * Built once in onCreate after initUI, so the tab strip and lists it reads already exist.
     */
    private ChooseWindow chooseWindow;
    private CurriclumAdapter adapter_hot;
    private XListView mRedMovieListView;
    /**
     * Set back to 0 when a tap above the popup panel dismisses it.
     */
    private int show = 0;
    /**
     * Study-type index taken from the popup's three labels: 0, 1 or 2 by position, sent as
     * tcur_isMust in every search.
     */
    private int isxue = 0;
    /**
     * Text from the popup's search box at the moment the search button is pressed; when non-empty
     * it outranks every category filter in the request methods.
     */
    private String keywords = "";
    /**
     * Guids chosen at each level of the popup's category rows, deepest last; empty means that
     * level is unchosen, and picking a level clears the deeper ones it depends on.
     */
    private String one = "";
    private String two = "";
    private String three = "";
    private String four = "";
    /**
     * Page to open first; "1" selects the course page, anything else, including a null from a
     * missing extra, selects the second page.
     */
    private String mPager = "1";
    /**
     * Pull handlers for a list backed by the red-movie view model; false asks for a fresh first
     * page and true for the next page.
     */
    private XListView.IXListViewListener mRecMovieIXListViewListener = new XListView.IXListViewListener() {

        @Override
        public void onRefresh() {
            getRedMovieViewModel().getListData(false);
        }

        @Override
        public void onLoadMore() {
            getRedMovieViewModel().getListData(true);
        }
    };
    /**
     * Pull handlers for the second page's list; they forward to the lazily built
     * WonderfulVoiceViewModel, false to refresh and true to load the next page.
     */
    private XListView.IXListViewListener mIXListViewListener = new XListView.IXListViewListener() {

        @Override
        public void onRefresh() {
            getViewModel().getListData(false);
        }

        @Override
        public void onLoadMore() {
            getViewModel().getListData(true);
        }
    };
    /**
     * Called by the wonderful-voice view model when a load ends, to stop the list's header or
     * footer animation; the footer is stopped whether or not the load succeeded.
     */
    OnViewModelCallback mOnViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onLoadMoreComplete(boolean isResultOk) {
            mWVListView.stopLoadMore();
        }

        @Override
        public void onRefreshComplete() {
            // Stamp the refresh time before stopping, so the header shows when this refresh
            // finished.
            mWVListView.setRefreshTime(GetTime.getDate());
            mWVListView.stopRefresh();
        }
    };
    /**
     * Same role as mOnViewModelCallback, bound to mRedMovieListView.
     */
    OnViewModelCallback mRedMovieOnViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onLoadMoreComplete(boolean isResultOk) {
            mRedMovieListView.stopLoadMore();
        }

        @Override
        public void onRefreshComplete() {
            mRedMovieListView.setRefreshTime(GetTime.getDate());
            mRedMovieListView.stopRefresh();
        }
    };
    private SharePreferenceUtil util;

    /**
     * One-based page index for the course list; refresh resets it to 1 and each load-more adds one
     * before requesting.
     */
    private int pageNew = 1;
    /**
     * Not read by any method in this class.
     */
    private int pageHot = 1;
    /**
     * The category tab strip inside the popup, set by ChooseWindow's constructor; the search
     * button reads its selected index to choose between the course and special category requests.
     */
    private NavigationTabStrip mTopNavigationTabStrip;

    /**
     * Order matters: util must exist before initUI, because initUI starts requests and builds the
     * view model, which read the stored user id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curriculum);
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(18));
        setLeftClick();
        // Extras may be absent; mPager then keeps its default "1" and the course page opens first.
        Bundle bl = getIntent().getExtras();
        if (bl != null) {
            mPager = bl.getString("pager");
        }
        util = new SharePreferenceUtil(this);
        initUI();
        chooseWindow = new ChooseWindow(this);
    }

    /**
     * Drops the wonderful-voice callback and pull listener fields once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOnViewModelCallback = null;
        mIXListViewListener = null;
    }

    /**
     * Built on the first call with whatever mRedMovieAdapter holds at that moment and the stored
     * user id; later calls return the same instance.
     */
    private ViewModel getRedMovieViewModel() {
        if (mRedMovieViewModel == null) {
            mRedMovieViewModel = new RedMovieViewModel(mRedMovieAdapter, util.getUSERID());
            mRedMovieViewModel.setOnViewModelCallback(mRedMovieOnViewModelCallback);
        }
        return mRedMovieViewModel;
    }

    /**
     * Lazily creates the view model that fills mWonderfulVoiceAdapter; mWonderfulVoiceAdapter must
     * already be set before the first call, which initWonderfulVoice ensures by creating the
     * adapter first.
     */
    private ViewModel getViewModel() {
        if (mWonderfulVoiceViewModel == null) {
            mWonderfulVoiceViewModel = new WonderfulVoiceViewModel(mWonderfulVoiceAdapter, util.getUSERID());
            mWonderfulVoiceViewModel.setOnViewModelCallback(mOnViewModelCallback);
        }
        return mWonderfulVoiceViewModel;
    }

    /**
     * Builds the two pages from the same layout, wires the pager to the top tab strip, fills both
     * lists and then jumps to the requested page.
     */
    private void initUI() {
        mViewPager = (ViewPager) findViewById(R.id.vp_wodedingdan);
        mTopTabStrip = (NavigationTabStrip) findViewById(R.id.nts_top);

        // Both pages inflate fragment1, so each holds its own lv_news list and findViewById must
        // be called on the page view, not the activity.
        curriculum_new = LayoutInflater.from(this).inflate(R.layout.fragment1, null);
        wonderfulVoiceView = LayoutInflater.from(this).inflate(R.layout.fragment1, null);

        ArrayList<View> pageViews = new ArrayList<>();
        ArrayList<String> viewTitles = new ArrayList<>();
        pageViews.add(curriculum_new);
        pageViews.add(wonderfulVoiceView);
        // Tab titles come from the language table, not from the pager adapter, whose title list
        // stays empty.
        mTopTabStrip.setTitles(new String[]{LanguageManage.getLanguageManage().getLanguageText(24), LanguageManage.getLanguageManage().getLanguageText(25)});

        mPageAdapter = new MyNormalPagerAdapter(pageViews, viewTitles);
        mViewPager.setAdapter(mPageAdapter);
        // Links the strip to the pager so tab taps and swipes stay in step; the search button
        // later reads mTopTabStrip.getTabIndex() to know which page is active.
        mTopTabStrip.setViewPager(mViewPager, 0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both lists are set up, and their first loads started, before the current item is chosen,
        // so switching pages never finds an unset adapter.
        initCurriculumNew();
        initWonderfulVoice();
        // Example: an intent carrying pager "2" lands on the second page at index 1; one carrying
        // "1" stays on index 0.
        if ("1".equals(mPager)){
            mViewPager.setCurrentItem(0);
        }else {
            mViewPager.setCurrentItem(1);
        }


    }

    /**
     * Pull-to-load is switched on from the start here, and the list's first data comes from init()
     * on the view model rather than from this class.
     */
    private void initWonderfulVoice() {
        mWVListView = (XListView) wonderfulVoiceView.findViewById(R.id.lv_news);
        mWVListView.setPullLoadEnable(true);
        mWonderfulVoiceAdapter = new WonderfulVoiceAdapter();
        mWVListView.setAdapter(mWonderfulVoiceAdapter);
        mWVListView.setXListViewListener(mIXListViewListener);
        // getViewModel is first called here, after mWonderfulVoiceAdapter exists, so the model is
        // bound to the adapter the list shows.
        getViewModel().init();
    }

    /**
     * Builds both course adapters over their backing lists but attaches only adapter_new to the
     * visible list; adapter_hot is refreshed by the hot searches without a list of its own in this
     * class.
     */
    private void initCurriculumNew() {
        listView_new = (XListView) curriculum_new.findViewById(R.id.lv_news);
        adapter_new = new CurriclumAdapter(this, entities_new);
        adapter_hot = new CurriclumAdapter(this, entities_hot);
        listView_new.setAdapter(adapter_new);
        // Refresh throws the current rows away and reloads page 1; load-more asks for the page
        // after the last one requested, and getcontentNew appends its rows.
        listView_new.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request keeps the appended result from stacking on top of
                // the old rows.
                entities_new.clear();
                adapter_new.notifyDataSetChanged();
                listView_new.setRefreshTime(GetTime.getDate());
                pageNew = 1;
                getcontentNew(pageNew);

            }

            @Override
            public void onLoadMore() {
                // Example: after the first page pageNew is 1, so the first load-more requests page
                // 2 and the next one page 3.
                pageNew = pageNew + 1;
                getcontentNew(pageNew);
            }
        });
        // Shown before the first request; both the success and failure paths of getcontentNew
        // dismiss it.
        AppProgressDialog.showDialog(this, "加载中...");
        getcontentNew(pageNew);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Requests one page of ten courses ordered by view count and appends the rows to entities_new;
     * used for the initial load, refresh and load-more.
     */
    private void getcontentNew(int page){
        JSONObject jsontop = new JSONObject();
        JSONObject jsonput = new JSONObject();
        try {
            // Inside the nested filter object; the whole object is later turned into a string and
            // sent as the Params value.
            jsonput.put("Tci_id", 1);
            jsonput.put("ViewCount", "DESC");
            // Without a stored user id only a toast is shown, and the request is still sent
            // without a userGuid key.
            if (!TextUtils.isEmpty(util.getUSERID())) {
                jsonput.put("userGuid", util.getUSERID());
            } else {
                Toast.makeText(SeachCurriculumNewActivity.this, "您还没有登录", Toast.LENGTH_SHORT).show();
            }

            // Params is sent as a JSON string inside the outer object, not as a nested object, and
            // page values go out as strings in this method.
            jsontop.put("Params", jsonput.toString());
            jsontop.put("pageIndex", page + "");
            jsontop.put("pageSize", 10 + "");
            Log.v("fi", jsontop.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success or failure both the refresh header and the load-more footer are stopped,
        // since this one method serves both gestures.
        HttpUtil.getInstance(this.getApplicationContext()).postJson(Constants.GETCOURSESDATA, jsontop.toString(), null, new StringHttpResponseListener(true) {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // A failed request leaves entities_new and pageNew as they were, so the next
                // load-more still moves on to the following page.
                Log.v("fi", s);
                listView_new.stopRefresh();
                listView_new.stopLoadMore();
                AppProgressDialog.onDismiss();
            }

            @Override
            public void onSuccess(int i, String s) {
                // The response is used only when the flag is "1" and data is non-empty; otherwise
                // the current rows are left untouched.
                AppProgressDialog.onDismiss();
                BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                if (baseEntity.getFlag().equals("1") && !TextUtils.isEmpty(baseEntity.getData())) {
                    entities_new.addAll(JSON.parseArray(baseEntity.getData(), KCcenterEntity.class));
                    adapter_new.notifyDataSetChanged();
                    // Load-more is enabled from the size of the whole accumulated list, not of
                    // this page: example, a first page of 10 gives 10 > 9 and enables it, a first
                    // page of 7 disables it.
                    if (entities_new.size() > 9) {
                        listView_new.setPullLoadEnable(true);
                    } else {
                        listView_new.setPullLoadEnable(false);
                    }
                }
                listView_new.stopRefresh();
                listView_new.stopLoadMore();
            }
        });
    }
    /**
     * Course search ordered by creation date, 20 results from page 1, replacing entities_new;
     * called from the popup when the first pager page and the first popup tab are selected.
     */
    private void getcontent1(String courseClass,String courseClassFirst,String courseClassSecond,String courseClassThird,String courseName,int tcur_isMust) {
        JSONObject jsontop = new JSONObject();
        JSONObject jsonput = new JSONObject();
        try {
            jsonput.put("Tci_id", 1);
            if (!TextUtils.isEmpty(util.getUSERID())) {
                jsonput.put("userGuid", util.getUSERID());
            } else {
                Toast.makeText(SeachCurriculumNewActivity.this, "您还没有登录", Toast.LENGTH_SHORT).show();
            }

            // Only one filter key is sent, picked by priority: a non-empty courseName wins, then
            // the deepest non-empty class level. Example: courseName "" and courseClassThird "x"
            // send only CourseClassThird.
            if (!TextUtils.isEmpty(courseName)) {
                jsonput.put("CourseName", courseName);
            } else if (!TextUtils.isEmpty(courseClassThird)) {
                jsonput.put("CourseClassThird", courseClassThird);
            } else if (!TextUtils.isEmpty(courseClassSecond)) {
                jsonput.put("CourseClassSecond", courseClassSecond);
            } else if (!TextUtils.isEmpty(courseClassFirst)) {
                jsonput.put("CourseClassFirst", courseClassFirst);
            } else if (!TextUtils.isEmpty(courseClass)) {
                jsonput.put("CourseClass", courseClass);
            }

            // Sorted by creation date here, while getcontent11 sends ViewCount instead with the
            // same filters.
            jsonput.put("CreateDate", "DESC");
            jsonput.put("tcur_isMust", tcur_isMust);
            jsonput.put("SorceType", 0);
            jsonput.put("SourceFrom", 0);


            // Page index and size go out as numbers here, unlike the string values in
            // getcontentNew.
            jsontop.put("Params", jsonput.toString());
            jsontop.put("pageIndex", 1);
            jsontop.put("pageSize", 20);
            Log.v("fi", jsontop.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No progress dialog is shown for this request, so neither callback dismisses one.
        HttpUtil.getInstance(this.getApplicationContext()).postJson(Constants.GETCOURSESDATA, jsontop.toString(), null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.v("fi", s);
                listView_new.stopRefresh();
                listView_new.stopLoadMore();
            }

            @Override
            public void onSuccess(int i, String s) {
                BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                // Cleared before the check, so a reply with no usable data leaves the list empty
                // rather than showing the previous rows.
                entities_new.clear();
                // Three conditions must all hold: flag "1", a SumCount other than "0", and
                // non-empty data.
                if (baseEntity.getFlag().equals("1") && !baseEntity.getSumCount().equals("0") && !TextUtils.isEmpty(baseEntity.getData())) {
                    entities_new.addAll(JSON.parseArray(baseEntity.getData(), KCcenterEntity.class));
                    if (entities_new.size() > 9) {
                        listView_new.setPullLoadEnable(true);
                    } else {
                        listView_new.setPullLoadEnable(false);
                    }
                } else {
                    // Any non-usable reply, including one whose flag is not "1", shows the no-data
                    // toast and turns load-more off.
                    Toast.makeText(SeachCurriculumNewActivity.this, "未搜索到数据", Toast.LENGTH_SHORT).show();
                    listView_new.setPullLoadEnable(false);
                }

                // Notified on both paths, so the emptied list is redrawn when nothing was found.
                adapter_new.notifyDataSetChanged();
                listView_new.stopRefresh();
                listView_new.stopLoadMore();
                listView_new.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same filter priority as getcontent1, but ordered by view count with up to 50 results, and it
     * fills entities_hot through adapter_hot.
     */
    private void getcontent11(String courseClass,String courseClassFirst,String courseClassSecond,String courseClassThird,String courseName,int tcur_isMust) {
        JSONObject jsontop = new JSONObject();
        JSONObject jsonput = new JSONObject();
        try {
            jsonput.put("Tci_id", 1);
            if (!TextUtils.isEmpty(util.getUSERID())) {
                jsonput.put("userGuid", util.getUSERID());
            } else {
                Toast.makeText(SeachCurriculumNewActivity.this, "您还没有登录", Toast.LENGTH_SHORT).show();
            }
            if (!TextUtils.isEmpty(courseName)) {
                jsonput.put("CourseName", courseName);
            } else if (!TextUtils.isEmpty(courseClassThird)) {
                jsonput.put("CourseClassThird", courseClassThird);
            } else if (!TextUtils.isEmpty(courseClassSecond)) {
                jsonput.put("CourseClassSecond", courseClassSecond);
            } else if (!TextUtils.isEmpty(courseClassFirst)) {
                jsonput.put("CourseClassFirst", courseClassFirst);
            } else if (!TextUtils.isEmpty(courseClass)) {
                jsonput.put("CourseClass", courseClass);
            }
            // The sort key is the only filter difference from getcontent1; the three fixed keys
            // after it match.
            jsonput.put("ViewCount", "DESC");
            jsonput.put("tcur_isMust", tcur_isMust);
            jsonput.put("SorceType", 0);
            jsonput.put("SourceFrom", 0);

            jsontop.put("Params", jsonput.toString());
            jsontop.put("pageIndex", 1);
            jsontop.put("pageSize", 50);
            Log.v("fi", jsontop.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failure only logs; the list and its animations are not touched because this request does
        // not drive listView_new.
        HttpUtil.getInstance(this.getApplicationContext()).postJson(Constants.GETCOURSESDATA, jsontop.toString(), null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.v("fi", s);
            }

            @Override
            public void onSuccess(int i, String s) {
                BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                // Cleared first so a failed search shows no stale hot rows.
                entities_hot.clear();
                if (baseEntity.getFlag().equals("1") && !baseEntity.getSumCount().equals("0") && !TextUtils.isEmpty(baseEntity.getData())) {
                    entities_hot.addAll(JSON.parseArray(baseEntity.getData(), KCcenterEntity.class));
                    // The count is read but not used further.
                    int l = entities_hot.size();

                } else {
                    Toast.makeText(SeachCurriculumNewActivity.this, "未搜索到数据", Toast.LENGTH_SHORT).show();
                }

                // Notified on every success, empty or not.
                adapter_hot.notifyDataSetChanged();
            }
        });
    }
    /**
     * Special-category search ordered by creation date, 50 results from page 1, replacing
     * entities_new; used when the popup's second tab is selected on the first pager page.
     */
    private void getcontent2(String specialClassFirst,String specialClassSecond,String specialClassThird,String courseName,int tcur_isMust) {
        JSONObject jsontop = new JSONObject();
        JSONObject jsonput = new JSONObject();
        try {
            jsonput.put("Tci_id", 1);
            if (!TextUtils.isEmpty(util.getUSERID())) {
                jsonput.put("userGuid", util.getUSERID());
            } else {
                Toast.makeText(SeachCurriculumNewActivity.this, "您还没有登录", Toast.LENGTH_SHORT).show();
            }
            jsonput.put("CreateDate", "DESC");
            // Priority again: a keyword overrides any category, and otherwise only the deepest
            // chosen special level is sent. tcur_isMust is accepted but not put into the filter
            // here.
            if (!TextUtils.isEmpty(courseName)) {
                jsonput.put("CourseName", courseName);
            } else if (!TextUtils.isEmpty(specialClassThird)) {
                jsonput.put("SpecialClassThird", specialClassThird);
            } else if (!TextUtils.isEmpty(specialClassSecond)) {
                jsonput.put("SpecialClassSecond", specialClassSecond);
            } else if (!TextUtils.isEmpty(specialClassFirst)) {
                jsonput.put("SpecialClassFirst", specialClassFirst);
            }

            jsontop.put("Params", jsonput.toString());
            jsontop.put("pageIndex", 1);
            jsontop.put("pageSize", 50);
            Log.v("fi", jsontop.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stops both list animations on failure because this method refreshes listView_new.
        HttpUtil.getInstance(this.getApplicationContext()).postJson(Constants.GETCOURSESDATA, jsontop.toString(), null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.v("fi", s);
                listView_new.stopRefresh();
                listView_new.stopLoadMore();
            }

            @Override
            public void onSuccess(int i, String s) {
                BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                entities_new.clear();
                if (baseEntity.getFlag().equals("1") && !baseEntity.getSumCount().equals("0") && !TextUtils.isEmpty(baseEntity.getData())) {
                    entities_new.addAll(JSON.parseArray(baseEntity.getData(), KCcenterEntity.class));
                    // Unlike getcontent1, load-more is decided from the server's SumCount:
                    // example, a SumCount of "12" enables it and "5" disables it.
                    if (OtherUtil.parseInt(baseEntity.getSumCount()) > 9) {
                        listView_new.setPullLoadEnable(true);
                    } else {
                        listView_new.setPullLoadEnable(false);
                    }
                } else {
                    Toast.makeText(SeachCurriculumNewActivity.this, "未搜索到数据", Toast.LENGTH_SHORT).show();
                    listView_new.setPullLoadEnable(false);
                }

                adapter_new.notifyDataSetChanged();
                listView_new.stopRefresh();
                listView_new.stopLoadMore();
                listView_new.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Same filters as getcontent2 but ordered by view count, writing into entities_hot through
     * adapter_hot.
     */
    private void getcontent22(String specialClassFirst,String specialClassSecond,String specialClassThird,String courseName,int tcur_isMust) {
        JSONObject jsontop = new JSONObject();
        JSONObject jsonput = new JSONObject();
        try {
            jsonput.put("Tci_id", 1);
            if (!TextUtils.isEmpty(util.getUSERID())) {
                jsonput.put("userGuid", util.getUSERID());
            } else {
                Toast.makeText(SeachCurriculumNewActivity.this, "您还没有登录", Toast.LENGTH_SHORT).show();
            }
            // The sort key is set before the filter, unlike getcontent1; key order does not change
            // the JSON meaning.
            jsonput.put("ViewCount", "DESC");
            if (!TextUtils.isEmpty(courseName)) {
                jsonput.put("CourseName", courseName);
            } else if (!TextUtils.isEmpty(specialClassThird)) {
                jsonput.put("SpecialClassThird", specialClassThird);
            } else if (!TextUtils.isEmpty(specialClassSecond)) {
                jsonput.put("SpecialClassSecond", specialClassSecond);
            } else if (!TextUtils.isEmpty(specialClassFirst)) {
                jsonput.put("SpecialClassFirst", specialClassFirst);
            }

            jsontop.put("Params", jsonput.toString());
            jsontop.put("pageIndex", 1);
            jsontop.put("pageSize", 50);
            Log.v("fi", jsontop.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failure only logs; nothing on screen changes.
        HttpUtil.getInstance(this.getApplicationContext()).postJson(Constants.GETCOURSESDATA, jsontop.toString(), null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.v("fi", s);
            }

            @Override
            public void onSuccess(int i, String s) {
                BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                entities_hot.clear();
                if (baseEntity.getFlag().equals("1") && !baseEntity.getSumCount().equals("0") && !TextUtils.isEmpty(baseEntity.getData())) {
                    entities_hot.addAll(JSON.parseArray(baseEntity.getData(), KCcenterEntity.class));
                    // The parsed count is kept in a local and not used further.
                    int l = OtherUtil.parseInt(baseEntity.getSumCount());

                } else {
                    Toast.makeText(SeachCurriculumNewActivity.this, "未搜索到数据", Toast.LENGTH_SHORT).show();

                }

                adapter_hot.notifyDataSetChanged();
            }
        });
    }
    /**
     * Full-screen filter popup. Its constructor resets the activity's search fields and starts
     * loading the course category tree; its tab strip switches between course categories (getdang)
     * and special categories (getdan), both of which rebuild the label rows ll_1 to ll_5.
     */
    public class ChooseWindow extends PopupWindow {
        private Activity context;
        LayoutInflater inflate;
        private View mMenuView;
        /**
         * Course category entries from getdang; a label's view id is its index in this list, which
         * is how click handlers find labels again.
         */
        private List<ChooseEntity> entities = new ArrayList<>();
        /**
         * Special category entries from getdan, using the same index-as-id scheme as entities.
         */
        private List<ChooseEntity2> entities2 = new ArrayList<>();
        private LinearLayout ll_1;
        private LinearLayout ll_2;
        private LinearLayout ll_3;
        private LinearLayout ll_4;
        private EditText et;
        private LinearLayout ll_5;
        private Button button;

        private SharePreferenceUtil util;

        /**
         * Every step here touches mMenuView, so the layout is inflated first and the popup's
         * content is set only once the listeners are attached.
         */
        public ChooseWindow(Activity context) {
            super(context);
            this.context = context;
            inflate = LayoutInflater.from(context);
            util = new SharePreferenceUtil(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.pop_choose, null);
            // Stored in the activity field so the search button, built later, can read which
            // category tab is active.
            mTopNavigationTabStrip = (NavigationTabStrip) mMenuView.findViewById(R.id.nts_top);
            mTopNavigationTabStrip.onPageSelected(0);
            // Tab 0 reloads the course tree and any other tab the special tree; each reload
            // replaces all label rows, so earlier visual selections are lost while the guids
            // already stored in one to four stay as they were.
            mTopNavigationTabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                @Override
                public void onStartTabSelected(String title, int index) {

                }

                @Override
                public void onEndTabSelected(String title, int index) {
                    if (index == 0) {
                        getdang("MZZX");
                    } else {
                        getdan("RDTJ");
                    }

                }
            });
            // A new popup starts with no category, keyword or study type chosen, even if an
            // earlier search set them.
            one = "";
            two = "";
            three = "";
            four = "";
            keywords = "";
            isxue = 0;
            ll_1 = (LinearLayout) mMenuView.findViewById(R.id.ll_1);
            ll_2 = (LinearLayout) mMenuView.findViewById(R.id.ll_2);
            ll_3 = (LinearLayout) mMenuView.findViewById(R.id.ll_3);
            ll_4 = (LinearLayout) mMenuView.findViewById(R.id.ll_4);
            et = (EditText) mMenuView.findViewById(R.id.et_search);
            ll_5 = (LinearLayout) mMenuView.findViewById(R.id.ll_5);
            button = (Button) mMenuView.findViewById(R.id.btn_search);
            // Runs the search and closes the popup. The chosen request method is fixed by two
            // indices: pager tab 0 or 1 and popup tab 0 or 1.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A typed keyword clears every category level, so a keyword search never
                    // carries a leftover category guid.
                    if (!TextUtils.isEmpty(et.getText().toString())) {
                        one = "";
                        two = "";
                        three = "";
                        four = "";
                    }
                    keywords = et.getText().toString();
                    // Argument mapping for the course methods: one to four become courseClass
                    // through courseClassThird and the keyword becomes courseName; the special
                    // methods take only one to three as the first, second and third special
                    // levels.
                    if (mTopTabStrip.getTabIndex() == 0) {
                        if (mTopNavigationTabStrip.getTabIndex() == 0) {
                            Log.i("地址", "1-1");
                            getcontent1(one, two, three, four, keywords, isxue);
                        } else {
                            Log.i("地址", "1-2");
                            getcontent2(one, two, three, keywords, isxue);
                        }
                    } else {
                        if (mTopNavigationTabStrip.getTabIndex() == 0) {
                            Log.i("地址", "2-1");
                            getcontent11(one, two, three, four, keywords, isxue);
                        } else {
                            Log.i("地址", "2-2");
                            getcontent22(one, two, three, keywords, isxue);
                        }
                    }
                    // Dismissed after starting the request, so the result arrives with the popup
                    // already closed.
                    dismiss();
                }
            });

            // Full-screen and focusable, so the popup takes key and touch input until dismissed.
            this.setContentView(mMenuView);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);
            // The translucent backdrop dims the page behind; a popup background drawable is also
            // what lets outside taps reach the window.
            ColorDrawable dw = new ColorDrawable(0xB0000000);
            this.setBackgroundDrawable(dw);
            // Treats a finger lift above the panel ll_pop as a tap on the backdrop and closes the
            // popup; returning true consumes every touch on the root view.
            mMenuView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // getTop is relative to mMenuView, the same frame as event.getY here. Example:
                    // a panel starting at y 400 is closed by a lift at y 250 but not at y 500.
                    int height = mMenuView.findViewById(R.id.ll_pop).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                            Drawable rightDrawable1 = getResources().getDrawable(R.mipmap.sx1);
                            rightDrawable1.setBounds(0, 0, rightDrawable1.getMinimumWidth(), rightDrawable1.getMinimumHeight());
                            show = 0;
                        }
                    }
                    return true;
                }
            });
            // Loads the course tree at construction; the tab listener uses "MZZX" for tab 0, while
            // this first call passes "NMZZX".
            getdang("NMZZX");
        }

        /**
         * Fetches one course category tree and rebuilds the label rows: ll_1 holds the three study
         * types, ll_2 the type-0 entries, and ll_3 to ll_5 the type-1 to type-3 entries, which
         * stay hidden until a parent is picked.
         */
        private void getdang(String p) {
            JSONObject jsontop = new JSONObject();
            JSONObject jsonput = new JSONObject();
            try {
                // Here the local named jsontop is the inner filter and jsonput the outer body, the
                // reverse of the request methods above.
                jsontop.put("CourseType", p);
                jsontop.put("AppTppy", "2");
                jsonput.put("Params", jsontop.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.v("fi", jsonput.toString());
            // Unlike the course requests, the stored user id is passed as a separate argument to
            // postJson.
            HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, jsonput.toString(), util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    Log.v("fi", s);
                }

                @Override
                public void onSuccess(int i, String s) {
                    BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                    // Any other reply leaves the previous rows and entities in place.
                    if (baseEntity.getFlag().equals("1") && !baseEntity.getData().equals("")) {
                        ll_5.setVisibility(View.GONE);
                        ll_4.setVisibility(View.GONE);
                        ll_3.setVisibility(View.GONE);
                        // All rows are emptied before rebuilding, so repeated calls from tab
                        // switches do not stack labels.
                        ll_1.removeAllViews();
                        ll_2.removeAllViews();
                        ll_3.removeAllViews();
                        ll_4.removeAllViews();
                        ll_5.removeAllViews();
                        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        textLayoutParams.setMargins(25, 8, 25, 3);
                        // Each row starts with a header label; rows 3 to 5 share the same caption.
                        String[] strings = new String[]{"修学类型", "课程类型", "课程子类", "课程子类", "课程子类"};
                        for (int i1 = 0; i1 < 5; i1++) {
                            TextView textView = new TextView(context);
                            textView.setTextSize(16);
                            textView.setLayoutParams(textLayoutParams);
                            textView.setTextColor(context.getResources().getColor(R.color.text_title));
                            textView.setText(strings[i1]);
                            if (i1 == 0) {
                                ll_1.addView(textView);
                            } else if (i1 == 1) {
                                ll_2.addView(textView);
                            } else if (i1 == 2) {
                                ll_3.addView(textView);
                            } else if (i1 == 3) {
                                ll_4.addView(textView);
                            } else if (i1 == 4) {
                                ll_5.addView(textView);
                            }
                        }

                        // Replaced wholesale; any istrue, sec, three or four flags from a previous
                        // load are dropped with the old entries.
                        entities.clear();
                        entities.addAll(JSON.parseArray(baseEntity.getData(), ChooseEntity.class));
                        // The three study-type labels take ids 1000 to 1002, kept apart from entry
                        // labels, whose ids run from 0 to the entry count minus one.
                        String[] xx = new String[]{"全部", "必修", "选修"};
                        for (int ii = 0; ii < 3; ii++) {
                            TextView textView = new TextView(context);
                            textView.setTextSize(16);
                            textView.setLayoutParams(textLayoutParams);
                            textView.setId(ii + 1000);
                            textView.setTextColor(context.getResources().getColor(R.color.text_title));
                            textView.setText(xx[ii]);
                            textView.setPadding(8, 3, 8, 3);
                            // The tag reads entries 0 to 2 of the parsed list, so the reply is
                            // expected to contain at least three entries.
                            textView.setTag(entities.get(ii).getCourseTypeGuid());
                            ll_1.addView(textView);
                            // A fresh flag array per label; the click handler fills it from
                            // scratch each time, so it keeps no state between clicks.
                            boolean[] q = new boolean[3];
                            final int finalIi = ii;
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Walks all three labels: the clicked one is highlighted and
                                    // its index stored in isxue, the other two go plain. Example:
                                    // tapping the third label sets isxue to 2.
                                    for (int i = 0; i < 3; i++) {
                                        TextView textView1 = (TextView) mMenuView.findViewById(i + 1000);
                                        if (finalIi == i) {
                                            q[finalIi] = true;
                                            isxue = finalIi;
                                        } else {
                                            q[i] = false;
                                        }

                                        if (q[i]) {
                                            textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                            textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                            // Only the first label, index 0, also clears every
                                            // istrue flag, restyles each entry label, keeps type-0
                                            // labels visible and hides rows 3 to 5.
                                            if (i == 0) {
                                                for (int pp = 0; pp < entities.size(); pp++) {
                                                    entities.get(pp).istrue = false;
                                                    TextView textView2 = (TextView) mMenuView.findViewById(pp);
                                                    if (entities.get(pp).istrue) {
                                                        textView2.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                        textView2.setBackgroundResource(R.drawable.choosetext_bg);
                                                    } else {
                                                        textView2.setTextColor(context.getResources().getColor(R.color.text_title));
                                                        textView2.setBackgroundDrawable(null);
                                                    }
                                                    if (entities.get(pp).getCourseType() == 0) {
                                                        Log.v("进入", "e");
                                                        textView2.setVisibility(View.VISIBLE);
                                                    }
                                                    if (entities.get(pp).getCourseType() == 1) {
                                                        ll_3.setVisibility(View.GONE);
                                                    }
                                                    if (entities.get(pp).getCourseType() == 2) {
                                                        ll_4.setVisibility(View.GONE);
                                                    }
                                                    if (entities.get(pp).getCourseType() == 3) {
                                                        ll_5.setVisibility(View.GONE);
                                                    }
                                                }
                                            }

                                        } else {
                                            textView1.setTextColor(context.getResources().getColor(R.color.text_title));
                                            textView1.setBackgroundDrawable(null);
                                        }

                                    }
                                }
                            });
                        }

                        // One label per entry, with id equal to its index and tagged with its
                        // parent number; the CourseType picks the row, and entries deeper than
                        // type 0 start hidden together with their row.
                        for (int i1 = 0; i1 < entities.size(); i1++) {
                            TextView textView = new TextView(context);
                            textView.setTextSize(16);
                            textView.setLayoutParams(textLayoutParams);
                            textView.setId(i1);
                            textView.setPadding(8, 3, 8, 3);
                            textView.setTextColor(context.getResources().getColor(R.color.text_title));
                            textView.setText(entities.get(i1).getCourseTypeName());
                            textView.setTag(entities.get(i1).getCourseParentNum());
                            if (entities.get(i1).getCourseType() == 0) {
                                ll_2.addView(textView);
                            } else if (entities.get(i1).getCourseType() == 1) {
                                ll_3.addView(textView);
                                textView.setVisibility(View.GONE);
                                ll_3.setVisibility(View.GONE);
                            } else if (entities.get(i1).getCourseType() == 2) {
                                ll_4.addView(textView);
                                textView.setVisibility(View.GONE);
                                ll_4.setVisibility(View.GONE);
                            } else if (entities.get(i1).getCourseType() == 3) {
                                ll_5.addView(textView);
                                textView.setVisibility(View.GONE);
                                ll_5.setVisibility(View.GONE);
                            }
                            final int finalIi = i1;
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Runs over every entry: the clicked entry is selected and
                                    // reveals its children, other entries of the same type lose
                                    // their flag, and then every label is restyled from its flags.
                                    for (int i = 0; i < entities.size(); i++) {
                                        TextView textView2 = (TextView) mMenuView.findViewById(i);
                                        if (finalIi == i) {
                                            // A type-0 pick shows only the type-1 labels whose
                                            // CourseParentNum equals this entry's CourseNum and
                                            // stores its guid in one, clearing two and three.
                                            if (entities.get(finalIi).getCourseType() == 0) {
                                                entities.get(finalIi).istrue = true;
                                                boolean sec = false;
                                                String ii = null;
                                                // One pass in list order; sec and ii carry what the
                                                // latest matching type-1 child showed to the type-2
                                                // entries that come after it, so the result depends
                                                // on the reply's order.
                                                for (int h = 0; h < entities.size(); h++) {
                                                    TextView textView3 = (TextView) mMenuView.findViewById(h);
                                                    if (entities.get(h).getCourseType() == 1) {
                                                        textView3.setVisibility(View.GONE);
                                                        // Every type-1 label is hidden first and only
                                                        // matching children are shown again, so switching
                                                        // parents leaves no children of the old parent
                                                        // visible.
                                                        if (entities.get(finalIi).getCourseNum().equals(entities.get(h).getCourseParentNum())) {
                                                            textView3.setVisibility(View.VISIBLE);
                                                            ll_3.setVisibility(View.VISIBLE);
                                                            // A type-1 child already marked sec keeps the deeper
                                                            // row open; ll_4 is shown when some entry has that
                                                            // child's CourseNum as its parent number.
                                                            if (entities.get(h).sec) {
                                                                Log.v("进入", "e");
                                                                sec = true;
                                                                ii = entities.get(h).getCourseNum();
                                                            } else {
                                                                sec = false;
                                                            }
                                                            if (sec) {
                                                                ll_4.setVisibility(View.GONE);
                                                                ll_5.setVisibility(View.GONE);
                                                                for (int r = 0; r < entities.size(); r++) {
                                                                    if (TextUtils.equals(entities.get(h).getCourseNum(), entities.get(r).getCourseParentNum())) {
                                                                        ll_4.setVisibility(View.VISIBLE);

                                                                    }
                                                                }
                                                            } else {
                                                                ll_4.setVisibility(View.GONE);
                                                                ll_5.setVisibility(View.GONE);
                                                            }
                                                        }

                                                    }

                                                    // With a remembered type-1 number, type-2 labels are
                                                    // shown only when their CourseNum equals it, and the
                                                    // rest are hidden.
                                                    if (entities.get(h).getCourseType() == 2) {
                                                        if (sec) {
                                                            if (entities.get(h).getCourseNum().equals(ii)) {
                                                                textView3.setVisibility(View.VISIBLE);
                                                            } else {
                                                                textView3.setVisibility(View.GONE);
                                                            }

                                                        }

                                                    }
                                                }
                                                // Choosing a new top level discards the second and
                                                // third level guids.
                                                one = entities.get(finalIi).getCourseTypeGuid();
                                                two = "";
                                                three = "";
                                            } else if (entities.get(finalIi).getCourseType() == 1) {
                                                two = entities.get(finalIi).getCourseTypeGuid();
                                                three = "";
                                                entities.get(finalIi).sec = true;
                                                for (int h = 0; h < entities.size(); h++) {
                                                    TextView textView3 = (TextView) mMenuView.findViewById(h);
                                                    if (entities.get(h).getCourseType() == 2) {
                                                        textView3.setVisibility(View.GONE);
                                                        if (entities.get(finalIi).getCourseNum().equals(entities.get(h).getCourseParentNum())) {
                                                            textView3.setVisibility(View.VISIBLE);
                                                            ll_4.setVisibility(View.VISIBLE);

                                                        } else {
                                                            ll_5.setVisibility(View.GONE);
                                                        }
                                                    }

                                                }
                                            } else if (entities.get(finalIi).getCourseType() == 2) {
                                                three = entities.get(finalIi).getCourseTypeGuid();
                                                four = "";
                                                entities.get(finalIi).three = true;
                                                for (int h = 0; h < entities.size(); h++) {
                                                    TextView textView3 = (TextView) mMenuView.findViewById(h);
                                                    if (entities.get(h).getCourseType() == 3) {
                                                        textView3.setVisibility(View.GONE);
                                                        if (entities.get(finalIi).getCourseNum().equals(entities.get(h).getCourseParentNum())) {
                                                            textView3.setVisibility(View.VISIBLE);
                                                            ll_5.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                }
                                            } else if (entities.get(finalIi).getCourseType() == 3) {
                                                entities.get(finalIi).four = true;
                                                four = entities.get(finalIi).getCourseTypeGuid();
                                            }


                                        } else {
                                            // Same-type siblings lose their flag, which keeps at
                                            // most one selected entry per level; entries of other
                                            // types keep theirs, so the chosen path stays
                                            // highlighted.
                                            if (entities.get(finalIi).getCourseType() == entities.get(i).getCourseType() && entities.get(i).getCourseType() == 0) {
                                                entities.get(i).istrue = false;
                                            }
                                            if (entities.get(finalIi).getCourseType() == entities.get(i).getCourseType() && entities.get(i).getCourseType() == 1) {
                                                entities.get(i).sec = false;
                                            }

                                            if (entities.get(finalIi).getCourseType() == entities.get(i).getCourseType() && entities.get(i).getCourseType() == 2) {
                                                entities.get(i).three = false;
                                            }

                                            if (entities.get(finalIi).getCourseType() == entities.get(i).getCourseType() && entities.get(i).getCourseType() == 3) {
                                                entities.get(i).four = false;
                                            }

                                        }

                                        // An entry is highlighted if any of its four flags is set;
                                        // this runs for every label on each click, so styles
                                        // always follow the flags.
                                        if (entities.get(i).istrue) {
                                            textView2.setTextColor(context.getResources().getColor(R.color.title_bg));
                                            textView2.setBackgroundResource(R.drawable.choosetext_bg);
                                        } else if (entities.get(i).sec) {
                                            textView2.setTextColor(context.getResources().getColor(R.color.title_bg));
                                            textView2.setBackgroundResource(R.drawable.choosetext_bg);
                                        } else if (entities.get(i).three) {
                                            textView2.setTextColor(context.getResources().getColor(R.color.title_bg));
                                            textView2.setBackgroundResource(R.drawable.choosetext_bg);
                                        } else if (entities.get(i).four) {
                                            textView2.setTextColor(context.getResources().getColor(R.color.title_bg));
                                            textView2.setBackgroundResource(R.drawable.choosetext_bg);
                                        } else {
                                            textView2.setTextColor(context.getResources().getColor(R.color.text_title));
                                            textView2.setBackgroundDrawable(null);
                                        }
                                    }
                                }
                            });
                        }


                    }

                }
            });
        }

        /**
         * Special-category counterpart of getdang: special types 1 to 3 fill rows ll_2 to ll_4,
         * children match on SpecialTypeParentGuid, and picks write one, two and three.
         */
        private void getdan(String p) {
            JSONObject jsontop = new JSONObject();
            JSONObject jsonput = new JSONObject();
            try {
                jsontop.put("CourseType", p);
                jsontop.put("AppTppy", "2");
                jsonput.put("Params", jsontop.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.v("fi", jsonput.toString());
            HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, jsonput.toString(), util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int i, String s, Throwable throwable) {

                    Log.i("fi", s);
                }

                @Override
                public void onSuccess(int i, String s) {
                    Log.i("筛选", s);
                    BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                    // Same acceptance rule as getdang: flag "1" and non-empty data, otherwise the
                    // old rows stay.
                    if (baseEntity.getFlag().equals("1") && !baseEntity.getData().equals("")) {
                        ll_5.setVisibility(View.GONE);
                        ll_4.setVisibility(View.GONE);
                        ll_3.setVisibility(View.GONE);
                        // Only rows 1 to 4 are emptied; ll_5 is hidden above but keeps its
                        // contents.
                        ll_1.removeAllViews();
                        ll_2.removeAllViews();
                        ll_3.removeAllViews();
                        ll_4.removeAllViews();
                        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        textLayoutParams.setMargins(25, 3, 25, 3);
                        // Four headers for the four rows this tree uses.
                        String[] strings = new String[]{"修学类型", "课程类型", "课程子类", "课程子类"};
                        for (int i1 = 0; i1 < 4; i1++) {
                            TextView textView = new TextView(context);
                            textView.setTextSize(16);
                            textView.setLayoutParams(textLayoutParams);
                            textView.setTextColor(context.getResources().getColor(R.color.text_title));
                            textView.setText(strings[i1]);
                            if (i1 == 0) {
                                ll_1.addView(textView);
                            } else if (i1 == 1) {
                                ll_2.addView(textView);
                            } else if (i1 == 2) {
                                ll_3.addView(textView);
                            } else if (i1 == 3) {
                                ll_4.addView(textView);
                            }
                        }

                        entities2.clear();
                        // Replaced wholesale, dropping all selection flags from the previous
                        // special load.
                        entities2.addAll(JSON.parseArray(baseEntity.getData(), ChooseEntity2.class));
                        String[] xx = new String[]{"全部", "必修", "选修"};
                        for (int ii = 0; ii < 3; ii++) {
                            TextView textView = new TextView(context);
                            textView.setTextSize(16);
                            textView.setLayoutParams(textLayoutParams);
                            textView.setId(ii + 1000);
                            textView.setTextColor(context.getResources().getColor(R.color.text_title));
                            textView.setText(xx[ii]);
                            textView.setPadding(8, 3, 8, 3);
                            // As in getdang, entries 0 to 2 are read for the tags, so the reply is
                            // expected to contain at least three entries.
                            textView.setTag(entities2.get(ii).getSpecialTypeGuid());
                            ll_1.addView(textView);
                            boolean[] q = new boolean[3];
                            final int finalIi = ii;
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    for (int i = 0; i < 3; i++) {
                                        TextView textView1 = (TextView) mMenuView.findViewById(i + 1000);
                                        if (finalIi == i) {
                                            q[finalIi] = true;
                                            isxue = finalIi;
                                        } else {
                                            q[i] = false;
                                        }

                                        if (q[i]) {
                                            textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                            textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                            // Choosing the first study-type label clears every
                                            // istrue flag, restyles each entry, keeps type-1
                                            // labels visible and hides rows 3 and 4.
                                            if (i == 0) {
                                                for (int pp = 0; pp < entities2.size(); pp++) {
                                                    entities2.get(pp).istrue = false;
                                                    TextView textView2 = (TextView) mMenuView.findViewById(pp);
                                                    if (entities2.get(pp).istrue) {
                                                        textView2.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                        textView2.setBackgroundResource(R.drawable.choosetext_bg);
                                                    } else {
                                                        textView2.setTextColor(context.getResources().getColor(R.color.text_title));
                                                        textView2.setBackgroundDrawable(null);
                                                    }
                                                    if (entities2.get(pp).getSpecialType() == 1) {
                                                        Log.i("进入", "e");
                                                        textView2.setVisibility(View.VISIBLE);
                                                    }
                                                    if (entities2.get(pp).getSpecialType() == 2) {
                                                        ll_3.setVisibility(View.GONE);
                                                    }
                                                    if (entities2.get(pp).getSpecialType() == 3) {
                                                        ll_4.setVisibility(View.GONE);
                                                    }
                                                }
                                            }

                                        } else {
                                            textView1.setTextColor(context.getResources().getColor(R.color.text_title));
                                            textView1.setBackgroundDrawable(null);
                                        }

                                    }
                                }
                            });
                        }

                        // Entry labels use the same index-as-id scheme, tagged with their own
                        // guid; type 1 goes to ll_2 visible, types 2 and 3 go to ll_3 and ll_4
                        // hidden.
                        for (int i1 = 0; i1 < entities2.size(); i1++) {
                            TextView textView = new TextView(context);
                            textView.setTextSize(16);
                            textView.setLayoutParams(textLayoutParams);
                            textView.setId(i1);
                            textView.setPadding(8, 3, 8, 3);
                            textView.setTextColor(context.getResources().getColor(R.color.text_title));
                            textView.setText(entities2.get(i1).getSpecialTypeName());
                            textView.setTag(entities2.get(i1).getSpecialTypeGuid());
                            if (entities2.get(i1).getSpecialType() == 1) {
                                ll_2.addView(textView);
                            } else if (entities2.get(i1).getSpecialType() == 2) {
                                ll_3.addView(textView);
                                textView.setVisibility(View.GONE);
                                ll_3.setVisibility(View.GONE);
                            } else if (entities2.get(i1).getSpecialType() == 3) {
                                ll_4.addView(textView);
                                textView.setVisibility(View.GONE);
                                ll_4.setVisibility(View.GONE);
                            }
                            final int finalIi = i1;
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    for (int i = 0; i < entities2.size(); i++) {
                                        TextView textView2 = (TextView) mMenuView.findViewById(i);
                                        if (finalIi == i) {
                                            // A type-1 pick marks the entry, hides row 4, then
                                            // shows the type-2 labels whose SpecialTypeParentGuid
                                            // equals this entry's guid.
                                            if (entities2.get(finalIi).getSpecialType() == 1) {
                                                entities2.get(finalIi).istrue = true;
                                                ll_4.setVisibility(View.GONE);
                                                boolean sec = false;
                                                String h1 = null;
                                                for (int h = 0; h < entities2.size(); h++) {
                                                    Log.i("进入", "m");
                                                    TextView textView3 = (TextView) mMenuView.findViewById(h);
                                                    if (entities2.get(h).getSpecialType() == 2) {
                                                        Log.i("进入", "e");
                                                        textView3.setVisibility(View.GONE);
                                                        ll_3.setVisibility(View.GONE);
                                                        // ll_3 is hidden for every type-2 entry and reshown
                                                        // only by a match, so it ends visible only if at
                                                        // least one child of the pick exists.
                                                        if (entities2.get(finalIi).getSpecialTypeGuid().equals(entities2.get(h).getSpecialTypeParentGuid())) {
                                                            textView3.setVisibility(View.VISIBLE);
                                                            ll_3.setVisibility(View.VISIBLE);
                                                            if (entities2.get(h).sec) {
                                                                Log.i("进入", "e");
                                                                sec = true;
                                                                h1 = entities2.get(h).getSpecialTypeGuid();
                                                            }

                                                            // Row 4 stays open only when the matching child was
                                                            // marked sec earlier; sec is never reset inside this
                                                            // loop, so once set it holds for later entries.
                                                            if (sec) {
                                                                ll_4.setVisibility(View.VISIBLE);
                                                            } else {
                                                                ll_4.setVisibility(View.GONE);
                                                            }

                                                        }

                                                    }

                                                    // Type-3 labels are reshown only when their own guid
                                                    // equals the remembered type-2 guid h1.
                                                    if (entities2.get(h).getSpecialType() == 3) {
                                                        if (sec) {
                                                            ll_4.setVisibility(View.GONE);
                                                            if (entities2.get(h).getSpecialTypeGuid().equals(h1)) {
                                                                textView3.setVisibility(View.VISIBLE);
                                                                ll_4.setVisibility(View.VISIBLE);
                                                            }
                                                        }

                                                    }
                                                }
                                                // Choosing a first level clears the second and third
                                                // level guids.
                                                one = entities2.get(finalIi).getSpecialTypeGuid();
                                                two = "";
                                                three = "";
                                            } else if (entities2.get(finalIi).getSpecialType() == 2) {
                                                two = entities2.get(finalIi).getSpecialTypeGuid();
                                                three = "";
                                                entities2.get(finalIi).sec = true;
                                                for (int h = 0; h < entities2.size(); h++) {
                                                    Log.i("进入", "m");
                                                    TextView textView3 = (TextView) mMenuView.findViewById(h);
                                                    if (entities2.get(h).getSpecialType() == 3) {
                                                        Log.i("进入", "e");
                                                        textView3.setVisibility(View.GONE);
                                                        if (entities2.get(finalIi).getSpecialTypeGuid().equals(entities2.get(h).getSpecialTypeParentGuid())) {
                                                            textView3.setVisibility(View.VISIBLE);
                                                            ll_4.setVisibility(View.VISIBLE);

                                                        }

                                                    }
                                                }
                                            } else if (entities2.get(finalIi).getSpecialType() == 3) {
                                                // A type-3 entry is a leaf and only records three.
                                                three = entities2.get(finalIi).getSpecialTypeGuid();
                                                entities2.get(finalIi).three = true;
                                            }


                                        } else {
                                            // Same-type siblings are unmarked so each level keeps
                                            // a single pick.
                                            if (entities2.get(finalIi).getSpecialType() == entities2.get(i).getSpecialType() && entities2.get(i).getSpecialType() == 1) {
                                                entities2.get(i).istrue = false;
                                            }
                                            if (entities2.get(finalIi).getSpecialType() == entities2.get(i).getSpecialType() && entities2.get(i).getSpecialType() == 2) {
                                                entities2.get(i).sec = false;
                                            }

                                            if (entities2.get(finalIi).getSpecialType() == entities2.get(i).getSpecialType() && entities2.get(i).getSpecialType() == 3) {
                                                entities2.get(i).three = false;
                                            }

                                        }

                                        // Restyled from the flags on every click, with three flags
                                        // here since this tree has one level fewer than the course
                                        // tree.
                                        if (entities2.get(i).istrue) {
                                            textView2.setTextColor(context.getResources().getColor(R.color.title_bg));
                                            textView2.setBackgroundResource(R.drawable.choosetext_bg);
                                        } else if (entities2.get(i).sec) {
                                            textView2.setTextColor(context.getResources().getColor(R.color.title_bg));
                                            textView2.setBackgroundResource(R.drawable.choosetext_bg);
                                        } else if (entities2.get(i).three) {
                                            textView2.setTextColor(context.getResources().getColor(R.color.title_bg));
                                            textView2.setBackgroundResource(R.drawable.choosetext_bg);
                                        } else {
                                            textView2.setTextColor(context.getResources().getColor(R.color.text_title));
                                            textView2.setBackgroundDrawable(null);
                                        }
                                    }
                                }
                            });
                        }


                    }

                }
            });
        }
    }
}
