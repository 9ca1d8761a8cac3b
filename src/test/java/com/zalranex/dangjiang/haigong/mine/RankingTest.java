/*
 * Walks the ranking screens under Robolectric. From the hub activity it follows the intents that
 * clicks start, opening the person list, the company list and then a unit's child list. Small
 * helpers find a unit's row in a list, locate the guide image in the action bar, and read which
 * medal drawable a row shows. A log entry is added to the test server before anything loads, so
 * that a second user has points too.
 */
package com.zalranex.dangjiang.haigong.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.CompanyChildRankingActivity;
import com.zalranex.dangjiang.haigong.activity.CompanyRankingActivity;
import com.zalranex.dangjiang.haigong.activity.PersonRankingListActivity;
import com.zalranex.dangjiang.haigong.activity.RankingActivity;
import com.zalranex.dangjiang.haigong.entity.CompanyRanking;
import com.zalranex.dangjiang.haigong.entity.RankingEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RankingTest extends AppTest {

    /**
     * Scans from position 1, skipping position 0, and returns the first row whose unit name
     * matches, or -1; callers treat a positive result as the sign that the list has loaded.
     */
    static int row(ListView lv, String unit) {
        for (int i = 1; i < lv.getAdapter().getCount(); i++)
            if (unit.equals(((CompanyRanking) lv.getAdapter().getItem(i)).getUnitName())) return i;
        return -1;
    }

    /**
     * Returns the action-bar image created from the ranking guide drawable, or null once it is
     * gone; the test uses null to prove the guide was dismissed and stays dismissed on a later
     * launch.
     */
    static ImageView guide(CompanyRankingActivity a) {
        ViewGroup bar = a.findViewById(R.id.linearActionBar);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageView && shadowOf(((ImageView) bar.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.mipmap.ranking_guide_image)
                return (ImageView) bar.getChildAt(i);
        return null;
    }

    /**
     * Builds the row view fresh and returns the resource id of its rank badge background, so the
     * test can check, for example, that row 2 shows the second-place medal.
     */
    static int medal(ListView lv, int i) {
        return shadowOf(lv.getAdapter().getView(i, null, lv).findViewById(R.id.imageRankNum).getBackground()).getCreatedFromResId();
    }

    @Test
    public void companyRankingSwitchesDayMonthAndDrillsIntoAChildUnit() {
        MyCommentTest.login("user-1", "u-a", "第一党支部");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Adds 500 answer points for a second user to the server's log table, stamped with the
        // current time, before any screen loads.
        PORTAL.t("log").add(new JSONObject().fluentPut("UserGuid", "user-2").fluentPut("type", "answer").fluentPut("pts", 500).fluentPut("time", now));
        RankingActivity r = Robolectric.buildActivity(RankingActivity.class).setup().get();

        r.findViewById(R.id.textPersonRanking).performClick();
        Intent person = shadowOf(r).getNextStartedActivity();
        assertEquals(PersonRankingListActivity.class.getName(), person.getComponent().getClassName());
        PersonRankingListActivity p = Robolectric.buildActivity(PersonRankingListActivity.class, person).setup().get();
        ListView people = p.findViewById(R.id.mListView);
        // Waiting for more than two items ensures row 2 exists for the medal check below.
        await(() -> people.getAdapter().getCount() > 2);
        assertEquals("李四", ((RankingEntity) people.getAdapter().getItem(1)).getUserName());
        // The top header shows the same name as the first ranked row.
        assertEquals("李四", ((TextView) p.findViewById(R.id.textName)).getText().toString());
        assertEquals(R.mipmap.pm_two, medal(people, 2));

        r.findViewById(R.id.textCompanyRanking).performClick();
        Intent company = shadowOf(r).getNextStartedActivity();
        CompanyRankingActivity c = Robolectric.buildActivity(CompanyRankingActivity.class, company).setup().get();
        ImageView image = guide(c);
        // Tapping the guide must remove it from the action bar.
        image.performClick();
        assertNull(guide(c));
        ListView units = c.findViewById(R.id.mListView);
        TextView top = c.findViewById(R.id.textName), hint = c.findViewById(R.id.textHint);
        // Waits until the unit list contains the second branch and the top name is filled, since
        // both are set asynchronously.
        await(() -> row(units, "第二党支部") > 0 && top.length() > 0);
        assertEquals("第一党支部", top.getText().toString());
        assertEquals("日排行", hint.getText().toString());
        assertEquals(R.mipmap.pm_two, medal(units, 2));

        ViewGroup segments = c.findViewById(R.id.mSegmentControlView);
        // Clears the header so the following await detects a fresh load from the month segment
        // rather than the old day result.
        top.setText("");
        // The second segment switches to the monthly ranking; the hint changes at once while the
        // data arrives later.
        segments.getChildAt(1).performClick();
        assertEquals("月排行", hint.getText().toString());
        await(() -> top.length() > 0);
        assertEquals("第一党支部", top.getText().toString());

        int i = row(units, "第一党支部");
        // Clicking a row passes its unit id as key1, here u-a from the login above.
        units.performItemClick(units.getAdapter().getView(i, null, units), i, i);
        Intent child = shadowOf(c).getNextStartedActivity();
        assertEquals("u-a", child.getStringExtra("key1"));
        CompanyChildRankingActivity cc = Robolectric.buildActivity(CompanyChildRankingActivity.class, child).setup().get();
        ListView sub = cc.findViewById(R.id.mListView);
        await(() -> row(sub, "第一党小组") > 0);
        sub.performItemClick(sub.getAdapter().getView(1, null, sub), 1, 1);
        // Rows in the child-unit list start no further screen.
        assertNull(shadowOf(cc).getNextStartedActivity());

        // A new instance of the same screen must not show the guide again once it has been
        // dismissed.
        assertNull(guide(Robolectric.buildActivity(CompanyRankingActivity.class, company).setup().get()));
    }
}
