/*
 * Builds a WeatherInfo with three forecast days and checks how WeatherDetailActivity lays it out
 * under a zh-rCN locale. The first forecast day fills the header with weather type and temperature
 * range. The WeatherInfo date string becomes a month-day, weekday and lunar line. The list shows
 * only the remaining days.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.WeatherInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class WeatherDetailTest extends AppTest {

    /**
     * Fills one ForecastBean. date is a day-of-month with weekday text, and high and low carry a
     * text prefix before the number.
     */
    static WeatherInfo.ForecastBean day(String date, String high, String low, String type) {
        WeatherInfo.ForecastBean f = new WeatherInfo.ForecastBean();
        f.setDate(date); f.setHigh(high); f.setLow(low); f.setType(type);
        return f;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void showsTodayLunarDateAndForecast() {
        WeatherInfo info = new WeatherInfo();
        info.setCity("海北");
        info.setDate("20240210");
        info.setGanmao("昼夜温差大，注意添衣");
        List<WeatherInfo.ForecastBean> days = new ArrayList<>();
        days.add(day("10日星期六", "高温 5℃", "低温 -8℃", "晴"));
        days.add(day("11日星期日", "高温 3℃", "低温 -6℃", "小雪"));
        days.add(day("12日星期一", "高温 4℃", "低温 -9℃", "多云"));
        info.setForecast(days);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherDetailActivity.class).putExtra("key1", info);

        WeatherDetailActivity a = Robolectric.buildActivity(WeatherDetailActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        assertEquals("海北", text(root, R.id.textCity));
        assertEquals("02月10日 周六 农历正月初一", text(root, R.id.textDate));
        assertEquals("晴", text(root, R.id.textType));
        // The prefixes are stripped and the values joined low first with a tab-padded dash, so the
        // low -8℃ and high 5℃ give "-8℃\t\t-\t\t5℃".
        assertEquals("-8℃\t\t-\t\t5℃", text(root, R.id.textTemperature));
        assertEquals("昼夜温差大，注意添衣", text(root, R.id.textGanmao));
        ListView list = a.findViewById(R.id.mListView);
        // Three days were supplied but the list holds two, because the first day is used for the
        // header.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        // Row 1 is the third day. Its day comes from the "12日" string, its weekday moves to a
        // separate view, and its range reads low~high as "-9℃~4℃".
        assertEquals("02月12日", text(row, R.id.textDate));
        assertEquals("星期一", text(row, R.id.textWeek));
        assertEquals("多云", text(row, R.id.textType));
        assertEquals("-9℃~4℃", text(row, R.id.textLow));
    }
}
