/*
 * Runs a course search screen. A dropdown filter panel lets the user pick a study type, then
 * either a chain of up to four category levels for regular courses or three levels for special
 * topics, or type a keyword. The chosen values are posted to the course-data service, and the
 * results fill a pull-to-refresh list. The panel opens by itself shortly after creation and again
 * each time the title-bar filter button is tapped. ChooseWindow first fetches the category tree
 * for the current tab, builds one label per category, and records choices in its fields one to
 * four and isxue. Its search button passes those fields to getcontent1 or getcontent2, which
 * refill the activity's entities list in place and notify the adapter.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the result list, its adapter and the filter popup. Each search replaces the list contents
 * rather than appending to them, and paging stays at the first page.
 */
public class SeachCurriculumActivity extends BaseActivity {
    /**
     * Pull-to-refresh list; its refresh and load-more indicators are stopped after every search
     * response, whether it succeeds or fails.
     */
    private XListView listView;
    /**
     * The same list object is handed to the adapter in onCreate. Searches clear and refill it in
     * place and then notify the adapter, instead of assigning a new list.
     */
    private List<KCcenterEntity> entities = new ArrayList<>();
    private CurriclumAdapter adapter;
    private TextView tvright;
    private SharePreferenceUtil util;
    /**
     * Filter icon state: 0 pairs with icon sx1 and 1 with sx2. The filter button flips it on each
     * click, and a tap on the dimmed area above the panel resets it to 0.
     */
    private int show = 0;
    /**
     * Holds the most recently opened popup. A new ChooseWindow is built on every opening, and
     * filter choices live on the window instance, so they do not carry from one opening to the
     * next.
     */
    private ChooseWindow chooseWindow;
    /**
     * Binds the list to the adapter and sets up the filter button. The first popup is scheduled
     * through the handler rather than opened directly here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment1);
        setBarTitle("搜索");
        setLeftClick();
        listView = (XListView) findViewById(R.id.lv_news);
        util=new SharePreferenceUtil(this);
        tvright =(TextView)findViewById(R.id.tvRight);
        tvright.setText("筛选");
        tvright.setTextColor(getResources().getColor(R.color.white));
        // Each click flips the icon and then opens a fresh popup below the Rtop view.
        tvright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with show 0 the icon becomes sx2 and show becomes 1; the next click
                // sees 1, so the icon returns to sx1 and show to 0.
                if(show == 0 ){
                    Drawable drawable= getResources().getDrawable(R.mipmap.sx2);
                    // setCompoundDrawables draws a drawable only within its bounds, so the bounds
                    // are set to the drawable's minimum size before it is attached.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvright.setCompoundDrawables(drawable, null, null, null);
                    show=1;

                }else {
                    Drawable drawable= getResources().getDrawable(R.mipmap.sx1);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvright.setCompoundDrawables(drawable, null, null, null);
                    show=0;
                }
                // Building a new window resets the study type, the category guids and the keyword,
                // because the window holds all of them.
                chooseWindow = new ChooseWindow(SeachCurriculumActivity.this);
                chooseWindow.showAsDropDown(findViewById(R.id.Rtop));
            }
        });
        adapter=new CurriclumAdapter(this,entities);
        listView.setAdapter(adapter);
        // Sleeps 10 ms off the main thread and then sends message 1. The first popup therefore
        // opens after onCreate has returned, on the thread that created the handler, once the
        // anchor view is part of the activity window.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10);
                    handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * The handler is created while the activity is constructed on the main thread, so it binds to
     * the main looper and the popup code runs there. Only message 1 is acted on.
     */
    Handler handler = new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==1) {
                chooseWindow = new ChooseWindow(SeachCurriculumActivity.this);
                chooseWindow.showAsDropDown(findViewById(R.id.Rtop));
            }
            // Returning false lets the Handler's own handleMessage also run after this callback.
            return false;
        }
    });
    /**
     * Adds nothing to the superclass; results are not reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Searches regular courses. One filter key is sent, chosen by precedence: keyword, then four,
     * three, two, one. Example: one "A", two "B", three and four empty, no keyword gives only
     * CourseClassFirst "B". A non-empty keyword sends only CourseName. If all five are empty, no
     * category key is sent. The parameters map one to CourseClass, two to CourseClassFirst, three
     * to CourseClassSecond and four to CourseClassThird.
     */
    private void getcontent1(String one,String two,String three,String four,String kekid,int isxue){
        JSONObject upObject=new JSONObject();
        JSONObject params=new JSONObject();
        try {
            params.put("Tci_id",1);
            if(!TextUtils.isEmpty(kekid)){
                params.put("CourseName",kekid);
            }else if(!TextUtils.isEmpty(four)){
                params.put("CourseClassThird",four);
            }else if(!TextUtils.isEmpty(three)){
                params.put("CourseClassSecond",three);
            }else if(!TextUtils.isEmpty(two)){
                params.put("CourseClassFirst",two);
            }else if(!TextUtils.isEmpty(one)){
                params.put("CourseClass",one);
            }
            params.put("tcur_isMust",isxue);//修学类型：0全部 1必修 2选修
            // SorceType and SourceFrom are fixed at 0, and Tci_id at 1, for this search.
            params.put("SorceType",0 );
            params.put("SourceFrom",0 );
            // Params is stored as a string holding the serialized inner object, not as a nested
            // JSON object, so the body carries escaped JSON inside it.
            upObject.put("Params",params.toString());
            // Only page 1 with 50 rows is requested. Load-more is switched off once results
            // arrive, so no later page is fetched.
            upObject.put("pageIndex",1);
            upObject.put("pageSize",50);
            Log.v("fi",upObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted with null as the third argument, whereas the category requests in ChooseWindow
        // pass the user id there.
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GETCOURSESDATA, upObject
                .toString(), null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String error_msg, Throwable e) {
                Log.v("fi",error_msg);
                listView.stopRefresh();
                listView.stopLoadMore();
            }
            @Override
            public void onSuccess(int statusCode, String content) {
                Log.v("课程中心", content);
                BaseEntity result = JSON.parseObject(content, BaseEntity.class);
                // The list is cleared before the result is checked. A rejected or empty response
                // therefore leaves the screen empty with a toast, instead of showing the previous
                // results.
                entities.clear();
                //1. 表示获得数据成功
                if (result.getFlag().equals("1") && !result.getSumCount().equals("0")
                        && !TextUtils.isEmpty(result.getData())) {
                    List<KCcenterEntity> entities1 = JSON.parseArray(result.getData(), KCcenterEntity.class);
                    entities.addAll(entities1);
                    // Turns off load-more because each search already fetched its single page of
                    // 50.
                    listView.setPullLoadEnable(false);
                }else{
                    Toast.makeText(SeachCurriculumActivity.this, "未搜索到数据", Toast.LENGTH_SHORT).show();
                }
                // Runs on both branches, so the adapter redraws after the clear even when nothing
                // was added.
                adapter.notifyDataSetChanged();
                listView.stopRefresh();
                listView.stopLoadMore();

            }
        });

    }
    /**
     * Searches special-topic courses the same way as getcontent1, but with three category levels.
     * Precedence is keyword, then three, two, one, mapped to SpecialClassThird, SpecialClassSecond
     * and SpecialClassFirst. Example: one "X", two "Y", three empty gives only SpecialClassSecond
     * "Y". Tci_id, SorceType, SourceFrom, tcur_isMust and paging are the same as for regular
     * courses, and the response is handled the same way: clear, check, then refill or toast.
     */
    private void getcontent2(String one,String two,String three,String kekid,int isxue){
        JSONObject upObject=new JSONObject();
        JSONObject params=new JSONObject();
        try {
            params.put("Tci_id",1);
            params.put("SorceType",0 );
            params.put("SourceFrom",0 );
            if(!TextUtils.isEmpty(kekid)){
                params.put("CourseName",kekid);
            }else if(!TextUtils.isEmpty(three)){
                params.put("SpecialClassThird",three);
            }else if(!TextUtils.isEmpty(two)){
                params.put("SpecialClassSecond",two);
            }else if(!TextUtils.isEmpty(one)){
                params.put("SpecialClassFirst",one);
            }
            params.put("tcur_isMust",isxue);//修学类型：0全部 1必修 2选修
            // As in getcontent1, the inner filter object travels as a string under Params.
            upObject.put("Params",params.toString());
            upObject.put("pageIndex",1);
            upObject.put("pageSize",50);
            Log.v("fi",upObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GETCOURSESDATA, upObject
                .toString(), null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String error_msg, Throwable e) {
                Log.v("fi",error_msg);
                listView.stopRefresh();
                listView.stopLoadMore();
            }
            @Override
            public void onSuccess(int statusCode, String content) {
                Log.v("课程中心", content);
                BaseEntity result = JSON.parseObject(content, BaseEntity.class);
                // The clear happens before the check, so a response without data empties the list
                // before the toast appears.
                entities.clear();
                //1. 表示获得数据成功
                if (result.getFlag().equals("1") && !result.getSumCount().equals("0")
                        && !TextUtils.isEmpty(result.getData())) {
                    List<KCcenterEntity> entities1 = JSON.parseArray(result.getData(), KCcenterEntity.class);
                    entities.addAll(entities1);
                    listView.setPullLoadEnable(false);
                }else{
                    Toast.makeText(SeachCurriculumActivity.this, "未搜索到数据", Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
                listView.stopRefresh();
                listView.stopLoadMore();

            }
        });
    }
    /**
     * Dropdown filter panel that owns all selection state. one to four hold category guids from
     * the chosen levels, isxue holds the study type and keywords holds the typed text. Tab index 0
     * loads the regular-course tree and any other index loads the special-topic tree; the same
     * index decides which search runs. Category labels get view ids equal to their list index, and
     * the study-type labels get ids 1000 to 1002. Every click handler finds labels again through
     * those ids.
     */
    public class ChooseWindow extends PopupWindow {
        LayoutInflater inflate;
        private Activity context;
        /**
         * Regular-course categories. This field hides the activity's result list of the same name,
         * so inside this class entities always refers to categories.
         */
        private List<ChooseEntity> entities=new ArrayList<>();
        /**
         * Special-topic categories, filled and read only on the getdan path.
         */
        private List<ChooseEntity2> entities2=new ArrayList<>();
        private View mMenuView;
        /**
         * Rows: ll_1 holds the study type and ll_2 the top level. ll_3 to ll_5 hold the deeper
         * levels and stay hidden until a parent is chosen.
         */
        private LinearLayout ll_1,ll_2,ll_3,ll_4,ll_5;
        private Button button;
        private NavigationTabStrip mTopNavigationTabStrip;
        /**
         * Study type sent as tcur_isMust: the index of the clicked label among all, required and
         * elective, so 0, 1 or 2.
         */
        private int isxue=0;
        /**
         * Guid of the chosen category at each level; a choice at one level clears the deeper ones.
         */
        private String one="",two="",three="",four="";
        private EditText et;
        private String keywords="";
        private SharePreferenceUtil util;
        /**
         * Inflates the panel, hooks up the tab strip and search button, and sets popup size,
         * focus, animation and a dimmed background. It then loads the regular-course tree at once,
         * to match tab 0.
         */
        public ChooseWindow(Activity context) {
            super(context);
            this.context=context;
            inflate=LayoutInflater.from(context);
            util=new SharePreferenceUtil(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.pop_choose, null);
            //顶部tablayout
            mTopNavigationTabStrip = (NavigationTabStrip) mMenuView.findViewById(R.id.nts_top);
            // Starts on tab 0, which matches the getdang("MZZX") call at the end of the
            // constructor.
            mTopNavigationTabStrip.onPageSelected(0);
            mTopNavigationTabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                @Override
                public void onStartTabSelected(String title, int index) {

                }

                @Override
                public void onEndTabSelected(String title, int index) {
                    // Switching tabs drops every category choice and rebuilds the rows from the
                    // other tree. index 0 loads the MZZX course tree and any other index the RDTJ
                    // topic tree.
                    one="";two="";three="";four="";
                    if(index==0){
                        getdang("MZZX");
                    }else{
                        getdan("RDTJ");
                    }
                }
            });
            // Each window starts with no category, no keyword and study type 0.
            one="";
            two="";
            three="";
            four="";
            keywords="";
            isxue=0;
            ll_1 = (LinearLayout) mMenuView.findViewById(R.id.ll_1);
            ll_2 = (LinearLayout) mMenuView.findViewById(R.id.ll_2);
            ll_3 = (LinearLayout) mMenuView.findViewById(R.id.ll_3);
            ll_4 = (LinearLayout) mMenuView.findViewById(R.id.ll_4);
            et=(EditText)mMenuView.findViewById(R.id.et_search);
            ll_5 = (LinearLayout) mMenuView.findViewById(R.id.ll_5);
            button=(Button)mMenuView.findViewById(R.id.btn_search);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A typed keyword overrides categories: they are cleared, and both search
                    // methods also rank the keyword first, so only CourseName is sent. An empty
                    // box leaves the category choices in place.
                    if(!TextUtils.isEmpty(et.getText().toString())){
                        one="";
                        two="";
                        three="";
                        four="";
                    }
                    keywords=et.getText().toString();
                    // The tab shown at the moment of the click picks the request: getcontent1 uses
                    // all four levels and getcontent2 only three.
                    if(mTopNavigationTabStrip.getTabIndex()==0){
                        getcontent1(one,two,three,four,keywords,isxue);
                    }else{
                        keywords=et.getText().toString();
                        getcontent2(one,two,three,keywords,isxue);
                    }
                    // Closing here does not touch the filter icon or show; only the outside-tap
                    // handler resets them.
                    dismiss();
                }
            });
            // 设置弹出窗体的View
            this.setContentView(mMenuView);
            // 设置弹出窗体的宽
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            this.setFocusable(true);
            // 设置弹出窗体动画效果
            this.setAnimationStyle(R.style.PopupAnimation1);
            // 实例化一个ColorDrawable颜色为半透明
            ColorDrawable dw = new ColorDrawable(0xb0000000);//背景的透明度
            // 设置弹出窗体的背景
            this.setBackgroundDrawable(dw);
            // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
            mMenuView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // y is measured within mMenuView and compared with ll_pop's top edge. A
                    // release above that edge is a tap on the dimmed area: it closes the panel and
                    // restores icon sx1 with show 0. Example: with the top at 120, a release at y
                    // 80 dismisses, and a release at y 300 does nothing.
                    int height = mMenuView.findViewById(R.id.ll_pop).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                            Drawable drawable= getResources().getDrawable(R.mipmap.sx1);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvright.setCompoundDrawables(drawable, null, null, null);
                            show=0;
                        }
                    }
                    // Returning true consumes every touch that reaches mMenuView itself.
                    return true;
                }
            });
            // Rows stay empty until this response arrives.
            getdang("MZZX");
        }
        /**
         * 获取课程分类筛选数据
         */
        private void getdang(String type){
            // Requests the category tree for the given CourseType code with AppTppy "2", sending
            // the user id with the request. The reply is a flat list. CourseType 0 to 3 gives each
            // entry's level, and an entry is a child of the entry whose CourseNum equals its
            // CourseParentNum.
            JSONObject upObject=new JSONObject();
            JSONObject params=new JSONObject();
            try {
                params.put("CourseType", type);
                params.put("AppTppy", "2");
                upObject.put("Params", params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.v("fi", upObject.toString());
            HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, upObject
                    .toString(), util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int statusCode, String error_msg, Throwable e) {
                    // On failure the rows keep whatever was built before.
                    Log.v("fi", error_msg);
                }

                @Override
                public void onSuccess(int statusCode, String content) {
                    Log.v("筛选", content);
                    BaseEntity result = JSON.parseObject(content, BaseEntity.class);
                    // Nothing is rebuilt unless flag is "1" and data is non-empty; otherwise the
                    // previous rows remain.
                    if (result.getFlag().equals("1")) {
                        if (!result.getData().equals("")) {
                            // Rebuilding starts from scratch: the deeper rows are hidden and all
                            // five rows are emptied, so labels from the other tree never remain
                            // after a tab switch.
                            ll_5.setVisibility(View.GONE);
                            ll_4.setVisibility(View.GONE);
                            ll_3.setVisibility(View.GONE);
                            ll_1.removeAllViews();
                            ll_2.removeAllViews();
                            ll_3.removeAllViews();
                            ll_4.removeAllViews();
                            ll_5.removeAllViews();
                            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams
                                    (LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(25, 8, 25, 3);
                            // One header label per row, in row order: study type, course type,
                            // then a subcategory header for each deeper level.
                            String[] types=new String[]{"修学类型","课程类型","课程子类","课程子类","课程子类"};
                            for(int i=0;i<types.length;i++){
                                TextView textView=new TextView(context);
                                textView.setTextSize(16);
                                textView.setLayoutParams(params);
                                textView.setTextColor(context.getResources().getColor(R.color.text_title));
                                textView.setText(types[i]);
                                if(i==0){
                                    ll_1.addView(textView);
                                }else if(i==1){
                                    ll_2.addView(textView);
                                }else if(i==2){
                                    ll_3.addView(textView);
                                }else if(i==3){
                                    ll_4.addView(textView);
                                }else if(i==4){
                                    ll_5.addView(textView);
                                }
                            }
                            // Refilled in place because the click handlers built below read this
                            // list at the time they run.
                            entities.clear();
                            List<ChooseEntity> entities1 = JSON.parseArray(result.getData(), ChooseEntity.class);
                            entities.addAll(entities1);
                            // Three study-type labels; the index of the clicked label becomes
                            // isxue.
                            String[] courses=new String[]{"全部","必修","选修"};
                            for(int i=0;i<courses.length;i++){
                                final TextView textView=new TextView(context);
                                textView.setTextSize(16);
                                textView.setLayoutParams(params);
                                // Offset by 1000 so these ids stay apart from category ids, which
                                // equal list indexes. This holds while there are fewer than 1000
                                // categories.
                                textView.setId(i+1000);
                                textView.setTextColor(context.getResources().getColor(R.color.text_title));
                                textView.setText(courses[i]);
                                textView.setPadding(8,3,8,3);
                                // The tag reads entities.get(i) for i 0 to 2 when that entry exists,
                                // and is left null otherwise.
                                textView.setTag(i < entities.size() ? entities.get(i).getCourseTypeGuid() : null);
                                ll_1.addView(textView);

                                final int position=i;
                                // Each label has its own array, and only the entry for its own
                                // index is ever set true, so the highlight follows the label just
                                // clicked.
                                final boolean[] booleans={false,false,false};
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Walks all three study-type labels by id, highlighting
                                        // the clicked one and restoring the others. Example:
                                        // clicking the elective label sets isxue to 2 and
                                        // highlights only that label.
                                        for(int j=0;j<3;j++){
                                            TextView textView1=(TextView)mMenuView.findViewById(j+1000);
                                            if(position==j){
                                                booleans[position]=true;
                                                isxue=position;
                                            }else{
                                                booleans[j]=false;
                                            }
                                            if (booleans[j]) {
                                                textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                                textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                // Choosing "all" clears the top-level category
                                                // highlight and hides the deeper rows. It also
                                                // resets one to four, so no earlier category choice
                                                // is sent.
                                                if(j==0){
                                                    one="";two="";three="";four="";
                                                    // Runs only for the all label, since entry 0 is true
                                                    // only when that label was clicked.
                                                    for(int k=0;k<entities.size();k++){
                                                        entities.get(k).istrue=false;
                                                        final TextView tv = (TextView) mMenuView.findViewById(k);
                                                        if (entities.get(k).istrue) {
                                                            tv.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                            tv.setBackgroundResource(R.drawable.choosetext_bg);
                                                        } else {
                                                            tv.setTextColor(context.getResources().getColor(R.color.text_title));
                                                            tv.setBackgroundDrawable(null);
                                                        }
                                                        // Top-level labels are shown again. For each level
                                                        // from 1 to 3 that has entries, the matching row is
                                                        // hidden.
                                                        if(entities.get(k).getCourseType()==0){
                                                            Log.v("进入","e");
                                                            tv.setVisibility(View.VISIBLE);
                                                        }
                                                        if(entities.get(k).getCourseType()==1){
                                                            ll_3.setVisibility(View.GONE);
                                                        }
                                                        if(entities.get(k).getCourseType()==2){
                                                            ll_4.setVisibility(View.GONE);
                                                        }
                                                        if(entities.get(k).getCourseType()==3){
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
                            // Category labels get their list index as id and the name as text.
                            // Level 0 goes into ll_2 and stays visible. Levels 1 to 3 go into ll_3
                            // to ll_5 and stay hidden until a parent is picked.
                            for(int i=0;i<entities.size();i++){
                                final TextView textView=new TextView(context);
                                textView.setTextSize(16);
                                textView.setLayoutParams(params);
                                textView.setId(i);
                                textView.setPadding(8,3,8,3);
                                textView.setTextColor(context.getResources().getColor(R.color.text_title));
                                textView.setText(entities.get(i).getCourseTypeName());
                                textView.setTag(entities.get(i).getCourseParentNum());
                                if(entities.get(i).getCourseType()==0){
                                    ll_2.addView(textView);
                                }else if(entities.get(i).getCourseType()==1){
                                    ll_3.addView(textView);
                                    textView.setVisibility(View.GONE);
                                    ll_3.setVisibility(View.GONE);
                                }else if(entities.get(i).getCourseType()==2){
                                    ll_4.addView(textView);
                                    textView.setVisibility(View.GONE);
                                    ll_4.setVisibility(View.GONE);
                                }else if(entities.get(i).getCourseType()==3){
                                    ll_5.addView(textView);
                                    textView.setVisibility(View.GONE);
                                    ll_5.setVisibility(View.GONE);
                                }
                                final int position=i;
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Walks every category. For the clicked one it records the
                                        // guid for its level, marks it and reveals its children.
                                        // For other entries of the same level it clears their
                                        // mark. Each label is then styled from its marks, so one
                                        // label per level stays highlighted.
                                        for(int j=0;j<entities.size();j++){
                                            TextView textView1=(TextView)mMenuView.findViewById(j);
                                            if(position==j){
                                                // Top level: shows level-1 children whose
                                                // CourseParentNum equals this entry's CourseNum and
                                                // hides the other level-1 labels. Example: after
                                                // clicking num "01", a child with parent "01" shows
                                                // and one with parent "02" hides.
                                                if(entities.get(position).getCourseType()==0){
                                                    entities.get(position).istrue=true;
                                                    int key=0;
                                                    String num="";
                                                    for(int k=0;k<entities.size();k++){
                                                        final TextView tv = (TextView) mMenuView.findViewById(k);
                                                        if(entities.get(k).getCourseType()==1){
                                                            tv.setVisibility(View.GONE);
                                                            if(entities.get(position).getCourseNum().equals(entities.get(k).getCourseParentNum())){
                                                                tv.setVisibility(View.VISIBLE);
                                                                ll_3.setVisibility(View.VISIBLE);
                                                                // A child still marked sec from an earlier click
                                                                // sets key to 1 and num to its CourseNum. Its
                                                                // children's row ll_4 then reopens if any category
                                                                // has that num as its parent.
                                                                if(entities.get(k).sec){
                                                                    Log.v("进入","e");
                                                                    key=1;
                                                                    num=entities.get(k).getCourseNum();
                                                                }else{
                                                                    key=0;
                                                                }
                                                                if(key==1){
                                                                    ll_4.setVisibility(View.GONE);
                                                                    ll_5.setVisibility(View.GONE);
                                                                    for(int l=0;l<entities.size();l++){
                                                                        if(entities.get(k).getCourseNum()!=null
                                                                                && entities.get(k).getCourseNum().equals(entities.get(l).getCourseParentNum())){
                                                                          ll_4.setVisibility(View.VISIBLE);
                                                                        }
                                                                    }

                                                                }else{
                                                                    ll_4.setVisibility(View.GONE);
                                                                    ll_5.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        // key and num are set during the same scan, so this
                                                        // filter affects only level-2 entries listed after
                                                        // the remembered child. It keeps such a label
                                                        // visible when its CourseNum equals num.
                                                        if(entities.get(k).getCourseType()==2){
                                                            if(key==1){
                                                                if(entities.get(k).getCourseNum().equals(num)){
                                                                    tv.setVisibility(View.VISIBLE);
                                                                }else{
                                                                    tv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }

                                                    }
                                                    // Choosing a top level clears the levels below it,
                                                    // so a stale subtype from another branch is not
                                                    // sent.
                                                    one=entities.get(position).getCourseTypeGuid();
                                                    two="";
                                                    three="";
                                                    four="";
                                                }else if(entities.get(position).getCourseType()==1){
                                                    // Level 1: stores two, clears the deeper choices,
                                                    // and shows ll_4 with only the level-2 labels whose
                                                    // parent number is this CourseNum.
                                                    two=entities.get(position).getCourseTypeGuid();
                                                    three="";
                                                    four="";
                                                    entities.get(position).sec=true;

                                                    for(int k=0;k<entities.size();k++){
                                                        final TextView tv = (TextView) mMenuView.findViewById(k);
                                                        if(entities.get(k).getCourseType()==2){
                                                            tv.setVisibility(View.GONE);
                                                            if(entities.get(position).getCourseNum().equals(entities.get(k).getCourseParentNum())){
                                                                tv.setVisibility(View.VISIBLE);
                                                                ll_4.setVisibility(View.VISIBLE);
                                                            }else{
                                                                // A level-2 entry that does not match hides ll_5,
                                                                // the row below it.
                                                                ll_5.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                }else if(entities.get(position).getCourseType()==2){
                                                    // Level 2: stores three, clears four, and shows its
                                                    // level-3 children in ll_5.
                                                    three=entities.get(position).getCourseTypeGuid();
                                                    four="";
                                                    entities.get(position).three=true;
                                                    for(int k=0;k<entities.size();k++){
                                                        final TextView tv = (TextView) mMenuView.findViewById(k);
                                                        if(entities.get(k).getCourseType()==3){
                                                            tv.setVisibility(View.GONE);
                                                            if(entities.get(position).getCourseNum().equals(entities.get(k).getCourseParentNum())){
                                                                tv.setVisibility(View.VISIBLE);
                                                                ll_5.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }
                                                }else if(entities.get(position).getCourseType()==3){
                                                    // Level 3 is the deepest level, so the click only
                                                    // records four.
                                                    entities.get(position).four=true;
                                                    four=entities.get(position).getCourseTypeGuid();
                                                }

                                            }else{
                                                // Clears the same-level mark on every other entry,
                                                // so each level keeps a single selected entry.
                                                // Example: clicking a second level-1 label clears
                                                // sec on the first one.
                                                if(entities.get(position).getCourseType()==entities.get(j).getCourseType()){
                                                    if(entities.get(j).getCourseType()==0){
                                                        entities.get(j).istrue = false;
                                                    }
                                                }
                                                if(entities.get(position).getCourseType()==entities.get(j).getCourseType()){
                                                    if(entities.get(j).getCourseType()==1){
                                                        entities.get(j).sec = false;
                                                    }
                                                }
                                                if(entities.get(position).getCourseType()==entities.get(j).getCourseType()){
                                                    if(entities.get(j).getCourseType()==2){
                                                        entities.get(j).three = false;
                                                    }
                                                }
                                                if(entities.get(position).getCourseType()==entities.get(j).getCourseType()){
                                                    if(entities.get(j).getCourseType()==3){
                                                        entities.get(j).four = false;
                                                    }
                                                }
                                            }

                                            // Any of the four marks highlights the label; with
                                            // none set, it returns to the plain style.
                                            if (entities.get(j).istrue) {
                                                textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                            }
                                            else if(entities.get(j).sec){
                                                textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                            }
                                            else if(entities.get(j).three){
                                                textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                            }
                                            else if(entities.get(j).four){
                                                textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                            }else {
                                                textView1.setTextColor(context.getResources().getColor(R.color.text_title));
                                                textView1.setBackgroundDrawable(null);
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
        /**
         * 获取专题分类筛选数据
         */
        private void getdan(String type){
            // Same flow as getdang, but for the special-topic tree. SpecialType 1 to 3 gives the
            // level, with 1 as the top. Children link to parents through SpecialTypeParentGuid and
            // SpecialTypeGuid, not through a number field. Only rows ll_1 to ll_4 are filled.
            JSONObject upObject=new JSONObject();
            JSONObject params=new JSONObject();
            try {
                params.put("CourseType", type);
                params.put("AppTppy", "2");
                upObject.put("Params", params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.v("fi", upObject.toString());
            HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, upObject
                    .toString(), util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int statusCode, String error_msg, Throwable e) {
                    Log.i("fi", error_msg);
                }

                @Override
                public void onSuccess(int statusCode, String content) {
                    Log.i("筛选", content);
                    BaseEntity result = JSON.parseObject(content, BaseEntity.class);
                    // As in getdang, the rows are rebuilt only for flag "1" with non-empty data.
                    if (result.getFlag().equals("1")) {
                        if (!result.getData().equals("")) {
                            // ll_5 is hidden and not refilled, as this tree has three category
                            // levels.
                            ll_5.setVisibility(View.GONE);
                            ll_4.setVisibility(View.GONE);
                            ll_3.setVisibility(View.GONE);
                            ll_1.removeAllViews();
                            ll_2.removeAllViews();
                            ll_3.removeAllViews();
                            ll_4.removeAllViews();
                            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams
                                    (LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(25, 3, 25, 3);
                            String[] types=new String[]{"修学类型","课程类型","课程子类","课程子类"};
                            for(int i=0;i<types.length;i++){
                                TextView textView=new TextView(context);
                                textView.setTextSize(16);
                                textView.setLayoutParams(params);
                                textView.setTextColor(context.getResources().getColor(R.color.text_title));
                                textView.setText(types[i]);
                                if(i==0){
                                    ll_1.addView(textView);
                                }else if(i==1){
                                    ll_2.addView(textView);
                                }else if(i==2){
                                    ll_3.addView(textView);
                                }else if(i==3){
                                    ll_4.addView(textView);
                                }
                            }
                            // Refilled in place for the click handlers built below.
                            entities2.clear();
                            List<ChooseEntity2> entities1 = JSON.parseArray(result.getData(), ChooseEntity2.class);
                            entities2.addAll(entities1);
                            String[] courses=new String[]{"全部","必修","选修"};
                            for(int i=0;i<courses.length;i++){
                                final TextView textView=new TextView(context);
                                textView.setTextSize(16);
                                textView.setLayoutParams(params);
                                textView.setId(i+1000);
                                textView.setTextColor(context.getResources().getColor(R.color.text_title));
                                textView.setText(courses[i]);
                                textView.setPadding(8,3,8,3);
                                // Reads entities2.get(i) for i from 0 to 2, so the response must
                                // hold at least three entries.
                                textView.setTag(entities2.get(i).getSpecialTypeGuid());
                                ll_1.addView(textView);

                                final int position=i;
                                final  boolean[] booleans={false,false,false};
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for(int j=0;j<3;j++){
                                            TextView textView1=(TextView)mMenuView.findViewById(j+1000);
                                            if(position==j){
                                                booleans[position]=true;
                                                // The clicked index becomes isxue, exactly as on the
                                                // regular-course path.
                                                isxue=position;
                                            }else{
                                                booleans[j]=false;
                                            }
                                            if (booleans[j]) {
                                                textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                                textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                // The all label clears the top-level marks, shows
                                                // the top-level labels again, and hides rows ll_3
                                                // and ll_4; one, two and three are left as they are.
                                                if(j==0){
                                                    for(int k=0;k<entities2.size();k++){
                                                        entities2.get(k).istrue=false;
                                                        final TextView tv = (TextView) mMenuView.findViewById(k);
                                                        if (entities2.get(k).istrue) {
                                                            tv.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                            tv.setBackgroundResource(R.drawable.choosetext_bg);
                                                        } else {
                                                            tv.setTextColor(context.getResources().getColor(R.color.text_title));
                                                            tv.setBackgroundDrawable(null);
                                                        }
                                                        if(entities2.get(k).getSpecialType()==1){
                                                            Log.i("进入","e");
                                                            tv.setVisibility(View.VISIBLE);
                                                        }
                                                        if(entities2.get(k).getSpecialType()==2){
                                                            ll_3.setVisibility(View.GONE);
                                                        }
                                                        if(entities2.get(k).getSpecialType()==3){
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
                            // Category labels get their list index as id and their guid as tag.
                            // Level 1 goes into ll_2 and stays visible; levels 2 and 3 go hidden
                            // into ll_3 and ll_4.
                            for(int i=0;i<entities2.size();i++){
                                final TextView textView=new TextView(context);
                                textView.setTextSize(16);
                                textView.setLayoutParams(params);
                                textView.setId(i);
                                textView.setPadding(8,3,8,3);
                                textView.setTextColor(context.getResources().getColor(R.color.text_title));
                                textView.setText(entities2.get(i).getSpecialTypeName());
                                textView.setTag(entities2.get(i).getSpecialTypeGuid());
                                if(entities2.get(i).getSpecialType()==1){
                                    ll_2.addView(textView);
                                }else if(entities2.get(i).getSpecialType()==2){
                                    ll_3.addView(textView);
                                    textView.setVisibility(View.GONE);
                                    ll_3.setVisibility(View.GONE);
                                }else if(entities2.get(i).getSpecialType()==3){
                                    ll_4.addView(textView);
                                    textView.setVisibility(View.GONE);
                                    ll_4.setVisibility(View.GONE);
                                }
                                final int position=i;
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for(int j=0;j<entities2.size();j++){
                                            TextView textView1=(TextView)mMenuView.findViewById(j);
                                            if(position==j){
                                                // Top level: shows level-2 labels whose parent guid
                                                // equals this guid. A child already marked sec sets
                                                // key to 1 and num to its guid; level-3 labels
                                                // listed after it are then shown when their guid
                                                // equals num. Finally one is set and two and three
                                                // are cleared.
                                                if(entities2.get(position).getSpecialType()==1){
                                                    entities2.get(position).istrue=true;
                                                    ll_4.setVisibility(View.GONE);
                                                    int key=0;
                                                    String num="";
                                                    for(int k=0;k<entities2.size();k++){
                                                        Log.i("进入","m");

                                                        final TextView tv = (TextView) mMenuView.findViewById(k);
                                                        if(entities2.get(k).getSpecialType()==2){
                                                            Log.i("进入","e");
                                                            tv.setVisibility(View.GONE);
                                                            ll_3.setVisibility(View.GONE);
                                                            if(entities2.get(position).getSpecialTypeGuid().equals(entities2.get(k).getSpecialTypeParentGuid())){
                                                                tv.setVisibility(View.VISIBLE);
                                                                ll_3.setVisibility(View.VISIBLE);
                                                                if(entities2.get(k).sec){
                                                                    Log.i("进入","e");
                                                                    key=1;
                                                                    num=entities2.get(k).getSpecialTypeGuid();
                                                                }
                                                                if(key==1){
                                                                    ll_4.setVisibility(View.VISIBLE);
                                                                }else{
                                                                  ll_4.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        if(entities2.get(k).getSpecialType()==3){
                                                            if(key==1){
                                                                ll_4.setVisibility(View.GONE);
                                                                if(entities2.get(k).getSpecialTypeGuid().equals(num)){
                                                                    tv.setVisibility(View.VISIBLE);
                                                                    ll_4.setVisibility(View.VISIBLE);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    one=entities2.get(position).getSpecialTypeGuid();
                                                    two="";
                                                    three="";
                                                }else if(entities2.get(position).getSpecialType()==2){
                                                    // Level 2: stores two, clears three, and shows ll_4
                                                    // with the level-3 labels whose parent guid is this
                                                    // guid.
                                                    two=entities2.get(position).getSpecialTypeGuid();
                                                    three="";
                                                    entities2.get(position).sec=true;
                                                    for(int k=0;k<entities2.size();k++){
                                                        Log.i("进入","m");
                                                        final TextView tv = (TextView) mMenuView.findViewById(k);
                                                        if(entities2.get(k).getSpecialType()==3){
                                                            Log.i("进入","e");
                                                            tv.setVisibility(View.GONE);
                                                            if(entities2.get(position).getSpecialTypeGuid().equals(entities2.get(k).getSpecialTypeParentGuid())){
                                                                tv.setVisibility(View.VISIBLE);
                                                                ll_4.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }
                                                }else if(entities2.get(position).getSpecialType()==3){
                                                    // Level 3 is the deepest level; the click records
                                                    // three.
                                                    three=entities2.get(position).getSpecialTypeGuid();
                                                    entities2.get(position).three=true;
                                                }
                                            }else{
                                                // Clears the same-level mark on every other entry,
                                                // leaving one selected entry per level.
                                                if(entities2.get(position).getSpecialType()==entities2.get(j).getSpecialType()){
                                                    if(entities2.get(j).getSpecialType() == 1){
                                                        entities2.get(j).istrue = false;

                                                    }
                                                }
                                                if(entities2.get(position).getSpecialType()==entities2.get(j).getSpecialType()){
                                                    if(entities2.get(j).getSpecialType() == 2){
                                                        entities2.get(j).sec = false;
                                                    }
                                                }
                                                if(entities2.get(position).getSpecialType()==entities2.get(j).getSpecialType()){
                                                    if(entities2.get(j).getSpecialType() == 3){
                                                        entities2.get(j).three = false;
                                                    }
                                                }
                                            }

                                            // The highlight follows the marks; with none set, the
                                            // label returns to the plain style.
                                            if (entities2.get(j).istrue) {
                                                textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                            }
                                            else if(entities2.get(j).sec){
                                                textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                            }
                                            else if(entities2.get(j).three){
                                                textView1.setTextColor(context.getResources().getColor(R.color.title_bg));
                                                textView1.setBackgroundResource(R.drawable.choosetext_bg);
                                            }
                                            else {
                                                textView1.setTextColor(context.getResources().getColor(R.color.text_title));
                                                textView1.setBackgroundDrawable(null);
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
