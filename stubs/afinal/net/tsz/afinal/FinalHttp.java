/*
 * Stand-in for afinal's FinalHttp (afinal is served by no registry here), written from the app's
 * calls: each request runs off the main thread with HttpURLConnection, and its answer goes back
 * to the callback on the main looper.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each GET or POST with HttpURLConnection on a cached thread pool, calls onStart first on the
 * caller's thread, and posts the result to the AjaxCallBack on the main looper. A 2xx status gives
 * onSuccess with the body cast unchecked to T; other statuses give onFailure with that status and
 * body, and an IOException gives it with status 0. GET params form a query string and POST params
 * a form or multipart body; configCharset sets the charset for encoding them and for reading
 * answers.
 */
public class FinalHttp {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final int TIMEOUT = 10000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mCharset = "utf-8";

    public void configCharset(String charSet) {
        mCharset = charSet;
    }

    public <T> void post(String url, AjaxCallBack<T> callBack) {
        post(url, null, callBack);
    }

    public <T> void post(String url, AjaxParams params, AjaxCallBack<T> callBack) {
        request("POST", url, params, callBack);
    }

    public <T> void get(String url, AjaxParams params, AjaxCallBack<T> callBack) {
        request("GET", url, params, callBack);
    }

    private <T> void request(final String method, final String url, final AjaxParams params,
                             final AjaxCallBack<T> callBack) {
        if (callBack != null) {
            callBack.onStart();
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = open(method, url, params);
                    int status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    String body = in == null ? "" : read(in);
                    connection.disconnect();
                    if (status >= 200 && status < 300) {
                        deliverSuccess(callBack, body);
                    } else {
                        deliverFailure(callBack, new IOException("HTTP " + status), status, body);
                    }
                } catch (IOException e) {
                    deliverFailure(callBack, e, 0, e.getMessage());
                }
            }
        });
    }

    private HttpURLConnection open(String method, String url, AjaxParams params) throws IOException {
        String target = url;
        if ("GET".equals(method) && params != null) {
            String query = params.encode(mCharset);
            if (query.length() > 0) {
                target += (url.contains("?") ? "&" : "?") + query;
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        if ("POST".equals(method)) {
            connection.setDoOutput(true);
            OutputStream out;
            if (params != null && params.isMultipart()) {
                String boundary = "----FinalHttp" + System.nanoTime();
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                out = connection.getOutputStream();
                params.writeMultipart(out, boundary, mCharset);
            } else {
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=" + mCharset);
                out = connection.getOutputStream();
                if (params != null) {
                    out.write(params.encode(mCharset).getBytes(mCharset));
                }
            }
            out.close();
        }
        return connection;
    }

    private String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString(mCharset);
    }

    @SuppressWarnings("unchecked")
    private <T> void deliverSuccess(final AjaxCallBack<T> callBack, final String body) {
        if (callBack == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess((T) body);
            }
        });
    }

    private <T> void deliverFailure(final AjaxCallBack<T> callBack, final Throwable t, final int status,
                                    final String message) {
        if (callBack == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(t, status, message);
            }
        });
    }
}
