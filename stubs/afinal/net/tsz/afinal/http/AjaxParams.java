/*
 * Stand-in for afinal's AjaxParams (afinal is served by no registry here): a request's string,
 * file and stream params, written from the app's calls and encoded for FinalHttp.
 */
package net.tsz.afinal.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {
    private final Map<String, String> mStrings = new LinkedHashMap<>();
    private final Map<String, InputStream> mStreams = new LinkedHashMap<>();
    private final Map<String, String> mFileNames = new LinkedHashMap<>();

    public void put(String key, String value) {
        mStrings.put(key, value);
    }

    public void put(String key, File file) throws FileNotFoundException {
        mStreams.put(key, new FileInputStream(file));
        mFileNames.put(key, file.getName());
    }

    public void put(String key, InputStream stream) {
        mStreams.put(key, stream);
        mFileNames.put(key, key);
    }

    /**
     * True when a file or a stream has to be sent, which takes multipart/form-data.
     */
    public boolean isMultipart() {
        return !mStreams.isEmpty();
    }

    /**
     * The string params, form-encoded in the given charset.
     */
    public String encode(String charset) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : mStrings.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), charset)).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), charset));
        }
        return sb.toString();
    }

    /**
     * Writes every param as one part of a multipart/form-data body.
     */
    public void writeMultipart(OutputStream out, String boundary, String charset) throws IOException {
        for (Map.Entry<String, String> e : mStrings.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\n\r\n" + (e.getValue() == null ? "" : e.getValue()) + "\r\n").getBytes(charset));
        }
        for (Map.Entry<String, InputStream> e : mStreams.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"; filename=\"" + mFileNames.get(e.getKey())
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(charset));
            InputStream in = e.getValue();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.write("\r\n".getBytes(charset));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(charset));
    }
}
