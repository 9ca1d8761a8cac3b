// Stand-in for JPush's JPushInterface (not served; no push service): clears the app's notifications and reports
// an alias as set.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

public class JPushInterface {
    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // Reports code 0 at once and synchronously, whereas JPush reports its result later and
        // asynchronously.
        callback.gotResult(0, alias, null);
    }

    public static void stopPush(Context context) {
    }
}
