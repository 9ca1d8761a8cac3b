// Stand-in for SmartRefreshLayout 1.0's ClassicsFooter (not served): a line of text that SmartRefreshLayout shows while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        // Always hidden here, while the library's footer stays visible and changes its text with
        // the loading state.
        setVisibility(GONE);
    }
}
