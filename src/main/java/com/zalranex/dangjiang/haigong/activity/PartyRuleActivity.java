/*
 * Dashboard for party responsibility figures. onCreate first wires the views and chart in
 * initview, then sends two POST requests. getc loads per-unit statistics into a list shared by the
 * grid and list adapters. getrect loads overall counts, fills five summary labels and draws a
 * three-slice pie from the first record. The callbacks touch these views and adapters, so initview
 * has to run before either request.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.BarchartAdapter;
import com.zalranex.dangjiang.haigong.adapter.GvPartyRuleAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BarChartEntity;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.RectDataEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 党建责任制
 */

public class PartyRuleActivity extends BaseActivity implements OnChartValueSelectedListener {
    /**
     * Created in initview over the still-empty Data list; getc notifies it once rows are added.
     */
    private GvPartyRuleAdapter adapter;
    private MyGridView myGridView;

    private ListView listView;
    /**
     * Shared by the grid adapter and the list adapter. getc appends to it; nothing else writes it.
     */
    private List<BarChartEntity> Data = new ArrayList<>();

    /**
     * A new one is made on each successful getc response, over the same Data list.
     */
    private BarchartAdapter barchartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partyrule);
        setBarTitle("党建责任制");
        setLeftClick();
        initview();
        getc();
        getrect();
    }




    /**
     * Assigned in initview and filled by setData after getrect succeeds.
     */
    private PieChart pie_chart_with_line;
    private void initview() {
        myGridView = (MyGridView) findViewById(R.id.mgv_party);
        pie_chart_with_line = (PieChart) findViewById(R.id.pie);
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_over = (TextView) findViewById(R.id.tv_over);
        tv_jiben = (TextView) findViewById(R.id.tv_jiben);
        tv_weight = (TextView) findViewById(R.id.tv_weight);
        tv_pers = (TextView) findViewById(R.id.tv_pers);
        listView = (ListView) findViewById(R.id.lv_sb);
        adapter = new GvPartyRuleAdapter(PartyRuleActivity.this, Data);
        myGridView.setAdapter(adapter);
        // The chart converts slice values to shares of their total. The PercentFormatter set in
        // setData then labels them with a percent sign.
        pie_chart_with_line.setUsePercentValues(true);
        Description description = new Description();
        description.setText("三大责任百分百");
        pie_chart_with_line.setDescription(description);

        pie_chart_with_line.setCenterText(generateCenterSpannableText());

        // Offsets are left, top, right, bottom. The larger right margin leaves room for the legend
        // placed right of the chart.
        pie_chart_with_line.setExtraOffsets(5, 5, 30, 5);

        pie_chart_with_line.setDrawHoleEnabled(true);
        pie_chart_with_line.setHoleColor(Color.BLACK);
        pie_chart_with_line.setEntryLabelColor(Color.BLACK);
        pie_chart_with_line.setTransparentCircleColor(Color.YELLOW);
        pie_chart_with_line.setTransparentCircleAlpha(0);
        pie_chart_with_line.setTransparentCircleRadius(50f);
        // A zero hole radius, together with the zero-alpha transparent circle, makes the chart
        // draw as a solid pie. The hole and circle colours set above therefore never show.
        pie_chart_with_line.setHoleRadius(0f);

        pie_chart_with_line.setDrawCenterText(true);
        // The pie starts rotated by 20 degrees and can be turned by touch.
        pie_chart_with_line.setRotationAngle(20);
        pie_chart_with_line.setRotationEnabled(true);
        pie_chart_with_line.setOnChartValueSelectedListener(this);

        Legend l = pie_chart_with_line.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setEnabled(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);


        // The Y animation runs for 1400 ms with quadratic ease-in-out.
        pie_chart_with_line.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }

    private TextView tv_all, tv_over, tv_jiben, tv_weight, tv_pers;

    /**
     * Span ranges are fixed indices into this exact text. For its 42 characters, the first span
     * styles 0 to 14. The gray 0.8× spans cover 14 to 27, and the italic blue spans cover 28 to
     * 42. Editing the text requires recomputing these indices.
     */
    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Philipp Jahoda");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }

    /**
     * Index order matches setData: 0 pairs with the Jbzr count, 1 with Zyzr and 2 with Gxzr.
     */
    protected String[] mParties1 = new String[]{
            "基本责任", "重要责任", "个性责任"
    };

    private void setData(float range, RectDataEntity rectDataEntity) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // Three slices are built from one record's counts. In percent mode, counts of 2, 3 and 5
        // show as 20%, 30% and 50%.
        entries.add(new PieEntry(rectDataEntity.getJbzrCount(), mParties1[0]));
        entries.add(new PieEntry(rectDataEntity.getZyzrCount(), mParties1[1]));
        entries.add(new PieEntry(rectDataEntity.getGxzrCount(), mParties1[2]));


        PieDataSet set = new PieDataSet(entries, "");
        set.setSliceSpace(3f);
        set.setSelectionShift(5f);

        set.setValueTextColor(Color.BLACK);
        // Both labels and values sit outside the slices, joined by the value lines configured
        // below.
        set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);


        // Colours are applied to slices in list order, so slice i takes the i-th colour of this
        // concatenated list.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);

        }

        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }

        colors.add(ColorTemplate.getHoloBlue());

        set.setColors(colors);


        // The connector starts at 80% of the radius and is drawn in two parts, of lengths 0.3 and
        // 0.4.
        set.setValueLinePart1OffsetPercentage(80f);
        set.setValueLinePart1Length(0.3f);
        set.setValueLinePart2Length(0.4f);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData();
        data.setDataSet(set);


        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);

        ArrayList<String> data1 = new ArrayList<>();
        data1.add("");

        pie_chart_with_line.setData(data);
        // Clears any previous highlight before redrawing with the new data.
        pie_chart_with_line.highlightValues(null);
        pie_chart_with_line.invalidate();
    }


    private void getc() {
        // Sent with an empty body; the response fills the grid and list.
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GetUnitsStatistics, "", null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String paramString, Throwable e) {
                // A failure is only logged, so the grid and list stay empty.
                Log.v("fi", paramString);

            }

            @Override
            public void onSuccess(int i, String paramString) {
                Log.v("责任制--列表", paramString);
                BaseEntity baseEntity = JSON.parseObject(paramString, BaseEntity.class);
                // Rows are appended only when the flag is "1" and the data field is non-empty.
                if (baseEntity.getFlag().equals("1")) {
                    if (!baseEntity.getData().equals("")) {
                        Data.addAll(JSON.parseArray(baseEntity.getData(), BarChartEntity.class));
                        // After this, both the list and the grid show the same Data rows.
                        barchartAdapter = new BarchartAdapter(PartyRuleActivity.this, Data);
                        listView.setAdapter(barchartAdapter);

                        adapter.notifyDataSetChanged();
                    }
                }
            }

        });
    }

    private void getrect() {
        JSONObject object = new JSONObject();
        // The inner object is sent as a string value of "Params", not as a nested JSON object.
        JSONObject object1 = new JSONObject();
        try {
            object.put("type", "");
            object1.put("Params", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.GetDJZRGK, object1.toString(), null, new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String paramString, Throwable e) {
                // A failure is only logged, so the labels and pie keep their layout defaults.
                Log.v("fi", paramString);

            }

            @Override
            public void onSuccess(int i, String paramString) {
                Log.v("饼状图--列表", paramString);
                List<RectDataEntity> datEntities = new ArrayList<>();
                BaseEntity baseEntity = JSON.parseObject(paramString, BaseEntity.class);
                if (baseEntity.getFlag().equals("1")) {
                    // Only the first record is used for the totals and the pie; with no records
                    // nothing is shown.
                    List<RectDataEntity> parsed = JSON.parseArray(baseEntity.getData(), RectDataEntity.class);
                    if (parsed == null || parsed.isEmpty()) {
                        return;
                    }
                    datEntities.addAll(parsed);
                    // Each label is fixed text, two spaces and the count. A sum of 12, for
                    // example, shows the total label followed by 12.
                    tv_all.setText("责任总数  " + datEntities.get(0).getSumCount());
                    tv_over.setText("完 成 数  " + datEntities.get(0).getFinishCount());

                    tv_jiben.setText("基本责任  " + datEntities.get(0).getJbzrCount());
                    tv_weight.setText("重要责任  " + datEntities.get(0).getZyzrCount());
                    tv_pers.setText("个性责任  " + datEntities.get(0).getGxzrCount());
                    // The pie is drawn from the same first record that fills the labels.
                    setData(100, datEntities.get(0));
                }
            }

        });
    }

    /**
     * Both selection callbacks are empty, so tapping a slice only triggers the chart's own
     * highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
