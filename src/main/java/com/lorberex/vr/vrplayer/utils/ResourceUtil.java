/*
 * Looks up a string resource by id through the given context's resources.
 */
package com.lorberex.vr.vrplayer.utils;

import android.content.Context;

public class ResourceUtil {
    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
