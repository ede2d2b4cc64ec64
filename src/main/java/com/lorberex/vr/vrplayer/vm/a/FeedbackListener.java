/*
 * Callbacks through which feedback submission reports validation failures and the post outcome.
 */
package com.lorberex.vr.vrplayer.vm.a;

public interface FeedbackListener {
    void onCheckContactFailed();
    void onCheckContentFailed();
    void onPostFailed();
    void onPostSuccess();
}
