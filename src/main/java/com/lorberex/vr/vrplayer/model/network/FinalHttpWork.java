/*
 * Wraps one shared FinalHttp client, set to UTF-8 when the singleton is built, and forwards each
 * POST or GET with its params and callback to it.
 */
package com.lorberex.vr.vrplayer.model.network;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class FinalHttpWork {

    private static FinalHttpWork ourInstance = new FinalHttpWork();

    /**
     * Every request made through getInstance shares this client and its charset setting.
     */
    private FinalHttp finalHttp;

    public static FinalHttpWork getInstance() {
        return ourInstance;
    }

    private FinalHttpWork() {
        finalHttp = new FinalHttp();
        finalHttp.configCharset("utf-8");
    }

    public void httpPost(String serverURL, AjaxParams params, AjaxCallBack callBack) {
        finalHttp.post(serverURL, params, callBack);
    }

    public void httpGet(String serverURL, AjaxParams params, AjaxCallBack callBack) {
        finalHttp.get(serverURL, params, callBack);
    }
}
