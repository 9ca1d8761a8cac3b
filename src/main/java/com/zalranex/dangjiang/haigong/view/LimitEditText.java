/*
 * Edit text that swaps in its own input connection, so keyboard input passes through a wrapper
 * before it reaches the field.
 */
package com.zalranex.dangjiang.haigong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * 继承编辑框，输入连接交给 mInputConnecttion 包装处理。
 *
 */

public class LimitEditText extends EditText {

	public LimitEditText(Context context) {
		super(context);

	}

	public LimitEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LimitEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// The base connection is created first so outAttrs gets its normal setup; the wrapper then
		// receives it with a false flag.
		InputConnection connection = super.onCreateInputConnection(outAttrs);
		return new mInputConnecttion(connection, false);
	}
}
