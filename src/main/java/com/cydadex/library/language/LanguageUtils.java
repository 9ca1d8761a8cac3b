/*
 * Builds two in-memory lookup tables of display labels, one with Chinese text and one with strings
 * written in the Tibetan Unicode block, both keyed by the same decimal strings "1" through "64".
 * The constructor fills both tables eagerly, so each instance has a pair of fully populated maps
 * before either getter can be called. Callers fetch a whole table through chineseMap() or
 * tibetanMap() and then look up a label by key, so the choice of table picks the script while the
 * key stays the same. Nothing here selects a language or falls back from one table to the other,
 * so a key missing from a table just yields null from ArrayMap.get.
 */
package com.cydadex.library.language;

import android.support.v4.util.ArrayMap;

/**
 * Holds no static state, so every new instance rebuilds both 64-entry tables; code that needs
 * labels in many places can keep one instance and reuse its maps instead of constructing it again
 * each time.
 */
public class LanguageUtils {

    /**
     * Starts as null but is replaced in the constructor, so it is null only while createChinese
     * has not yet run.
     */
    private ArrayMap<String, String> chineseMap = null;
    /**
     * Filled before the Chinese table because the constructor calls createTibetan first.
     */
    private ArrayMap<String, String> tibetanMap = null;

    public LanguageUtils() {
        // The two builders write separate fields and read nothing from each other, so swapping
        // these two calls would not change the resulting maps.
        createTibetan();
        createChinese();
    }

