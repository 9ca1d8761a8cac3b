/*
 * Builds a filter popup whose rows of selectable labels are loaded from the server for the chosen
 * top tab. The constructor inflates the layout and wires the tab strip and the outside-tap
 * dismissal. It then loads the first tab through getdang. Selecting tab 0 calls getdang again, and
 * any other tab calls getdan. Both methods post the same request shape to one endpoint, clear the
 * four row layouts and refill them: a fixed study-type row goes in the first, and server items are
 * spread over the other three by their numeric type. Click handlers store the chosen guid per row
 * in one, two and three, store the chosen study-type text in selectedStudyType, and restyle the
 * buttons to show the selection.
 */
package com.zalranex.dangjiang.haigong.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.ChooseEntity;
import com.zalranex.dangjiang.haigong.entity.ChooseEntity2;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseWindow extends PopupWindow {
    private Activity context;
    private NavigationTabStrip mTopNavigationTabStrip;
    private View mMenuView;
    private LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4;
    private EditText searchEditText;
    private Button button;
    LayoutInflater inflate;
    /**
     * Text of the last study-type button clicked. Only the handlers built in getdang set it, so it
     * keeps its previous value while the second tab's items are shown.
     */
    private String selectedStudyType;
    /**
     * Items parsed from the last successful getdang response, refilled in place per response.
     * Their istrue flags carry the highlighted state that the sub-type click handlers read and
     * write.
     */
    private List<ChooseEntity> entities = new ArrayList<>();
    /**
     * Items parsed from the last successful getdan response, with their own istrue flags kept
     * apart from the first tab's list.
     */
    private List<ChooseEntity2> entities2 = new ArrayList<>();
    private SharePreferenceUtil util;
    /**
     * Guid of the currently chosen item in each of the three server-filled rows (types 1, 2 and
     * 3). Each is overwritten by a click in its row and is not reset when the data reloads or the
     * tab changes.
     */
    private String one;
    private String two;
    private String three;

    private String keywords;
    public ChooseWindow( Activity context){
        super(context);
        this.context = context;
        inflate = LayoutInflater.from(context);
        util = new SharePreferenceUtil(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_choose,null);
        mTopNavigationTabStrip = (NavigationTabStrip) mMenuView.findViewById(R.id.nts_top);
        // Marks the first tab as selected so the strip agrees with the getdang load issued at the
        // end of the constructor.
        mTopNavigationTabStrip.onPageSelected(0);
        mTopNavigationTabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {

            }

            @Override
            public void onEndTabSelected(String title, int index) {
                // Runs after a tab switch finishes. Index 0 reloads through getdang, every other
                // index loads through getdan, and each successful reload replaces whatever the
                // rows held.
                if (index==0) {
                    getdang("MZZX");
                }else{
                    getdan("RDTJ");
                }
            }
        });
        linearLayout1 = (LinearLayout) mMenuView.findViewById(R.id.ll_1);
        linearLayout2 = (LinearLayout) mMenuView.findViewById(R.id.ll_2);
        linearLayout3 = (LinearLayout) mMenuView.findViewById(R.id.ll_3);
        linearLayout4 = (LinearLayout) mMenuView.findViewById(R.id.ll_4);
        button = (Button) mMenuView.findViewById(R.id.btn_search);
        searchEditText = (EditText) mMenuView.findViewById(R.id.et_search);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation1);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // Treats a release above the top of the ll_pop container as a tap outside the panel
            // and dismisses. For example, with ll_pop at top 120 px, lifting the finger at y 80
            // closes the popup while y 300 does not. Returning true consumes every touch delivered
            // to the content view itself.
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.ll_pop).getTop();
                int y=(int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                return true;
            }
        });
        // Initial load for the first tab. The option rows are built only when this response
        // succeeds.
        getdang("MZZX");
    }
    //按课程类型加载筛选项
    private void getdang(String code ) {
        // Builds a double-encoded body: the inner object is serialized to a string and stored
        // under Params, so for code MZZX the posted text has the form
        // {"Params":"{\"CourseType\":\"MZZX\",\"AppTppy\":\"2\"}"}. A JSONException only prints
        // its trace, and the request is still sent.
        JSONObject object = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            object.put("CourseType",code);
            object.put("AppTppy","2");
            params.put("Params",object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi",params.toString());
        // Posts with the user id from preferences. The listener runs when the server answers, so
        // every view change below happens only then. A failure only logs and leaves the previous
        // rows in place.
        HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, params.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.v("fi",s);
            }
            @Override
            public void onSuccess(int i, String s) {
                Log.v("筛选",s);
                BaseEntity base = JSON.parseObject(s,BaseEntity.class);
                // Only a flag of "1" rebuilds the rows; any other flag leaves the current views
                // and entity list untouched. Clearing all four layouts first makes a reload
                // replace the old items instead of appending to them.
                if(base.getFlag().equals("1")){
                    linearLayout1.removeAllViews();
                    linearLayout2.removeAllViews();
                    linearLayout3.removeAllViews();
                    linearLayout4.removeAllViews();
                    // One shared LayoutParams with 25 px side margins and 3 px vertical margins is
                    // used for every label and option added below.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(25,3,25,3);
                    String[] typetext=new String[]{"修学类型","课程类型","课程子类","课程子类"};
                    // Puts a title label as the first child of each row, so each row reads label
                    // first and then its options.
                    for (int i1=0;i1<typetext.length;i1++){
                        TextView textView = new TextView(context);
                        textView.setTextSize(16);
                        textView.setLayoutParams(params);
                        textView.setTextColor(context.getResources().getColor(R.color.text_title));
                        textView.setText(typetext[i1]);
                        if (i1 == 0) {
                            linearLayout1.addView(textView);
                        } else if (i1 == 1) {
                            linearLayout2.addView(textView);
                        } else if (i1 == 2) {
                            linearLayout3.addView(textView);
                        } else if (i1 == 3) {
                            linearLayout4.addView(textView);
                        }
                    }
                    // Replaces the list contents in place with the parsed data array.
                    entities.clear();
                    entities.addAll(JSON.parseArray(base.getData(),ChooseEntity.class));
                    // Selection state for the three study-type buttons, shared only by the three
                    // click handlers created for this response. A new response creates a fresh
                    // array.
                    final boolean[] boolButton = new boolean[3];
                    // The three fixed study-type labels. Their order sets the ids 1000 + index,
                    // and index 0 is the label that hides the other rows.
                    String[] examinationPaperGuids = new String[]{"全部", "必修","选修"};
                    for (int i2=0;i2<examinationPaperGuids.length;i2++){
                        TextView button1 = new TextView(context);
                        button1.setTextSize(16);
                        button1.setLayoutParams(params);
                        // Ids 1000, 1001 and 1002 let the handler find these three buttons by id,
                        // apart from the sub-type items, which use their list index as id.
                        button1.setId(1000+i2);
                        button1.setTextColor(context.getResources().getColor(R.color.text_title));
                        button1.setText(examinationPaperGuids[i2]);
                        button1.setPadding(8, 3,8, 3);
                        // The tag is the guid of the parsed entry at the same index, so the data
                        // must hold at least three entries for this loop to finish.
                        button1.setTag(entities.get(i2).getCourseTypeGuid());
                        linearLayout1.addView(button1);
                        final int position = i2;
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Radio behaviour across the three buttons: the clicked index
                                // becomes the only true flag and gets the highlighted background
                                // and colour, and the rest are reset. Choosing index 0 hides rows
                                // two to four, and INVISIBLE keeps their space; any other index
                                // shows them. For example, clicking the second button stores its
                                // text in selectedStudyType and makes the three rows visible.
                                for (int i = 0; i < 3; i++) {
                                    TextView btn = (TextView) mMenuView.findViewById(1000 + i);

                                    if (position == i) {
                                        boolButton[position] = true;
                                        selectedStudyType = examinationPaperGuids[position];
                                    } else {
                                        boolButton[i] = false;
                                    }
                                    if (boolButton[i]) {
                                        btn.setBackgroundResource(R.drawable.choosetext_bg);
                                        btn.setTextColor(context.getResources().getColor(R.color.title_bg));
                                        if (i==0) {
                                            linearLayout2.setVisibility(View.INVISIBLE);
                                            linearLayout3.setVisibility(View.INVISIBLE);
                                            linearLayout4.setVisibility(View.INVISIBLE);
                                        }else{
                                            linearLayout2.setVisibility(View.VISIBLE);
                                            linearLayout3.setVisibility(View.VISIBLE);
                                            linearLayout4.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        btn.setTextColor(context.getResources().getColor(R.color.text_title));
                                        btn.setBackground(null);
                                    }
                                }
                            }
                        });
                    }
                    // Each parsed entry becomes a clickable item whose id is its list index and
                    // whose tag is its guid.
                    for (int i3=0;i3<entities.size();i3++){
                        TextView button1 = new TextView(context);
                        button1.setTextSize(16);
                        button1.setLayoutParams(params);
                        button1.setId(i3);
                        button1.setPadding(8,3,8,3);
                        button1.setTextColor(context.getResources().getColor(R.color.text_title));
                        button1.setText(entities.get(i3).getCourseTypeName());
                        button1.setTag(entities.get(i3).getCourseTypeGuid());
                        // The numeric type picks the row: 1 goes to the second layout, 2 to the
                        // third and 3 to the fourth. Any other value leaves the view unattached.
                        if (entities.get(i3).getCourseType() == 1) {
                            linearLayout2.addView(button1);
                        } else if (entities.get(i3).getCourseType() == 2) {
                            linearLayout3.addView(button1);
                        } else if (entities.get(i3).getCourseType() == 3) {
                            linearLayout4.addView(button1);
                        }
                        final int position1 = i3;
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Walks the whole list to keep one selection per row. The clicked
                                // entry is marked and its guid stored in one, two or three by its
                                // type, entries of the same type are cleared, and entries of other
                                // types keep their flags. For types [1, 1, 2] with index 2 already
                                // chosen, clicking index 1 sets it, clears index 0, leaves index 2
                                // set and writes its guid to one.
                                for (int i = 0; i < entities.size(); i++) {
                                    // Looks the item up by its index id. An entry whose view was
                                    // never added to a row yields null here.
                                    TextView btn = (TextView) mMenuView.findViewById(i);
                                    if (position1 == i) {
                                        entities.get(position1).istrue = true;
                                        if (entities.get(position1).getCourseType() == 1) {
                                            one = entities.get(position1).getCourseTypeGuid();
                                        } else if (entities.get(position1).getCourseType() == 2) {
                                            two = entities.get(position1).getCourseTypeGuid();
                                        } else if (entities.get(position1).getCourseType() == 3) {
                                            three = entities.get(position1).getCourseTypeGuid();
                                        }
                                    } else {
                                        if (entities.get(position1).getCourseType() == entities.get(i).getCourseType()) {
                                            entities.get(i).istrue = false;
                                        }
                                    }
                                    // Skips only the restyling for such an entry; its flag was
                                    // already updated above.
                                    if (btn == null) {
                                        continue;
                                    }
                                    // Restyles from the flags, so the highlight follows istrue
                                    // rather than which view was clicked.
                                    if (entities.get(i).istrue) {
                                        btn.setTextColor(context.getResources().getColor(R.color.title_bg));
                                        btn.setBackgroundResource(R.drawable.choosetext_bg);
                                    } else {
                                        btn.setTextColor(context.getResources().getColor(R.color.text_title));
                                        btn.setBackground(null);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }
    //按专题类型加载筛选项
    private void getdan(String code) {
        // Same body shape as in getdang, carrying this tab's code in CourseType and posted to the
        // same endpoint. Only the parsing and the field names of the reply differ.
        JSONObject object = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            object.put("CourseType",code);
            object.put("AppTppy","2");
            params.put("Params",object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi",params.toString());
        HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, params.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.v("fi",s);
            }
            @Override
            public void onSuccess(int i, String s) {
                Log.v("筛选",s);
                BaseEntity base = JSON.parseObject(s,BaseEntity.class);
                // Rebuilds the rows as getdang does, but from ChooseEntity2 items using their
                // SpecialType, SpecialTypeName and SpecialTypeGuid values.
                if(base.getFlag().equals("1")){
                    linearLayout1.removeAllViews();
                    linearLayout2.removeAllViews();
                    linearLayout3.removeAllViews();
                    linearLayout4.removeAllViews();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(25,3,25,3);
                    String[] typetext=new String[]{"修学类型","课程类型","课程子类","课程子类"};
                    for (int i1=0;i1<typetext.length;i1++){
                        TextView textView = new TextView(context);
                        textView.setTextSize(16);
                        textView.setLayoutParams(params);
                        textView.setTextColor(context.getResources().getColor(R.color.text_title));
                        textView.setText(typetext[i1]);
                        if (i1 == 0) {
                            linearLayout1.addView(textView);
                        } else if (i1 == 1) {
                            linearLayout2.addView(textView);
                        } else if (i1 == 2) {
                            linearLayout3.addView(textView);
                        } else if (i1 == 3) {
                            linearLayout4.addView(textView);
                        }
                    }
                    // Fills this tab's own list, so these istrue flags never touch the first tab's
                    // items.
                    entities2.clear();
                    entities2.addAll(JSON.parseArray(base.getData(),ChooseEntity2.class));
                    final boolean[] boolButton = new boolean[3];
                    String[] examinationPaperGuids = new String[]{"全部", "必修","选修"};
                    for (int i2=0;i2<examinationPaperGuids.length;i2++){
                        TextView button1 = new TextView(context);
                        button1.setTextSize(16);
                        button1.setLayoutParams(params);
                        button1.setId(1000+i2);
                        button1.setTextColor(context.getResources().getColor(R.color.text_title));
                        button1.setText(examinationPaperGuids[i2]);
                        button1.setPadding(8, 3,8, 3);
                        // As in getdang, the first three parsed entries supply the guids tagged on
                        // the study-type buttons.
                        button1.setTag(entities2.get(i2).getSpecialTypeGuid());
                        linearLayout1.addView(button1);
                        final int position = i2;
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same radio behaviour and row hiding as in getdang, except that
                                // no text is written to selectedStudyType here.
                                for (int i = 0; i < 3; i++) {
                                    TextView btn = (TextView) mMenuView.findViewById(1000 + i);

                                    if (position == i) {
                                        boolButton[position] = true;
                                    } else {
                                        boolButton[i] = false;
                                    }
                                    if (boolButton[i]) {
                                        btn.setBackgroundResource(R.drawable.choosetext_bg);
                                        btn.setTextColor(context.getResources().getColor(R.color.title_bg));
                                        if (i==0) {
                                            linearLayout2.setVisibility(View.INVISIBLE);
                                            linearLayout3.setVisibility(View.INVISIBLE);
                                            linearLayout4.setVisibility(View.INVISIBLE);
                                        }else{
                                            linearLayout2.setVisibility(View.VISIBLE);
                                            linearLayout3.setVisibility(View.VISIBLE);
                                            linearLayout4.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        btn.setTextColor(context.getResources().getColor(R.color.text_title));
                                        btn.setBackground(null);
                                    }
                                }
                            }
                        });
                    }
                    // Items are placed by SpecialType (1, 2 and 3 into the second to fourth
                    // layouts) with their list index as id, like the first tab's items.
                    for (int i3=0;i3<entities2.size();i3++){
                        TextView button1 = new TextView(context);
                        button1.setTextSize(16);
                        button1.setLayoutParams(params);
                        button1.setId(i3);
                        button1.setPadding(8,3,8,3);
                        button1.setTextColor(context.getResources().getColor(R.color.text_title));
                        button1.setText(entities2.get(i3).getSpecialTypeName());
                        button1.setTag(entities2.get(i3).getSpecialTypeGuid());
                        if (entities2.get(i3).getSpecialType() == 1) {
                            linearLayout2.addView(button1);
                        } else if (entities2.get(i3).getSpecialType() == 2) {
                            linearLayout3.addView(button1);
                        } else if (entities2.get(i3).getSpecialType() == 3) {
                            linearLayout4.addView(button1);
                        }
                        final int position1 = i3;
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Keeps one selection per SpecialType row. The clicked item's guid
                                // overwrites one, two or three, which the first tab's handlers
                                // also write, so those fields hold whichever tab's pick came last.
                                for (int i = 0; i < entities2.size(); i++) {
                                    TextView btn = (TextView) mMenuView.findViewById(i);
                                    if (position1 == i) {
                                        entities2.get(position1).istrue = true;
                                        if (entities2.get(position1).getSpecialType() == 1) {
                                            one = entities2.get(position1).getSpecialTypeGuid();
                                        } else if (entities2.get(position1).getSpecialType() == 2) {
                                            two = entities2.get(position1).getSpecialTypeGuid();
                                        } else if (entities2.get(position1).getSpecialType() == 3) {
                                            three = entities2.get(position1).getSpecialTypeGuid();
                                        }
                                    } else {
                                        if (entities2.get(position1).getSpecialType() == entities2.get(i).getSpecialType()) {
                                            entities2.get(i).istrue = false;
                                        }
                                    }
                                    // Items with other SpecialType values have no view in a row,
                                    // so only their flag is updated.
                                    if (btn == null) {
                                        continue;
                                    }
                                    if (entities2.get(i).istrue) {
                                        btn.setTextColor(context.getResources().getColor(R.color.title_bg));
                                        btn.setBackgroundResource(R.drawable.choosetext_bg);
                                    } else {
                                        btn.setTextColor(context.getResources().getColor(R.color.text_title));
                                        btn.setBackground(null);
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
