// Stand-in for Baidu location's BDLocation (not served): a fix; this stand-in makes none.
package com.baidu.location;

public class BDLocation {
    public String getAddrStr() {
        return null;
    }
}
