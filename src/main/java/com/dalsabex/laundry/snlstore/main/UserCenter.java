package com.dalsabex.laundry.snlstore.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The signed-in operator's session, kept in the app's preferences. An absent value reads as "".
 */
public class UserCenter {

    private static final String PREFS = "user_center";

    private static String get(Context context, String key) {
        String value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    private static void set(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(key, value).apply();
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static String getUid(Context context) {
        return get(context, "uid");
    }

    public static String getMid(Context context) {
        return get(context, "mid");
    }

    public static void setToken(Activity activity, String token) {
        set(activity, "token", token);
    }

    public static void setRoot(Activity activity, String root) {
        set(activity, "root", root);
    }

    public static void setAname(Activity activity, String aname) {
        set(activity, "aname", aname);
    }

    public static void setUid(Activity activity, String uid) {
        set(activity, "uid", uid);
    }

    public static void setMid(Activity activity, String mid) {
        set(activity, "mid", mid);
    }
}
