// Stand-in for the app's API server: serves every ApiService call, the streams and the images from the files in stubs/server/data.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small HTTP server on 127.0.0.1 at the port of the string resource api_base_url. GET /api/NAME answers
 * data/NAME.json, except /api/check-code, the licence check, which always answers false; any other path answers
 * the file of that name under data/ (streams/live.m3u8, streams/segment0.ts, images/logo.png), else 404.
 * Run from the project's root: start() and stop() for tests, main() for the start command.
 */
public final class ApiStandInServer {
    private static final Path DATA = Path.of("stubs", "server", "data");

    /** Paths that answer HTTP 500 instead (the error branches). */
    public static final Set<String> failing = ConcurrentHashMap.newKeySet();

    /** Every path asked for, in order. */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        server.createContext("/", ApiStandInServer::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** The port of api_base_url in src/main/res/values/strings.xml. */
    static int port() throws IOException {
        String strings = Files.readString(Path.of("src", "main", "res", "values", "strings.xml"));
        Matcher m = Pattern.compile("name=\"api_base_url\"[^>]*>http://127\\.0\\.0\\.1:(\\d+)/").matcher(strings);
        if (!m.find()) throw new IOException("api_base_url is not http://127.0.0.1:PORT/");
        return Integer.parseInt(m.group(1));
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        int status = 200;
        byte[] body;
        Path file = DATA.resolve(path.startsWith("/api/") ? path.substring(5) + ".json" : path.substring(1)).normalize();
        if (failing.contains(path)) {
            status = 500;
            body = new byte[0];
        } else if (path.equals("/api/check-code")) {
            body = "false".getBytes(StandardCharsets.UTF_8);
        } else if (file.startsWith(DATA) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        } else {
            status = 404;
            body = new byte[0];
        }
        String name = file.getFileName().toString();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") || path.equals("/api/check-code")
                ? "application/json" : name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("API stand-in server on http://127.0.0.1:" + port() + "/ (Ctrl-C stops it)");
    }
}
