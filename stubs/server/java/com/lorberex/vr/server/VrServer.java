/*
 * Replacement for the app's own server, which can't be had here: a small HTTP server on this
 * machine that answers the app's requests from the data file beside it (data.json), with its
 * travels, their videos and the splash ad. Access counts are kept while it runs; feedback is
 * appended to a file.
 */
package com.lorberex.vr.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.codehaus.jackson.map.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the data file's travels, videos and ad as JSON over com.sun.net.httpserver on localhost,
 * plus files under img/ beside the data file typed as image/png, and 404 for any other path.
 * handle strips the leading slash, builds the answering host from the Host header, and gathers
 * params from the query and then the form body, so a body key overwrites a query key of the same
 * name. answer, which is synchronized, edits the parsed data in place: each
 * travel/video/access/<id> call adds one to that video's accessCount, kept only in memory. List
 * answers copy each item so its relative imgUrl becomes a full URL without changing the data, and
 * util/feedback appends one tab-separated line per complete form to the feedback file.
 */
public class VrServer implements HttpHandler {
    private final ObjectMapper mMapper = new ObjectMapper();
    private final File mFolder;
    private final File mFeedbackFile;
    private final Map<String, Object> mData;
    private final HttpServer mServer;

    /**
     * Listens on localhost at the given port, serving dataFile and the images beside it.
     */
    @SuppressWarnings("unchecked")
    public VrServer(int port, File dataFile, File feedbackFile) throws IOException {
        mFolder = dataFile.getAbsoluteFile().getParentFile();
        mFeedbackFile = feedbackFile;
        mData = mMapper.readValue(dataFile, Map.class);
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/", this);
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            Object answer = answer(path, host, params(exchange));
            File file = new File(mFolder, path);
            if (answer == null && path.startsWith("img/") && !path.contains("..") && file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else if (answer == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes("utf-8"));
            } else {
                send(exchange, 200, "application/json", mMapper.writeValueAsBytes(answer));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The JSON answer to one request, or null for a path that names no answer.
     */
    @SuppressWarnings("unchecked")
    private synchronized Object answer(String path, String host, Map<String, String> params)
            throws IOException {
        List<Map<String, Object>> travels = (List<Map<String, Object>>) mData.get("travels");
        if (path.startsWith("travel/list/")) {
            String locate = path.substring("travel/list/".length());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> travel : travels) {
                if (locate.equals(travel.get("travelLocate"))) {
                    Map<String, Object> item = withImage(travel, host);
                    item.remove("videos");
                    list.add(item);
                }
            }
            return list;
        }
        if (path.startsWith("travel/video/access/")) {
            Map<String, Object> video = findVideo(travels, path.substring("travel/video/access/".length()));
            if (video == null) {
                return state(0, "No such video");
            }
            video.put("accessCount", ((Number) video.get("accessCount")).intValue() + 1);
            return state(1, String.valueOf(video.get("accessCount")));
        }
        if (path.startsWith("travel/video/")) {
            String accessUrl = path.substring("travel/video/".length());
            for (Map<String, Object> travel : travels) {
                if (accessUrl.equals(travel.get("accessUrl"))) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> video : (List<Map<String, Object>>) travel.get("videos")) {
                        list.add(withImage(video, host));
                    }
                    return list;
                }
            }
            return null;
        }
        if (path.equals("util/feedback")) {
            String contact = params.get("contact");
            String content = params.get("content");
            if (contact == null || contact.isEmpty() || content == null || content.isEmpty()) {
                return state(0, "Contact and content are needed");
            }
            Writer writer = new OutputStreamWriter(new FileOutputStream(mFeedbackFile, true), "utf-8");
            writer.write(contact + "\t" + content.replace("\n", " ") + "\n");
            writer.close();
            return state(1, "Stored");
        }
        if (path.equals("util/ad")) {
            Object ad = mData.get("ad");
            return ad == null ? state(0, "No ad") : state(1, host + ad);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> findVideo(List<Map<String, Object>> travels, String id) {
        for (Map<String, Object> travel : travels) {
            for (Map<String, Object> video : (List<Map<String, Object>>) travel.get("videos")) {
                if (id.equals(String.valueOf(video.get("id")))) {
                    return video;
                }
            }
        }
        return null;
    }

    /**
     * A copy of the item whose imgUrl, a path beside the data file, is made a full URL.
     */
    private Map<String, Object> withImage(Map<String, Object> item, String host) {
        Map<String, Object> copy = new LinkedHashMap<>(item);
        copy.put("imgUrl", host + item.get("imgUrl"));
        return copy;
    }

    private Map<String, Object> state(int state, String reason) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("state", state);
        answer.put("reason", reason);
        return answer;
    }

    /**
     * The form-encoded params of the query and of the body.
     */
    private Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = read(exchange.getRequestBody());
        for (String form : new String[]{query, body}) {
            if (form == null || form.isEmpty()) {
                continue;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "utf-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "utf-8"));
                }
            }
        }
        return params;
    }

    private String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("utf-8");
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
