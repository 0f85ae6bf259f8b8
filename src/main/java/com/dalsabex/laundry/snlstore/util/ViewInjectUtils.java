package com.dalsabex.laundry.snlstore.util;

import android.app.Activity;

import com.common.viewinject.annotation.ViewInject;

import java.lang.reflect.Field;

/**
 * Sets each @ViewInject field of an activity to the view with the annotation's id.
 */
public class ViewInjectUtils {

    public static void inject(Activity activity) {
        for (Class<?> type = activity.getClass(); type != null && type != Activity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(activity, activity.findViewById(inject.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
