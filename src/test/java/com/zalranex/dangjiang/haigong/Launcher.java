/*
 * Walks the app's real startup under Robolectric and prints what a user would see rather than
 * asserting. It grants the runtime permissions the app asks for, creates StartActivity and waits
 * for it to finish. It then builds MainActivity from the Intent StartActivity started and prints
 * the four tab labels. Once the news list has rows, it prints the visible texts of the content
 * frame.
 */
package com.zalranex.dangjiang.haigong;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.activity.MainActivity;
import com.zalranex.dangjiang.haigong.activity.StartActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its users would (run on its own: see README): portal, StartActivity, MainActivity. */
public class Launcher extends AppTest {

    /**
     * Depth-first collection of shown, non-empty TextView texts. Children of every ViewGroup are
     * visited, but isShown already excludes views with a hidden ancestor.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v.isShown() && v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void launch() {
        System.out.println("portal: " + PORTAL.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("StartActivity: splash, update check");
        // StartActivity finishes itself only after work that arrives through the main looper, so
        // the wait has to pump it.
        await(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        System.out.println("-> " + next.getComponent().getClassName());
        // Building from the captured Intent keeps whatever extras StartActivity put into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> tabs = new ArrayList<>();
        for (int id : new int[]{R.id.tabHome, R.id.tabRecommend, R.id.tabFunction, R.id.tabPersonal})
            tabs.add(((TextView) main.findViewById(id)).getText().toString());
        System.out.println("MainActivity tabs: " + tabs);
        // The list is looked up on every poll because the view holding it may not be attached yet.
        await(() -> {
            ListView news = main.findViewById(R.id.mListView);
            return news != null && news.getChildCount() > 0;
        });
        System.out.println("first tab: " + texts(main.findViewById(R.id.frameContent), new ArrayList<>()));
    }
}
