package com.lorberex.vr.vrplayer.utils;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewUtils {

    /**
     * Brings the list back to its first row.
     */
    public static void scrollToTop(RecyclerView recyclerView) {
        recyclerView.scrollToPosition(0);
    }
}
