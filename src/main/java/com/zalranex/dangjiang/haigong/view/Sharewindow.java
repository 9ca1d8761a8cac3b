package com.zalranex.dangjiang.haigong.view;

import android.widget.PopupWindow;

/**
 * Share popup of the news page (declared there, not shown).
 */
public class Sharewindow extends PopupWindow {
}
