/*
 * Base activity with helpers for the shared title bar: text, visibility and click handlers of its
 * back button, title and right text, each view looked up fresh by id. Back clicks go through
 * onClickGoBack to goBack, which finishes the screen, so a subclass can override either hook.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.utils.PromptUtil;

/**
 * Base of the screens that include the title bar (layout/base_title_bar): Rtop holds rLeft (back),
 * tvTitle and tvRight. The views are looked up on each call, so the layout must be set first.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity _this = this;
    protected PromptUtil mPromptUtil = PromptUtil.getInstance();

    public Activity getActivity() {
        return this;
    }

    public void setBarTitle(String title) {
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
    }

    public void setTitleVisibility(int visibility) {
        // Hides or shows the whole bar, not just the title; pass View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        findViewById(R.id.Rtop).setVisibility(visibility);
    }

    /**
     * The back button calls onClickGoBack.
     */
    public void setLeftClick() {
        setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickGoBack();
            }
        });
    }

    public void setLeftClick(View.OnClickListener listener) {
        // Replaces the default back handling; a listener given here does not call onClickGoBack
        // unless it does so itself.
        findViewById(R.id.rLeft).setOnClickListener(listener);
    }

    public void setRightText(String text) {
        ((TextView) findViewById(R.id.tvRight)).setText(text);
    }

    public void setRightClick(View.OnClickListener listener) {
        findViewById(R.id.tvRight).setOnClickListener(listener);
    }

    public void setRightnVisible() {
        findViewById(R.id.tvRight).setVisibility(View.VISIBLE);
    }

    public void setRightGone() {
        findViewById(R.id.tvRight).setVisibility(View.GONE);
    }

    public void onClickGoBack() {
        goBack();
    }

    public void goBack() {
        finish();
    }
}
