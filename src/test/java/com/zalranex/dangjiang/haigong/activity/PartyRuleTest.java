/*
 * Checks PartyRuleActivity's summary counts and unit grid, then the three responsibility lists
 * PartybillActivity shows for one unit. An extra responsibility for unit u-a and year 2017 is
 * added to the portal before either screen loads. After the first answers, the year spinner is
 * moved and all three lists must end up empty.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydadex.okhttp.http.HttpManage;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.ResponsibilityEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PartyRuleTest extends AppTest {

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Every adapter item is cast to ResponsibilityEntity, so this suits only lists without header
     * or footer items; contents are joined with ';'.
     */
    static String rows(ListView lv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) b.append(((ResponsibilityEntity) lv.getAdapter().getItem(i)).getR_Content()).append(';');
        return b.toString();
    }

    @Test
    public void unitOpensItsResponsibilitiesOfTheChosenYear() {
        JSONObject other = new JSONObject();
        other.put("Id", 9101); other.put("R_RL_Id", 99); other.put("R_Content", "另一清单事项"); other.put("RL_Year", 2017);
        other.put("R_Type", 1); other.put("unitGuid", "u-a"); other.put("RL_ResponsibilityMember", "委员");
        PORTAL.t("responsibilities").add(other);

        PartyRuleActivity a = Robolectric.buildActivity(PartyRuleActivity.class).setup().get();
        GridView units = a.findViewById(R.id.mgv_party);
        // Both the two-cell unit grid and the total text must have loaded before any count is
        // read.
        await(() -> units.getAdapter().getCount() == 2 && text(a, R.id.tv_all).length() > 0);
        assertEquals("责任总数  5", text(a, R.id.tv_all));
        assertEquals("完 成 数  3", text(a, R.id.tv_over));
        assertEquals("基本责任  2", text(a, R.id.tv_jiben));
        assertEquals("重要责任  2", text(a, R.id.tv_weight));
        assertEquals("个性责任  1", text(a, R.id.tv_pers));
        assertEquals(2, ((ListView) a.findViewById(R.id.lv_sb)).getAdapter().getCount());

        units.getAdapter().getView(0, null, units).performClick();
        PartybillActivity b = Robolectric.buildActivity(PartybillActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ListView jb = b.findViewById(R.id.ylv_jb), zy = b.findViewById(R.id.ylv_zy), gx = b.findViewById(R.id.ylv_gx);
        // the spinner's first selection asks again, so every answer must be in before the year changes
        await(() -> jb.getAdapter().getCount() > 0 && zy.getAdapter().getCount() > 0 && gx.getAdapter().getCount() > 0
                && HttpManage.get().getOkhttp().dispatcher().runningCallsCount() == 0);
        assertEquals("落实三会一课;", rows(jb));
        assertEquals("抓好党员教育;", rows(zy));
        assertEquals("做好党费收缴;", rows(gx));
        assertEquals("第一党支部", text(b, R.id.tv_billname));
        assertEquals("负责人:书记", text(b, R.id.tv_username));

        ((Spinner) b.findViewById(R.id.sp)).setSelection(2);
        // After spinner position 2 is chosen, all three lists must be empty; awaiting the sum
        // covers all three in one condition.
        await(() -> jb.getAdapter().getCount() + zy.getAdapter().getCount() + gx.getAdapter().getCount() == 0);
    }
}
