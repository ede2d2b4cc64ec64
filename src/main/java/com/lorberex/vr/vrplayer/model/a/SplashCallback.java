/*
 * Reports a splash fetch result: a URL on success, else a message.
 */
package com.lorberex.vr.vrplayer.model.a;

public interface SplashCallback {
	
	void onSplashDownloadSuccess(String adUrl);
	
	void onSplashDownloadFailed(String failedMsg);
	
}
