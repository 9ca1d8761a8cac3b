/*
 * Compares the score screen with the figures the portal itself returns. portal posts {"Params":
 * params} as JSON to a WisdomHBBuildingServices endpoint on the test portal and returns the
 * reply's Data object. The test logs a 2-point comment for today and waits for the person and unit
 * pages of vp_gold to fill. It then formats each portal number the way the screen is expected to
 * show it.
 */
package com.zalranex.dangjiang.haigong.mine;

import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.ScoreActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScoreTest extends AppTest {

    static JSONObject portal(String path, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(PORTAL.url() + "WisdomHBBuildingServices/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The request body stream is closed before the reply is read from getInputStream.
        try (OutputStream o = c.getOutputStream()) {
            o.write(new JSONObject().fluentPut("Params", params).toString().getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("Data");
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void scoresShowWhatThePortalComputed() throws Exception {
        MyCommentTest.login("user-3", "u-b", "第二党支部");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        PORTAL.t("log").add(new JSONObject().fluentPut("UserGuid", "user-3").fluentPut("type", "comment").fluentPut("pts", 2).fluentPut("time", now));
        ScoreActivity a = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        ViewPager vp = a.findViewById(R.id.vp_gold);
        // Child 0 is the person page and child 1 the unit page; both must already be attached to
        // the pager.
        View person = vp.getChildAt(0), unit = vp.getChildAt(1);
        await(() -> text(person, R.id.tv_score).length() > 0 && text(unit, R.id.tv_score).length() > 0 && text(unit, R.id.tv_company_average).length() > 0);

        JSONObject me = portal("UserManager/ModileUserIntegral", "{\"userGuid\":\"user-3\"}");
        // At least 2 because today's logged comment is worth 2 points; other entries may add more.
        assertTrue(me.getDoubleValue("totalScoreFromToday") >= 2);
        // setScale(1) gives one decimal, so 12 shows as 12.0; without a rounding mode it throws
        // ArithmeticException if the value has more decimals.
        assertEquals(me.getBigDecimal("totalScore").setScale(1).toString(), text(person, R.id.tv_score));
        assertEquals(me.getBigDecimal("totalScoreFromToday").setScale(1) + "分", text(person, R.id.tv_today_score));
        assertEquals(me.getBigDecimal("commentTimes").setScale(1) + "条", text(person, R.id.tv_commentTimes));

        JSONObject u = portal("UserManager/ModileUnitIntegral", "{\"unitGuid\":\"u-b\"}");
        assertEquals("第" + u.getIntValue("ranking") + "名", text(unit, R.id.tv_score));
        assertEquals(u.getBigDecimal("totalScore").setScale(1) + "分", text(unit, R.id.tv_companyscroe));
        JSONObject month = portal("UserManager/ModileUnitIntegralFromMonth", "{\"unitGuid\":\"u-b\"}");
        // The monthly average may carry more decimals, so it is rounded half-up to one, for
        // example 3.25 becomes 3.3.
        assertEquals(month.getBigDecimal("AvgScore").setScale(1, java.math.RoundingMode.HALF_UP) + "分", text(unit, R.id.tv_company_average));
    }
}
