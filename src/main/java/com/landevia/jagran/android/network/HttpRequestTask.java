/*
 * Sends one request on a new background thread for each execute call and posts the outcome to the
 * main looper. request does the blocking work: it rewrites the URL through FeedOverride, sends a
 * form body for POST, rejects non-2xx codes and reads the body as UTF-8. The cache lives in
 * cacheDir/http, one file per URL named by the SHA-1 hex of the URL. getCached and getCachedTime
 * therefore find a body only under the exact URL string it was fetched with, and the file's
 * modification time serves as the fetch time.
 */
package com.landevia.jagran.android.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.landevia.jagran.android.activity.snaukri.OnResultResponse;
import com.landevia.jagran.android.activity.snaukri.network.FeedOverride;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;

/**
 * One HTTP request of the older screens: sent off the main thread (through the app's feed setting,
 * FeedOverride), its body or error handed to the callback on the main thread. With shouldCache a
 * successful GET's body is kept in the app's cache under its URL, where the config readers
 * (UrlBuilder and the lists) find the last config fetched. A null callback only fetches.
 */
public class HttpRequestTask {

    private final Context context;
    private final boolean shouldCache;
    private final String url;
    private final String method;
    private final Map<String, String> params;
    private final OnResultResponse callback;

    public HttpRequestTask(Context context, boolean shouldCache, String url, String method,
                           Map<String, String> params, OnResultResponse callback) {
        // Application context, so a task still running after its screen closes holds no Activity.
        this.context = context.getApplicationContext();
        this.shouldCache = shouldCache;
        this.url = url;
        this.method = method;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Each call starts a new thread and a new request; calling twice sends twice.
     */
    public void execute() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = request(url, method, params);
                    // The body is cached before the callback runs, so a callback that reads the
                    // cache, as CategoryLoader.fetchCategory does, sees the new body.
                    if (shouldCache && "GET".equalsIgnoreCase(method)) {
                        cache(context, url, body);
                    }
                    // Callbacks run on the main thread, so they may touch views.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onResult(body);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // A failure reaches the callback as a VolleyError wrapping the
                            // IOException; nothing is cached, so the previously cached body stays.
                            if (callback != null) callback.onError(new VolleyError(e.getMessage(), e));
                        }
                    });
                }
            }
        }, "HttpRequestTask").start();
    }

    /** Blocking request; params go as a form body with POST. Throws on a non-2xx answer. */
    public static String request(String url, String method, Map<String, String> params) throws IOException {
        // The cache key is the URL as passed; the rewritten address is used only for the
        // connection.
        HttpURLConnection connection = (HttpURLConnection) new URL(FeedOverride.url(url)).openConnection();
        try {
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method);
            // Only POST sends params; with GET they are ignored, so any query must already be in
            // the URL.
            if ("POST".equalsIgnoreCase(method) && params != null) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (form.length() > 0) form.append('&');
                    form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            int code = connection.getResponseCode();
            // Any code outside 200 to 299, for example 404 or 500, throws before the body is read.
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the server declares.
            return buffer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** The body last cached for this URL, or null. */
    public static String getCached(Context context, String url) {
        File file = cacheFile(context, url);
        try {
            // A file that exists but cannot be read also yields null.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** When the body for this URL was cached (ms), or 0 when it is not. */
    public static long getCachedTime(Context context, String url) {
        // File.lastModified returns 0 for a missing file, which CategoryLoader.isRefreshNeeded
        // treats as a config more than a day old.
        return cacheFile(context, url).lastModified();
    }

    static void cache(Context context, String url, String body) {
        File file = cacheFile(context, url);
        // Creates cacheDir/http on first use; a write that fails is only logged, and the callback
        // still gets the body.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static File cacheFile(Context context, String url) {
        try {
            StringBuilder name = new StringBuilder();
            // Every URL maps to 40 hex characters, two per digest byte, so even a long URL gives a
            // valid file name.
            for (byte b : MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(new File(context.getCacheDir(), "http"), name.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
