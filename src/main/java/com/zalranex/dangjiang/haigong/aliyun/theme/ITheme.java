/*
 * Contract for components that switch their look to a given AliyunVodPlayerView.Theme.
 */
package com.zalranex.dangjiang.haigong.aliyun.theme;

import com.zalranex.dangjiang.haigong.aliyun.widget.AliyunVodPlayerView;

/**
 * @Description 设置APP风格
 */
public interface ITheme {
    void setTheme(AliyunVodPlayerView.Theme theme);

}
