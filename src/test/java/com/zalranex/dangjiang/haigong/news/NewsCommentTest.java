/*
 * Tests the news comment screen for user-3. Posting through the popup editor adds one comment,
 * shown first with the poster's name, and a pull-down gesture clears the list and loads it again.
 * Expected counts come from NewsDetailTest.comments for the same news id. Header and footer views
 * are added to them because the adapter count includes those views.
 */
package com.zalranex.dangjiang.haigong.news;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.NewsCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewsCommentTest extends AppTest {
    @Test
    public void commentScreenListsAndPostsComments() {
        NewsDetailTest.login("user-3");
        int before = NewsDetailTest.comments(113).size();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewsCommentActivity.class).putExtra("newsid", 113);
        NewsCommentActivity a = Robolectric.buildActivity(NewsCommentActivity.class, i).setup().get();
        ListView lv = a.findViewById(R.id.lv_newscomment);
        a.findViewById(R.id.et_pinglun).performClick();
        // Clicking the input opens a PopupWindow with its own et_pinglun field and tv_fabiao
        // button, which Robolectric reports as the latest popup.
        PopupWindow pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_pinglun)).setText("认真学习，深受启发");
        pop.getContentView().findViewById(R.id.tv_fabiao).performClick();
        // The popup closes once posting is done, so comments(113) is read only after the post.
        await(() -> !pop.isShowing());
        assertEquals(before + 1, NewsDetailTest.comments(113).size());
        int top = lv.getHeaderViewsCount();
        await(() -> lv.getAdapter().getCount() == before + 1 + top + lv.getFooterViewsCount());
        // The new comment is expected at the first position after the headers.
        android.view.View row = lv.getAdapter().getView(top, null, lv);
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_newsname)).getText().toString());
        assertEquals("认真学习，深受启发", ((TextView) row.findViewById(R.id.tv_newszan)).getText().toString());
    }

    @Test
    public void pullingDownReloadsTheComments() {
        NewsDetailTest.login("user-3");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewsCommentActivity.class).putExtra("newsid", 104);
        ListView lv = Robolectric.buildActivity(NewsCommentActivity.class, i).setup().get().findViewById(R.id.lv_newscomment);
        int frame = lv.getHeaderViewsCount() + lv.getFooterViewsCount(), shown = NewsDetailTest.comments(104).size() + frame;
        await(() -> lv.getAdapter().getCount() == shown);
        // Down at y 0, then move and up at y 600, make a 600-pixel pull-down at x 10.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}})
            lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 10, e[1], 0));
        // Right after the gesture only the header and footer views remain, until the reload
        // returns.
        assertEquals(frame, lv.getAdapter().getCount());
        // the layout pass that follows the gesture, before the reply arrives
        lv.layout(0, 0, 480, 800);
        await(() -> lv.getAdapter().getCount() == shown);
    }
}
