/*
 * Drives the network-class screens through Robolectric, covering three flows: classes listed by
 * state, the hot list leading to a detail screen and enrolment, and paged loading of ended
 * classes. The static helpers store a user id and unit id through SharePreferenceUtil. They then
 * find a fragment's lv_news list and read its data rows through the HeaderViewListAdapter wrapper,
 * so header and footer views are left out. Each test calls login before building any activity, so
 * the stored ids are in place when the screens start loading. Every check is wrapped in await
 * because rows fill in asynchronously.
 */
package com.zalranex.dangjiang.haigong.course;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.NetworkActivity;
import com.zalranex.dangjiang.haigong.activity.NetworkDetailActivity;
import com.zalranex.dangjiang.haigong.activity.NetworkpartyActivity;
import com.zalranex.dangjiang.haigong.entity.NetworkEntity;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork3;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork4;
import com.zalranex.dangjiang.haigong.framentnetwork.FragmentnetworkHot;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NetworkClassTest extends AppTest {

    static void login(String user, String unit) {
        SharePreferenceUtil util = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        util.setUSERID(user);
        util.setUNIQUE_ID(unit);
    }

    /**
     * The cast relies on the ListView having wrapped its adapter, which it does once a header or
     * footer view is added. getWrappedAdapter then returns only the data rows.
     */
    static ListAdapter rows(ListView lv) {
        return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
    }

    /**
     * Appends each row's nc_title with a trailing ';', so rows A and B give "A;B;" and an empty
     * list gives "". A whole list can then be checked with one assertEquals.
     */
    static String titles(ListView lv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rows(lv).getCount(); i++) b.append(((NetworkEntity.DataEntity) rows(lv).getItem(i)).getNc_title()).append(';');
        return b.toString();
    }

    /**
     * Takes the first attached fragment of the given class and returns its lv_news list.
     * findFirst().get() throws NoSuchElementException when no fragment of that class is attached.
     */
    static ListView list(android.support.v4.app.FragmentActivity a, Class<?> type) {
        return list(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    static ListView list(Fragment f) {
        return f.getView().findViewById(R.id.lv_news);
    }

    @Test
    public void listsClassesByStateAndEnrols() {
        login("user-2", "u-a1");
        NetworkActivity a = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        // The first fragment hosts child fragments; its first two children each hold an lv_news
        // list, checked below as the open and running lists.
        Fragment party = a.getSupportFragmentManager().getFragments().get(0);
        ListView open = list(party.getChildFragmentManager().getFragments().get(0)), running = list(party.getChildFragmentManager().getFragments().get(1));
        // Both lists must be non-empty before comparing, because either may finish loading first.
        await(() -> rows(open).getCount() > 0 && rows(running).getCount() > 0);
        assertEquals("2030年党员轮训班;", titles(open));
        assertEquals("入党积极分子培训班;", titles(running));

        // Selecting the hot tab is what attaches FragmentnetworkHot, so list(a,
        // FragmentnetworkHot.class) can find it only after this click.
        a.findViewById(R.id.btn_hot).performClick();
        ListView hot = list(a, FragmentnetworkHot.class);
        await(() -> rows(hot).getCount() > 0);
        rows(hot).getView(0, null, hot).performClick();
        // Robolectric records the started Intent without launching it, so the detail activity is
        // built here from that Intent.
        NetworkDetailActivity d = Robolectric.buildActivity(NetworkDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TextView title = d.findViewById(R.id.tv_netdetailtitle), all = d.findViewById(R.id.tv_kcall);
        ViewGroup grid = d.findViewById(R.id.mgv_kclist);
        // Title, all-count label and course grid may fill at different times, so all three are
        // awaited together.
        await(() -> title.length() > 0 && all.length() > 0 && grid.getChildCount() > 0);
        assertEquals("2030年党员轮训班", title.getText().toString());
        assertEquals("全部(2)", all.getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_baoming).getVisibility());
        d.findViewById(R.id.btn_baoming).performClick();
        // Enrolling finishes the detail screen, so waiting on isFinishing places the toast check
        // after the reply has been handled.
        await(d::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        NetworkpartyActivity p = Robolectric.buildActivity(NetworkpartyActivity.class).setup().get();
        ((ViewPager) p.findViewById(R.id.vp_wodedingdan)).setCurrentItem(3);
        // Tab 3 of vp_wodedingdan is selected first so that Fragmentnetwork4 is attached; the
        // class just enrolled in is expected in its list.
        ListView mine = list(p, Fragmentnetwork4.class);
        await(() -> rows(mine).getCount() > 0);
        assertEquals("2030年党员轮训班;", titles(mine));
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        login("user-3", "u-b");
        // Adds eleven ended classes for unit u-b, all dated in 2020. The counts below expect 12
        // rows in all for this unit, two more than the first page of 10.
        for (int i = 0; i < 11; i++)
            PORTAL.t("classes").add(JSONObject.parseObject("{\"nc_id\":" + (900 + i) + ",\"nc_title\":\"往期班" + i + "\",\"nc_startTime\":\"2020-01-01 00:00:00\","
                    + "\"nc_endTime\":\"2020-12-31 23:59:59\",\"nc_openJoinEndTime\":\"2020-02-01 00:00:00\",\"nc_classType\":1,\"UnitGuid\":\"u-b\"}"));
        NetworkpartyActivity p = Robolectric.buildActivity(NetworkpartyActivity.class).setup().get();
        ((ViewPager) p.findViewById(R.id.vp_wodedingdan)).setCurrentItem(2);
        XListView ended = (XListView) list(p, Fragmentnetwork3.class);
        // Exactly 10 rows after the first load is the page size the rest of the test depends on.
        await(() -> rows(ended).getCount() == 10);
        // Pull-load is switched on by hand. The last position of the outer adapter, which the test
        // treats as the load-more footer, is then rendered and its first child clicked.
        ended.setPullLoadEnable(true);
        ((ViewGroup) ended.getAdapter().getView(ended.getAdapter().getCount() - 1, null, ended)).getChildAt(0).performClick();
        await(() -> rows(ended).getCount() > 10);
        // 12 rows shows the next page was appended rather than replacing the first. The first
        // added class at position 1 checks the resulting order.
        assertEquals(12, rows(ended).getCount());
        assertEquals("往期班0", ((NetworkEntity.DataEntity) rows(ended).getItem(1)).getNc_title());
    }
}
