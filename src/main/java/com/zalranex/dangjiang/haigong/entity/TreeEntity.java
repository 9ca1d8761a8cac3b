/*
 * Data holder for a JSON reply made of a status flag, a message and a list of unit records.
 * ChooseFragment fills it with fastjson's JSON.parseObject, which matches JSON keys to the getter
 * and setter property names below. Each DataEntity carries its own guid and its parent's guid, so
 * a caller can rebuild a tree by matching one record's UnitParentGuid to another record's
 * UnitGuid. Nothing here validates or links the records, and every field stays null, 0 or false
 * until it is set.
 */
package com.zalranex.dangjiang.haigong.entity;

import java.util.List;

public class TreeEntity {

    /**
     * String status value that ChooseFragment compares with "1"; it is null when the reply has no
     * Flag key.
     */
    private String Flag;
    private String Msg;
    /**
     * Stays null, not an empty list, when the reply has no Data key.
     */
    private List<DataEntity> Data;

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String Flag) {
        this.Flag = Flag;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<DataEntity> getData() {
        return Data;
    }

    public void setData(List<DataEntity> Data) {
        this.Data = Data;
    }

    /**
     * One unit record; it is static, so it can be created without an enclosing TreeEntity
     * instance, as a JSON parser needs.
     */
    public static class DataEntity {
        public String getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }

        /**
         * Int fields such as orderNum read as 0 when the key is missing, so a real 0 cannot be
         * told apart from an absent value.
         */
        private int orderNum;
        private String UnitGuid;

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * The String isChecked is a separate field from the boolean isCheck further down; setting
         * one leaves the other unchanged.
         */
        private String isChecked;

        public String getUnitGuid() {
            return UnitGuid;
        }

        public void setUnitGuid(String unitGuid) {
            UnitGuid = unitGuid;
        }

        /**
         * Links this record to its parent by holding that parent's UnitGuid.
         */
        private String UnitParentGuid;
        private int unitPersonNum;

        public int getUnitPersonNum() {
            return unitPersonNum;
        }

        public void setUnitPersonNum(int unitPersonNum) {
            this.unitPersonNum = unitPersonNum;
        }

        public String getUnitParentGuid() {
            return UnitParentGuid;
        }

        public void setUnitParentGuid(String unitParentGuid) {
            UnitParentGuid = unitParentGuid;
        }

        private boolean isCheck;
        private String UnitName;
        /**
         * Declared as Object, so it keeps whatever JSON type arrives; callers must check the
         * runtime type before casting.
         */
        private Object unionType;
        private String UnitAllName;
        private String IsDel;
        /**
         * IsParent is an int while IsDel is a String, so the two flags need different comparisons.
         */
        private int IsParent;
        private Object UnitPrincipal;
        private Object UnitTel;
        private Object Linkman;

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String unitName) {
            UnitName = unitName;
        }

        public Object getUnionType() {
            return unionType;
        }

        public void setUnionType(Object unionType) {
            this.unionType = unionType;
        }

        private Object UnitAddr;
        private Object UnitEmail;
        private String UnitIntro;
        private String weixinurl;
        private String uniticon;

        public String getUnitAllName() {
            return UnitAllName;
        }

        public void setUnitAllName(String UnitAllName) {
            this.UnitAllName = UnitAllName;
        }

        public String getIsDel() {
            return IsDel;
        }

        public void setIsDel(String IsDel) {
            this.IsDel = IsDel;
        }

        public int getIsParent() {
            return IsParent;
        }

        public void setIsParent(int IsParent) {
            this.IsParent = IsParent;
        }

        public Object getUnitPrincipal() {
            return UnitPrincipal;
        }

        public void setUnitPrincipal(Object UnitPrincipal) {
            this.UnitPrincipal = UnitPrincipal;
        }

        public Object getUnitTel() {
            return UnitTel;
        }

        public void setUnitTel(Object UnitTel) {
            this.UnitTel = UnitTel;
        }

        public Object getLinkman() {
            return Linkman;
        }

        public void setLinkman(Object Linkman) {
            this.Linkman = Linkman;
        }

        public Object getUnitAddr() {
            return UnitAddr;
        }

        public void setUnitAddr(Object UnitAddr) {
            this.UnitAddr = UnitAddr;
        }

        public Object getUnitEmail() {
            return UnitEmail;
        }

        public void setUnitEmail(Object UnitEmail) {
            this.UnitEmail = UnitEmail;
        }

        public String getUnitIntro() {
            return UnitIntro;
        }

        public void setUnitIntro(String UnitIntro) {
            this.UnitIntro = UnitIntro;
        }

        public String getWeixinurl() {
            return weixinurl;
        }

        public void setWeixinurl(String Weixinurl) {
            this.weixinurl = Weixinurl;
        }

        public String getUniticon() {
            return uniticon;
        }

        public void setUniticon(String Uniticon) {
            this.uniticon = Uniticon;
        }

        /**
         * The getter isCheck() maps to the bean property "check" while the setter setIsCheck maps
         * to "isCheck", so JSON written from this object and read back uses different keys.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
