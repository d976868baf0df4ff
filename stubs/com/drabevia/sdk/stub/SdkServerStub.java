/*
 * Stand-in for the in-house SDK's server (com.drabevia.sdk.mdsdk, every address under
 * AdConfig.getBaseUrl()), for local runs and tests; it has none of the real server's logic.
 * - A small HTTP server on localhost (a free port, or the one given); start(...) also sets the
 *   system property mdsdk.base.url, which AdConfig.getBaseUrl() reads, to its address.
 * - GET or POST <path>: logs method, path, query and form body, keeps them in getRequests(), and
 *   answers with the file <data folder>/<path>.json (e.g. api/ads/appinit.json), where the text
 *   ${base} stands for its own address. No such file: 404. An answer set with answerOnce(path, ..)
 *   is sent once instead of the file.
 * The data folder is a setting: system property mdsdk.server.data, default stubs/sdk-data.
 */
package com.drabevia.sdk.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SdkServerStub {

    public static final String DATA_PROPERTY = "mdsdk.server.data";

    public static final String DEFAULT_DATA = "stubs/sdk-data";

    public static final String BASE_URL_PROPERTY = "mdsdk.base.url";

    /** One request the stand-in received: method, path (no leading or trailing "/"), raw query and body ("" if none). */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** The decoded value of a query or form field, or null. */
        public String param(String name) {
            for (String fields : new String[]{query, body}) {
                for (String pair : fields.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && name.equals(pair.substring(0, eq))) {
                        try {
                            return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                            return pair.substring(eq + 1);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;

    private final File dataDir;

    private final List<Request> requests = new ArrayList<>();

    private final Map<String, LinkedList<String>> onceAnswers = new HashMap<>();

    private SdkServerStub(int port, File dataDir) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "sdk-server-stub");
                thread.setDaemon(true);
                return thread;
            }
        }));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (RuntimeException e) {
                    System.out.println("[sdk-server-stub] " + exchange.getRequestURI() + " failed: " + e);
                    send(exchange, 500, String.valueOf(e));
                }
            }
        });
        server.start();
    }

    /** Starts on a free port with the data folder from the setting; points mdsdk.base.url at it. */
    public static SdkServerStub start() {
        return start(0);
    }

    public static SdkServerStub start(int port) {
        return start(port, new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)));
    }

    public static SdkServerStub start(int port, File dataDir) {
        try {
            SdkServerStub stub = new SdkServerStub(port, dataDir);
            System.setProperty(BASE_URL_PROPERTY, stub.getBaseUrl());
            System.out.println("[sdk-server-stub] serving " + stub.dataDir + " at " + stub.getBaseUrl());
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("SDK server stand-in could not start", e);
        }
    }

    /** The SDK's base URL (no trailing "/"), as AdConfig.getBaseUrl() expects it. */
    public String getBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The next request to path is answered with json instead of the data file (once per call). */
    public void answerOnce(String path, String json) {
        synchronized (onceAnswers) {
            LinkedList<String> answers = onceAnswers.get(path);
            if (answers == null) {
                answers = new LinkedList<>();
                onceAnswers.put(path, answers);
            }
            answers.add(json);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), path, query == null ? "" : query, body);
        synchronized (requests) {
            requests.add(request);
        }
        System.out.println("[sdk-server-stub] " + request);
        String answer;
        synchronized (onceAnswers) {
            LinkedList<String> answers = onceAnswers.get(path);
            answer = answers == null ? null : answers.poll();
        }
        if (answer == null) {
            File file = new File(dataDir, path + ".json").getCanonicalFile();
            if (!file.getPath().startsWith(dataDir.getPath() + File.separator) || !file.isFile()) {
                send(exchange, 404, "no answer for " + path);
                return;
            }
            answer = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        send(exchange, 200, answer.replace("${base}", getBaseUrl()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Runs the stand-in on its own: optional argument = port (default: a free one). */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Thread.currentThread().join();
    }
}
