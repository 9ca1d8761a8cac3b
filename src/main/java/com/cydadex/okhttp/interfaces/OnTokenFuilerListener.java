/*
 * Single-method callback interface; implementers decide what onTokenFuiler does.
 */
package com.cydadex.okhttp.interfaces;

public interface OnTokenFuilerListener {
    void onTokenFuiler();
}
