/*
 * Three categories, each pairing a numeric code from 1 to 3 with a Chinese display label; getType
 * and getName return them.
 */
package com.zalranex.dangjiang.haigong.enums;

public enum  ThreeaffairsPublicCategory {
    PartyAffairs(1,"党务公开"),VillageAffairs(2, "事务公开"),Finance(3, "财务公开");

    int type;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    String name;

    ThreeaffairsPublicCategory(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
