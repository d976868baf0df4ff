/*
 * Stand-in for the app's backend server (the API under UrlConfig.getBaseUrl()), for local runs and
 * tests; it has none of the real server's logic.
 * - A small HTTP server on localhost (a free port, or the one given); start(...) also sets the
 *   system property zwyw.base.url to its address so UrlConfig, and with it the app, talks to it.
 * - POST <path>: reads the form field "data" (urlencoded body, or the multipart part "data"),
 *   decrypts it with the app's own AesUtils, logs path + JSON and keeps them in getRequests(), and
 *   answers with the file <data folder>/<path>.json (e.g. v1/login/login.json holding
 *   {"code":200,"message":"","data":{...},"time":"..."}) encrypted with AesUtils.encrypt, as
 *   plain text, which is what RetrofitHelper's converter decrypts. No such file: 404.
 * - GET <path>: sends the file <data folder>/<path> as it is (APK and image downloads); none: 404.
 * The data folder is a setting: system property zwyw.backend.data, default stubs/backend-data.
 * The setting zwyw.backend.maintenance=true makes every POST answer HTTP 503, as the server does
 * while it is under maintenance.
 */
package com.briterex.zwyw.stub;

import com.briterex.zwyw.net.api.UrlConfig;
import com.briterex.zwyw.net.net_utils.AesUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BackendStub {

    public static final String DATA_PROPERTY = "zwyw.backend.data";

    public static final String DEFAULT_DATA = "stubs/backend-data";

    public static final String MAINTENANCE_PROPERTY = "zwyw.backend.maintenance";

    /** One POST the stand-in received: its path (no leading "/") and the decrypted "data" JSON ("" if none). */
    public static class Request {
        public final String path;
        public final String json;

        Request(String path, String json) {
            this.path = path;
            this.json = json;
        }

        @Override
        public String toString() {
            return path + " " + json;
        }
    }

    private final HttpServer server;

    private final File dataDir;

    private final List<Request> requests = new ArrayList<>();

    private BackendStub(int port, File dataDir) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "backend-stub");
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
                    System.out.println("[backend-stub] " + exchange.getRequestURI() + " failed: " + e);
                    send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                }
            }
        });
        server.start();
    }

    /** Starts on a free port with the data folder from the setting; points zwyw.base.url at it. */
    public static BackendStub start() {
        return start(0);
    }

    public static BackendStub start(int port) {
        return start(port, new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)));
    }

    public static BackendStub start(int port, File dataDir) {
        try {
            BackendStub stub = new BackendStub(port, dataDir);
            System.setProperty(UrlConfig.BASE_URL_PROPERTY, stub.getBaseUrl());
            System.out.println("[backend-stub] serving " + stub.dataDir + " at " + stub.getBaseUrl());
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address the app should use as its base URL (ends with "/"). */
    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    /** The POSTs received so far, oldest first. */
    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        byte[] body = readAll(exchange.getRequestBody());
        if ("POST".equals(method)) {
            String data = formData(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            String json = data == null ? "" : AesUtils.decrypt(data);
            synchronized (requests) {
                requests.add(new Request(path, json));
            }
            System.out.println("[backend-stub] POST " + path + " " + json);
            if (Boolean.getBoolean(MAINTENANCE_PROPERTY)) {
                send(exchange, 503, "text/plain; charset=utf-8", "under maintenance".getBytes(StandardCharsets.UTF_8));
                return;
            }
            File answer = dataFile(path + ".json");
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no answer for " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(Files.readAllBytes(answer.toPath()), StandardCharsets.UTF_8);
            send(exchange, 200, "text/plain; charset=utf-8", AesUtils.encrypt(text).getBytes(StandardCharsets.UTF_8));
        } else if ("GET".equals(method)) {
            System.out.println("[backend-stub] GET " + path);
            File file = dataFile(path);
            if (file == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no file " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 405, "text/plain; charset=utf-8", new byte[0]);
        }
    }

    /** The file under the data folder for this path, or null if there is none (or it lies outside). */
    private File dataFile(String relative) throws IOException {
        File file = new File(dataDir, relative).getCanonicalFile();
        if (!file.getPath().startsWith(dataDir.getPath() + File.separator) || !file.isFile()) {
            return null;
        }
        return file;
    }

    /** The value of the field "data" in an urlencoded or multipart body, or null. */
    private static String formData(String contentType, byte[] body) throws IOException {
        if (contentType == null) {
            return null;
        }
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "data".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
            return null;
        }
        if (contentType.startsWith("multipart/")) {
            String boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            // ISO-8859-1 keeps one char per byte, so binary parts (images) do not disturb the split.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                if (headers.matches("(?is).*content-disposition:[^\r\n]*\\bname=\"data\".*")) {
                    String value = part.substring(headerEnd + 4);
                    if (value.endsWith("\r\n")) {
                        value = value.substring(0, value.length() - 2);
                    }
                    return new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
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

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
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
