/*
 * Turns a millisecond duration into a clock string, leaving out the hour field when it is zero.
 */
package com.zalranex.dangjiang.haigong.aliyun.utils;

public class TimeFormater {

    /**
     * 将毫秒数格式化为 [时:]分:秒 字符串，时为0时省略
     * @return
     */
    public static String formatMs(long time) {
        //秒数
        int seconds = (int) (time/1000);
        //时间单位
        int ss = seconds % 60;
        // Leftover milliseconds are dropped: 3725999 ms gives 3725 s, so hh=1, mm=2, ss=5 and the
        // result is "01:02:05".
        int mm = (seconds / 60) % 60;
        int hh = seconds / 3600;
        StringBuilder sb = new StringBuilder("");
        //时
        if(hh > 9){
            sb.append(hh);
            sb.append(":");
        }else if(hh > 0){
            sb.append("0");
            sb.append(hh);
            sb.append(":");
        }
        //分
        if(mm > 9){
            sb.append(mm);
            sb.append(":");
        }else if(mm > 0){
            sb.append("0");
            sb.append(mm);
            sb.append(":");
        }else{
            sb.append("00");
            sb.append(":");
        }
        //秒
        if(ss > 9){
            sb.append(ss);
        }else if(ss > 0){
            sb.append("0");
            sb.append(ss);
        }else{
            sb.append("00");
        }
        return sb.toString();
    }
}
