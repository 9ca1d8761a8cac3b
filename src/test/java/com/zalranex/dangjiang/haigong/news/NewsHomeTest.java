/*
 * Robolectric test of the MainActivity home page. It checks the tab titles, the banner, the tab's
 * news list with the sections appended to it, and where each menu and list tap leads. The rows
 * helper turns a news ListView into a title string so that a whole list can be checked with one
 * regular expression. NewsListsTest and SearchNewsTest reuse rows.
 */
package com.zalranex.dangjiang.haigong.news;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.MainActivity;
import com.zalranex.dangjiang.haigong.activity.MatrixActivity;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.activity.NewsListActivity;
import com.zalranex.dangjiang.haigong.activity.NewsTabActivity;
import com.zalranex.dangjiang.haigong.activity.SearchNewsActivity;
import com.zalranex.dangjiang.haigong.activity.VariousRegionsAppListActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsHomeTest extends AppTest {
    /** The titles of a news ListView's rows, each followed by ';'. */
    static String rows(ListView lv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row view is built fresh from the adapter without recycling, so rows can be read
            // even when the ListView has not laid them out.
            View v = lv.getAdapter().getView(i, null, lv);
            TextView t = v.findViewById(R.id.tv_newsname);
            // Article rows carry tv_newsname, and the other rows ("more" and section headers)
            // carry textTitle. For example, a list with one article and a more row gives
            // "要闻新闻12;更多;".
            b.append((t != null ? t : (TextView) v.findViewById(R.id.textTitle)).getText()).append(';');
        }
        return b.toString();
    }

    @Test
    public void homeShowsThePortalsBannersTabsSectionsAndMenus() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager);
        BGABanner banner = a.findViewById(R.id.banner);
        // Both the pager adapter and the three banner items arrive asynchronously.
        await(() -> pager.getAdapter() != null && banner.getItemCount() == 3);
        assertEquals("要闻通知学习", "" + pager.getAdapter().getPageTitle(0) + pager.getAdapter().getPageTitle(1) + pager.getAdapter().getPageTitle(2));
        // The first banner image opens its article, 104, in NewsDateilActivtity.
        banner.getItemImageView(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDateilActivtity.class.getName(), next.getComponent().getClassName());
        assertEquals(104, next.getIntExtra("newsid", 0));

        // the tab's list (10 rows and "more") comes first; the sections (node 1148) load 1.2 s
        // later and are added under each tab's list
        await(() -> pager.findViewById(R.id.mListView) != null);
        ListView lv = pager.findViewById(R.id.mListView);
        await(() -> lv.getAdapter().getCount() == 11);
        // Moves the main looper clock 1.2 s ahead so that the delayed section load runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // 26 rows are the 11 tab rows plus three sections, each with a header and 4 items: 11 + 3
        // × 5 = 26.
        await(() -> lv.getAdapter().getCount() == 26);
        assertTrue(rows(lv), rows(lv).matches("专题：党史学习;图片新闻;要闻新闻12;(要闻新闻\\d+;){7}更多;基层动态;(基层动态\\d;){4}原创作品;(原创作品\\d;){4}经验交流;(经验交流\\d;){4}"));
        String[] opened = {"", ""};
        // Row 10 is 更多 and row 11 is the first section header, and both open NewsListActivity.
        // Each result is node id (key1) followed by title (key2), for example "46" + "要闻".
        for (int i : new int[]{10, 11}) {
            shadowOf(lv).performItemClick(i);
            Intent list = shadowOf(a).getNextStartedActivity();
            assertEquals(NewsListActivity.class.getName(), list.getComponent().getClassName());
            opened[i - 10] = list.getStringExtra("key1") + list.getStringExtra("key2");
        }
        assertEquals("46要闻", opened[0]);
        assertEquals("1150基层动态", opened[1]);

        // Menus and screens are paired by index. Only the first menu is also checked for the node
        // it passes, "1080".
        int[] menus = {R.id.layoutMenu1, R.id.layoutMenu4, R.id.layoutMenu5, R.id.layoutMenu6, R.id.linearSearch};
        Class<?>[] screens = {NewsTabActivity.class, VariousRegionsAppListActivity.class, MatrixActivity.class, NewsTabActivity.class, SearchNewsActivity.class};
        for (int i = 0; i < menus.length; i++) {
            a.findViewById(menus[i]).performClick();
            next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) assertEquals("1080", next.getStringExtra("key1"));
        }
    }
}
