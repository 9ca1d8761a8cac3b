/*
 * Robolectric tests of NewsImageDetailActivity for a picture article (116) and for an article
 * without pictures (115). They reuse NewsDetailTest's login, row counting and comment posting, and
 * check the caption as the pages turn, a single like and the comment counter.
 */
package com.zalranex.dangjiang.haigong.news;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.NewsImageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewsImageDetailTest extends AppTest {
    @Test
    public void picturesPageWithTheirCaptionAndALikeCountsOnce() {
        NewsDetailTest.login("user-3");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewsImageDetailActivity.class).putExtra("key1", 116);
        NewsImageDetailActivity a = Robolectric.buildActivity(NewsImageDetailActivity.class, i).setup().get();
        TextView caption = a.findViewById(R.id.textIntroduction);
        await(() -> caption.getText().length() > 0);
        // The caption is position/total, two tabs, then the picture's text.
        assertEquals("1/3\t\t图一", caption.getText().toString());
        ((ViewPager) a.findViewById(R.id.mViewPager)).setCurrentItem(2);
        // Turning the pager updates the caption at once, with no wait.
        assertEquals("3/3\t\t图三", caption.getText().toString());

        TextView zan = a.findViewById(R.id.tv_newsdt_zan);
        // Counted over all users, because the counter on screen shows every like of the article.
        long likes = NewsDetailTest.marks("thumbs", 116, null);
        assertEquals("" + likes, zan.getText().toString());
        // The tap target is linearPraise, while the number sits in tv_newsdt_zan.
        a.findViewById(R.id.linearPraise).performClick();
        await(() -> zan.getText().toString().equals("" + (likes + 1)));
        assertEquals(1, NewsDetailTest.marks("thumbs", 116, "user-3"));

        TextView count = a.findViewById(R.id.tv_newsdtpl_num);
        int comments = NewsDetailTest.comments(116).size();
        assertEquals("" + comments, count.getText().toString());
        for (int n = 1; n <= 2; n++) {
            NewsDetailTest.post(a, "第" + n + "条");
            // Copied into a final local so that the await lambda can use it. Each post raises the
            // expected count by one, so with 5 earlier comments the counter shows 6 and then 7.
            String shown = "" + (comments + n);
            await(() -> count.getText().toString().equals(shown));
        }
    }

    @Test
    public void articleWithoutPicturesShowsNoPage() {
        NewsDetailTest.login("user-3");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewsImageDetailActivity.class).putExtra("key1", 115);
        NewsImageDetailActivity a = Robolectric.buildActivity(NewsImageDetailActivity.class, i).setup().get();
        TextView zan = a.findViewById(R.id.tv_newsdt_zan);
        // With no pictures there is no caption to wait for, so the like count showing up marks the
        // end of loading.
        await(() -> zan.getText().length() > 0);
        assertNull(((ViewPager) a.findViewById(R.id.mViewPager)).getAdapter());
    }
}
