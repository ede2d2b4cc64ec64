/*
 * Builds server endpoint URLs by joining a root address with path segments read from string
 * resources. Every segment is read once, during class initialization, so the shared application
 * context must already be set before any method here is first called. Getters concatenate the
 * root, a segment and, for the three that take an argument, the caller's value, adding no
 * separators and applying no encoding.
 */
package com.lorberex.vr.vrplayer.utils;

import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.application.VrApplication;

public class ServerURL {
    private static final String ServerUrl = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_root);

    private static final String SourceActionName = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_source);

    private static final String TravelActionDomestic = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_travel_list_in);
    private static final String TravelActionOverseas = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_travel_list_out);
    private static final String TravelVideoList = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_travel_video);

    private static final String TravelVideoAccess = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_travel_video_access);
    private static final String TravelDownload = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_file_download);

    private static final String Feedback = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_util_feedback);
    private static final String Ad = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_util_ad);
    private static final String Intro = ResourceUtil.getString(VrApplication.ApplictionContext, R.string.url_introduction);

    /**
     * Returned as stored, without the server root in front, unlike every other getter.
     */
    public static String getIntroUrl() {
        return Intro;
    }

    public static String getAdUrl() {
        return ServerUrl + Ad;
    }

    public static String getFeedbackUrl() {
        return ServerUrl + Feedback;
    }

    /**
     * For example, root "R", download segment "D" and path "a.mp4" give "RDa.mp4"; any separator
     * must already be in the resources or the argument.
     */
    public static String getTravelDownload(String videoPath) {
        return ServerUrl + TravelDownload + videoPath;
    }

    /**
     * The action value taken from the list screen's intent is appended after the video-list
     * segment.
     */
    public static String getTravelVideoList(String actionUrl) {
        return ServerUrl + TravelVideoList + actionUrl;
    }

    public static String getTravelOutUrl() {
        return ServerUrl + TravelActionOverseas;
    }

    public static String getTravelInUrl() {
        return ServerUrl + TravelActionDomestic;
    }

    public static String getTravelVideoAccess(String videoId) {
        return ServerUrl + TravelVideoAccess + videoId;
    }

}
