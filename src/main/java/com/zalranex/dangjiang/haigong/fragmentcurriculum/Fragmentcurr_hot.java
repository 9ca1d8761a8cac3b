/*
 * Shows a paged course list ordered by ViewCount and lets the user replace it with filtered
 * results. The fragment posts to GETCOURSESDATA ten rows at a time and appends each page to the
 * entities list behind the adapter. XListView pull-to-refresh restarts at page 1, and load-more
 * fetches the next page. The inner ChooseWindow popup builds filter chips from GetCoursesTypeData
 * for two tabs and records the picks in one, two, three and isxue. Its search button sends them
 * through getcontent1 or getcontent2, which clear the shared list, fill it with up to 50 matches
 * and turn load-more off.
 */
package com.zalranex.dangjiang.haigong.fragmentcurriculum;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.CurriclumAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.ChooseEntity;
import com.zalranex.dangjiang.haigong.entity.ChooseEntity2;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paging calls and filter calls write into the same entities list. A paging response appends to it
 * and a filter response replaces it, so whichever response is handled last decides what the list
 * shows.
 */
public class Fragmentcurr_hot extends Fragment {
    private XListView listView;
    private CurriclumAdapter adapter;
    private SharePreferenceUtil util;
    private NavigationTabStrip mTopNavigationTabStrip;

