/*
 * Base observable view model for data-binding layouts. It holds a layout-visibility flag, a paging
 * counter, two parameter maps and an optional callback of type VC, and onDestroy releases the
 * callback and the params map.
 */
package com.cydadex.library.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.support.annotation.CallSuper;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.application.BaseApplication;

public class ViewModel<VC extends OnViewModelCallback> extends BaseObservable {

    /**
     * Starts true, so the bound layout begins shown. showLayout and hideLayout change it only when
     * the value would actually flip.
     */
    public ObservableBoolean mBoolShowLayout = new ObservableBoolean(true);
    protected int page = 1;

    protected BaseApplication mApp;

    protected ArrayMap<String, Object> params;

    protected ArrayMap<String, String> sParams;

    protected VC onViewModelCallback = null;

    public ViewModel(){
        mApp = BaseApplication.getBaseApp();
        params = new ArrayMap<>();
        sParams = new ArrayMap<>();
    }

    public void setOnViewModelCallback(VC onViewModelCallback) {
        this.onViewModelCallback = onViewModelCallback;
    }

    protected final void showLayout(){
        if(!mBoolShowLayout.get()){
            mBoolShowLayout.set(true);
        }
    }

    protected final void hideLayout(){
        if(mBoolShowLayout.get()){
            mBoolShowLayout.set(false);
        }
    }

    public VC getOnViewModelCallback() {
        return onViewModelCallback;
    }

    /**
     * Overrides must call super so the callback reference is dropped and params is cleared and set
     * to null. After this call, params is null.
     */
    @CallSuper
    public void onDestroy(){
        if(this.onViewModelCallback != null)
            onViewModelCallback = null;
        params.clear();
        params = null;
    }

    public void init(){}


    public void getListData(boolean more){}



}
