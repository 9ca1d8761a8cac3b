package com.cydadex.library.interfaces;

/**
 * * 回调结果接口
 *
 * @param <T>
 */
public interface AppResultCallback<T> {

    /**
     * 成功调用
     */
    void onSuccess(T data);

    /**
     * 失败调用
     *
     * @param e
     */
    void onError(Exception e);
}