    /**
     * Assigns a fresh ArrayMap on each call, so running it again would drop any entries a caller
     * had added through tibetanMap().
     */
    private void createTibetan() {
        // ArrayMap keeps sorted hash arrays and finds keys by binary search, which suits a small
        // fixed table; each put may shift array contents, a cost paid once here at construction.
        tibetanMap = new ArrayMap<>();
        // Keys are Strings, not ints, so a lookup must pass "1" rather than 1; an Integer key has
        // a different hash and never equals a String, so ArrayMap.get would return null.
        tibetanMap.put("1", "\u0f42\u0f59\u0f7c\u0f0b\u0f44\u0f7c\u0f66\u0f0d");
        tibetanMap.put("2", "\u0f4f\u0f44\u0f0b\u0f60\u0f5b\u0f74\u0f42\u0f66\u0f0b\u0f63\u0f66\u0f0b\u0f51\u0f7c\u0f53\u0f0d");
        tibetanMap.put("3", "\u0f58\u0f42\u0f7c\u0f0b\u0f41\u0fb2\u0f72\u0f51\u0f0b\u0f42\u0f53\u0f66\u0f0b\u0f5a\u0f74\u0f63\u0f0d");
        tibetanMap.put("4", "\u0f62\u0fa9\u0f0b\u0f60\u0f5b\u0f74\u0f42\u0f66\u0f0b\u0f63\u0f66\u0f0b\u0f51\u0f7c\u0f53\u0f0b\u0f46\u0f0b\u0f60\u0f55\u0fb2\u0f72\u0f53\u0f0d");
        // Mixes Tibetan characters with the Latin letters APP, the same suffix used by the Chinese
        // value under key "5", so whatever renders this label must handle both scripts in one
        // string.
        tibetanMap.put("5", "\u0f66\u0f0b\u0f42\u0f53\u0f66\u0f0b\u0f41\u0f42\u0f0b\u0f42\u0f72APP");
        tibetanMap.put("6", "\u0f4f\u0f44\u0f0b\u0f60\u0f5b\u0f74\u0f42\u0f66\u0f0b\u0f63\u0f66\u0f0b\u0f51\u0f7c\u0f53\u0f0d");
        // Begins with a literal @, as does the Chinese value for "7"; only the characters after it
        // are in Tibetan script.
        tibetanMap.put("7", "@\u0f58\u0f5a\u0f7c\u0f0b\u0f56\u0fb1\u0f44\u0f0b\u0f0d");
        tibetanMap.put("8", "\u0f66\u0f90\u0f56\u0f66\u0f0b\u0f51\u0f7c\u0f53\u0f0b\u0f42\u0f66\u0f62\u0f0b\u0f60\u0f42\u0fb1\u0f74\u0f62\u0f0d");
        tibetanMap.put("9", "\u0f5a\u0f0b\u0f42\u0f53\u0f51\u0f0b\u0f51\u0f7c\u0f0b\u0f41\u0f74\u0f62\u0f0d");
        tibetanMap.put("10", "\u0f4f\u0f44\u0f0b\u0f60\u0f5b\u0f74\u0f42\u0f66\u0f0b\u0f42\u0f66\u0f62\u0f0b\u0f60\u0f42\u0fb1\u0f74\u0f62\u0f0d");
        tibetanMap.put("11", "\u0f51\u0f7a\u0f0b\u0f56\u0f66\u0f0b\u0f58\u0f44\u0f0b\u0f0d");
        tibetanMap.put("12", "\u0f60\u0f5a\u0f7c\u0f63\u0f0b\u0f56\u0f64\u0f7a\u0f62\u0f0d");
        tibetanMap.put("13", "\u0f56\u0fb1\u0f7a\u0f51\u0f0b\u0f53\u0f74\u0f66\u0f0d");
        tibetanMap.put("14", "\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f42\u0f66\u0f7c\u0f0d");
        tibetanMap.put("15", "\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f66\u0fa6\u0fb1\u0f7c\u0f44\u0f0b\u0f63\u0f66\u0f0b\u0f60\u0f42\u0f53\u0f0d");
        tibetanMap.put("16", "\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f66\u0fa6\u0fb1\u0f7c\u0f44\u0f0b\u0f58\u0fb1\u0f7c\u0f44\u0f0b\u0f5a\u0f7c\u0f62\u0f0d");
        tibetanMap.put("17", "\u0f51\u0fb2\u0f0b\u0f50\u0f7c\u0f42\u0f0b\u0f62\u0f92\u0fb1\u0f74\u0f42\u0f66\u0f0b\u0f63\u0f7a\u0f53\u0f0d");
        tibetanMap.put("18", "\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f5a\u0f53\u0f0d");
        tibetanMap.put("19", "\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f66\u0fa6\u0fb1\u0f7c\u0f44\u0f0b\u0f62\u0f97\u0f7a\u0f66\u0f0b\u0f64\u0f74\u0f63\u0f0d");
        tibetanMap.put("20", "\u0f44\u0f0b\u0f61\u0f72\u0f0b\u0f60\u0f5b\u0f72\u0f53\u0f0b\u0f42\u0fb2\u0fad\u0f0d");
        tibetanMap.put("21", "\u0f58\u0f72\u0f44\u0f0b\u0f50\u0f7c\u0f0b\u0f60\u0f42\u0f7c\u0f51\u0f0b\u0f54\u0f0d");
        tibetanMap.put("22", "\u0f58\u0fb1\u0f7c\u0f44\u0f0b\u0f5a\u0f7c\u0f62\u0f0b\u0f61\u0f7c\u0f51\u0f0b\u0f5a\u0f51\u0f0d");
        tibetanMap.put("23", "\u0f44\u0f0b\u0f61\u0f72\u0f0b\u0f58\u0fb1\u0f7c\u0f44\u0f0b\u0f5a\u0f7c\u0f62\u0f0d");
        tibetanMap.put("24", "\u0f51\u0f7c\u0f0b\u0f66\u0fa3\u0f44\u0f0b\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f5a\u0f53\u0f0d");
        tibetanMap.put("25", "\u0f51\u0f51\u0fb2\u0f0b\u0f50\u0f7c\u0f42\u0f0b\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f66\u0fa6\u0fb1\u0f7c\u0f44\u0f0b\u0f0d");
        tibetanMap.put("26", "\u0f62\u0fa9\u0f0b\u0f60\u0f5b\u0f74\u0f42\u0f66\u0f0b\u0f60\u0f5a\u0f7c\u0f0b\u0f56\u0f0d");
        tibetanMap.put("27", "\u0f63\u0f66\u0f0b\u0f42\u0f66\u0f74\u0f58\u0f0b\u0f66\u0fa4\u0fb1\u0f72\u0f0b\u0f56\u0f66\u0f92\u0fb2\u0f42\u0f66\u0f0d");
        tibetanMap.put("28", "\u0f51\u0fb2\u0f0b\u0f44\u0f7c\u0f66\u0f0b\u0f4f\u0f44\u0f0b\u0f62\u0fa9\u0f0b\u0f60\u0f5b\u0f74\u0f42\u0f66\u0f0d");
        tibetanMap.put("29", "\u0f58\u0f72\u0f0b\u0f66\u0f92\u0f7a\u0f62\u0f0b\u0f51\u0fb2\u0f0b\u0f44\u0f7c\u0f66\u0f0d");
        tibetanMap.put("30", "\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f66\u0f90\u0f62\u0f0d");
        tibetanMap.put("31", "\u0f51\u0f54\u0fb1\u0f51\u0f0b\u0f56\u0f62\u0f97\u0f7c\u0f51\u0f0d");
        tibetanMap.put("32", "\u0f58\u0f7c\u0f66\u0f0b\u0f56\u0f66\u0f9f\u0f7c\u0f51\u0f0d");
        tibetanMap.put("33", "\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f66\u0f90\u0f62\u0f0b\u0f66\u0f92\u0fb2\u0f72\u0f42\u0f0b\u0f66\u0fb2\u0f7c\u0f63\u0f0d");
        tibetanMap.put("34", "\u0f44\u0f0b\u0f61\u0f72\u0f0b\u0f49\u0f62\u0f0b\u0f5a\u0f42\u0f66\u0f0d");
        tibetanMap.put("35", "\u0f44\u0f0b\u0f61\u0f72\u0f0b\u0f56\u0f62\u0fa1\u0f0b\u0f60\u0f55\u0fb2\u0f72\u0f53\u0f0d");
        tibetanMap.put("36", "\u0f60\u0f51\u0fb2\u0f72\u0f0b\u0f64\u0f7c\u0f42\u0f0b\u0f62\u0f9f\u0f7c\u0f42\u0f0b\u0f51\u0f54\u0fb1\u0f7c\u0f51\u0f0d");
        tibetanMap.put("37", "\u0f56\u0f40\u0f7c\u0f51\u0f0b\u0f66\u0f92\u0fb2\u0f72\u0f42");
        tibetanMap.put("38", "\u0f58\u0f72\u0f0b\u0f66\u0f92\u0f7a\u0f62\u0f0b\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f66\u0f90\u0f62\u0f0d");
        tibetanMap.put("39", "\u0f63\u0f66\u0f0b\u0f41\u0f74\u0f44\u0f66\u0f0b\u0f66\u0fb3\u0f7c\u0f56\u0f0b\u0f66\u0f90\u0f62\u0f0d");
        tibetanMap.put("40", "\u0f58\u0f72\u0f0b\u0f66\u0f92\u0f7a\u0f62\u0f0b\u0f42\u0f53\u0f66\u0f0b\u0f5a\u0f74\u0f63\u0f0d");
        tibetanMap.put("41", "\u0f42\u0f66\u0f7c\u0f42\u0f0b\u0f49\u0f62\u0f0b\u0f42\u0f59\u0f44\u0f0b\u0f66\u0f7a\u0f63\u0f0d");
        tibetanMap.put("42", "\u0f61\u0f72\u0f42\u0f0b\u0f42\u0f5f\u0f74\u0f42\u0f66\u0f0b\u0f46\u0f7a\u0f0b\u0f46\u0f74\u0f44\u0f0b\u0f0d");
        tibetanMap.put("43", "\u0f60\u0f56\u0fb2\u0f7a\u0f63\u0f0b\u0f61\u0f7c\u0f51\u0f0d");
        tibetanMap.put("44", "\u0f50\u0f7c\u0f0b\u0f60\u0f42\u0f7c\u0f51\u0f0b\u0f63\u0f66\u0f0b\u0f55\u0fb1\u0f72\u0f62\u0f0b\u0f60\u0f56\u0f74\u0f51\u0f0d");
        tibetanMap.put("45", "\u0f44\u0f7c\u0f0b\u0f54\u0f62\u0f0d");
        tibetanMap.put("46", "\u0f66\u0fa4\u0fb1\u0f7c\u0f51\u0f0b\u0f58\u0f41\u0f53\u0f0b\u0f42\u0fb1\u0f72\u0f0b\u0f58\u0f72\u0f44\u0f0b\u0f0d");
        tibetanMap.put("47", "\u0f50\u0f7c\u0f56\u0f0b\u0f50\u0f44\u0f0b\u0f62\u0f72\u0f42\u0f66\u0f0b\u0f51\u0f42\u0f62\u0f0d");
        tibetanMap.put("48", "\u0f63\u0f66\u0f0b\u0f41\u0f74\u0f44\u0f66\u0f0d");
        tibetanMap.put("49", "\u0f62\u0f74\u0f66\u0f0b\u0f58\u0f72\u0f44\u0f0b\u0f0d");
        tibetanMap.put("50", "\u0f66\u0f90\u0fb1\u0f7a\u0f66\u0f0b\u0f51\u0f74\u0f66\u0f0d");
        tibetanMap.put("51", "\u0f4f\u0f44\u0f0b\u0f5e\u0f74\u0f42\u0f66\u0f0b\u0f51\u0f74\u0f66\u0f0b\u0f5a\u0f7c\u0f51\u0f0d");
        // The only value in either table that contains an ASCII space, which splits it into two
        // Tibetan segments; the Chinese value for "52" is a single run of text.
        tibetanMap.put("52", "\u0f42\u0f66\u0f63\u0f0b\u0f60\u0f51\u0f7a\u0f56\u0f66\u0f0d \u0f42\u0f66\u0f7c\u0f42\u0f0b\u0f49\u0f62\u0f0b\u0f42\u0f59\u0f44\u0f0b\u0f66\u0f7a\u0f63\u0f0b\u0f56\u0fb1\u0f7a\u0f51\u0f0b\u0f41\u0f7c\u0f0b\u0f50\u0f42\u0f0b\u0f61\u0f72\u0f53\u0f0b\u0f53\u0f58\u0f0d");
        tibetanMap.put("53", "\u0f58\u0f72\u0f53\u0f0d");
        tibetanMap.put("54", "\u0f58\u0f7a\u0f51\u0f0b\u0f54\u0f62\u0f0b\u0f56\u0f5f\u0f7c\u0f0b\u0f56\u0f0d");
        tibetanMap.put("55", "\u0f62\u0f0b\u0f60\u0f5b\u0f7a\u0f42\u0f0d");
        tibetanMap.put("56", "\u0f50\u0f7c\u0f0b\u0f60\u0f42\u0f7c\u0f51\u0f0d");
        tibetanMap.put("57", "\u0f62\u0fa9\u0f0b\u0f60\u0f5b\u0f74\u0f42\u0f66\u0f0b\u0f40\u0fb1\u0f72\u0f0b\u0f56\u0f62\u0f0b\u0f66\u0f9f\u0f7c\u0f44\u0f0d");
        tibetanMap.put("58", "\u0f60\u0f7c\u0f66\u0f0b\u0f66\u0fa6\u0fb1\u0f7c\u0f62\u0f0d");
        tibetanMap.put("59", "\u0f56\u0f40\u0f7c\u0f63\u0f0b\u0f66\u0fa4\u0fb1\u0f7c\u0f51\u0f0b\u0f56\u0fb1\u0f7a\u0f51\u0f0d");
        tibetanMap.put("60", "\u0f42\u0f66\u0f44\u0f0b\u0f42\u0fb2\u0f44\u0f66\u0f0b\u0f56\u0f62\u0f97\u0f7a\u0f0b\u0f56\u0f0d");
        tibetanMap.put("61", "\u0f42\u0f66\u0f44\u0f0b\u0f42\u0fb2\u0f44\u0f66\u0f0b\u0f62\u0f99\u0f72\u0f44\u0f0b\u0f56\u0f0b\u0f42\u0f4f\u0f42\u0f0b\u0f62\u0f7c\u0f42\u0f66\u0f0d");
        tibetanMap.put("62", "\u0f42\u0f66\u0f44\u0f0b\u0f42\u0fb2\u0f44\u0f66\u0f0b\u0f42\u0f66\u0f62\u0f0b\u0f56\u0f0b\u0f42\u0f4f\u0f42\u0f0b\u0f62\u0f7c\u0f42\u0f66\u0f0d");
        tibetanMap.put("63", "\u0f42\u0f66\u0f44\u0f0b\u0f42\u0fb2\u0f44\u0f66\u0f0b\u0f42\u0f66\u0f62\u0f0b\u0f56\u0f0b\u0f44\u0f7c\u0f66\u0f0b\u0f60\u0f5b\u0f72\u0f53\u0f0b\u0f56\u0fb1\u0f7a\u0f51\u0f0b\u0f62\u0f7c\u0f42\u0f66\u0f0d");
        // Last entry; the Chinese builder also ends at this key, so both tables hold 64 pairs with
        // the same key set.
        tibetanMap.put("64", "\u0f42\u0f66\u0f44\u0f0b\u0f42\u0fb2\u0f44\u0f66\u0f0b\u0f56\u0f66\u0f90\u0fb1\u0f62\u0f0b\u0f60\u0f42\u0f7c\u0f51\u0f0d");
    }

