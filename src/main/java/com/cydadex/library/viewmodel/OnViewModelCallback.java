package com.cydadex.library.viewmodel;

/**
 * What a view model tells its page; every method does nothing unless the page overrides it.
 */
public class OnViewModelCallback {

    /**
     * A reload of the first page has finished.
     */
    public void onRefreshComplete() {
    }

    /**
     * Loading the next page has finished.
     */
    public void onLoadMoreComplete(boolean result) {
    }

    /**
     * The view model's action (submit, register...) succeeded.
     */
    public void onSuccess() {
    }
}
