/*
 * Static helpers that change one dimension of a view's layout params and apply them again, keeping
 * the other dimension when params already exist.
 */
package com.cydadex.library.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets one dimension of a view in pixels; a view with no layout params yet (inflated without a
 * parent) gets params that wrap the other dimension.
 */
public class ViewUtils {

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        // setLayoutParams also requests a new layout, which makes the new size take effect.
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