    /**
     * Mirrors createTibetan: a fresh ArrayMap filled with keys "1" to "64" in ascending order.
     * Keys are separate string literals in each builder, so adding, skipping or mistyping a key in
     * only one builder leaves that key present in only one table and null from the other.
     */
    private void createChinese() {
        chineseMap = new ArrayMap<>();
        chineseMap.put("1", "首页");
        chineseMap.put("2", "党建工作");
        chineseMap.put("3", "领导之窗");
        chineseMap.put("4", "组工信息");
        // Contains the Latin letters APP, matching the suffix on the Tibetan value stored under
        // the same key.
        chineseMap.put("5", "各地APP");

        chineseMap.put("6", "党建矩阵");
        // Begins with a literal @, matching the leading @ of the Tibetan value for key "7".
        chineseMap.put("7", "@海北");
        chineseMap.put("8", "时政要闻");

        chineseMap.put("9", "热点关注");
        chineseMap.put("10", "党建新闻");
        chineseMap.put("11", "更多");

        chineseMap.put("12", "搜索");
        chineseMap.put("13", "功能");
        chineseMap.put("14", "教育");

        chineseMap.put("15", "学习任务");
        chineseMap.put("16", "学习心得");
        chineseMap.put("17", "在线考试");
        chineseMap.put("18", "课程");
        chineseMap.put("19", "学习痕迹");
        chineseMap.put("20", "我的班级");
        chineseMap.put("21", "火热报名");
        chineseMap.put("22", "全部心得");
        chineseMap.put("23", "我的心得");
        chineseMap.put("24", "热门课程");
        chineseMap.put("25", "在线学习");
        chineseMap.put("26", "组织生活");
        chineseMap.put("27", "三务公开");
        chineseMap.put("28", "网上党组织");
        chineseMap.put("29", "个人中心");


        chineseMap.put("30", "学分");
        chineseMap.put("31", "评论");
        chineseMap.put("32", "点赞");



        chineseMap.put("33", "学分规则");
        chineseMap.put("34", "我的收藏");
        chineseMap.put("35", "我的消息");
        chineseMap.put("36", "我的问卷列表");

        chineseMap.put("37", "设置");

        chineseMap.put("38", "个人学分");
        chineseMap.put("39", "单位学分");

        chineseMap.put("40", "个人信息");
        chineseMap.put("41", "清除缓存");

        chineseMap.put("42", "字体大小");
        chineseMap.put("43", "关于");
        chineseMap.put("44", "退出登录");

        chineseMap.put("45", "头像");
        chineseMap.put("46", "用户名");
        chineseMap.put("47", "身份类别");
        chineseMap.put("48", "单位");
        chineseMap.put("49", "姓名");
        chineseMap.put("50", "生日");
        chineseMap.put("51", "入党时间");

        // Ends with an ASCII question mark; together with keys "53" and "54" just below, it forms
        // the text set for a confirm-or-cancel prompt.
        chineseMap.put("52", "确定要清理缓存?");
        chineseMap.put("53", "取消");
        chineseMap.put("54", "确定");


        chineseMap.put("55", "登录");

        chineseMap.put("56", "注册");

        chineseMap.put("57", "组织空间");

        chineseMap.put("58", "推荐");
        chineseMap.put("59", "意见反馈");

        chineseMap.put("60", "修改密码");
        chineseMap.put("61", "请输入旧密码");
        chineseMap.put("62", "请输入新密码");
        chineseMap.put("63", "请确认新密码");

        // Last Chinese entry, closing the same "1" to "64" range used by the Tibetan table.
        chineseMap.put("64", "重设密码");

    }

    /**
     * Returns the field itself, not a copy, so a put or remove made through this reference changes
     * what every later caller of this instance sees.
     */
    public ArrayMap<String, String> chineseMap() {
        return chineseMap;
    }

    /**
     * Hands out the live Tibetan table in the same way; its keys match those from chineseMap(), so
     * one key string can be looked up in either table.
     */
    public ArrayMap<String, String> tibetanMap() {
        return tibetanMap;
    }



}