    //条件筛选
    private TextView tvright;
    private ChooseWindow chooseWindow;
    private ViewPager mViewPager;
    /**
     * One-based page index for getcontent. onRefresh sets it to 1 and onLoadMore raises it before
     * each request. Filter searches neither read nor change it. They disable load-more, and the
     * refresh that turns load-more back on also resets this value to 1.
     */
    private int page = 1;
    /**
     * Each response changes this list in place with clear or addAll, then calls
     * notifyDataSetChanged on the adapter built around it.
     */
    private List<KCcenterEntity> entities = new ArrayList<>();
    /**
     * Set back to 0 when the popup is closed by a tap above its panel.
     */
    private int show = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment1, null);
        listView = (XListView) view.findViewById(R.id.lv_news);
        util = new SharePreferenceUtil(getActivity());
        // The tab strip, pager and toolbar label are looked up in the host activity, not in this
        // fragment's view. The activity layout must therefore contain nts_top, vp_wodedingdan and
        // tvRight. If tvRight is missing, the setText call below throws a NullPointerException.
        mTopNavigationTabStrip = (NavigationTabStrip) getActivity().findViewById(R.id.nts_top);
        mViewPager = (ViewPager) getActivity().findViewById(R.id.vp_wodedingdan);
        tvright = (TextView) getActivity().findViewById(R.id.tvRight);
        // This overwrites whatever text and colour the activity's label had before: it shows 筛选 in
        // the white colour resource.
        tvright.setText("筛选");
        tvright.setTextColor(getResources().getColor(R.color.white));
        // The adapter keeps working on the entities field for the life of this view, so later code
        // changes that list instead of creating a new one.
        adapter = new CurriclumAdapter(getActivity(), entities);
        // Load-more starts out enabled. A filter search that returns rows turns it off. A refresh
        // turns it back on.
        listView.setPullLoadEnable(true);
        listView.setAdapter(adapter);
        // A single listener serves both gestures. Each request callback stops both the refresh
        // header and the load-more footer, because the callback cannot tell which gesture started
        // the request.
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing first empties the screen while page 1 loads. Without the clear, page 1
                // would be appended after the rows already shown and would duplicate them.
                entities.clear();
                adapter.notifyDataSetChanged();
                listView.setPullLoadEnable(true);
                listView.setRefreshTime(GetTime.getDate());
                // Reset before the call because getcontent takes the page as an argument. Page 1
                // goes out as pageIndex "1".
                page = 1;
                getcontent(page);
            }

            @Override
            public void onLoadMore() {

                // Raised before the request. After the first load of page 1, the first pull-up
                // asks for pageIndex "2" with pageSize "10". The value is not lowered when a
                // request fails or returns no rows, so the following pull-up asks for the page
                // after that.
                page++;
                getcontent(page);

            }
        });


        // Initial load, using the current value of page, which is 1 on a new fragment.
        getcontent(page);

        return view;
    }


    //热门——课程
    private void getcontent(final int page) {
        JSONObject object2 = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            // Tci_id is fixed at 1 in every course query in this class.
            object2.put("Tci_id", 1);
            object2.put("ViewCount", "DESC");
            // Params holds the inner object as a serialized string, not as a nested JSON object,
            // so the server receives a quoted JSON text inside the outer body.
            content.put("Params", object2.toString());
            // Here pageIndex and pageSize are sent as strings. The filter calls send them as
            // numbers.
            content.put("pageIndex", "" + page);
            content.put("pageSize", "10");
            Log.v("fi", content.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The third argument is null for course queries. The filter-option requests in
        // ChooseWindow pass util.getUSERID() instead.
        HttpUtil.getInstance(getActivity()).postJson(Constants.GETCOURSESDATA, content.toString(), null, new StringHttpResponseListener() {


            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {

                Log.v("fi", arg1);
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onSuccess(int arg0, String arg1) {
                Log.v("课程中心", arg1);
                BaseEntity base1 = JSON.parseObject(arg1, BaseEntity.class);

                // A flag other than "1" adds no rows but still reaches the spinner stops below.
                if (base1.getFlag().equals("1")) {
                    // Only an exact empty string counts as no rows. Any other data text goes to
                    // parseArray.
                    if (!base1.getData().equals("")) {
                        List<KCcenterEntity> entities1 = JSON.parseArray(base1.getData(), KCcenterEntity.class);
                        // New rows go after the existing ones. Page 2's ten rows follow page 1's
                        // ten, giving 20 rows on screen.
                        entities.addAll(entities1);
                        adapter.notifyDataSetChanged();

                    }
                }
                // Reached on every success path, so neither the header nor the footer is left in
                // its loading state.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

        });

    }

//筛选
    private void getcontent1(String one, String two, String three, String keyword, int isxue) {
        JSONObject object2 = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            object2.put("Tci_id", 1);
            // A non-empty keyword sends CourseName and skips every category key. With keyword
            // "math" and one="A", only CourseName "math" is sent.
            if (!TextUtils.isEmpty(keyword)) {
                object2.put("CourseName", keyword);
            } else {
                // Only one category key is sent. With one="A", two="B" and three="", the chain
                // picks CourseClassSecond="B" and leaves out CourseClassFirst.
                if (!TextUtils.isEmpty(three)) {
                    object2.put("CourseClassThird", three);
                } else if (!TextUtils.isEmpty(two)) {
                    object2.put("CourseClassSecond", two);
                } else if (!TextUtils.isEmpty(one)) {
                    object2.put("CourseClassFirst", one);
                }
            }
            object2.put("CreateDate", "DESC");
            // isxue is the index of the chosen tier chip: 0, 1 or 2, in the order 全部, 必修, 选修. It
            // is sent as a number.
            object2.put("tcur_isMust", isxue);
            object2.put("SorceType", 0);
            object2.put("SourceFrom", 0);
            content.put("Params", object2.toString());
            // Always the first page of 50. Filter results are treated as a single page, which is
            // why onSuccess turns load-more off.
            content.put("pageIndex", 1);
            content.put("pageSize", 50);
            Log.v("fi", content.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtil.getInstance(getActivity()).postJson(Constants.GETCOURSESDATA, content.toString(), null, new StringHttpResponseListener() {


            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {

                Log.v("fi", arg1);
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onSuccess(int arg0, String arg1) {
                Log.v("课程中心", arg1);
                BaseEntity base1 = JSON.parseObject(arg1, BaseEntity.class);
                // The list is cleared before any check. Every no-result outcome therefore leaves
                // it empty instead of keeping the previous rows.
                entities.clear();
                if (base1.getFlag().equals("1")) {
                    // SumCount is compared as text, so only the exact string "0" counts as zero
                    // matches.
                    if (!base1.getSumCount().equals("0")) {
                        if (!TextUtils.isEmpty(base1.getData())) {
                            List<KCcenterEntity> entities1 = JSON.parseArray(base1.getData(), KCcenterEntity.class);

                            entities.addAll(entities1);

                            // Turned off so that a pull-up cannot call getcontent and append
                            // hot-list pages beneath the filtered rows. onRefresh is the only
                            // place that turns it back on.
                            listView.setPullLoadEnable(false);
                        } else {
                            // The same toast text is used for all three no-result cases: a flag
                            // other than "1", SumCount "0", or empty data. The cleared list is
                            // redrawn empty.
                            Toast.makeText(getActivity(), "未搜索到数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "未搜索到数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "未搜索到数据", Toast.LENGTH_SHORT).show();
                }
                // Called after every branch, so the cleared or refilled list is always redrawn.
                adapter.notifyDataSetChanged();
                listView.stopRefresh();
                listView.stopLoadMore();
            }

        });
    }

    // 专业
    private void getcontent2(String one, String two, String three, String keyword, int isxue) {
        JSONObject object2 = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            object2.put("Tci_id", 1);
            object2.put("SorceType", 0);
            object2.put("SourceFrom", 0);
            object2.put("CreateDate", "DESC");
            // With keyword empty, one="X" and two="", three="", only SpecialClassFirst="X" is
            // added.
            if (!TextUtils.isEmpty(keyword)) {
                object2.put("CourseName", keyword);
            } else {
                if (!TextUtils.isEmpty(three)) {
                    object2.put("SpecialClassThird", three);
                } else if (!TextUtils.isEmpty(two)) {
                    object2.put("SpecialClassSecond", two);
                } else if (!TextUtils.isEmpty(one)) {
                    object2.put("SpecialClassFirst", one);
                }
            }

            object2.put("tcur_isMust", isxue);
            content.put("Params", object2.toString());
            content.put("pageIndex", 1);
            content.put("pageSize", 50);
            Log.v("fi", content.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtil.getInstance(getActivity()).postJson(Constants.GETCOURSESDATA, content.toString(), null, new StringHttpResponseListener() {


            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {

                Log.v("fi", arg1);
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onSuccess(int arg0, String arg1) {
                Log.v("课程中心", arg1);
                BaseEntity base1 = JSON.parseObject(arg1, BaseEntity.class);
                // Cleared before checking, as in getcontent1, so a search with no results empties
                // the list.
                entities.clear();
                if (base1.getFlag().equals("1")) {
                    if (!base1.getSumCount().equals("0")) {
                        if (!TextUtils.isEmpty(base1.getData())) {
                            List<KCcenterEntity> entities1 = JSON.parseArray(base1.getData(), KCcenterEntity.class);

                            entities.addAll(entities1);

                            // Disabled for the same reason as in getcontent1: the single 50-row
                            // page must not be extended with hot-list pages.
                            listView.setPullLoadEnable(false);
                        } else {
                            Toast.makeText(getActivity(), "未搜索到数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "未搜索到数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "未搜索到数据", Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
                listView.stopRefresh();
                listView.stopLoadMore();
            }

        });
    }

    /**
     * Filter popup with two tabs. Tab 0 loads course-type options into entities through getdang,
     * and tab 1 loads special-type options into entities2 through getdan. Each load rebuilds four
     * rows: the tier row ll_1 and the category levels 1 to 3 in ll_2, ll_3 and ll_4. Chip clicks
     * write GUIDs into one, two and three and the tier index into isxue. The search button then
     * passes these to the fragment's getcontent1 or getcontent2 and closes the popup.
     */
    public class ChooseWindow extends PopupWindow {
        private Activity context;
        LayoutInflater inflate;
        /**
         * This util, the tab strip and the entities list below shadow the fragment fields of the
         * same names. Inside this class, entities means the ChooseEntity options, not the course
         * rows.
         */
        private SharePreferenceUtil util;
        private NavigationTabStrip mTopNavigationTabStrip;
        private View mMenuView;
        /**
         * ll_1 holds the tier chips. ll_2, ll_3 and ll_4 hold category levels 1, 2 and 3, matched
         * to the CourseType or SpecialType value of each entry.
         */
        private LinearLayout ll_1, ll_2, ll_3, ll_4;
        private EditText et;
        private Button button;
        /**
         * Each category chip's view id is its index in whichever of these two lists built it.
         * Click handlers find chips with findViewById(index), so the list order and the view ids
         * must stay in step.
         */
        private List<ChooseEntity> entities = new ArrayList<>();
        private List<ChooseEntity2> entities2 = new ArrayList<>();
        /**
         * Starts at 0 and keeps the last tier picked. Only tier clicks change it.
         */
        private int isxue = 0;
        private String keywords = "";
        /**
         * GUIDs of the picked level-1, level-2 and level-3 categories. A higher-level pick clears
         * the lower ones, and a tab switch or a non-empty keyword clears all three.
         */
        private String one = "";
        private String two = "";
        private String three = "";

        public ChooseWindow(Activity context) {
            super(context);
            this.context = context;
            inflate = LayoutInflater.from(context);
            util = new SharePreferenceUtil(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.pop_choose, null);
            // This is the popup's own tab strip from pop_choose. It is separate from the
            // fragment's strip of the same name in the activity.
            mTopNavigationTabStrip = (NavigationTabStrip) mMenuView.findViewById(R.id.nts_top);

            // Starts the strip on index 0, which matches the getdang call at the end of this
            // constructor.
            mTopNavigationTabStrip.onPageSelected(0);
            mTopNavigationTabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                @Override
                public void onStartTabSelected(String title, int index) {

                }

                @Override

                public void onEndTabSelected(String title, int index) {

                    // Picks from the other tab's GUIDs would be meaningless for the new tab's
                    // keys, so all three are dropped before the options reload.
                    one = "";
                    two = "";
                    three = "";
                    if (index == 0) {
                        // Switching tabs reloads the options and clears one, two and three. It does
                        // not reset isxue, so the compulsory-type pick is carried into the next
                        // search.
                        getdang("MZZX");
                    } else {
                        // Tab 1 loads the special-type options that getcontent2 searches on.
                        getdan("RDTJ");
                    }

                }
            });

            ll_1 = (LinearLayout) mMenuView.findViewById(R.id.ll_1);
            ll_2 = (LinearLayout) mMenuView.findViewById(R.id.ll_2);
            ll_3 = (LinearLayout) mMenuView.findViewById(R.id.ll_3);
            ll_4 = (LinearLayout) mMenuView.findViewById(R.id.ll_4);
            et = (EditText) mMenuView.findViewById(R.id.et_search);
            button = (Button) mMenuView.findViewById(R.id.btn_search);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A typed keyword drops the category picks. The search sends only CourseName
                    // or SpecialClass keys anyway, because the keyword takes priority there.
                    if (!TextUtils.isEmpty(et.getText().toString())) {

                        one = "";
                        two = "";
                        three = "";
                    }
                    keywords = et.getText().toString();
                    // The strip's current index decides the search. Index 0 uses the CourseClass
                    // keys and any other index uses the SpecialClass keys.
                    if (mTopNavigationTabStrip.getTabIndex() == 0) {
                        getcontent1(one, two, three, keywords, isxue);
                    } else {
                        keywords = et.getText().toString();
                        getcontent2(one, two, three, keywords, isxue);
                    }
                    // The popup closes as soon as the request is posted. The result shows up in
                    // the fragment's list when the callback runs.
                    dismiss();
                }
            });
            // 设置pop布局和参数
            setContentView(mMenuView);// 设置pop视图
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置宽度
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置高度
            // Focusable, so the search EditText inside the popup can take keyboard input.
            setFocusable(true);// 设置是否可以获取焦点
            setAnimationStyle(R.style.PopupAnimation1);// 设置动画效果
            setBackgroundDrawable(new ColorDrawable(0xB0000000));// 设置背景

            // Taps in the shaded area above the panel close the popup. Taps on the panel itself
            // change nothing here.
            mMenuView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // The panel's top edge, in mMenuView coordinates, is the line between the
                    // outside and the inside of the popup.
                    int height = mMenuView.findViewById(R.id.ll_pop).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Example: with ll_pop's top at 300 px, lifting a finger at y=120 closes
                        // the popup, and lifting it at y=400 does not.
                        if (y < height) {
                            dismiss();
                            // After an outside close, the label's left icon is reset to sx1. The
                            // drawable needs explicit bounds because setCompoundDrawables does not
                            // size it.
                            Drawable drawable = getResources().getDrawable(R.mipmap.sx1);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvright.setCompoundDrawables(drawable, null, null, null);
                            show = 0;
                        }
                    }
                    // Returning true consumes every touch on mMenuView, including those that do
                    // not close the popup.
                    return true;
                }
            });

            // Fills the first tab's options as soon as the popup is built, so it opens with chips
            // already loaded.
            getdang("MZZX");


        }

        // 课程分类筛选项
        private void getdang(String DydyCate) {
            JSONObject object2 = new JSONObject();
            JSONObject content = new JSONObject();
            try {

                // The DydyCate argument is sent as CourseType. In the shown code it is always
                // "MZZX" for this method.
                object2.put("CourseType", DydyCate);
                object2.put("AppTppy", "2");
                content.put("Params", object2.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.v("fi", content.toString());

            // The third argument here is the stored user id from util, where the fragment's course
            // queries pass null.
            HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, content.toString(), util.getUSERID(), new StringHttpResponseListener() {

                @Override
                public void onFailure(int arg0, String arg1, Throwable arg2) {

                    Log.v("fi", arg1);

                }

                @Override
                public void onSuccess(int arg0, String arg1) {
                    Log.v("筛选", arg1);
                    BaseEntity base1 = JSON.parseObject(arg1, BaseEntity.class);

                    if (base1.getFlag().equals("1")) {
                        if (!base1.getData().equals("")) {

                            // Rows 3 and 4 start hidden on each reload, and a level-1 click
                            // reveals them. Rows 1 and 2 stay visible.
                            ll_4.setVisibility(View.GONE);
                            ll_3.setVisibility(View.GONE);
                            // All four rows are emptied before rebuilding. Otherwise, chips from
                            // the previous load would remain, and the view ids 0..n-1 and
                            // 1000..1002 would appear twice, making findViewById return the older
                            // views.
                            ll_1.removeAllViews();
                            ll_2.removeAllViews();
                            ll_3.removeAllViews();
                            ll_4.removeAllViews();
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // One LayoutParams instance is shared by every header and chip added
                            // in this rebuild.
                            params.setMargins(25, 3, 25, 3);

                            // One header per row, added before any chip, so each header is the
                            // first child of its row. Rows 3 and 4 carry the same label.
                            String[] name = {"修学类型", "课程类型", "课程子类", "课程子类"};
                            for (int i = 0; i < 4; i++) {
                                TextView tv_2 = new TextView(context);
                                tv_2.setTextSize(16);
                                tv_2.setLayoutParams(params);
                                tv_2.setTextColor(context.getResources().getColor(R.color.text_title));
                                tv_2.setText(name[i]);
                                if (i == 0) {
                                    ll_1.addView(tv_2);
                                } else if (i == 1) {
                                    ll_2.addView(tv_2);
                                } else if (i == 2) {
                                    ll_3.addView(tv_2);
                                } else if (i == 3)
                                    ll_4.addView(tv_2);
                            }

                            // Replaced in place. The click handlers created below read this list
                            // when clicked, not when created, so they always see the latest load.
                            entities.clear();
                            List<ChooseEntity> entities1 = JSON.parseArray(base1.getData(), ChooseEntity.class);
                            entities.addAll(entities1);
                            // The tier row always has exactly three chips with fixed labels,
                            // whatever the server returns.
                            String[] typeName = new String[]{"全部", "必修", "选修"};
                            for (int i = 0; i < 3; i++) {
                                TextView tv_3 = new TextView(context);
                                tv_3.setTextSize(16);
                                tv_3.setLayoutParams(params);
                                final int position = i;
                                // Tier chips use ids 1000, 1001 and 1002. Category chips use their
                                // list index, so the two sets stay distinct while the list has
                                // fewer than 1000 entries.
                                tv_3.setId(i + 1000);
                                tv_3.setTextColor(context.getResources().getColor(R.color.text_title));
                                tv_3.setText(typeName[i]);
                                tv_3.setPadding(8, 3, 8, 3);
                                // The tag comes from the first three entries. With fewer than
                                // three entries, entities.get(i) throws IndexOutOfBoundsException
                                // and the rest of the rebuild stops.
                                tv_3.setTag(entities.get(i).getCourseTypeGuid());
                                ll_1.addView(tv_3);
                                // Each tier chip gets its own three-slot array. A click marks its
                                // own slot true and the other two false, then paints all three
                                // chips from that array.
                                final boolean[] booleans = new boolean[3];
                                tv_3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        for (int i = 0; i < 3; i++) {
                                            final TextView tv1 = (TextView) mMenuView.findViewById(i + 1000);
                                            if (position == i) {
                                                booleans[position] = true;
                                                // The clicked chip's index becomes isxue. Clicking
                                                // 必修 sets it to 1, which is sent as tcur_isMust 1.
                                                isxue = position;
                                            } else {
                                                booleans[i] = false;
                                            }

                                            if (booleans[i]) {
                                                tv1.setBackgroundResource(R.drawable.choosetext_bg);
                                                tv1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                // Picking 全部 also resets the category rows. Every
                                                // level-1 chip shows again un-highlighted, and rows
                                                // 3 and 4 are hidden if the list contains any
                                                // level-2 or level-3 entry.
                                                if (i == 0) {
                                                    for (int j = 0; j < entities.size(); j++) {
                                                        // Only istrue is cleared. The sec and three flags,
                                                        // and the one, two and three strings, keep their
                                                        // values, so a later search still sends earlier
                                                        // category picks.
                                                        entities.get(j).istrue = false;
                                                        // This looks up the chip for entry j by its index
                                                        // id. The loop also repaints level-2 and level-3
                                                        // chips, using their istrue, which has just been
                                                        // cleared.
                                                        TextView tv = (TextView) mMenuView.findViewById(j);
                                                        if (entities.get(j).istrue) {
                                                            tv.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                            tv.setBackgroundResource(R.drawable.choosetext_bg);
                                                        } else {
                                                            tv.setTextColor(context.getResources().getColor(R.color.text_title));
                                                            tv.setBackground(null);
                                                        }
                                                        if (entities.get(j).getCourseType() == 1) {
                                                            Log.v("进入", "e");
                                                            tv.setVisibility(View.VISIBLE);
                                                        }
                                                        if (entities.get(j).getCourseType() == 2) {
                                                            ll_3.setVisibility(View.GONE);
                                                        }
                                                        if (entities.get(j).getCourseType() == 3) {
                                                            ll_4.setVisibility(View.GONE);
                                                        }
                                                    }
                                                }
                                            } else {
                                                tv1.setTextColor(context.getResources().getColor(R.color.text_title));
                                                tv1.setBackground(null);
                                            }
                                        }
                                    }
                                });
                            }

                            // One chip per entry, placed by level. Level-2 and level-3 chips start
                            // hidden, so only level-1 chips are visible until one is picked.
                            for (int i = 0; i < entities.size(); i++) {
                                TextView tv_3 = new TextView(context);
                                tv_3.setTextSize(16);
                                tv_3.setLayoutParams(params);
                                final int position = i;
                                // The id equals the index into entities, which is how click
                                // handlers find the chip for any entry.
                                tv_3.setId(i);
                                tv_3.setPadding(8, 3, 8, 3);
                                tv_3.setTextColor(context.getResources().getColor(R.color.text_title));
                                tv_3.setText(entities.get(i).getCourseTypeName());
                                // Here the tag is the entry's parent number. In getdan the tag is
                                // the entry's own GUID.
                                tv_3.setTag(entities.get(i).getCourseParentNum());
                                if (entities.get(i).getCourseType() == 1) {
                                    ll_2.addView(tv_3);
                                } else if (entities.get(i).getCourseType() == 2) {
                                    ll_3.addView(tv_3);
                                    tv_3.setVisibility(View.GONE);
                                    ll_3.setVisibility(View.GONE);
                                } else if (entities.get(i).getCourseType() == 3) {
                                    ll_4.addView(tv_3);
                                    tv_3.setVisibility(View.GONE);
                                    ll_4.setVisibility(View.GONE);
                                }
                                // A click first updates the flags and the one, two and three
                                // strings for the clicked entry. It then clears the same-level
                                // flags of every other entry and repaints each chip. A chip is
                                // highlighted when any of its istrue, sec or three flags is set.
                                tv_3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        for (int i = 0; i < entities.size(); i++) {
                                            TextView tv1 = (TextView) mMenuView.findViewById(i);
                                            if (position == i) {
                                                // For a level-1 pick, each level-2 chip is hidden,
                                                // then shown again if its CourseParentNum equals
                                                // this entry's CourseNum. The first such match also
                                                // makes row 3 visible.
                                                if (entities.get(position).getCourseType() == 1) {
                                                    entities.get(position).istrue = true;
                                                    String secone = null;
                                                    boolean istr = false;
                                                    for (int j = 0; j < entities.size(); j++) {
                                                        TextView tv4 = (TextView) mMenuView.findViewById(j);
                                                        if (entities.get(j).getCourseType() == 2) {

                                                            tv4.setVisibility(View.GONE);
                                                            // Example: a level-1 entry with CourseNum "a" shows
                                                            // every level-2 entry whose CourseParentNum is "a"
                                                            // and leaves the others hidden.
                                                            if (entities.get(position).getCourseNum().equals(entities.get(j).getCourseParentNum())) {
                                                                tv4.setVisibility(View.VISIBLE);
                                                                ll_3.setVisibility(View.VISIBLE);
                                                                // A visible child still marked sec from an earlier
                                                                // pick has its CourseNum recorded in secone. After
                                                                // that, istr stays true for the rest of the loop, so
                                                                // row 4 ends visible once any matching child is
                                                                // marked sec.
                                                                if (entities.get(j).sec) {
                                                                    Log.v("进入", "e");
                                                                    secone = entities.get(j).getCourseNum();
                                                                    istr = true;
                                                                }
                                                                if (istr) {
                                                                    ll_4.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    ll_4.setVisibility(View.GONE);
                                                                }

                                                            }

                                                        }
                                                        // A level-3 chip is shown only when its own
                                                        // CourseNum equals secone, and only when istr is
                                                        // already true at its place in the list. In the
                                                        // order [level-3 C, level-2 B marked sec], C is
                                                        // checked before B sets istr and keeps its previous
                                                        // visibility. Level-3 chips are never hidden in this
                                                        // branch.
                                                        if (entities.get(j).getCourseType() == 3) {
                                                            if (istr) {
                                                                if (entities.get(j).getCourseNum().equals(secone)) {
                                                                    tv4.setVisibility(View.VISIBLE);
                                                                }
                                                            }

                                                        }
                                                    }
                                                    // A new level-1 pick discards the deeper picks, so
                                                    // the search falls back to CourseClassFirst until a
                                                    // child is picked.
                                                    one = entities.get(position).getCourseTypeGuid();
                                                    two = "";
                                                    three = "";

                                                } else if (entities.get(position).getCourseType() == 2) {
                                                    // Picking level 2 keeps one and drops three, so
                                                    // getcontent1 sends CourseClassSecond.
                                                    two = entities.get(position).getCourseTypeGuid();
                                                    three = "";
                                                    // This flag is what a later level-1 pick checks to
                                                    // decide whether to reopen row 4 for this child.
                                                    entities.get(position).sec = true;
                                                    for (int j = 0; j < entities.size(); j++) {
                                                        TextView tv4 = (TextView) mMenuView.findViewById(j);
                                                        if (entities.get(j).getCourseType() == 3) {
                                                            tv4.setVisibility(View.GONE);
                                                            // The level-3 children of this entry are those whose
                                                            // CourseParentNum equals its CourseNum. Every other
                                                            // level-3 chip is hidden, and row 4 is shown once at
                                                            // least one child matches.
                                                            if (entities.get(position).getCourseNum().equals(entities.get(j).getCourseParentNum())) {
                                                                tv4.setVisibility(View.VISIBLE);
                                                                ll_4.setVisibility(View.VISIBLE);
                                                            }

                                                        }
                                                    }

                                                }
                                                // Picking level 3 sets only three. Because three is
                                                // checked first in getcontent1, the search sends
                                                // CourseClassThird alone.
                                                if (entities.get(position).getCourseType() == 3) {
                                                    three = entities.get(position).getCourseTypeGuid();
                                                    entities.get(position).three = true;

                                                }

                                            } else {
                                                // Each entry at the same level as the clicked one
                                                // loses its flag: istrue for level 1, sec for level
                                                // 2 and three for level 3. This keeps at most one
                                                // pick per level. Entries at other levels keep their
                                                // flags and their highlight.
                                                if (entities.get(position).getCourseType() == entities.get(i).getCourseType()) {
                                                    if (entities.get(i).getCourseType() == 1) {
                                                        entities.get(i).istrue = false;
                                                    }
                                                }
                                                if (entities.get(position).getCourseType() == entities.get(i).getCourseType()) {
                                                    if (entities.get(i).getCourseType() == 2) {
                                                        entities.get(i).sec = false;
                                                    }
                                                }
                                                if (entities.get(position).getCourseType() == entities.get(i).getCourseType()) {
                                                    if (entities.get(i).getCourseType() == 3) {
                                                        entities.get(i).three = false;
                                                    }
                                                }

                                            }

                                            // Painting follows the flags, not the current
                                            // visibility, so a hidden chip keeps its highlight for
                                            // when it is shown again.
                                            if (entities.get(i).istrue) {
                                                tv1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                tv1.setBackgroundResource(R.drawable.choosetext_bg);
                                            } else {
                                                if (entities.get(i).sec) {
                                                    tv1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                    tv1.setBackgroundResource(R.drawable.choosetext_bg);
                                                } else {
                                                    if (entities.get(i).three) {
                                                        tv1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                        tv1.setBackgroundResource(R.drawable.choosetext_bg);
                                                    } else {
                                                        tv1.setTextColor(context.getResources().getColor(R.color.text_title));
                                                        tv1.setBackground(null);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }

            });
        }

        // 专业分类筛选项
        private void getdan(String DydyCate) {
            JSONObject object2 = new JSONObject();
            JSONObject content = new JSONObject();
            try {

                object2.put("CourseType", DydyCate);
                object2.put("AppTppy", "2");
                content.put("Params", object2.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.v("fi", content.toString());

            // As in getdang, this posts with the stored user id. The shown code always passes
            // "RDTJ" as the type.
            HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, content.toString(), util.getUSERID(), new StringHttpResponseListener() {

                @Override
                public void onFailure(int arg0, String arg1, Throwable arg2) {

                    Log.v("fi", arg1);

                }

                @Override
                public void onSuccess(int arg0, String arg1) {
                    Log.v("筛选", arg1);
                    BaseEntity base1 = JSON.parseObject(arg1, BaseEntity.class);

                    // On failure, or when data is empty, the previous chips and entities2 stay as
                    // they are.
                    if (base1.getFlag().equals("1")) {
                        if (!base1.getData().equals("")) {
                            ll_4.setVisibility(View.GONE);
                            ll_3.setVisibility(View.GONE);
                            ll_1.removeAllViews();
                            ll_2.removeAllViews();
                            ll_3.removeAllViews();
                            ll_4.removeAllViews();
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(25, 3, 25, 3);
                            String[] name = {"修学类型", "课程类型", "课程子类", "课程子类"};
                            for (int i = 0; i < 4; i++) {
                                TextView tv_2 = new TextView(context);
                                tv_2.setTextSize(16);
                                tv_2.setLayoutParams(params);
                                tv_2.setTextColor(context.getResources().getColor(R.color.text_title));
                                tv_2.setText(name[i]);
                                if (i == 0) {
                                    ll_1.addView(tv_2);
                                } else if (i == 1) {
                                    ll_2.addView(tv_2);
                                } else if (i == 2) {
                                    ll_3.addView(tv_2);
                                } else if (i == 3)
                                    ll_4.addView(tv_2);
                            }

                            // Replaced in place, so handlers created during an earlier load also
                            // read these entries.
                            entities2.clear();
                            List<ChooseEntity2> entities1 = JSON.parseArray(base1.getData(), ChooseEntity2.class);
                            entities2.addAll(entities1);
                            String[] typeName = new String[]{"全部", "必修", "选修"};
                            for (int i = 0; i < 3; i++) {
                                TextView tv_3 = new TextView(context);
                                tv_3.setTextSize(16);
                                tv_3.setLayoutParams(params);
                                final int position = i;
                                tv_3.setId(i + 1000);
                                tv_3.setTextColor(context.getResources().getColor(R.color.text_title));
                                tv_3.setText(typeName[i]);
                                tv_3.setPadding(8, 3, 8, 3);
                                // As in getdang, the tier tags come from the first three entries,
                                // so a list of fewer than three entries throws at this point.
                                tv_3.setTag(entities2.get(i).getSpecialTypeGuid());
                                ll_1.addView(tv_3);
                                final boolean[] booleans = new boolean[3];
                                tv_3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        for (int i = 0; i < 3; i++) {
                                            final TextView tv1 = (TextView) mMenuView.findViewById(i + 1000);
                                            if (position == i) {
                                                booleans[position] = true;
                                                isxue = position;
                                            } else {
                                                booleans[i] = false;
                                            }

                                            if (booleans[i]) {
                                                tv1.setBackgroundResource(R.drawable.choosetext_bg);
                                                tv1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                if (i == 0) {
                                                    for (int j = 0; j < entities2.size(); j++) {
                                                        entities2.get(j).istrue = false;
                                                        TextView tv = (TextView) mMenuView.findViewById(j);
                                                        if (entities2.get(j).istrue) {
                                                            tv.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                            tv.setBackgroundResource(R.drawable.choosetext_bg);
                                                        } else {
                                                            tv.setTextColor(context.getResources().getColor(R.color.text_title));
                                                            tv.setBackground(null);
                                                        }
                                                        if (entities2.get(j).getSpecialType() == 1) {
                                                            Log.v("进入", "e");
                                                            tv.setVisibility(View.VISIBLE);
                                                        }
                                                        if (entities2.get(j).getSpecialType() == 2) {
                                                            ll_3.setVisibility(View.GONE);
                                                        }
                                                        if (entities2.get(j).getSpecialType() == 3) {
                                                            ll_4.setVisibility(View.GONE);
                                                        }
                                                    }
                                                }
                                            } else {
                                                tv1.setTextColor(context.getResources().getColor(R.color.text_title));
                                                tv1.setBackground(null);
                                            }
                                        }
                                    }
                                });
                            }

                            // Level-2 and level-3 chips start hidden. Their rows are hidden too,
                            // until a level-1 pick reveals them.
                            for (int i = 0; i < entities2.size(); i++) {
                                TextView tv_3 = new TextView(context);
                                tv_3.setTextSize(16);
                                tv_3.setLayoutParams(params);
                                final int position = i;
                                tv_3.setId(i);
                                tv_3.setPadding(8, 3, 8, 3);
                                tv_3.setTextColor(context.getResources().getColor(R.color.text_title));
                                tv_3.setText(entities2.get(i).getSpecialTypeName());
                                // The tag is the entry's own GUID here, where getdang tags
                                // category chips with the parent number.
                                tv_3.setTag(entities2.get(i).getSpecialTypeGuid());
                                if (entities2.get(i).getSpecialType() == 1) {
                                    ll_2.addView(tv_3);
                                } else if (entities2.get(i).getSpecialType() == 2) {
                                    ll_3.addView(tv_3);
                                    tv_3.setVisibility(View.GONE);
                                    ll_3.setVisibility(View.GONE);
                                } else if (entities2.get(i).getSpecialType() == 3) {
                                    ll_4.addView(tv_3);
                                    tv_3.setVisibility(View.GONE);
                                    ll_4.setVisibility(View.GONE);
                                }
                                // Same flag and paint rules as the getdang handler. The parent
                                // test is on GUIDs, and a level-1 pick hides rows 3 and 4 before
                                // reopening them.
                                tv_3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        for (int i = 0; i < entities2.size(); i++) {
                                            TextView tv1 = (TextView) mMenuView.findViewById(i);
                                            if (position == i) {
                                                // Picking a level-1 chip hides rows 3 and 4 first, then
                                                // shows only the level-2 children whose parent GUID
                                                // equals this chip's GUID. Row 4 is shown again only
                                                // when one of them is still marked sec.
                                                if (entities2.get(position).getSpecialType() == 1) {
                                                    entities2.get(position).istrue = true;
                                                    ll_4.setVisibility(View.GONE);
                                                    ll_3.setVisibility(View.GONE);
                                                    String secone = null;
                                                    boolean istr = false;
                                                    for (int j = 0; j < entities2.size(); j++) {
                                                        Log.v("进入", "m");
                                                        TextView tv4 = (TextView) mMenuView.findViewById(j);
                                                        if (entities2.get(j).getSpecialType() == 2) {
                                                            Log.v("进入", "e");
                                                            tv4.setVisibility(View.GONE);
                                                            // Example: a level-1 entry with GUID "p" shows each
                                                            // level-2 entry whose SpecialTypeParentGuid is "p"
                                                            // and reopens row 3.
                                                            if (entities2.get(position).getSpecialTypeGuid().equals(entities2.get(j).getSpecialTypeParentGuid())) {
                                                                tv4.setVisibility(View.VISIBLE);
                                                                ll_3.setVisibility(View.VISIBLE);
                                                                if (entities2.get(j).sec) {
                                                                    Log.v("进入", "e");
                                                                    secone = entities2.get(j).getSpecialTypeGuid();
                                                                    istr = true;
                                                                }
                                                                if (istr) {
                                                                    ll_4.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    ll_4.setVisibility(View.GONE);
                                                                }
                                                            }

                                                        }
                                                        // Once istr is true, every later level-3 entry first
                                                        // hides row 4, then reopens it only if its GUID
                                                        // equals secone. Row 4 therefore ends visible only
                                                        // if the last level-3 entry checked matches.
                                                        if (entities2.get(j).getSpecialType() == 3) {
                                                            if (istr) {
                                                                ll_4.setVisibility(View.GONE);
                                                                if (entities2.get(j).getSpecialTypeGuid().equals(secone)) {
                                                                    tv4.setVisibility(View.VISIBLE);
                                                                    ll_4.setVisibility(View.VISIBLE);
                                                                }
                                                            }

                                                        }
                                                    }
                                                    // One is set, and two and three are dropped, so
                                                    // getcontent2 sends SpecialClassFirst until a deeper
                                                    // chip is picked.
                                                    one = entities2.get(position).getSpecialTypeGuid();
                                                    two = "";
                                                    three = "";

                                                } else if (entities2.get(position).getSpecialType() == 2) {
                                                    // two is set and three is cleared, so getcontent2
                                                    // sends SpecialClassSecond. The sec flag set next
                                                    // lets a later level-1 pick reopen row 4.
                                                    two = entities2.get(position).getSpecialTypeGuid();
                                                    three = "";
                                                    entities2.get(position).sec = true;
                                                    for (int j = 0; j < entities2.size(); j++) {
                                                        Log.v("进入", "m");
                                                        TextView tv4 = (TextView) mMenuView.findViewById(j);
                                                        if (entities2.get(j).getSpecialType() == 3) {
                                                            Log.v("进入", "e");
                                                            tv4.setVisibility(View.GONE);
                                                            // Level-3 chips whose SpecialTypeParentGuid equals
                                                            // this entry's GUID become visible. Every other
                                                            // level-3 chip is hidden.
                                                            if (entities2.get(position).getSpecialTypeGuid().equals(entities2.get(j).getSpecialTypeParentGuid())) {
                                                                tv4.setVisibility(View.VISIBLE);
                                                                ll_4.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }

                                                } else {
                                                    // Only three changes. Since three is checked first
                                                    // in getcontent2, the search sends SpecialClassThird
                                                    // alone.
                                                    if (entities2.get(position).getSpecialType() == 3) {
                                                        three = entities2.get(position).getSpecialTypeGuid();
                                                        entities2.get(position).three = true;
                                                    }
                                                }

                                            } else {
                                                // Other entries at the clicked entry's level lose
                                                // their flag, so each level keeps at most one
                                                // highlighted chip.
                                                if (entities2.get(position).getSpecialType() == entities2.get(i).getSpecialType()) {
                                                    if (entities2.get(i).getSpecialType() == 1) {
                                                        entities2.get(i).istrue = false;
                                                    }
                                                }
                                                if (entities2.get(position).getSpecialType() == entities2.get(i).getSpecialType()) {
                                                    if (entities2.get(i).getSpecialType() == 2) {
                                                        entities2.get(i).sec = false;
                                                    }
                                                }
                                                if (entities2.get(position).getSpecialType() == entities2.get(i).getSpecialType()) {
                                                    if (entities2.get(i).getSpecialType() == 3) {
                                                        entities2.get(i).three = false;
                                                    }
                                                }

                                            }

                                            // The highlight follows the flags, so a chip picked
                                            // earlier keeps its colour while hidden and shows it
                                            // again when it becomes visible.
                                            if (entities2.get(i).istrue) {
                                                tv1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                tv1.setBackgroundResource(R.drawable.choosetext_bg);
                                            } else {
                                                if (entities2.get(i).sec) {
                                                    tv1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                    tv1.setBackgroundResource(R.drawable.choosetext_bg);
                                                } else {
                                                    if (entities2.get(i).three) {
                                                        tv1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                        tv1.setBackgroundResource(R.drawable.choosetext_bg);
                                                    } else {
                                                        tv1.setTextColor(context.getResources().getColor(R.color.text_title));
                                                        tv1.setBackground(null);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }

            });
        }
    }
}
