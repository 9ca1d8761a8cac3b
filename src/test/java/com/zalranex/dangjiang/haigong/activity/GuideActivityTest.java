/*
 * Covers GuideActivity's three-page pager. Each three seconds of main-looper time moves the pager
 * one page, and reaching the last page opens MainActivity and finishes the activity. The skip
 * button opens MainActivity at once. open waits for the adapter because it may be set only after
 * setup, and opensMain checks the target class of the started Intent.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GuideActivityTest extends AppTest {

    /**
     * Both fields are set by open and read by each test.
     */
    private GuideActivity a;
    private ViewPager pager;

    private void open() {
        a = Robolectric.buildActivity(GuideActivity.class).setup().get();
        pager = a.findViewById(R.id.vp_start);
        await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
    }

    private void opensMain() {
        await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void slideshowPagesEveryThreeSecondsThenOpensMain() {
        open();
        // idleFor advances the main looper's clock and runs the delayed posts due in that span, so
        // no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
        // One page in, the activity must not have finished yet.
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, pager.getCurrentItem());
        // opensMain's await keeps pumping the looper, which runs whatever follows the last page.
        opensMain();
    }

    @Test
    public void skipOpensMain() {
        open();
        a.findViewById(R.id.btn_ret).performClick();
        opensMain();
    }
}
