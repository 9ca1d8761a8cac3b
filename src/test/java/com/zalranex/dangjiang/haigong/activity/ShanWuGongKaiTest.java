/*
 * Drives the ShanWuGongKaiActivity flow from list to download. The list screen loads three rows,
 * and tapping the second row records an Intent that is then used to start
 * ShanWuGongKaiDetailActivity. The detail screen lists one attachment, and tapping its download
 * control saves the file and reports the path in a toast. Each step waits on view state before
 * reading it, because rows and the toast appear only after background work.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShanWuGongKaiTest extends AppTest {

    /**
     * Reads the text of the TextView with the given id inside the row'th attached child of rv.
     * Because it uses getChildAt, row counts laid-out child views, not adapter positions.
     */
    static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listOpensDetailAndAttachmentDownloads() throws Exception {
        ShanWuGongKaiActivity a = Robolectric.buildActivity(ShanWuGongKaiActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.mEmptyRecyclerView);
        await(() -> list.getChildCount() == 3);
        assertEquals("事务公开", text(list, 1, R.id.textTitle));
        assertEquals("政务公开：年度计划", text(list, 1, R.id.textContent));
        assertEquals("公开", text(list, 1, R.id.textState));

        // Robolectric records the started activity but does not launch it, so the recorded Intent
        // is replayed into a new controller and the detail screen gets whatever extras the list
        // put in it.
        list.getChildAt(1).findViewById(R.id.linearItem).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        ShanWuGongKaiDetailActivity d = Robolectric.buildActivity(ShanWuGongKaiDetailActivity.class, next).setup().get();
        RecyclerView files = d.findViewById(R.id.mEmptyRecyclerView);
        await(() -> files.getChildCount() == 1);
        assertEquals("政务公开：年度计划.pdf", text(files, 0, R.id.textTitle));
        assertEquals("2.00KB", text(files, 0, R.id.textSize));

        files.getChildAt(0).findViewById(R.id.layoutDownload).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功"));
        // The toast is a four-character success prefix followed by the saved path, so substring(4)
        // leaves just the path. The file name and its body show which attachment URL was fetched.
        File f = new File(ShadowToast.getTextOfLatestToast().substring(4));
        assertEquals("2.pdf", f.getName());
        assertEquals("portal file website/affairs/2.pdf", new String(Files.readAllBytes(f.toPath()), "UTF-8"));
    }
}
