/*
 * Tests two pieces of infrastructure. One is NetworkOrganizationTreeAdapter, which turns FileBeans
 * linked by id and parent into visible Node rows and expands or collapses them on clicks. The
 * other is HttpUtil.postJson, run against the portal's tree endpoint and against a closed port.
 * rows flattens the visible rows into one string so each tree state is checked with a single
 * comparison.
 */
package com.zalranex.dangjiang.haigong;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalranex.dangjiang.haigong.adapter.NetworkOrganizationTreeAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.smartlink.bean.FileBean;
import com.zalranex.dangjiang.haigong.smartlink.tree.bean.Node;

import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InfraTest extends AppTest {

    /**
     * Writes each visible row as its level digit followed by its name, separated by spaces, for
     * example "0党委 1一支部".
     */
    private static String rows(NetworkOrganizationTreeAdapter<FileBean> adapter) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            Node n = (Node) adapter.getItem(i);
            b.append(n.getLevel()).append(n.getName()).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void treeBuildsFromAnnotatedBeansAndTogglesOnClick() throws Exception {
        ListView lv = new ListView(RuntimeEnvironment.getApplication());
        // Parent links make 1 and 5 roots, 2 and 4 children of 1, and 3 a child of 2. With the
        // last argument 1, levels 0 and 1 show at first and 小组 at level 2 stays hidden.
        NetworkOrganizationTreeAdapter<FileBean> adapter = new NetworkOrganizationTreeAdapter<>(lv, lv.getContext(), Arrays.asList(
                new FileBean(1, 0, "党委"), new FileBean(2, 1, "一支部"), new FileBean(3, 2, "小组"), new FileBean(4, 1, "二支部"),
                new FileBean(5, 0, "工会")), 1);
        lv.setAdapter(adapter);
        assertEquals("0党委 1一支部 1二支部 0工会", rows(adapter));
        // Clicking row 1 expands 一支部 and inserts 小组 directly under it.
        lv.performItemClick(null, 1, 1);
        assertEquals("0党委 1一支部 2小组 1二支部 0工会", rows(adapter));
        // Collapsing the root hides all its descendants. Expanding it again shows only level 1, so
        // 小组's expanded state was reset along with the collapse.
        lv.performItemClick(null, 0, 0);
        assertEquals("0党委 0工会", rows(adapter));
        lv.performItemClick(null, 0, 0);
        assertEquals("0党委 1一支部 1二支部 0工会", rows(adapter));
    }

    @Test
    public void postJsonSendsTheBodyAsItIsAndReportsRefusal() throws Exception {
        String[] got = new String[2];
        StringHttpResponseListener listener = new StringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                got[0] = statusCode + content;
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                got[1] = String.valueOf(statusCode);
            }
        };
        // The body is a JSON object whose Params value is itself a JSON string; the portal answers
        // for UnitParentGuid u-a with one unit.
        HttpUtil.getInstance(null).postJson(Constants.TREE, "{\"Params\":\"{\\\"UnitParentGuid\\\":\\\"u-a\\\"}\"}", null, listener);
        await(() -> got[0] != null);
        // onSuccess stored the status followed by the content, so the first three characters are
        // the code and the rest parses as the envelope.
        JSONObject envelope = JSON.parseObject(got[0].substring(3));
        assertEquals("200", got[0].substring(0, 3));
        assertEquals(1, envelope.getIntValue("Flag"));
        assertEquals("第一党小组", envelope.getJSONArray("Data").getJSONObject(0).getString("UnitName"));
        assertEquals(1, envelope.getJSONArray("Data").size());
        // Binding port 0 yields a free port, and closing it leaves nothing listening there, so the
        // next request is refused and reported with status -1.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        HttpUtil.getInstance(null).postJson("http://127.0.0.1:" + port + "/x", "{}", null, listener);
        await(() -> got[1] != null);
        assertEquals("-1", got[1]);
    }
}
