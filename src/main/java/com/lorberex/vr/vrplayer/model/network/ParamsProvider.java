/*
 * Supplies the string, file and stream parameters that AjaxParamsWork copies; any map may be null.
 */
package com.lorberex.vr.vrplayer.model.network;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public  interface ParamsProvider {

        Map<String, String> getStringParams();

        Map<String, File> getFileParams();

        Map<String, InputStream> getInputStreamParams();
}
