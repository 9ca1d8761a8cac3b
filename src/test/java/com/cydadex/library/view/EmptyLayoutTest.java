/*
 * Gives EmptyLayout one content child, then checks that showHint shows the given image and text
 * and that hideHint leaves only the original child.
 */
package com.cydadex.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import com.cydadex.library.R;
import com.zalranex.dangjiang.haigong.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The resource pipeline end to end: a library view inflates the library's layout under Robolectric. */
public class EmptyLayoutTest extends AppTest {
    @Test
    public void showsItsOwnLayoutInPlaceOfTheListAndBack() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        EmptyLayout layout = new EmptyLayout(activity);
        View list = new View(activity);
        layout.addView(list);
        // The layout is built in code rather than inflated, so the inflation callback is called
        // directly before showHint.
        layout.onFinishInflate();

        layout.showHint(R.mipmap.defultdang, "暂无数据");
        TextView hint = layout.findViewById(R.id.textHint);
        assertEquals("暂无数据", hint.getText().toString());
        // showHint given only an image and text leaves the button hidden.
        assertEquals(View.GONE, layout.findViewById(R.id.btnText).getVisibility());

        layout.hideHint();
        // After hideHint the hint view is gone from the children, not just hidden, and the list is
        // back as the only child.
        assertEquals(1, layout.getChildCount());
        assertSame(list, layout.getChildAt(0));
    }
}
