/*
 * Adds one empty no-argument hook, onEmptyListData, to OnViewModelCallback for subclasses to
 * override.
 */
package com.zalranex.dangjiang.haigong.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;

public class ShowPerformanceListCallBacks extends OnViewModelCallback {

    public void onEmptyListData(){

    }
}
