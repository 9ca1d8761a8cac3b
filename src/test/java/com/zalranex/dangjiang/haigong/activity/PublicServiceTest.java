/*
 * Clicks each of the five rows of PublicServiceAcitity and checks that every one starts
 * KnowledgeCompetitionAcitity. That page must load the portal's com-select page with a type number
 * and show the public-service title. Row i maps to type i + 3, so the first row asks for type=3
 * and the fifth for type=7.
 */
package com.zalranex.dangjiang.haigong.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PublicServiceTest extends AppTest {

    @Test
    public void eachRowOpensThePageOfItsType() {
        PublicServiceAcitity a = Robolectric.buildActivity(PublicServiceAcitity.class).setup().get();
        int[] rows = {R.id.ll_gjjcx, R.id.ll_sbcx, R.id.ll_cxxx, R.id.ll_kdcx, R.id.ll_hbcx};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(KnowledgeCompetitionAcitity.class.getName(), next.getComponent().getClassName());
            // The page is built from the intent the row started, so the type can reach it only
            // through that intent.
            KnowledgeCompetitionAcitity page = Robolectric.buildActivity(KnowledgeCompetitionAcitity.class, next).setup().get();
            assertEquals(PORTAL.url() + "WisdomXNBuildingView/belief-power/#/com-select?type=" + (i + 3),
                    page.<WebView>findViewById(R.id.mWebView).getUrl());
            assertEquals("公共服务", page.<TextView>findViewById(R.id.tvTitle).getText().toString());
        }
    }
}
