/*
 * Records whether the app has run before, as an int flag in a private preferences file. isFirstRun
 * reads 0 when the flag is missing, and setHasRun stores 1.
 */
package com.lorberex.vr.vrplayer.model.work;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstUseWork {

    private static final String FIRST_RUN = "FIRST_RUN";

    public static boolean isFirstRun(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FIRST_RUN, Context.MODE_PRIVATE);
        int hasRun = preferences.getInt(FIRST_RUN, 0);
        return hasRun == 0;
    }

    public static void setHasRun(Context context){
        SharedPreferences.Editor editor = context.getSharedPreferences(FIRST_RUN, Context.MODE_PRIVATE).edit();
        editor.putInt(FIRST_RUN, 1);
        editor.commit();
    }
}
