// Stand-in for Baidu location's LocationClientOption (not served): the settings the app makes.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    /**
     * Every setter here ignores its value.
     */
    public void setLocationMode(LocationMode mode) {
    }

    public void setScanSpan(int span) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setOpenGps(boolean open) {
    }
}
