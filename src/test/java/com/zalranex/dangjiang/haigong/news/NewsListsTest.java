/*
 * Robolectric tests of the list screens. NewsListActivity pages, loads more, refreshes and routes
 * taps by news type. NewsTabActivity builds one pager page per sub-column. A page rebuilt after
 * paging away must still list and open news. The third test adds a portal row for the duration of
 * the test and removes it in finally so that other tests see the usual tables.
 */
package com.zalranex.dangjiang.haigong.news;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.activity.NewsImageDetailActivity;
import com.zalranex.dangjiang.haigong.activity.NewsListActivity;
import com.zalranex.dangjiang.haigong.activity.NewsTabActivity;
import com.zalranex.dangjiang.haigong.activity.SpecialListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewsListsTest extends AppTest {
    /**
     * Both extras are strings: node id under key1 and title under key2.
     */
    static Intent intent(Class<?> c, String node, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("key1", node).putExtra("key2", title);
    }

    @Test
    public void listPagesAndRoutesTapsByNewsType() {
        NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class, intent(NewsListActivity.class, "46", "要闻")).setup().get();
        ListView lv = a.findViewById(R.id.mListView);
        SmartRefreshLayout refresh = a.findViewById(R.id.mRefreshLayout);
        // The first page has 10 rows.
        await(() -> lv.getAdapter().getCount() == 10);
        // Loading more appends the next page. The 14 rows are the special and picture rows plus
        // 要闻新闻12 down to 要闻新闻1.
        assertTrue(refresh.autoLoadmore());
        await(() -> lv.getAdapter().getCount() == 14);
        assertTrue(NewsHomeTest.rows(lv), NewsHomeTest.rows(lv).startsWith("专题：党史学习;图片新闻;要闻新闻12;") && NewsHomeTest.rows(lv).endsWith("要闻新闻2;要闻新闻1;"));
        // Refresh replaces the list with the first page again instead of appending to it.
        assertTrue(refresh.autoRefresh());
        await(() -> lv.getAdapter().getCount() == 10);

        // The first three rows are one of each type. A special opens SpecialListActivity with node
        // "60" as a string under key1. A picture article opens NewsImageDetailActivity with an int
        // under key1. A plain article opens NewsDateilActivtity with an int under newsid.
        Class<?>[] screens = {SpecialListActivity.class, NewsImageDetailActivity.class, NewsDateilActivtity.class};
        for (int i = 0; i < 3; i++) {
            shadowOf(lv).performItemClick(i);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) assertEquals("60", next.getStringExtra("key1"));
            if (i == 1) assertEquals(116, next.getIntExtra("key1", 0));
            if (i == 2) assertEquals(115, next.getIntExtra("newsid", 0));
        }
    }

    @Test
    public void newsTabHasAPageForEachSubColumn() {
        NewsTabActivity a = Robolectric.buildActivity(NewsTabActivity.class, intent(NewsTabActivity.class, "1048", "学习教育")).setup().get();
        ViewPager pager = a.findViewById(R.id.vpGold);
        // The tabs appear only after the sub-columns have loaded. Node 1048 has two sub-columns,
        // so there are two page titles.
        await(() -> pager.getAdapter() != null);
        assertEquals("学习基层动态", "" + pager.getAdapter().getPageTitle(0) + pager.getAdapter().getPageTitle(1));
        ListView lv = pager.findViewById(R.id.mListView);
        await(() -> lv.getAdapter().getCount() == 3);
        assertEquals("学习园地1;学习园地2;学习园地3;", NewsHomeTest.rows(lv));
        shadowOf(lv).performItemClick(0);
        // The list lives in a fragment, but the article is started through the tab activity, so
        // the intent is read from it.
        assertEquals(121, shadowOf(a).getNextStartedActivity().getIntExtra("newsid", 0));
    }

    @Test
    public void pageBuiltAgainAfterPagingAwayListsAndOpensNews() {
        // A clone of row 149 with a new id, title, imageUrl and taxis. It adds a third page to
        // node 1048's pager, which the count check of 3 confirms.
        JSONObject third = (JSONObject) PORTAL.t("news").stream().filter(n -> n.getIntValue("id") == 149).findFirst().get().clone();
        PORTAL.t("news").add(third.fluentPut("id", 9149).fluentPut("title", "原创作品").fluentPut("imageUrl", "1151").fluentPut("taxis", 4));
        try {
            NewsTabActivity a = Robolectric.buildActivity(NewsTabActivity.class, intent(NewsTabActivity.class, "1048", "学习教育")).setup().get();
            ViewPager pager = a.findViewById(R.id.vpGold);
            await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
            // Without smooth scrolling, page 0 falls outside the ViewPager's default one-page
            // offscreen limit, so its view is destroyed and built again on return.
            pager.setCurrentItem(2, false);
            pager.setCurrentItem(0, false);
            // Several pages hold an mListView, so the list is taken from page 0's fragment and not
            // searched for in the pager.
            ListView lv = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.mListView);
            await(() -> lv.getAdapter().getCount() == 3);
            shadowOf(lv).performItemClick(0);
            assertEquals(121, shadowOf(a).getNextStartedActivity().getIntExtra("newsid", 0));
        } finally {
            // Runs even when an assertion fails, so the added row never leaks into later tests.
            PORTAL.t("news").remove(third);
        }
    }
}
