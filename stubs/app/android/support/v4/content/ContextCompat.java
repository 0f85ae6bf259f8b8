package android.support.v4.content;

import android.content.Context;

/** Stand-in for support-v4's ContextCompat (support-v4 r7 lacks it): the framework call. */
public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
