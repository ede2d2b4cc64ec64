/*
 * Stand-in for afinal's AjaxCallBack (afinal is served by no registry here): the callback type of
 * FinalHttp, written from the app's calls. Each method does nothing unless overridden.
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onStart() {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
