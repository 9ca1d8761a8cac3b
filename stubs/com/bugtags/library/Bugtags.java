// Stand-in for Bugtags (not served; no bug-report service).
package com.bugtags.library;

import android.app.Application;

public class Bugtags {
    public static void start(String appKey, Application application, int event) {
    }
}
