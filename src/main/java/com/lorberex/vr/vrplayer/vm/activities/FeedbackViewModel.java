/*
 * Validates user feedback and posts it to the feedback endpoint, reporting outcomes through
 * FeedbackListener callbacks. The contact is checked before the content, so a form missing both
 * reports only the contact failure and sends nothing. The server reply is read as a VrObject and
 * its state decides success.
 */
package com.lorberex.vr.vrplayer.vm.activities;

import android.text.TextUtils;

import com.lorberex.vr.vrplayer.model.json.VrFeedback;
import com.lorberex.vr.vrplayer.model.json.VrObject;
import com.lorberex.vr.vrplayer.model.network.AjaxParamsWork;
import com.lorberex.vr.vrplayer.model.network.FinalHttpWork;
import com.lorberex.vr.vrplayer.utils.ServerURL;
import com.lorberex.vr.vrplayer.vm.a.FeedbackListener;

import java.io.IOException;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;

public class FeedbackViewModel {
    private final String mServerURL;

    public FeedbackViewModel(){
        mServerURL = ServerURL.getFeedbackUrl();
    }

    public void doPostFeedback(VrFeedback feedback,final FeedbackListener listener) {

        if(TextUtils.isEmpty(feedback.getContact())) {
            listener.onCheckContactFailed();
            return;
        }
        if(TextUtils.isEmpty(feedback.getContent())) {
            listener.onCheckContentFailed();
            return;
        }
        // Only reached when both fields are non-empty; the feedback object is turned into request
        // parameters.
        AjaxParams params = AjaxParamsWork.getInstance().make(feedback);
        FinalHttpWork.getInstance().httpPost(mServerURL, params, new AjaxCallBack<Object>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Network and HTTP errors are not told apart; all of them map to this one
                // callback.
                listener.onPostFailed();
            }

            @Override
            public void onSuccess(Object obj) {
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    JavaType type = mapper.getTypeFactory().constructType(VrObject.class);
                    VrObject mObject = mapper.readValue(obj.toString(), type);
                    if (mObject != null) {
                        // Any non-zero state counts as success; zero, a null parse result or
                        // unreadable JSON falls through to onPostFailed.
                        if (mObject.getState() != 0) {
                            listener.onPostSuccess();
                            return;
                        }
                    }
                    listener.onPostFailed();
                } catch (IOException e) {
                    listener.onPostFailed();
                }


            }
        });

    }
}
