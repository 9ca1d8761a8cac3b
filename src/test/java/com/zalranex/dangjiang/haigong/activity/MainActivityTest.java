/*
 * Checks MainActivity's bottom tab bar and its personal panel. The first test clicks the four tabs
 * in TABS order and expects only the matching fragment to be visible for the first three, and the
 * personal LinearLayout for the fourth. It then switches LanguageManage to Tibetan and back and
 * checks that the labels follow. The second test opens the personal tab, clicks every row and
 * checks which activity each one starts. It then logs in and runs a pause and resume, after which
 * the login and register rows must be hidden.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.fragmentmain.NewsNavigationFragment;
import com.zalranex.dangjiang.haigong.fragments.TwoAbsoluteFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTest {
    /**
     * The order must match the expected labels and the shown array below; index 3 is the personal
     * tab, which has no fragment of its own.
     */
    private static final int[] TABS = {R.id.tabHome, R.id.tabRecommend, R.id.tabFunction, R.id.tabPersonal};

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fourTabsHoldTheirFragmentsAndFollowTheLanguage() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] labels = new String[4];
        for (int i = 0; i < 4; i++) labels[i] = text(a, TABS[i]);
        assertArrayEquals(new String[]{"首页", "推荐", "功能", "个人中心"}, labels);
        // Only three fragment classes are listed because the personal tab is a plain layout, and
        // the fragment manager must end with exactly three fragments.
        Class<?>[] shown = {NewsNavigationFragment.class, TwoAbsoluteFragment.class, FunctionTabFragment.class};
        for (int i = 0; i < 4; i++) {
            a.findViewById(TABS[i]).performClick();
            await(() -> true);
            assertTrue(a.findViewById(TABS[i]).isSelected());
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // The i < 3 test comes first, so shown[3], which doesn't exist, is never read. For
                // i = 0 only the NewsNavigationFragment may be visible, and for i = 3 every
                // fragment must be hidden.
                assertEquals(i < 3 && f.getClass() == shown[i], f.isVisible());
            }
            assertEquals(i == 3, a.findViewById(R.id.linearPersonal).getVisibility() == View.VISIBLE);
        }
        assertEquals(3, a.getSupportFragmentManager().getFragments().size());
        LanguageManage language = LanguageManage.getLanguageManage();
        // The language is global singleton state, so the finally block restores Chinese even when
        // an assertion fails, keeping later tests on the default labels.
        try {
            language.switchLanguage(LanguageManage.LanguageType.tibetan);
            // The labels must change on the live activity with no restart and match
            // LanguageManage's texts at index 1 and 30.
            assertEquals(language.getLanguageText(1), text(a, R.id.tabHome));
            assertNotEquals("首页", text(a, R.id.tabHome));
            assertEquals(language.getLanguageText(30), text(a, R.id.textScore));
        } finally {
            language.switchLanguage(LanguageManage.LanguageType.chinese);
        }
    }

    @Test
    public void personalRowsStartTheirScreensAndLoginHidesLoginRows() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        a.findViewById(R.id.tabPersonal).performClick();
        int[] rows = {R.id.textScore, R.id.textMyComment, R.id.textThumb, R.id.textScorerule, R.id.textInform,
                R.id.textSet, R.id.textRanking, R.id.textLogin, R.id.textRegister};
        Class<?>[] targets = {ScoreActivity.class, MyCommentActivity.class, ThumbActivity.class, ScoreruleActivity.class,
                InformActivity.class, SetActivity.class, RankingActivity.class, LoginActivity.class, RegisterActivity.class};
        assertEquals("登录", text(a, R.id.textLogin));
        assertEquals(a.getString(R.string.ranking), text(a, R.id.textRanking));
        // getNextStartedActivity takes each intent off the shadow's queue, so every assertion sees
        // only the intent started by its own row.
        for (int i = 0; i < rows.length; i++) {
            assertTrue(a.findViewById(rows[i]).isShown());
            a.findViewById(rows[i]).performClick();
            assertEquals(targets[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // The login runs in a separate LoginActivity; the pause and resume cycle then gives
        // MainActivity its onResume before the login rows are checked.
        await(LoginActivityTest.login("zhangsan", "123456")::isFinishing);
        controller.pause().resume();
        assertEquals(View.GONE, a.findViewById(R.id.textLogin).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.textRegister).getVisibility());
    }
}
