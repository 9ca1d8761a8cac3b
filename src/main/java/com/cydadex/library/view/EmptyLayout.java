/*
 * A container that swaps its first child for a separately inflated hint view (text, drawable and
 * optional button) and later puts the saved child back. The showEmptyView flag records which of
 * the two is attached, so repeated show or hide calls do nothing. Button clicks reach whatever
 * OnButtonClickListener is set at click time.
 */
package com.cydadex.library.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.library.R;
import com.cydadex.library.configs.EmptyConfig;

/**
 * 空布局
 */

public class EmptyLayout extends LinearLayout {

    private TextView textHint = null;
    private Button btnText = null;
    /**
     * The content child saved while the hint view is attached, and re-added by hideHint.
     */
    private View mListView = null;

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View mEmptyView = null;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The hint view is inflated without a parent and stays detached until onCreateEmptyView
        // adds it. textHint and btnText are only assigned here, so the show methods need the view
        // to have come from a layout inflation.
        mEmptyView = View.inflate(getContext(), R.layout.empty_layout, null);
        textHint = (TextView) mEmptyView.findViewById(R.id.textHint);
        btnText = (Button) mEmptyView.findViewById(R.id.btnText);
        btnText.setOnClickListener(onClickListener);
    }

    private boolean showEmptyView = false;

    // swaps the first child out for the empty view and remembers it for hideHint
    private void onCreateEmptyView() {
        // With no child nothing is swapped, but callers still set text on the detached hint view.
        if (getChildCount() > 0) {
            // Without this check a second show call would save the hint view itself as mListView,
            // and hideHint could not restore the content.
            if (!showEmptyView) {
                mListView = getChildAt(0);
                // All children are removed, but only the first is saved, so any further children
                // are not restored by hideHint.
                removeAllViews();
                addView(mEmptyView);
                showEmptyView = true;
            }
        }
    }

    public void showLoadingImage() {
        onCreateEmptyView();
        // Only the text is cleared; the drawable and button keep whatever an earlier showHint set.
        textHint.setText("");
    }

    public void setTextContent(String textHints) {
        // Changes the text only and does not swap the hint view in.
        textHint.setText(textHints);
    }

    public void hideHint() {
        if (showEmptyView) {
            // The button is hidden on the way out, so a later showHint(int), which never touches
            // the button, starts without it.
            btnText.setVisibility(GONE);
            showEmptyView = false;
            removeAllViews();
            addView(mListView);
        }
    }

    public void showHint(EmptyConfig emptyConfig) {
        // A null config does nothing at all, not even the swap.
        if (emptyConfig != null) {
            onCreateEmptyView();
            textHint.setText(emptyConfig.getTeminderText());
            // Drawables go to the top slot, so the image sits above the hint text.
            textHint.setCompoundDrawablesWithIntrinsicBounds(0, emptyConfig.getTeminderDrawableId(), 0, 0);
            if (emptyConfig.isShowButtom()) {
                btnText.setVisibility(VISIBLE);
                btnText.setText(emptyConfig.getButtomText());
            } else {
                btnText.setVisibility(GONE);
            }
        }

    }

    public void showHint(@DrawableRes int textDrawable, String textContent) {
        onCreateEmptyView();
        btnText.setVisibility(GONE);
        textHint.setText(textContent);
        textHint.setCompoundDrawablesWithIntrinsicBounds(0, textDrawable, 0, 0);
    }

    public void showHint(@DrawableRes int textDrawable) {
        onCreateEmptyView();
        textHint.setText("");
        textHint.setCompoundDrawablesWithIntrinsicBounds(0, textDrawable, 0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    private OnButtonClickListener onButtonClickListener = null;
    /**
     * One instance is attached in onFinishInflate. It reads the field on each click, so
     * setOnButtonClickListener works before or after inflation.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onBtn();
            }
        }
    };

    public interface OnButtonClickListener {
        void onBtn();
    }

    public void setOnButtonClickListener(OnButtonClickListener onBtnClickListener) {
        onButtonClickListener = onBtnClickListener;
    }
}
