/*
 * JUnit rule that runs a JDK HttpServer around each test: before() starts it and after() stops it.
 * Each request path, minus its leading slash, is looked up in the files map, which tests fill
 * before the app asks. kidzee.json is seeded with BASE as a JSON string, so the base URL that the
 * app reads points back at this server. goOffline clears the active network in Robolectric's
 * ConnectivityManager. waitFor drives the main looper, so callbacks that the app's background
 * threads post can run.
 */
package com.valronix.kidsvideodiana;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The content and database server of a test, on 127.0.0.1:18089, answering each path with its
 * file's text and every other path with 404.
 */
public class LocalServer extends ExternalResource {
    public static final String BASE = "http://localhost:18089/";

    public final Map<String, String> files = new HashMap<>();
    private HttpServer server;

    @Override
    protected void before() throws Exception {
        files.put("kidzee.json", "\"" + BASE + "\"");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        server.createContext("/", exchange -> {
            // For example, "/move.json" becomes the key "move.json"; a missing key, or a key whose
            // value is null, gives null and so a 404.
            String text = files.get(exchange.getRequestURI().getPath().substring(1));
            byte[] body = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Connection", "close");
            // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body,
            // so a missing or empty file must use -1.
            exchange.sendResponseHeaders(text == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @Override
    protected void after() {
        // stop(0) closes the server at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    public static void goOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * Runs the main looper while the app's threads work, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows 15 seconds in all and checks the condition about every 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle() runs everything posted to the main looper so far, such as results that
            // background threads hand back.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
