// Stand-in for the web services that the app talks to (centre content, visitor accounts, sign-in tokens,
// loyalty, queues, logs, forms, card vault and tokenization, gift cards, interests), none of which can be had
// here: one HTTP server on this machine (the app's setting server_base_url), one path prefix per service group.
package com.pritalia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes requests to the service groups of this package: every class here with a static
 * {@code register(ReplacementServer)} (ContentServices, AccountServices...) is registered at start, and loads its
 * own seed file from stubs/server/seed/ with {@link #seed(String)}. State lives in memory, in each group.
 */
public class ReplacementServer {
    public static final int PORT = 8089;
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static ReplacementServer running;
    private static final AtomicInteger BUSY = new AtomicInteger();
    private static volatile long lastAnswer = System.nanoTime();

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private HttpServer http;

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        if (server.http == null) {
            System.exit(1);
        }
    }

    /** Starts the server on the app's port, once per JVM; tests call this. */
    public static ReplacementServer ensureStarted() {
        try {
            return start(PORT);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the server with every group of this package registered. A second start returns the first; when the
     * port is taken (a server started with main, or by another class loader such as Robolectric's), that one answers.
     */
    public static synchronized ReplacementServer start(int port) throws IOException {
        if (running != null) {
            return running;
        }
        ReplacementServer server = new ReplacementServer();
        server.registerGroups();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.http.createContext("/", exchange -> {
                BUSY.incrementAndGet();
                try {
                    server.dispatch(exchange);
                } finally {
                    lastAnswer = System.nanoTime();
                    BUSY.decrementAndGet();
                }
            });
            server.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "replacement-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.http.start();
            System.out.println("replacement server: http://127.0.0.1:" + port + "/ (" + server.routes.size() + " routes)");
        } catch (BindException e) {
            server.http = null;
            System.out.println("replacement server: port " + port + " in use, using the server that runs there");
        }
        running = server;
        return server;
    }

    /** True when no request is being answered and the last answer left at least millis ago (tests wait on it). */
    public static boolean quiet(long millis) {
        return BUSY.get() == 0 && System.nanoTime() - lastAnswer > millis * 1_000_000L;
    }

    /** Adds a route; {name} segments of the pattern become path parameters. Method "*" matches any. */
    public ReplacementServer route(String method, String pathPattern, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pathPattern);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pathPattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(pathPattern.substring(last)));
        routes.add(new Route(method.toUpperCase(), Pattern.compile(regex + "/?"), names, handler));
        return this;
    }

    /** The seed file stubs/server/seed/{name}.json (another directory with -Dstubserver.seed=...). */
    public JsonObject seed(String name) {
        File file = new File(seedDirectory(), name + ".json");
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("no seed file " + file.getAbsolutePath(), e);
        }
    }

    public Gson gson() {
        return GSON;
    }

    private static File seedDirectory() {
        String property = System.getProperty("stubserver.seed");
        if (property != null) {
            return new File(property);
        }
        File dir = new File("stubs/server/seed");
        if (dir.isDirectory()) {
            return dir;
        }
        // run from elsewhere: target/test-classes -> project directory
        File classes = classesDirectory();
        return classes == null ? dir : new File(classes.getParentFile().getParentFile(), "stubs/server/seed");
    }

    /** the class path directory that holds this package (also under Robolectric's class loader) */
    private static File classesDirectory() {
        try {
            File file = new File(ReplacementServer.class.getResource("ReplacementServer.class").toURI());
            File dir = file.getParentFile();
            for (String ignored : ReplacementServer.class.getPackage().getName().split("\\.")) {
                dir = dir.getParentFile();
            }
            return dir;
        } catch (Exception e) {
            return null;
        }
    }

    /** Calls the static register(ReplacementServer) of each class of this package, in name order. */
    private void registerGroups() {
        File classes = classesDirectory();
        String[] files = classes == null ? null
                : new File(classes, ReplacementServer.class.getPackage().getName().replace('.', '/')).list();
        if (files == null) {
            throw new IllegalStateException("the replacement server runs from a classes directory");
        }
        Arrays.sort(files);
        for (String file : files) {
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            String name = ReplacementServer.class.getPackage().getName() + "." + file.substring(0, file.length() - 6);
            try {
                Method register = Class.forName(name).getDeclaredMethod("register", ReplacementServer.class);
                if (Modifier.isStatic(register.getModifiers())) {
                    register.setAccessible(true);
                    register.invoke(null, this);
                }
            } catch (NoSuchMethodException e) {
                // Request, Response, Handler, helpers
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't register " + name, e);
            }
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getRawPath();
        int status;
        Object body;
        String contentType = null;
        try {
            Request request = null;
            Route found = null;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if ((route.method.equals("*") || route.method.equals(method)) && m.matches()) {
                    Map<String, String> params = new HashMap<>();
                    for (int i = 0; i < route.names.size(); i++) {
                        params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                    }
                    request = new Request(method, URLDecoder.decode(path, "UTF-8"), params,
                            parseQuery(exchange.getRequestURI().getRawQuery()), headers(exchange),
                            read(exchange.getRequestBody()), GSON);
                    found = route;
                    break;
                }
            }
            Object result = found == null ? Response.error(404, "no route " + method + " " + path)
                    : found.handler.handle(request);
            if (result instanceof Response) {
                Response response = (Response) result;
                status = response.status;
                body = response.body;
                contentType = response.contentType;
            } else {
                status = result == null ? 204 : 200;
                body = result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = java.util.Collections.singletonMap("error", String.valueOf(e));
        }
        byte[] bytes = body == null ? new byte[0] : body instanceof byte[] ? (byte[]) body
                : (contentType != null ? body.toString() : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                contentType != null ? contentType : "application/json; charset=utf-8");
        System.out.println("replacement server: " + method + " " + exchange.getRequestURI() + " -> " + status);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                // a malformed pair is left out
            }
        }
        return query;
    }

    private static Map<String, List<String>> headers(HttpExchange exchange) {
        Map<String, List<String>> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v));
        return headers;
    }

    private static String read(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
