/*
 * Robolectric test of SearchNewsActivity: a keyword search by title, and an empty keyword that
 * clears the list.
 */
package com.zalranex.dangjiang.haigong.news;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.ListView;

import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.SearchNewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchNewsTest extends AppTest {
    @Test
    public void searchFindsByTitleAndAnEmptyKeywordClearsTheList() {
        SearchNewsActivity a = Robolectric.buildActivity(SearchNewsActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.mListView);
        EditText edit = a.findViewById(R.id.editSearch);
        edit.setText("要闻新闻1");
        a.findViewById(R.id.textSearch).performClick();
        await(() -> lv.getAdapter().getCount() > 0);
        // Every title containing 要闻新闻1 matches, so 10, 11 and 12 come back along with 1.
        assertEquals("要闻新闻12;要闻新闻11;要闻新闻10;要闻新闻1;", NewsHomeTest.rows(lv));
        edit.setText("");
        a.findViewById(R.id.textSearch).performClick();
        // No await is used here, so the list must be cleared synchronously by the tap.
        assertEquals(0, lv.getAdapter().getCount());
    }
}
