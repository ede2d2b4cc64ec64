/*
 * Plays an entrance animation on a view: over 800 ms it fades from 40% to full opacity while
 * sliding up 200 pixels into its laid-out position.
 */
package com.lorberex.vr.vrplayer.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

public class ViewAnimator {
    public static void animateIn(View view) {
        ObjectAnimator opacity = ObjectAnimator.ofFloat(view, "alpha", 0.4f, 1.0f);
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationY", 200, 0);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(800);
        // Pulls back first and overshoots at the end.
        set.setInterpolator(new AnticipateOvershootInterpolator());
        set.playTogether(opacity, slideUp);
        set.start();
    }
}
