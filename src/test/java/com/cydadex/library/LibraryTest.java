/*
 * Checks library helpers against exact expected strings: date arithmetic and weekday names under a
 * Chinese locale qualifier, duration formatting, the emptiness rule of StringUtils and LauarUtils'
 * lunar text. A second test checks that language-change listeners read the newly active label
 * table. A third drives CommentDialog's mention handling inside its EmojiEditText under
 * Robolectric. Each test relies on AppTest's reset of process statics before it runs.
 */
package com.cydadex.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;

import com.cydadex.library.dialogs.CommentDialog;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.language.LanguageUtils;
import com.cydadex.library.utils.DateUtil;
import com.cydadex.library.utils.LauarUtils;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.view.EmojiEditText;
import com.zalranex.dangjiang.haigong.AppTest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class LibraryTest extends AppTest {

    @Test
    @Config(qualifiers = "zh-rCN")
    public void dateStringAndLunarRules() {
        // Adding two days across the end of a leap-year February must roll into March, then format
        // with the given pattern.
        assertEquals("03月01日", DateUtil.getPlusDay(DateUtil.stringToDate("2024-02-28", "yyyy-MM-dd"), "MM月dd日", 2));
        assertEquals("周一", DateUtil.getWeekday("2024-07-01"));
        // 65000 ms is 1 minute 5 seconds, shown as two-digit minutes and seconds; 3665000 ms is 1
        // h 1 min 5 s, which adds an hour field without padding.
        assertEquals("01:05", StringUtils.formatDuration(65_000));
        assertEquals("1:01:05", StringUtils.formatDuration(3_665_000));
        // The literal text "null" counts as empty, just like a null reference, while "0" does not.
        assertTrue(StringUtils.isEmpty("null") && StringUtils.isEmpty(null));
        assertFalse(StringUtils.isEmpty("0"));
        // This first lunar case falls in a leap month, so its name carries the 闰 prefix.
        assertEquals("闰四月初一", new LauarUtils(new GregorianCalendar(2020, Calendar.MAY, 23)).toString());
        assertEquals("正月二十", new LauarUtils(new GregorianCalendar(2024, Calendar.FEBRUARY, 29)).toString());
    }

    @Test
    public void listenersReadTheNewLabelsOnEverySwitch() {
        LanguageManage language = LanguageManage.getLanguageManage();
        LanguageUtils labels = new LanguageUtils();
        List<String> seen = new ArrayList<>(), want = new ArrayList<>();
        // The listener reads all 64 labels through the manager when it is called, so the recorded
        // list shows which table was active at each notification.
        LanguageManage.OnLanguageChangeListener listener = l -> {
            for (int k = 1; k <= 64; k++) seen.add(language.getLanguageText(k));
        };
        // Expected order is one pass over the tibetan table, then one over the chinese table,
        // matching the two switch calls below.
        for (int k = 1; k <= 64; k++) want.add(labels.tibetanMap().get(k + ""));
        for (int k = 1; k <= 64; k++) want.add(labels.chineseMap().get(k + ""));
        language.addLanguageChangeListener(listener);
        // The finally block restores chinese and unregisters the listener even if a switch throws,
        // because the manager comes from a static accessor and would carry this state into later
        // tests.
        try {
            language.switchLanguage(LanguageManage.LanguageType.tibetan);
        } finally {
            language.switchLanguage(LanguageManage.LanguageType.chinese);
            language.removeLanguageChangeListener(listener);
        }
        // Comparing whole lists also checks that each switch notified exactly once, since a
        // missing or extra call changes the length.
        assertEquals(want, seen);
    }

    @Test
    public void commentBoxInsertsAndDeletesWholeMentions() {
        // The dialog is given a real Activity, built through setup, as its context.
        CommentDialog dialog = new CommentDialog(Robolectric.buildActivity(Activity.class).setup().get());
        String[] sent = new String[1];
        dialog.setOnCommentSubmitListener((text, users) -> sent[0] = text + users);
        // A no-op call listener is installed before any text goes in; a counting one replaces it
        // later.
        dialog.setCallListener(() -> { });
        dialog.show();
        EmojiEditText et = dialog.findViewById(R.id.et_pinglun);
        // Each mention goes in as "@" plus the name, and the repeated addCallText for user-3 must
        // not add a second copy.
        dialog.addCallText("user-2", "李四");
        et.append("你好");
        dialog.addCallText("user-3", "王五");
        dialog.addCallText("user-3", "王五");
        // "@李四你好@王五" is 8 characters long, and each mention carries one ForegroundColorSpan, so
        // there are 2 spans in total.
        assertEquals("@李四你好@王五", et.getText().toString());
        assertEquals(2, et.getText().getSpans(0, 8, ForegroundColorSpan.class).length);
        // Deleting only index 2 (the 四) must remove the whole "@李四" mention, leaving "你好@王五" with
        // the remaining span shifted to start at 2.
        et.getText().delete(2, 3);
        Editable t = et.getText();
        assertEquals("你好@王五", t.toString());
        assertEquals(2, t.getSpanStart(t.getSpans(0, 5, ForegroundColorSpan.class)[0]));
        // The submitted users list holds only user-3, so the deleted mention's user was dropped as
        // well.
        dialog.findViewById(R.id.tv_fabiao).performClick();
        assertEquals("你好@王五[user-3]", sent[0]);
        // Deleting index 4, the last character of "@王五", again removes the entire mention.
        et.getText().delete(4, 5);
        assertEquals("你好", et.getText().toString());

        // The mention is added after "你好". Inserting 啊 at the front moves it to indices 3 to 5,
        // and deleting index 5 (六) must still remove the whole shifted mention.
        dialog.addCallText("user-4", "赵六");
        et.getText().insert(0, "啊");
        et.getText().delete(5, 6);
        assertEquals("啊你好", et.getText().toString());
        int[] calls = {0};
        dialog.setCallListener(() -> calls[0]++);
        // Typing a bare "@" must fire the call listener exactly once.
        et.append("@");
        assertEquals(1, calls[0]);
    }
}
