/*
 * Shows a paged list of study reflections fetched from the server, with a first tab that sends no
 * user filter and a second that sends the signed-in user's id, and lets the user post a new
 * reflection or delete their own. The activity holds the shared list, the current page and the uid
 * filter. The tab strip, pull-to-refresh and load-more each set uid and then call getcontent,
 * whose success callback replaces or appends rows and redraws the adapter. A popup window collects
 * and posts a new entry, and the adapter's confirm dialog deletes one; both then reload page 1.
 * The adapter is given the activity's own list object, so changing Data and then calling
 * notifyDataSetChanged is how every screen update happens.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.lidroid.xutils.BitmapUtils;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.view.EmojiEditText;
import com.cydadex.library.view.RoundImageView;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.StudyfeelEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyfeelActivity extends BaseActivity {
    private XListView listView;
    private EditText editText;
    private FeelCommentWindow window;
    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll; assigning a new list here would leave the adapter drawing the old one.
     */
    private List<StudyfeelEntity> Data=new ArrayList<StudyfeelEntity>();
    private StudyCommentAdapter adapter;
    private SharePreferenceUtil util;
    /**
     * Starts at 1, is raised by load-more, and is set back to 1 by refresh and by any answer to a
     * page-1 request.
     */
    private int page=1;//当前的页数
    private NavigationTabStrip mTopNavigationTabStrip;
    /**
     * Sent as userGuid in every list request: null while the first tab is selected, the stored
     * user id while the second is.
     */
    private String uid=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studfeel);
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(16));
        setLeftClick();
        initview();
        // The first load runs with uid still null, which matches tab 0 being selected in initUI.
        getcontent(1);
    }

    /**
     * initUI runs first because the refresh listeners below read the tab strip; util is created
     * before the first getcontent call, which reads the user id from it.
     */
    private void initview() {
        initUI();
        util=new SharePreferenceUtil(this);
        editText = (EditText) findViewById(R.id.et_pinglun);
        listView = (XListView) findViewById(R.id.lv_newscomment);
        adapter=new StudyCommentAdapter(this,Data);
        listView.setAdapter(adapter);
        editText.setHint("写心得...");
            // Tapping the inline field only opens the popup; a fresh FeelCommentWindow is built on
            // each tap, so text left in a dismissed popup is not kept.
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window = new FeelCommentWindow(StudyfeelActivity.this);
                    window.showAtLocation((View) findViewById(R.id.ll_jjsjs), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            });
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared at once so they vanish while the request is in flight; the
                // page-1 answer clears the list again before adding rows.
                Data.clear();
                adapter.notifyDataSetChanged();
                listView.setRefreshTime(GetTime.getDate());
                page=1;
                // The filter is re-read from the selected tab so a refresh stays on the tab's own
                // data.
                if(mTopNavigationTabStrip.getTabIndex()==0){
                    uid=null;
                }else{
                    uid=util.getUSERID();
                }
                getcontent(page);
            }
            @Override
            public void onLoadMore() {
                // page is raised before the request. Load-more is enabled only after a full page
                // of 10, so after page 1 returns 10 rows a pull-up asks for page 2; if that
                // returns 4, load-more is switched off.
                page++;
                if(mTopNavigationTabStrip.getTabIndex()==0){
                    uid=null;
                }else{
                    uid=util.getUSERID();
                }
                getcontent(page);
            }
        });
    }
    private void initUI() {
        mTopNavigationTabStrip = (NavigationTabStrip) findViewById(R.id.nts_top);
        // Tab 0 is selected before the listener is attached, so this selection does not trigger a
        // load of its own; onCreate does the first load.
        mTopNavigationTabStrip.setTabIndex(0, true);
        mTopNavigationTabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
            }

            @Override
            public void onEndTabSelected(String title, int index) {
                // Switching tabs reloads from page 1 with the matching filter; the answer resets
                // page, so the next pull-up asks for page 2.
                if(index==0){
                    uid=null;
                }else if(index==1){
                    uid=util.getUSERID();
                }
                getcontent(1);
            }
        });
        // Title order matches the index checks in onEndTabSelected: index 0 is the unfiltered tab,
        // index 1 the user's own.
        mTopNavigationTabStrip.setTitles(new String[]{LanguageManage.getLanguageManage().getLanguageText(22), LanguageManage.getLanguageManage().getLanguageText(23)});
    }
    /**
     * Builds the body from pageIndex, a fixed pageSize of 10 and Params, which is the filter
     * object serialized to a string and nested as a string value. Because org.json drops a key put
     * with null, page 2 on tab 0 is sent as {"pageIndex":2,"pageSize":10,"Params":"{}"}.
     */
    private void getcontent(final int pageIndex){
        JSONObject jsonObject = new JSONObject();
        JSONObject jb=new JSONObject() ;
        try {
            jsonObject.put("userGuid", uid);
            jb.put("pageIndex", pageIndex);
            jb.put("pageSize", 10);
            jb.put("Params",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = jb.toString();
        Log.v("fil",s);
        // The stored user id is passed to postJson as its own argument on every request,
        // separately from the userGuid filter.
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GetLearningTips, s,util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                Log.v("fil",arg1);
                listView.stopRefresh();
                listView.stopLoadMore();
            }
            @Override
            public void onSuccess(int arg0, String arg1) {
                Log.v("评论",arg1);
                // Page 1 replaces the list and resets page; later pages append to it. This also
                // covers the tab switch and the reload after posting or deleting, which call with 1
                // without clearing first.
                if(pageIndex==1){
                    page=1;
                    Data.clear();
                }
                BaseEntity entity=null;
                entity= JSON.parseObject(arg1,BaseEntity.class);
                // Rows are added only when flag is "1" and SumCount is not "0"; otherwise nothing
                // is added, so a page-1 answer with no entries leaves an empty list.
                if(entity.getFlag().equals("1")&&!entity.getSumCount().equals("0")){
                    try{
                        List<StudyfeelEntity> totalEntities;
                        totalEntities=JSON.parseArray(entity.getData(),StudyfeelEntity.class);
                        if(totalEntities!=null){
                            Data.addAll(totalEntities);
                            // Exactly 10 rows, the requested page size, means more may follow, so
                            // pull-up stays on; fewer means the last page. With 23 entries the
                            // pages return 10, 10 and 3, and the third turns load-more off.
                            if(totalEntities.size()==10){
                                listView.setPullLoadEnable(true);
                            }else{
                                listView.setPullLoadEnable(false);
                            }
                        }
                    }catch (Exception e){
                        System.out.print("");
                    }
                }
                // The redraw and the spinner stops run on every success path, including an empty
                // or rejected answer.
                adapter.notifyDataSetChanged();
                listView.stopRefresh();
                listView.stopLoadMore();
            }
        });
    }
    /**
     * 评论
     */
    public class FeelCommentWindow extends PopupWindow implements View.OnClickListener{
        /**
         * Popup for writing a reflection; it checks the length, posts the text with the user's
         * ids, and on success closes and reloads the activity's list from page 1.
         */
        private TextView sure_pl,cancel_pl;
        private EmojiEditText editText;
        private View mMenuView;
        private LinearLayout linearCall = null;
        private Context context;
        private int newid;
        /**
         * A separate SharePreferenceUtil instance, used here for the user and unit ids sent with
         * the post.
         */
        private SharePreferenceUtil util;
        /**
         * 编写界面构造方法
         */
        public FeelCommentWindow(Activity context){
            super(context);
            this.context=context;
            util=new SharePreferenceUtil(context);
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.alert_pop, null);
            TextView title = (TextView) mMenuView.findViewById(R.id.pop_tvtitle);
            cancel_pl= (TextView) mMenuView.findViewById(R.id.cancel_pl);
            sure_pl= (TextView) mMenuView.findViewById(R.id.tv_fabiao);
            editText= (EmojiEditText) mMenuView.findViewById(R.id.et_pinglun);
            linearCall= (LinearLayout) mMenuView.findViewById(R.id.linearCall);
            RelativeLayout linear= (RelativeLayout) mMenuView.findViewById(R.id.rl_all);
            Drawable background = linear.getBackground();
            // Alpha 30 out of 255 leaves the rl_all background mostly transparent.
            background.setAlpha(30);
            editText.setHint("输入内容不少于20个字符");
            cancel_pl.setOnClickListener(this);
            sure_pl.setOnClickListener(this);
            title.setText("写心得");
            // INVISIBLE hides linearCall but keeps its space in the layout.
            linearCall.setVisibility(View.INVISIBLE);
            this.setContentView(mMenuView);
            //设置弹出窗体的宽
            this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            //设置弹出窗体的高
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            this.setFocusable(true);
            //设置弹出窗体动画效果
            this.setAnimationStyle(R.style.PopupAnimation);
            // 实例化一个颜色 drawable
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            // 设置背景
            this.setBackgroundDrawable(dw);
            //mMenuView添加OnTouchListener监听判断获取触屏位置，如果在选择框外面则销毁弹出框
            mMenuView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event){
                    // A finger lifted above the top of pop_layout, on the dimmed area, dismisses
                    // the popup; returning true consumes every touch that reaches mMenuView.
                    int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                    int y= (int) event.getY();
                    if(event.getAction() == MotionEvent.ACTION_UP){
                        if(y < height){
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }
        @Override
        public void onClick(View v) {
            // Only cancel_pl and tv_fabiao are registered with this listener.
            switch (v.getId()){
                case R.id.cancel_pl:
                    dismiss();
                    break;
                case R.id.tv_fabiao:
                    plun();
                    break;
            }
        }
        private void plun(){
            JSONObject params = new JSONObject();
            JSONObject jb=new JSONObject() ;
            try {
                // The length check uses the text after OtherUtil.format, while the content put
                // below is the unformatted text. Formatted text of 19 characters stops here with a
                // toast and nothing is sent; 20 passes.
                String content= OtherUtil.format(editText.getText().toString());
                if(content.length()<20){
                    Toast.makeText(context,"心得字符要大于20个哦",Toast.LENGTH_SHORT).show();
                    return;
                }
                params.put("content", editText.getText().toString());
                // userGuid and unitGuid are added only when a user id is stored.
                if(!TextUtils.isEmpty(util.getUSERID())){
                    params.put("userGuid", util.getUSERID());
                    params.put("unitGuid", util.getUNIQUE_ID());
                }else{
                    Toast.makeText(context,"您还没有登录",Toast.LENGTH_SHORT).show();
                }
                // As in getcontent, Params is nested as a string, not as a JSON object.
                jb.put("Params", params.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The progress dialog is closed in both callbacks below.
            mPromptUtil.showProgressDialog(StudyfeelActivity.this._this, "");
            Log.v("fi", jb.toString());
            HttpUtil.getInstance(context).postJson(Constants.AddLearningTips,jb.toString(),util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int arg0, String arg1, Throwable arg2) {
                    Log.v("fi",arg1);
                    mPromptUtil.closeProgressDialog();
                }
                @Override
                public void onSuccess(int arg0, String arg1) {
                    Log.v("发表",arg1);
                    mPromptUtil.closeProgressDialog();
                    BaseEntity entity=null;
                    entity= JSON.parseObject(arg1,BaseEntity.class);
                    // On flag "1" the popup closes; on any other flag it stays open and shows the
                    // server's msg. The list is reloaded from page 1 in both branches.
                    if(entity.getFlag().equals("1")){
                        dismiss();
                        Toast.makeText(context,"发表成功",Toast.LENGTH_SHORT).show();
                        getcontent(1);
                    }else{
                        getcontent(1);
                        Toast.makeText(context,entity.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
    /*
    听课评论
     */
    public class StudyCommentAdapter extends BaseAdapter {

        /**
         * This is the activity's own list instance, passed in from initview, so the activity's
         * clear and addAll show up here.
         */
        private List<StudyfeelEntity> Data;
        private BitmapUtils bitmapUtils;
        private LayoutInflater inflater;
        private Context context;
        private SharePreferenceUtil util;


        public StudyCommentAdapter(Context context, List<StudyfeelEntity> data) {
            super();
            this.Data = data;
            this.inflater = LayoutInflater.from(context);
            bitmapUtils = new BitmapUtils(context);
            this.context=context;
            util=new SharePreferenceUtil(context);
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
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_studycoments,
                        null);
                viewHolder.iv_pic = (RoundImageView) convertView
                        .findViewById(R.id.iv_newspic);
                viewHolder.tv_name = (TextView) convertView
                        .findViewById(R.id.tv_newsname);
                viewHolder.tv_date = (TextView) convertView
                        .findViewById(R.id.tv_newsdate);
                viewHolder.tv_pl = (TextView) convertView
                        .findViewById(R.id.tv_newspl);
                viewHolder.tv_zan = (TextView) convertView
                        .findViewById(R.id.tv_newszan);
                viewHolder.tv_stutyzan = (TextView) convertView
                        .findViewById(R.id.tv_studyzan);
                viewHolder.tv_dd = (TextView) convertView.findViewById(R.id.tv_dd);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final StudyfeelEntity dataEntity = Data.get(position);
            ImageLoader.displayImage(viewHolder.iv_pic,dataEntity.getHeadImage(),R.mipmap.defophoto);
            viewHolder.tv_name.setText(dataEntity.getUserName());
            // The row shows the unit name in tv_date, the shortened create time in tv_pl, the
            // content in tv_zan and the thumb count in tv_stutyzan.
            viewHolder.tv_date.setText(dataEntity.getUnitName());
            // Drops the last three characters of the create time; a value of 19 characters keeps
            // its first 16.
            String time = dataEntity.getCreateTime().substring(0, dataEntity.getCreateTime().length() - 3);
            viewHolder.tv_pl.setText(time);
            viewHolder.tv_zan.setText(dataEntity.getContent());
            viewHolder.tv_stutyzan.setText(dataEntity.getThumbNumber()+"");
            // Listeners are set again on every bind because a recycled row now shows a different
            // entity. The entity travels as an Intent extra to the detail screen.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,StudyPersonFeelAcvtivty.class);
                    intent.putExtra("Studyfeel",dataEntity);
                    context.startActivity(intent);
                }
            });
            // The delete marker shows only on rows whose userGuid equals the stored user id;
            // INVISIBLE keeps the row layout the same for everyone.
            if(util.getUSERID().equals(dataEntity.getUserGuid())){
                viewHolder.tv_dd.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tv_dd.setVisibility(View.INVISIBLE);
            }
            viewHolder.tv_dd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dialogshow only shows the dialog and returns; the delete request is sent
                    // later, when the user confirms.
                    dialogshow(dataEntity.getLt_id());
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
        private void dialogshow(final int id){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage("删掉这条心得吗？");
            // The confirm label sits on the negative button and cancel on the neutral one; cancel
            // only closes the dialog.
            alertDialog.setNegativeButton("确定",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    getcontentd(id);
                }
            });
            alertDialog.setNeutralButton("取消",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        }
        /**
         * Sends the entry's lt_id wrapped in a Params string, with the stored user id passed to
         * postJson.
         */
        private void getcontentd(final int id){
            JSONObject params = new JSONObject();
            JSONObject jb=new JSONObject() ;
            try {
                params.put("lt_id",id);
                jb.put("Params", params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String s = jb.toString();
            Log.v("fil",s);
            HttpUtil.getInstance(context).postJson(Constants.DeleteLearningTips, s,util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int arg0, String arg1, Throwable arg2) {
                    Log.v("fil",arg1);
                }
                @Override
                public void onSuccess(int arg0, String arg1) {
                    Log.v("删除心得",arg1);
                    BaseEntity entity=null;
                    entity= JSON.parseObject(arg1,BaseEntity.class);
                    // On flag "1" the server's msg is shown and page 1 is reloaded, which replaces
                    // the list; any other flag changes nothing on screen.
                    if(entity.getFlag().equals("1")){
                        Toast.makeText(context,entity.getMsg(),Toast.LENGTH_SHORT).show();
                        getcontent(1);
                    }
                }
            });
        }

        /**
         * Holds the row's views so recycled rows skip findViewById.
         */
        class ViewHolder {
            RoundImageView iv_pic;
            TextView tv_name, tv_date, tv_pl, tv_zan,tv_stutyzan,tv_dd;
        }

    }
}
