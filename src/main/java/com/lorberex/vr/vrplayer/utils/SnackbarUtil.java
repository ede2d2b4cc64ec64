/*
 * Creates a short Snackbar whose message text is recolored with the app's icons color.
 */
package com.lorberex.vr.vrplayer.utils;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.lorberex.vr.vrplayer.R;

public class SnackbarUtil {

    public static Snackbar makeSnackbar(View view, String text) {
        Snackbar snack = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        // snackbar_text is the support library's id for the Snackbar's message view.
        TextView snackBarText = snack.getView().findViewById(R.id.snackbar_text);
        snackBarText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.icons));
        // Returned unshown; callers must call show() themselves.
        return snack;
    }
}
