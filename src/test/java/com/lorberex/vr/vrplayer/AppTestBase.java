package com.lorberex.vr.vrplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lorberex.vr.server.VrServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs each test with the server replacement from stubs/ on the port of url_root, serving its
 * data file, and with Google Analytics in dry-run mode.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final int PORT = 18765;
    protected static final File DATA = new File("stubs/server/data.json");

    protected File feedbackFile;
    private VrServer mServer;
    private HttpServer mPlainServer;

    @Before
    public void startServer() throws IOException {
        GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).setDryRun(true);
        serve(DATA);
    }

    @After
    public void stopServer() {
        noServer();
    }

    /**
     * Restarts the server on the given data file.
     */
    protected void serve(File data) throws IOException {
        noServer();
        feedbackFile = File.createTempFile("feedback", ".txt");
        feedbackFile.deleteOnExit();
        mServer = new VrServer(PORT, data, feedbackFile);
        mServer.start();
    }

    /**
     * Restarts the server on the stock data, without its ad.
     */
    protected void serveWithoutAd() throws IOException {
        File data = File.createTempFile("data", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8)
                .replace("\"ad\": \"img/ad.png\",", "").getBytes(StandardCharsets.UTF_8));
        serve(data);
    }

    /**
     * Replaces the server with one that answers every request with the given body.
     */
    protected void answerAll(final String body) throws IOException {
        noServer();
        mPlainServer = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        mPlainServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        mPlainServer.start();
    }

    protected void noServer() {
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        if (mPlainServer != null) {
            mPlainServer.stop(0);
            mPlainServer = null;
        }
    }

    /**
     * Runs the main looper in short steps until the condition holds, for at most ten seconds.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        if (!condition.call()) {
            throw new AssertionError("Timed out waiting");
        }
    }

    /**
     * Lets the main looper run for about the given time, while answers may come in.
     */
    protected static void run(long millis) throws Exception {
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * The texts of the shown text views in a view, in layout order.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
