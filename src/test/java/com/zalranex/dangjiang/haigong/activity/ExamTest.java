/*
 * Runs the exam flow end to end against portal data. paper stores a three-question paper in the
 * portal's "exams" table: one single-choice worth 40, one multiple-choice worth 40 and one
 * judgement worth 20, with a pass score of 60. It returns the stored object itself, so later puts
 * change what the portal serves. Tests follow the app's chain of screens, building each activity
 * from the Intent the previous one started. Helpers find a fragment's list, click a paper's row by
 * name and read texts and icons, and settle waits for in-flight HTTP calls to finish.
 */
package com.zalranex.dangjiang.haigong.activity;

import static com.zalranex.dangjiang.haigong.activity.StudyNoteTest.login;
import static com.zalranex.dangjiang.haigong.activity.StudyNoteTest.row;
import static com.zalranex.dangjiang.haigong.activity.StudyNoteTest.rows;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydadex.okhttp.http.HttpManage;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.LearnpointAdapter;
import com.zalranex.dangjiang.haigong.entity.WeeklyTestEntity;
import com.zalranex.dangjiang.haigong.fragmentweekly.FragmentOnline2;
import com.zalranex.dangjiang.haigong.fragmentweekly.Fragmentmeiji2;
import com.zalranex.dangjiang.haigong.fragmentweekly.Fragmentweekly1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ExamTest extends AppTest {
    /**
     * Only id, name, type and allowed attempts vary per call; the open window and the question
     * layout are fixed.
     */
    static JSONObject paper(int id, String type, int times) {
        JSONObject e = JSON.parseObject("{\"ep_startTime\":\"2024-01-01 00:00\",\"ep_endTime\":\"2099-12-31 23:59\",\"ep_passScore\":60,"
                + "\"ep_randomQuestions\":0,\"ep_groupId\":\"1\",\"ep_radioNumber\":1,\"ep_multiNumber\":1,\"ep_decideNumber\":1,"
                + "\"ep_radioScore\":40,\"ep_multiSelectScore\":40,\"ep_decideScore\":20,\"createUser\":\"admin\",\"ep_createDate\":\"2024-01-01 00:00\"}");
        e.put("ep_id", id);
        e.put("ep_name", "测试卷" + id);
        e.put("ep_typeName", type);
        e.put("ep_times", times);
        PORTAL.t("exams").add(e);
        return e;
    }

    /**
     * Searches the activity's attached fragments for the given page type and returns its lv_news;
     * it fails if that page is not attached.
     */
    static ListView list(AppCompatActivity a, Class<? extends Fragment> page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView().findViewById(R.id.lv_news);
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    /** Clicks the list row of the paper with this name and returns the Intent it started. */
    static Intent open(Activity a, ListView lv, String name) {
        // Lists fill from HTTP answers, so this waits for the name to appear and looks up the row
        // index only afterwards.
        await(() -> names(lv).contains(name));
        row(lv, names(lv).indexOf(name)).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static List<String> names(ListView lv) {
        // Names come from rendered rows through StudyNoteTest's row helpers, so only rows the
        // ListView actually produced are counted.
        return java.util.stream.IntStream.range(0, rows(lv)).mapToObj(i -> text(row(lv, i), R.id.tv_testname)).collect(Collectors.toList());
    }

    static String text(android.view.View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    /**
     * Returns 0 when no drawable is set, otherwise the resource id the shadow recorded, so icons
     * can be compared with R.mipmap ids.
     */
    static int res(ImageView v) { return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId(); }

    @Test
    public void takePaperScoreAndReview() throws Exception {
        login("user-1", "u-a");
        JSONObject paper = paper(91311, "常规考试", 3);
        AppCompatActivity online = Robolectric.buildActivity(OnlineTsetActivity.class).setup().get();
        Intent ready = open(online, list(online, FragmentOnline2.class), "测试卷91311");
        Activity r = Robolectric.buildActivity(ReadyTestActivity.class, ready).setup().get();
        settle();
        // 0/3 means no stored attempt yet and ep_times 3; the total of 100 is 40+40+20.
        assertEquals("提交次数:0/3次(取最高一次得分)", text(r.getWindow().getDecorView(), R.id.tv_testanswer));
        assertEquals("(总分100)", text(r.getWindow().getDecorView(), R.id.tv_testscore));
        r.findViewById(R.id.btn_testbegin).performClick();

        Activity d = Robolectric.buildActivity(TestDetailActivity.class, shadowOf(r).getNextStartedActivity()).setup().get();
        await(() -> "第1题   单选题".equals(text(d.getWindow().getDecorView(), R.id.tv_testnum)));
        // Chosen answers are A on the single-choice, A and D on the multiple-choice, and "correct"
        // on the judgement.
        d.findViewById(R.id.tv_question_a).performClick();
        d.findViewById(R.id.but_next).performClick();
        assertEquals("第2题   多选题", text(d.getWindow().getDecorView(), R.id.tv_testnum));
        d.findViewById(R.id.tv_question_a).performClick();
        d.findViewById(R.id.tv_question_d).performClick();
        d.findViewById(R.id.but_next).performClick();
        assertEquals("第3题   判断题", text(d.getWindow().getDecorView(), R.id.tv_testnum));
        d.findViewById(R.id.tv_question_ajudge).performClick();
        // Setting ep_times to 0 on the stored paper makes this submission hit the limit, as the
        // toast shows; restoring 3 lets the same answers go through.
        paper.put("ep_times", 0);
        d.findViewById(R.id.but_next).performClick();
        await(() -> "已达到最大提交次数".equals(ShadowToast.getTextOfLatestToast()));
        paper.put("ep_times", 3);
        d.findViewById(R.id.but_next).performClick();
        await(d::isFinishing);
        JSONObject attempt = PORTAL.t("answers").stream().filter(x -> x.getIntValue("epId") == 91311).findFirst().get();
        // Single-choice A earns 40 and the judgement earns 20, but A,D misses the A,B,C answer and
        // earns nothing, giving 60.
        assertEquals(60, attempt.getIntValue("Score"));

        Activity res = Robolectric.buildActivity(TestRerultActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        await(() -> "60分".equals(text(res.getWindow().getDecorView(), R.id.tv_getscore)));
        assertEquals("!(总分100)", text(res.getWindow().getDecorView(), R.id.tv_score));
        res.findViewById(R.id.btn_seeanswer).performClick();

        Activity ans = Robolectric.buildActivity(TestAnswerActivity.class, shadowOf(res).getNextStartedActivity()).setup().get();
        TextView says = ans.findViewById(R.id.tv_shuoming);
        await(() -> "正确答案A    您的答案A".equals(says.getText().toString()));
        // On question 2, the wrongly chosen D gets answer_f, while C gets answer_t even though it
        // was not chosen.
        assertEquals(R.mipmap.answer_t, res(ans.findViewById(R.id.iv_a)));
        ans.findViewById(R.id.but_next).performClick();
        assertEquals("正确答案A,B,C    您的答案A,D", says.getText().toString());
        assertEquals(R.mipmap.answer_f, res(ans.findViewById(R.id.iv_d)));
        assertEquals(R.mipmap.answer_t, res(ans.findViewById(R.id.iv_c)));
        ans.findViewById(R.id.but_next).performClick();
        assertEquals("正确答案:正确    您的答案:正确", says.getText().toString());
    }

    @Test
    public void attemptsAtLimitStopANewOne() throws Exception {
        login("user-1", "u-a");
        paper(91312, "每日一题", 1);
        // A stored attempt with eaNumber 1 already uses the paper's single allowed attempt, and
        // its Score of 40 is shown on the row.
        JSONObject done = JSON.parseObject("{\"epId\":91312,\"UserGuid\":\"user-1\",\"eaNumber\":1,\"Score\":40,\"Answers\":[]}");
        PORTAL.t("answers").add(done);
        AppCompatActivity weekly = Robolectric.buildActivity(WeeklyTsetActivity.class).setup().get();
        ListView lv = list(weekly, Fragmentweekly1.class);
        Intent ready = open(weekly, lv, "测试卷91312");
        assertEquals("40分", text(row(lv, names(lv).indexOf("测试卷91312")), R.id.tv_testscore));
        Activity r = Robolectric.buildActivity(ReadyTestActivity.class, ready).setup().get();
        settle();
        assertEquals("提交次数:1/1次(取最高一次得分)", text(r.getWindow().getDecorView(), R.id.tv_testanswer));
        assertEquals("完成检测", text(r.getWindow().getDecorView(), R.id.btn_testbegin));
        // At the limit the button reads 完成检测, and clicking it must start nothing.
        r.findViewById(R.id.btn_testbegin).performClick();
        assertNull(shadowOf(r).getNextStartedActivity());
    }

    @Test
    public void quarterListNotDoubledOnResume() throws Exception {
        login("user-1", "u-a");
        paper(91313, "每季一测", 3);
        // The controller is kept so the activity can be paused and resumed.
        ActivityController<MeiJiTsetActivity> c = Robolectric.buildActivity(MeiJiTsetActivity.class).setup();
        ListView lv = list(c.get(), Fragmentmeiji2.class);
        await(() -> names(lv).contains("测试卷91313"));
        settle();
        // Reloading on resume must replace the list rather than append to it; comparing the set
        // size with the list size catches duplicated names.
        c.pause().resume();
        settle();
        List<String> n = names(lv);
        assertTrue(n.contains("测试卷91313"));
        assertEquals(new HashSet<>(n).size(), n.size());
    }

    @Test
    public void weeklyListReloadsItsFirstPageOnResume() throws Exception {
        login("user-1", "u-a");
        List<JSONObject> added = new ArrayList<>();
        // Twelve papers go past the first page of 10. They are removed in finally because the
        // portal table is shared by the whole run.
        for (int i = 0; i < 12; i++) added.add(paper(91320 + i, "每日一题", 3));
        try {
            ActivityController<WeeklyTsetActivity> c = Robolectric.buildActivity(WeeklyTsetActivity.class).setup();
            ListView lv = list(c.get(), Fragmentweekly1.class);
            await(() -> rows(lv) == 10);
            List<String> first = names(lv);
            ((ViewGroup) lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv)).getChildAt(0).performClick();
            await(() -> rows(lv) > 10);
            c.pause().resume();
            settle();
            // After resume the list must show exactly the first page again, in the same order.
            assertEquals(first, names(lv));
        } finally {
            PORTAL.t("exams").removeAll(added);
        }
    }

    @Test
    public void learnPointRowOpensItsPoints() {
        // The paper is round-tripped through JSON into WeeklyTestEntity and given HTML learning
        // points; the detail screen must show them without the tags.
        WeeklyTestEntity e = JSON.parseObject(JSON.toJSONString(paper(91314, "每日一题", 1)), WeeklyTestEntity.class);
        e.setEp_LearningPoints("<p>党章第一章 总纲</p>");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ListView lv = new ListView(host);
        // A plain Activity hosts the list so the Intent started by a row click can be read from
        // its shadow.
        lv.setAdapter(new LearnpointAdapter(List.of(e), host));
        android.view.View item = lv.getAdapter().getView(0, null, lv);
        assertEquals("测试卷91314", text(item, R.id.tv_learnpoint));
        item.performClick();
        Activity p = Robolectric.buildActivity(LearnPointDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("测试卷91314", text(p.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("党章第一章 总纲", text(p.getWindow().getDecorView(), R.id.tv_learnpoint).trim());
    }

    @Test
    public void paperWithoutQuestionsOpensEmptyAndIgnoresTaps() throws Exception {
        login("user-1", "u-a");
        // fluentPut changes the stored paper too, giving it a group id for which no questions are
        // returned.
        WeeklyTestEntity e = JSON.parseObject(JSON.toJSONString(paper(91315, "常规考试", 3).fluentPut("ep_groupId", "99")), WeeklyTestEntity.class);
        Activity d = Robolectric.buildActivity(TestDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestDetailActivity.class).putExtra("test", e)).setup().get();
        settle();
        // With no questions, the latest dialog must already be dismissed, and tapping an option
        // must leave the question number empty.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        d.findViewById(R.id.tv_question_a).performClick();
        assertEquals("", text(d.getWindow().getDecorView(), R.id.tv_testnum));
    }

    /** Waits until the app has no HTTP call in flight and their answers are handled. */
    static void settle() throws Exception {
        // No running or queued calls on the app's OkHttp dispatcher means all requests are done.
        // The second await pumps the main looper once more so answers already posted there are
        // handled.
        okhttp3.Dispatcher d = HttpManage.get().getOkhttp().dispatcher();
        await(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        await(() -> true);
    }
}
