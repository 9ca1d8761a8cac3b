/*
 * A text field that watches typed input through a single input filter. When exactly "@" is typed
 * and a listener is set, the filter calls onCall and swallows the character. Every other edit,
 * including deletions, passes through unchanged.
 */
package com.cydadex.library.view;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

public class CallEditView extends EditText {

    public CallEditView(Context context) {
        super(context);
        init();
    }

    public CallEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CallEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private ArrayMap<String, String> mCallList = new ArrayMap<String, String>();

    /**
     * Each constructor calls this, so the filter is installed however the view is created.
     */
    private void init() {
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String input = source.toString();
                String editTxt = dest.toString();

                // An empty source means characters are being deleted, or a selection is being
                // replaced with nothing.
                if (!TextUtils.isEmpty(input)) {
                    if (input.equals("@") && mOnCallListener != null) {
                        mOnCallListener.onCall();
                        // Returning "" inserts nothing, so the "@" never appears in the field.
                        // With no listener set, the "@" is inserted normally.
                        return "";
                    }
                } else {
                    if (dstart < dend) {
                        if (mCallList.size() > 0) {
                            for (String key : mCallList.keySet()) {
                            }
                        }
                    }
                }
                // Returning null tells the framework to keep the source text exactly as given.
                return null;
            }
        }};

        // setFilters replaces the whole filter array the view held before.
        setFilters(filters);
    }


    private OnCallListener mOnCallListener = null;

    public interface OnCallListener {
        void onCall();
    }
}
