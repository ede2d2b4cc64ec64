/*
 * Checks how AjaxParamsWork turns a ParamsProvider into AjaxParams, and how FinalHttpWork reports
 * failures to an AjaxCallBack. A null provider, or one whose three maps are all null, must give
 * empty, non-multipart params. A VrFeedback must give exactly its contact and content fields,
 * form-encoded. A failed request must pass the HTTP status, or 0 once nothing answers on PORT.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lorberex.vr.vrplayer.model.json.VrFeedback;
import com.lorberex.vr.vrplayer.model.network.AjaxParamsWork;
import com.lorberex.vr.vrplayer.model.network.FinalHttpWork;
import com.lorberex.vr.vrplayer.model.network.ParamsProvider;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NetworkTest extends AppTestBase {

    @Test
    public void paramsSkipNullMapsAndCarryTheFeedback() throws Exception {
        // Both a null provider and the provider below with three null maps must be accepted
        // without error.
        assertEquals("", AjaxParamsWork.getInstance().make(null).encode("utf-8"));
        AjaxParams none = AjaxParamsWork.getInstance().make(new ParamsProvider() {
            public Map<String, String> getStringParams() {
                return null;
            }

            public Map<String, File> getFileParams() {
                return null;
            }

            public Map<String, InputStream> getInputStreamParams() {
                return null;
            }
        });
        assertEquals("", none.encode("utf-8"));
        // No file or stream entries were added, so the params stay a plain form.
        assertFalse(none.isMultipart());

        AjaxParams feedback = AjaxParamsWork.getInstance().make(new VrFeedback("a@b.c", "Hi there"));
        String encoded = feedback.encode("utf-8");
        // Exactly two key=value pairs. '@' becomes %40 and the space becomes '+', as form encoding
        // does.
        assertEquals(2, encoded.split("&").length);
        // contains is used for each pair because the order of the pairs is not fixed.
        assertEquals(true, encoded.contains("contact=a%40b.c") && encoded.contains("content=Hi+there"));
    }

    @Test
    public void errorStatusAndNoServerReachOnFailure() throws Exception {
        // Error numbers are added in callback order, so index 0 belongs to the POST and index 1 to
        // the GET.
        final List<Integer> failures = new ArrayList<>();
        AjaxCallBack<Object> callBack = new AjaxCallBack<Object>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                failures.add(errorNo);
            }
        };
        FinalHttpWork.getInstance().httpPost("http://localhost:" + PORT + "/nowhere", new AjaxParams(), callBack);
        // The test holds here until onFailure has run once, because the result arrives through the
        // callback.
        waitFor(() -> failures.size() == 1);
        assertEquals(404, (int) failures.get(0));

        noServer();
        FinalHttpWork.getInstance().httpGet("http://localhost:" + PORT + "/travel/list/in", null, callBack);
        waitFor(() -> failures.size() == 2);
        // With nothing listening there is no HTTP status, and errorNo is 0.
        assertEquals(0, (int) failures.get(1));
    }
}
