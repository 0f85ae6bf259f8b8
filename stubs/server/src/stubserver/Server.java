// Stand-in for the shop's backend (the real one is not part of this project): see the class comment below.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the laundry shop's backend (the real one is not part of this project): an HTTP server on
 * 127.0.0.1 that answers the app's Constants.Urls paths from in-memory state (Store) loaded from the
 * seed files in stubs/server/data. Each module of the app registers its endpoints (Api classes below).
 * Run alone with: java -cp <test classpath> stubserver.Server [port]
 */
public class Server {

    /** An endpoint: reads the request, changes or queries the store, returns the reply object. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A group of endpoints with its own seed file data/<name>.json. */
    public interface Api {
        String name();

        void register(Server server);
    }

    private static final Api[] APIS = {
            new LoginApi(),
            new MembersApi(),
            new OnlineApi(),
            new ShopApi(),
            new ReceiveApi(),
            new WashApi(),
            new SettingApi(),
            new CashApi(),
    };

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Handler> openHandlers = new HashMap<>();
    private final HttpServer http;
    private Store store;
    private boolean scanPayApproved;

    /**
     * Starts the server (port 0: any free port) and points the app at it through the system property
     * laundry.api, which Constants.Urls reads when it is first loaded.
     */
    public Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        System.setProperty("laundry.api", url());
        for (Api api : APIS) {
            api.register(this);
        }
        reset();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static void main(String[] args) throws IOException {
        Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("laundry stand-in backend on " + server.url());
    }

    /** The base URL the app takes through the laundry.api system property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets every change and session: the state is the seed files again. */
    public synchronized void reset() {
        List<String> names = new ArrayList<>();
        names.add("base");
        for (Api api : APIS) {
            names.add(api.name());
        }
        store = Store.load(names);
        scanPayApproved = false;
    }

    public synchronized Store store() {
        return store;
    }

    /** Signs an operator in without the login screen, as a test's own setup. */
    public synchronized String openSession(String account) {
        return store.openSession(store.find("operators", "account", account));
    }

    /**
     * The payment service for scanned WeChat/Alipay codes is a billing stand-in: it answers unpaid
     * unless a test approves the payments itself.
     */
    public synchronized void setScanPayApproved(boolean approved) {
        scanPayApproved = approved;
    }

    synchronized boolean scanPay(String authCode) {
        return scanPayApproved && authCode != null && !authCode.isEmpty();
    }

    /** The path of one of the app's Constants.Urls, which is what the endpoint is registered under. */
    public static String path(String url) {
        return java.net.URI.create(url).getPath();
    }

    /** Registers an endpoint that needs a signed-in operator's token. */
    public void on(String path, Handler handler) {
        put(handlers, path, handler);
    }

    /** Registers an endpoint that is called without a token. */
    public void onOpen(String path, Handler handler) {
        put(openHandlers, path, handler);
    }

    private void put(Map<String, Handler> map, String path, Handler handler) {
        if (handlers.containsKey(path) || openHandlers.containsKey(path)) {
            throw new IllegalStateException("two handlers for " + path);
        }
        map.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, List<String>> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Object reply;
        int status = 200;
        synchronized (this) {
            Handler open = openHandlers.get(path);
            Handler handler = handlers.get(path);
            Request request = new Request(this, store, params);
            if (open != null) {
                reply = open.handle(request);
            } else if (handler == null) {
                status = 404;
                reply = Reply.error(404, "no such endpoint: " + path);
            } else if (request.operator() == null) {
                reply = Reply.error(401, "登录已失效，请重新登录");
            } else {
                try {
                    reply = handler.handle(request);
                } catch (Reply.Failure failure) {
                    reply = Reply.error(failure.code, failure.getMessage());
                }
            }
        }
        byte[] body = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                reply instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parseForm(String form, Map<String, List<String>> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
