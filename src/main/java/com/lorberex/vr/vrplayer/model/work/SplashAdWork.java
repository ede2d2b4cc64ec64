/*
 * Posts to the ad URL, parses the response text as a VrObject and reports through a
 * SplashCallback. A nonzero state passes its reason as the success value; state 0, a network
 * failure or a parse error reports failure with an empty message.
 */
package com.lorberex.vr.vrplayer.model.work;

import com.lorberex.vr.vrplayer.model.a.SplashCallback;
import com.lorberex.vr.vrplayer.model.json.VrObject;
import com.lorberex.vr.vrplayer.utils.ServerURL;

import java.io.IOException;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;

public class SplashAdWork {

    public void fetchSplashAd(final SplashCallback callback) {
        String url = ServerURL.getAdUrl();
        // A fresh client on each call, without the configCharset step that FinalHttpWork applies.
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.post(url, new AjaxCallBack<Object>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                callback.onSplashDownloadFailed("");
            }

            @Override
            public void onSuccess(Object o) {
                try {
                    ObjectMapper objectMapper = new ObjectMapper();

                    JavaType javaType = objectMapper.getTypeFactory().constructType(VrObject.class);
                    VrObject vrObject = objectMapper.readValue(o.toString(), javaType);
                    // When parsing yields null, neither callback method runs.
                    if (vrObject == null) return;
                    // Example: {"state":1,"reason":"u"} calls onSplashDownloadSuccess("u"), while
                    // {"state":0} calls onSplashDownloadFailed(""). VrObject ignores unknown
                    // fields.
                    if (vrObject.getState() == 0) {
                        callback.onSplashDownloadFailed("");
                    } else {
                        String reason = vrObject.getReason();
                        callback.onSplashDownloadSuccess(reason);
                    }
                } catch (IOException e) {
                    callback.onSplashDownloadFailed("");
                }
            }
        });
    }
}
