/*
 * Two screen states a view can be in: a small window or full screen.
 */
package com.zalranex.dangjiang.haigong.aliyun.widget;

public enum AliyunScreenMode {
    //小屏
	Small,
    //全屏。
    Full,
}
