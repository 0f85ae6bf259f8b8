package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK (not served in Maven Central). The app only stops push at logout;
 * with no push service behind it there is nothing to stop.
 */
public class JPushInterface {

    public static void stopPush(Context context) {
    }
}
