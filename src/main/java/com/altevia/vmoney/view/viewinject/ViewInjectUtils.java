/*
 * Walks the activity's class and each superclass up to, but not including, Activity, and sets
 * every field marked with ViewInject to the view found under its id. A view that is not yet in the
 * content view is found as null and assigned as such.
 */
package com.altevia.vmoney.view.viewinject;

import android.app.Activity;

import java.lang.reflect.Field;

/** Fills the @ViewInject fields of an activity; call after setContentView. */
public class ViewInjectUtils {

    public static void inject(Activity activity) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject vi = field.getAnnotation(ViewInject.class);
                if (vi == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(activity, activity.findViewById(vi.value()));
                } catch (IllegalAccessException e) {
                    // Wrapped as an unchecked exception so callers need no checked exception
                    // handling.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
