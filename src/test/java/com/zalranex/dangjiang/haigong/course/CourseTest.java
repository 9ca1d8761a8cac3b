/*
 * Runs the course features against PORTAL: keyword and type search, saving and resuming a video
 * position while earning study points, a comment with a mention, recommending, the learning
 * record, choosing a player through VideoCourseService, and the WebActivity JavaScript bridge.
 * login and rows come from NetworkClassTest. Some tests step the main looper by fixed durations to
 * drive timers, so the waits before those steps must let pending network replies arrive first.
 */
package com.zalranex.dangjiang.haigong.course;

import static com.zalranex.dangjiang.haigong.course.NetworkClassTest.login;
import static com.zalranex.dangjiang.haigong.course.NetworkClassTest.rows;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydadex.okhttp.http.HttpManage;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.AliVideoPlayerActivity;
import com.zalranex.dangjiang.haigong.activity.CurriculumDetailActivity;
import com.zalranex.dangjiang.haigong.activity.ExcellentCourseLearnMarkActivity;
import com.zalranex.dangjiang.haigong.activity.LoginActivity;
import com.zalranex.dangjiang.haigong.activity.SeachCurriculumActivity;
import com.zalranex.dangjiang.haigong.activity.WebActivity;
import com.zalranex.dangjiang.haigong.aliyun.widget.AliyunVodPlayerView;
import com.zalranex.dangjiang.haigong.db.DBManage;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.services.VideoCourseService;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class CourseTest extends AppTest {

    /**
     * Reads course names from the adapter items, not from row views, joining each with ';'.
     */
    static String names(ListView lv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rows(lv).getCount(); i++) b.append(((KCcenterEntity) rows(lv).getItem(i)).getCourseName()).append(';');
        return b.toString();
    }

    /**
     * Waits until the latest popup is showing and ll_2 has more than one child, meaning the type
     * buttons are filled in, then returns it. It is already open right after launch, and tvRight
     * reopens it.
     */
    static PopupWindow filter(SeachCurriculumActivity a) {
        await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && ((ViewGroup) p.getContentView().findViewById(R.id.ll_2)).getChildCount() > 1;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void searchesCoursesByKeywordAndByType() {
        login("user-2", "u-a1");
        SeachCurriculumActivity a = Robolectric.buildActivity(SeachCurriculumActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_news);
        PopupWindow pop = filter(a);
        ((EditText) pop.getContentView().findViewById(R.id.et_search)).setText("党史");
        pop.getContentView().findViewById(R.id.btn_search).performClick();
        await(() -> rows(lv).getCount() > 0);
        assertEquals("党史讲座;", names(lv));

        a.findViewById(R.id.tvRight).performClick();
        PopupWindow types = filter(a);
        ViewGroup top = types.getContentView().findViewById(R.id.ll_2);
        // Clicks the type button whose label matches the wanted course type; the search then
        // returns only courses of that type.
        for (int i = 0; i < top.getChildCount(); i++)
            if ("红色电影".contentEquals(((TextView) top.getChildAt(i)).getText())) top.getChildAt(i).performClick();
        types.getContentView().findViewById(R.id.btn_search).performClick();
        await(() -> names(lv).startsWith("红色"));
        assertEquals("红色电影：建党伟业;", names(lv));

        a.findViewById(R.id.tvRight).performClick();
        PopupWindow none = filter(a);
        ((EditText) none.getContentView().findViewById(R.id.et_search)).setText("没有的课");
        none.getContentView().findViewById(R.id.btn_search).performClick();
        // A keyword with no match empties the list and raises a toast.
        await(() -> rows(lv).getCount() == 0);
        assertEquals("未搜索到数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchingStoresThePositionResumesAndEarnsPoints() throws Exception {
        login("user-2", "u-a1");
        // Clears the static DBManage and DBHelper instances by reflection, so getInstance below
        // builds new ones against this test's application.
        for (String c : new String[]{"DBManage.dbManage", "DBHelper.dbHelper"}) {
            java.lang.reflect.Field f = Class.forName("com.zalranex.dangjiang.haigong.db." + c.split("\\.")[0]).getDeclaredField(c.split("\\.")[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        String url = PORTAL.url() + "website/video/c-4.mp4";
        // Describes a 600000 ms medium that reports video-rendering-start 1 ms in, registered for
        // c-4's video URL so the player can start under the shadow.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(600000, 0);
        info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailActivity.class).putExtra("getCourseGuid", "c-4");
        ActivityController<CurriculumDetailActivity> c = Robolectric.buildActivity(CurriculumDetailActivity.class, open).setup();
        // the period info answer starts the 72 s points timer, so it must be in before time moves on
        await(() -> ((ViewPager) c.get().findViewById(R.id.vp_gold)).getAdapter() != null && HttpManage.get().getOkhttp().dispatcher().runningCallsCount() == 0);
        // After ten seconds of playback, the cached play position for c-4 must be at least 9000
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int saved = DBManage.getInstance(ExampleApplication.getAppContext()).getMediaInfoCache(0, "c-4").getPlayPosition();
        assertTrue(saved >= 9000);
        // Another 63 seconds bring the total to 73 s, past the 72 s points timer, so a study row
        // with a positive Period and a video log entry reach PORTAL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(63));
        await(() -> PORTAL.t("study").stream().anyMatch(s -> "user-2".equals(s.get("UserGuid")) && "c-4".equals(s.get("CourseGuid")) && s.getDoubleValue("Period") > 0)
                && PORTAL.t("log").stream().anyMatch(l -> "user-2".equals(l.get("UserGuid")) && "video".equals(l.get("type"))));
        c.pause().stop().destroy();

        // A second launch of the same course reads the cached position. After two seconds the
        // shown current time must compare above "01:05" as mm:ss text, showing playback resumed
        // near the stored point rather than from zero.
        ActivityController<CurriculumDetailActivity> again = Robolectric.buildActivity(CurriculumDetailActivity.class, open).setup();
        TextView resumed = again.get().findViewById(R.id.app_video_currentTime);
        await(() -> ((ViewPager) again.get().findViewById(R.id.vp_gold)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(resumed.getText().toString(), resumed.getText().toString().compareTo("01:05") > 0);
    }

    @Test
    public void commentWithMentionReachesThePortal() {
        login("user-2", "u-a1");
        CurriculumDetailActivity a = Robolectric.buildActivity(CurriculumDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailActivity.class).putExtra("getCourseGuid", "c-1")).setup().get();
        ViewPager vp = a.findViewById(R.id.vp_gold);
        await(() -> vp.getAdapter() != null);
        // Page 1 holds the comment list, so its fragment is fetched by index 1 from the support
        // fragment manager.
        vp.setCurrentItem(1);
        ListView comments = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_news);
        await(() -> rows(comments).getCount() > 0);
        // Long-pressing a commenter's avatar opens the comment popup with that user mentioned; the
        // stored ToUserGuids shows the mention is user-3.
        rows(comments).getView(0, null, comments).findViewById(R.id.iv_newspic).performLongClick();
        // Runs posted main-thread work so the popup exists before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText et = pop.getContentView().findViewById(R.id.et_pinglun);
        et.append("学习心得体会");
        pop.getContentView().findViewById(R.id.tv_fabiao).performClick();
        await(() -> rows(comments).getCount() > 1);
        JSONObject stored = PORTAL.t("coursecomments").stream().filter(x -> "user-2".equals(x.get("UserGuid"))).findFirst().get();
        assertEquals(List.of("user-3"), stored.get("ToUserGuids"));
        assertTrue(stored.getString("CommentText").contains("学习心得体会"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendAndUnrecommend() {
        // Logs in through the login screen with the lisi account; the recommend stored afterwards
        // carries user-2, so that account maps to user-2.
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) l.findViewById(R.id.et_account)).setText("lisi");
        ((EditText) l.findViewById(R.id.et_password)).setText("123456");
        l.findViewById(R.id.btn_login).performClick();
        await(l::isFinishing);
        CurriculumDetailActivity a = Robolectric.buildActivity(CurriculumDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailActivity.class).putExtra("getCourseGuid", "c-3")).setup().get();
        Button b = a.findViewById(R.id.btnRecomment);
        await(() -> b.getVisibility() == View.VISIBLE);
        b.performClick();
        await(() -> "取消推荐".contentEquals(b.getText()));
        assertTrue(PORTAL.t("recommends").stream().anyMatch(r -> "user-2".equals(r.get("UserGuid")) && "c-3".equals(r.get("CourseGuid"))));
        // The recommend count on page 0 reads one time after a single recommend.
        TextView count = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.textRecommendNum);
        assertEquals("1次", count.getText().toString());
        b.performClick();
        await(() -> "我要推荐".contentEquals(b.getText()));
        assertFalse(PORTAL.t("recommends").stream().anyMatch(r -> "user-2".equals(r.get("UserGuid"))));
    }

    @Test
    public void learningRecordMarksCoursesInProgressAndDone() {
        login("user-3", "u-b");
        // Adds a study row with Period 1 for c-3, so that course lists as in progress; the other
        // row, marked done, must come from existing PORTAL data.
        PORTAL.t("study").add(new JSONObject().fluentPut("UserGuid", "user-3").fluentPut("CourseGuid", "c-3").fluentPut("Period", 1).fluentPut("RecordTime", "2024-04-11 10:00:00"));
        ListView lv = Robolectric.buildActivity(ExcellentCourseLearnMarkActivity.class).setup().get().findViewById(R.id.mListView);
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            b.append(((TextView) row.findViewById(R.id.tv_newsname)).getText()).append(((TextView) row.findViewById(R.id.tv_newszan)).getText()).append(';');
        }
        assertEquals("党章学习已完成;红色电影：建党伟业学习中;", b.toString());
    }

    @Test
    public void courseWithAliyunVideoOpensItsPlayer() {
        login("user-2", "u-a1");
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // c-2 opens AliVideoPlayerActivity, whose player view must start playing. c-4, whose video
        // is an mp4 URL, opens CurriculumDetailActivity instead.
        VideoCourseService.checkVideo(a, "c-2");
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AliVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        AliVideoPlayerActivity p = Robolectric.buildActivity(AliVideoPlayerActivity.class, next).setup().get();
        AliyunVodPlayerView view = p.findViewById(R.id.mPlayerView);
        await(view::isPlaying);

        VideoCourseService.checkVideo(a, "c-4");
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CurriculumDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webBridgeOpensCourseAndGivesTheUser() throws Exception {
        login("user-2", "u-a1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.start(host, PORTAL.url() + "WisdomXNBuildingView/belief-power/");
        WebActivity w = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup x5 = w.findViewById(R.id.mWebView);
        // The first child of the mWebView container is a WebView. The bridge registered under the
        // name js is only available as Object, so its methods are called by reflection.
        Object js = shadowOf((WebView) x5.getChildAt(0)).getJavascriptInterface("js");
        assertEquals("user-2", js.getClass().getMethod("getToken").invoke(js));
        assertEquals("u-a1", js.getClass().getMethod("getUserUnitGuid").invoke(js));
        // onCourseDetail starts CurriculumDetailActivity with the given guid as the getCourseGuid
        // extra.
        js.getClass().getMethod("onCourseDetail", String.class).invoke(js, "c-1");
        Intent next = shadowOf(w).getNextStartedActivity();
        assertEquals(CurriculumDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c-1", next.getStringExtra("getCourseGuid"));
    }
}
