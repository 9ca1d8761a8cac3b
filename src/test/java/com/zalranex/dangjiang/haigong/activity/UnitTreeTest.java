/*
 * Checks the organisation-tree screens against the unit hierarchy in PORTAL. rows renders every
 * adapter position into one string, so a whole level can be compared at once. pickLeaf runs the
 * drill-down shared by TreeActivity and UnitActivity: the top level, a branch's only child, then
 * confirming that leaf. The second test covers a unit with no sub-units, the detail screen of one
 * that has them, and the group and child names on the network screen.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UnitTreeTest extends AppTest {

    /**
     * Appends each row's tv_item_name plus ';', so two units give "A;B;" and an empty adapter
     * gives an empty string.
     */
    static String rows(ListView lv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            b.append(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_item_name)).getText()).append(';');
        return b.toString();
    }

    static void tap(ListView lv, int i) {
        // Passes the position as both position and id, with a freshly built row view rather than
        // the one on screen.
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
    }

    /** Drills down to a leaf, confirms it with the title bar's right button and returns the result. */
    static Intent pickLeaf(Class<? extends Activity> screen) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        ListView lv = a.findViewById(R.id.lv_dang);
        await(() -> rows(lv).equals("第一党支部;第二党支部;"));
        tap(lv, 0);
        // After tapping a unit that has children, the confirm button stays hidden; it appears once
        // a leaf is tapped.
        assertTrue(a.findViewById(R.id.tvRight).getVisibility() != View.VISIBLE);
        await(() -> rows(lv).equals("第一党小组;"));
        tap(lv, 0);
        TextView right = a.findViewById(R.id.tvRight);
        assertEquals("确定", right.getText().toString());
        right.performClick();
        assertTrue(a.isFinishing());
        // Confirming sets result code 0, while the back control checked below sets 1.
        assertEquals(0, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    @Test
    public void treeAndUnitScreensDrillDownToAPickedUnit() {
        Intent picked = pickLeaf(TreeActivity.class);
        assertEquals("第一党小组", picked.getStringExtra("getUnitName"));
        assertEquals("u-a1", picked.getStringExtra("getUnitGuid"));
        // UnitActivity walks the same hierarchy and returns the same leaf guid.
        assertEquals("u-a1", pickLeaf(UnitActivity.class).getStringExtra("getUnitGuid"));

        UnitActivity back = Robolectric.buildActivity(UnitActivity.class).setup().get();
        back.findViewById(R.id.rLeft).performClick();
        assertEquals(1, shadowOf(back).getResultCode());
    }

    @Test
    public void matrixDrillsIntoSubUnitsAndNetworkShowsUnits() {
        MatrixActivity m = Robolectric.buildActivity(MatrixActivity.class).setup().get();
        ListView top = m.findViewById(R.id.lv_dang);
        await(() -> rows(top).equals("第一党支部;第二党支部;"));
        // The second top-level unit has no sub-units, so clicking its row shows a message dialog
        // instead of starting the detail screen.
        top.getAdapter().getView(1, null, top).performClick();
        assertEquals("暂无下级党组织", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        top.getAdapter().getView(0, null, top).performClick();
        // Built from the Intent recorded by the first row's click; the detail screen shows that
        // unit's name and introduction and lists its one sub-unit.
        MatrixDetailActivity d = Robolectric.buildActivity(MatrixDetailActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        assertEquals("第一党支部", d.<TextView>findViewById(R.id.tv_matrixname).getText().toString());
        assertEquals("第一党支部简介", d.<TextView>findViewById(R.id.tv_matrixde).getText().toString());
        ListView sub = d.findViewById(R.id.lv_dang);
        await(() -> rows(sub).equals("第一党小组;"));

        NetworkOrganizationActivity n = Robolectric.buildActivity(NetworkOrganizationActivity.class).setup().get();
        TextView group = n.findViewById(R.id.textGroupUnit), child = n.findViewById(R.id.textChildUnit);
        // The group name is filled last-known-ready; once it has text, the child name is expected
        // to be set as well.
        await(() -> group.length() > 0);
        assertEquals("海工党委", group.getText().toString());
        assertEquals("第一党支部", child.getText().toString());
    }
}
