/*
 * Shows one online course, chosen by the "nc_id" extra, by sending three separate JSON POSTs
 * (course info, course counts, course list) and filling views in each response callback. onResume
 * sends all three each time the screen returns to the foreground. The info callback stores the
 * class state in stutas and then asks for the course list again, so the grid adapter gets that
 * state. The sign-up button shows only when the "sta" extra is "0". Tapping it posts an enrolment
 * and then closes the screen. Failure callbacks do nothing.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.GridwlAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.CourseListEntity;
import com.zalranex.dangjiang.haigong.entity.CourseTotalEntity;
import com.zalranex.dangjiang.haigong.entity.NetworkInfoEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.view.MyGridView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkDetailActivity extends BaseActivity {
    private TextView tv_stute,tv_title,tv_info,tv_compay,tv_time,tv_endtime,tv_person,tv_kcnum,tv_ismust,tv_kcall,tv_kcover,tv_kcnover;
    private ImageView imageView;
    private Button btn_baoming;
    private SharePreferenceUtil util;
    private BitmapUtils bitmapUtils;
    /**
     * Class state as text, "0" until the info response sets it; getCourseList passes it to
     * GridwlAdapter.
     */
    private String stutas="0";
    /**
     * Defaults apply only when the intent has no extras. If the extras exist but lack a key,
     * Bundle.getString returns null, and null replaces the default.
     */
    private String  baoMingStutas="0" ,isStart="1" ,isEnd="1";
    private GridwlAdapter adapter;
    private MyGridView mgv;
    private String nc_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_networkde);
        util= new SharePreferenceUtil(NetworkDetailActivity.this);
        bitmapUtils=new BitmapUtils(this);
        // Reads the four keys "sta", "isStart", "isEnd" and "nc_id". When there are no extras,
        // nc_id stays null and is sent that way in every request.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            baoMingStutas=extras.getString("sta");
            isStart=extras.getString("isStart");
            isEnd=extras.getString("isEnd");
             nc_id=extras.getString("nc_id");
        }
        initview();
        setBarTitle("");
        setLeftClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three requests run asynchronously and their responses can arrive in any order. Each
        // callback writes to its own views, except that the info response also reloads the list.
        getcontent();
        getCourseTotal();
        getCourseList();
    }

    private void initview() {
        tv_stute= (TextView) findViewById(R.id.tv_netdetailstute);
        tv_title= (TextView) findViewById(R.id.tv_netdetailtitle);
        tv_info= (TextView) findViewById(R.id.tv_netdetailcon);
        tv_compay= (TextView) findViewById(R.id.tv_netdetailcompany);
        tv_time= (TextView) findViewById(R.id.tv_netdetailtime);
        tv_endtime= (TextView) findViewById(R.id.tv_netdetailendtime);
        tv_person= (TextView) findViewById(R.id.tv_netdetailperson);
        tv_kcnum= (TextView) findViewById(R.id.tv_netdetailkcnum);
        tv_ismust= (TextView) findViewById(R.id.tv_netdetailismust);
        imageView= (ImageView) findViewById(R.id.iv_bigpic);
        tv_kcall= (TextView) findViewById(R.id.tv_kcall);
        tv_kcnover= (TextView) findViewById(R.id.tv_kcnover);
        tv_kcover= (TextView) findViewById(R.id.tv_kcover);
        btn_baoming= (Button)findViewById(R.id.btn_baoming);
        mgv= (MyGridView) findViewById(R.id.mgv_kclist);
      // "0".equals also covers a null status: null hides the button instead of throwing.
      if("0".equals(baoMingStutas)){
          btn_baoming.setVisibility(View.VISIBLE);
      }else {
          btn_baoming.setVisibility(View.GONE);
      }
        btn_baoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baoming();
            }
        });
    }
    /**
     * 获取网络党校总内容
     */
    private void getcontent(){
        // Params carries the inner object as a JSON string, not a nested object. tci_id is always
        // 1 here.
        JSONObject jo=new JSONObject();
        JSONObject p= new JSONObject();
        try {
            p.put("tci_id",1);
            p.put("nc_id",nc_id);
            // With no stored user ID the toast is shown, but the request is still sent without
            // userGuid. The key is lower-case here, while the other requests send "UserGuid".
            if (!TextUtils.isEmpty(util.getUSERID())) {
                p.put("userGuid", util.getUSERID());
            } else {
                Toast.makeText(NetworkDetailActivity.this,"您还没有登录",Toast.LENGTH_SHORT).show();
            }
            jo.put("Params",p.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi",jo.toString());
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.CLASSINFO, jo.toString(), util.getUSERID(), new StringHttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, String response) {
                Log.v("获取网络党校info",response);
                BaseEntity result=JSON.parseObject(response,BaseEntity.class);
                // Assumes flag and data are present; an empty list shows nothing.
                if(result.getFlag().equals("1")){
                    List<NetworkInfoEntity> hotviewpagers = JSON.parseArray(result.getData(),NetworkInfoEntity.class);
                    if (hotviewpagers == null || hotviewpagers.isEmpty()) {
                        return;
                    }
                    NetworkInfoEntity hot=hotviewpagers.get(0);
                    // Stored as text, e.g. state 2 becomes "2", for the adapter built in
                    // getCourseList; the course list is reloaded here so the adapter gets
                    // this value even if the earlier list response came first.
                    stutas=hot.getClassState()+"";
                    getCourseList();
                   // Maps the state: 1 becomes 未开始, 2 becomes 进行中, and any other value becomes
                   // 已结束.
                   if(hot.getClassState()==1){
                       tv_stute.setText("未开始");
                   }else if(hot.getClassState()==2){
                       tv_stute.setText("进行中");
                   }else {
                       tv_stute.setText("已结束");
                   }
                    tv_kcnum.setText("共"+hot.getCourseSum()+"门课程");
                    // Cuts off the last three characters, so "10:15:00" is shown as "10:15". The
                    // start time must be non-null and at least three characters long, or this line
                    // throws.
                    tv_time.setText(hot.getNc_startTime().substring(0,hot.getNc_startTime().length()-3));
                    // A null or empty enrolment end time shows a blank field instead of being
                    // trimmed.
                    if(!TextUtils.isEmpty(hot.getNc_openJoinEndTime())){
                        tv_endtime.setText(hot.getNc_openJoinEndTime().substring(0,hot.getNc_openJoinEndTime().length()-3));
                    }else {
                        tv_endtime.setText("");
                    }
                    tv_title.setText(hot.getNc_title());
                    tv_info.setText(hot.getNc_description());
                    tv_compay.setText(hot.getUnitName());
                    tv_person.setText(hot.getNc_totalUserCount()+"人");
                    // Uses the same placeholder image while loading and when loading fails.
                    bitmapUtils.configDefaultLoadFailedImage(R.mipmap.defultdang)//加载失败的默认图片
                            .configDefaultLoadingImage(R.mipmap.defultdang)//加载中的默认图片
                            .display(imageView,hot.getNc_thumbnail());
                    // A null elective period is shown as 0 hours after the required hours.
                    if(hot.getSelectPeriod()==null){
                        tv_ismust.setText(hot.getMustPeriod()+"课时        "+"选修:"+0+"课时");
                    }else {
                        tv_ismust.setText(hot.getMustPeriod()+"课时        "+"选修:"+hot.getSelectPeriod()+"课时");
                    }

                }

            }

            @Override
            public void onFailure(int statusCode, String body, Throwable error) {

            }
        });
    }
    /*
    获取课程总记录数
     */
    private void getCourseTotal(){
        JSONObject jo=new JSONObject();
        JSONObject p= new JSONObject();
        try {
            p.put("nc_id",nc_id);
            if (!TextUtils.isEmpty(util.getUSERID())) {
                p.put("UserGuid", util.getUSERID());
            } else {
                Toast.makeText(NetworkDetailActivity.this,"您还没有登录",Toast.LENGTH_SHORT).show();
            }
            jo.put("Params",p.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi",jo.toString());
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.COURSETATAL, jo.toString(), util.getUSERID(), new StringHttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, String response) {
                Log.v("课程总记录数",response);
                BaseEntity result=JSON.parseObject(response,BaseEntity.class);
                // Each count is written with its label, for example 全部(12) for a total of 12.
                if(result.getFlag().equals("1")){
                    List<CourseTotalEntity> coup = JSON.parseArray(result.getData(),CourseTotalEntity.class);
                    // All three counts come from the first item only; an empty array shows none.
                    if (coup == null || coup.isEmpty()) {
                        return;
                    }
                    tv_kcall.setText("全部("+coup.get(0).getCourseTotal()+")");
                    tv_kcnover.setText("未完成("+coup.get(0).getCourseNoComp()+")");
                    tv_kcover.setText("已完成("+coup.get(0).getCourseComp()+")");
                }

            }

            @Override
            public void onFailure(int statusCode, String body, Throwable error) {

            }
        });
    }
    private void getCourseList(){
        JSONObject jo=new JSONObject();
        JSONObject p= new JSONObject();
        try {
            p.put("nc_id",nc_id);
            if (!TextUtils.isEmpty(util.getUSERID())) {
                p.put("UserGuid", util.getUSERID());
            } else {
                Toast.makeText(NetworkDetailActivity.this,"您还没有登录",Toast.LENGTH_SHORT).show();
            }
            jo.put("Params",p.toString());
            // Asks only for the first page of up to 50 courses. Any courses past 50 never reach
            // the grid.
            jo.put("pageIndex",1);
            jo.put("pageSize",50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("课程",jo.toString());
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.COURSELIST, jo.toString(), util.getUSERID(), new StringHttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, String response) {
                Log.v("课程列表",response);
                BaseEntity result=JSON.parseObject(response,BaseEntity.class);
                if(result.getFlag().equals("1")){
                    // An empty data string leaves the current grid unchanged.
                    if(!result.getData().equals("")){
                        List<CourseListEntity> coup = JSON.parseArray(result.getData(),CourseListEntity.class);
                        // Builds a new adapter on each response, so the grid takes the latest
                        // stutas together with the three intent extras.
                        adapter=new  GridwlAdapter(NetworkDetailActivity.this,coup,stutas,baoMingStutas,isStart,isEnd);
                        mgv.setAdapter(adapter);
                    }

                }

            }

            @Override
            public void onFailure(int statusCode, String body, Throwable error) {

            }
        });
    }

    /*
    报名
     */
    private void baoming(){
        JSONObject jo=new JSONObject();
        JSONObject p= new JSONObject();
        try {
            p.put("nc_id",nc_id);
            // nc_isOpen is always sent as 1.
            p.put("nc_isOpen",1);
            if (!TextUtils.isEmpty(util.getUSERID())) {
                p.put("UserGuid", util.getUSERID());
            } else {
                Toast.makeText(NetworkDetailActivity.this,"您还没有登录",Toast.LENGTH_SHORT).show();
            }
            jo.put("Params",p.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("课程",jo.toString());
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.AddNetworkUsers, jo.toString(), util.getUSERID(), new StringHttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, String response) {
                Log.v("课程列表",response);
                BaseEntity result=JSON.parseObject(response,BaseEntity.class);
                // Only flag "1" shows the server message and hides the button.
                if(result.getFlag().equals("1")){
                               Toast.makeText(NetworkDetailActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                               btn_baoming.setVisibility(View.GONE);
                }
                // Closes the screen after any successful HTTP response, whatever its flag. On a
                // failed request it stays open.
                finish();
            }

            @Override
            public void onFailure(int statusCode, String body, Throwable error) {

            }
        });
    }
}
