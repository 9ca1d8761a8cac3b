/*
 * Lets the user pick one of six text sizes, shown as rows with a tick mark. On open it reads the
 * stored choice number from SharePreferenceUtil and ticks the matching row, falling back to row 4
 * when nothing is stored. A tap on a row moves the tick through the matching stateN method and
 * saves both the choice number and a paragraph-style prefix carrying the font size. Rows, tick
 * images and state methods pair by their digit: rl_tN, iv_tN and stateN all belong to choice N.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

/**
 * 设置字体大小
 */

public class TextSizeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rows are kept only to attach the click listener; onClick tells them apart by view id.
     */
    private RelativeLayout r1, r2, r3, r4, r5, r6;
    /**
     * Tick images. After any stateN call, exactly one of them shows the answer_t image.
     */
    private ImageView iv1, iv2, iv3, iv4, iv5, iv6;
    private SharePreferenceUtil util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textsize);
        setBarTitle("设置字体大小");
        util = new SharePreferenceUtil(this);
        setLeftClick();
        initview();
    }

    private void initview() {
        r1 = (RelativeLayout) findViewById(R.id.rl_t1);
        r2 = (RelativeLayout) findViewById(R.id.rl_t2);
        r3 = (RelativeLayout) findViewById(R.id.rl_t3);
        r4 = (RelativeLayout) findViewById(R.id.rl_t4);
        r5 = (RelativeLayout) findViewById(R.id.rl_t5);
        r6 = (RelativeLayout) findViewById(R.id.rl_t6);

        r1.setOnClickListener(this);
        r2.setOnClickListener(this);
        r3.setOnClickListener(this);
        r4.setOnClickListener(this);
        r5.setOnClickListener(this);
        r6.setOnClickListener(this);

        iv1 = (ImageView) findViewById(R.id.iv_t1);
        iv2 = (ImageView) findViewById(R.id.iv_t2);
        iv3 = (ImageView) findViewById(R.id.iv_t3);
        iv4 = (ImageView) findViewById(R.id.iv_t4);
        iv5 = (ImageView) findViewById(R.id.iv_t5);
        iv6 = (ImageView) findViewById(R.id.iv_t6);

        // An empty or missing value ticks row 4 but writes nothing, so no size prefix is saved
        // until the user taps a row. A non-empty value outside "1" to "6" matches no branch and
        // leaves every row unticked.
        if (!TextUtils.isEmpty(util.getTEXTNUM())) {
            if (util.getTEXTNUM().equals("1")) {
                state1();
            } else if (util.getTEXTNUM().equals("2")) {
                state2();
            } else if (util.getTEXTNUM().equals("3")) {
                state3();
            } else if (util.getTEXTNUM().equals("4")) {
                state4();
            } else if (util.getTEXTNUM().equals("5")) {
                state5();
            } else if (util.getTEXTNUM().equals("6")) {
                state6();
            }
        } else {
            state4();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the six row ids are handled; any other view id does nothing.
        switch (v.getId()) {
            // Each choice stores two values: the index, which restores the tick, and an opening
            // paragraph tag with a pixel font size, which is read elsewhere. Sizes fall in row
            // order: row 1 is 25px, row 2 23px, row 3 22px, row 4 21px, row 5 19px, row 6 17px.
            case R.id.rl_t1:
                state1();
                // The stored prefix ends right after the font-size declaration, with the style
                // quote and the p tag still open.
                util.setTEXTSIZE("<p style=\"font-size:25px;");
                util.setTEXTNUM("1");
                break;
            case R.id.rl_t2:
                state2();
                util.setTEXTNUM("2");
                util.setTEXTSIZE("<p style=\"font-size:23px;");
                break;
            case R.id.rl_t3:
                state3();
                util.setTEXTNUM("3");
                util.setTEXTSIZE("<p style=\"font-size:22px;");
                break;
            case R.id.rl_t4:
                state4();
                util.setTEXTNUM("4");
                util.setTEXTSIZE("<p style=\"font-size:21px;");
                break;
            case R.id.rl_t5:
                state5();
                util.setTEXTNUM("5");
                util.setTEXTSIZE("<p style=\"font-size:19px;");
                break;
            case R.id.rl_t6:
                // Row 6 writes the preferences before moving the tick, unlike the others. The
                // order has no effect, since all three steps run within the same click.
                util.setTEXTSIZE("<p style=\"font-size:17px;");
                util.setTEXTNUM("6");
                state6();
                break;

        }
    }

    /**
     * Shows the tick on row 1 and clears the other five images with a null bitmap. state2 to
     * state6 do the same for their own row, so any call leaves exactly one tick.
     */
    private void state1() {
        iv1.setImageResource(R.mipmap.answer_t);
        iv2.setImageBitmap(null);
        iv3.setImageBitmap(null);
        iv4.setImageBitmap(null);
        iv5.setImageBitmap(null);
        iv6.setImageBitmap(null);
    }
    private void state2() {
        iv2.setImageResource(R.mipmap.answer_t);
        iv1.setImageBitmap(null);
        iv3.setImageBitmap(null);
        iv4.setImageBitmap(null);
        iv5.setImageBitmap(null);
        iv6.setImageBitmap(null);
    }
    private void state3() {
        iv3.setImageResource(R.mipmap.answer_t);
        iv2.setImageBitmap(null);
        iv1.setImageBitmap(null);
        iv4.setImageBitmap(null);
        iv5.setImageBitmap(null);
        iv6.setImageBitmap(null);
    }
    private void state4() {
        iv4.setImageResource(R.mipmap.answer_t);
        iv2.setImageBitmap(null);
        iv3.setImageBitmap(null);
        iv1.setImageBitmap(null);
        iv5.setImageBitmap(null);
        iv6.setImageBitmap(null);
    }
    private void state5() {
        iv5.setImageResource(R.mipmap.answer_t);
        iv2.setImageBitmap(null);
        iv3.setImageBitmap(null);
        iv4.setImageBitmap(null);
        iv1.setImageBitmap(null);
        iv6.setImageBitmap(null);
    }
    private void state6() {
        iv6.setImageResource(R.mipmap.answer_t);
        iv2.setImageBitmap(null);
        iv3.setImageBitmap(null);
        iv4.setImageBitmap(null);
        iv5.setImageBitmap(null);
        iv1.setImageBitmap(null);
    }
}
