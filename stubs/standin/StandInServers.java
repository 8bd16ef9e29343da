// Stand-in for the servers that the app talks to and that can't be had here: each facility's REST
// API (BaseApiService, with its queue call and its article list), the BPJS participant service
// (BpjsApiService) and the directions service (DistanceAndDurationApiService). One HTTP server on
// loopback serves all three from a data file (stubs/standin/data.json), which also fills the
// Firestore stand-in with the documents that the app reads; in that file "@STANDIN@" stands for
// this server's base URL, so the facility documents point apiUrl, apiUrlAntrean and apiBpjsUrl here.
//
// Settings: system property braronia.standin.port (default 0, any free port). start() sets
// braronia.directions.url and braronia.artikel.url, which the app reads, to this server.
package standin;

import com.google.firebase.firestore.FirestoreDataLoader;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class StandInServers {

    public static final String PORT_SETTING = "braronia.standin.port";
    public static final String DIRECTIONS_SETTING = "braronia.directions.url";
    public static final String ARTIKEL_SETTING = "braronia.artikel.url";
    static final String PLACEHOLDER = "@STANDIN@";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static final Map<String, String> previousSettings = new HashMap<>();

    private StandInServers() {
    }

    /** Starts the servers on the data file's state and gives their base URL, ending in "/". */
    public static synchronized String start(File dataFile) throws IOException {
        stop();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger(PORT_SETTING, 0)), 0);
        String host = loopback.getHostAddress();
        String base = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":"
                + server.getAddress().getPort() + "/";

        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text.replace(PLACEHOLDER, base)).getAsJsonObject();
        JsonObject firestore = data.getAsJsonObject("firestore");
        FirestoreDataLoader.load(new StringReader(firestore.toString()));

        FacilityApi facilities = new FacilityApi(firestore.getAsJsonObject("faskes"), data.getAsJsonObject("api"));
        server.createContext("/faskes/", handler(facilities));
        server.createContext("/bpjs/", handler(new Bpjs(data.getAsJsonObject("bpjs"))));
        server.createContext("/directions/", handler(new Directions(firestore.getAsJsonObject("faskes"))));
        server.start();

        setSetting(DIRECTIONS_SETTING, base + "directions/");
        String artikelFaskes = facilities.faskesWithArticles();
        if (artikelFaskes != null) {
            setSetting(ARTIKEL_SETTING, base + "faskes/" + artikelFaskes + "/api/article?page=1");
        }
        return base;
    }

    /** Stops the servers and puts back the settings that start() changed. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        for (Map.Entry<String, String> setting : previousSettings.entrySet()) {
            if (setting.getValue() == null) {
                System.clearProperty(setting.getKey());
            } else {
                System.setProperty(setting.getKey(), setting.getValue());
            }
        }
        previousSettings.clear();
    }

    /** Runs the servers by hand: the data file (default stubs/standin/data.json) as argument. */
    public static void main(String[] args) throws IOException {
        String base = start(new File(args.length > 0 ? args[0] : "stubs/standin/data.json"));
        System.out.println("facility APIs: " + base + "faskes/{faskesId}/");
        System.out.println("BPJS:          " + base + "bpjs/");
        System.out.println("directions:    " + base + "directions/");
    }

    private static void setSetting(String key, String value) {
        if (!previousSettings.containsKey(key)) {
            previousSettings.put(key, System.getProperty(key));
        }
        System.setProperty(key, value);
    }

    // --- HTTP plumbing shared by the three stand-ins ---

    interface Route {
        Answer answer(HttpExchange exchange) throws IOException;
    }

    static final class Answer {
        final int code;
        final Object body;

        Answer(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static HttpHandler handler(Route route) {
        return exchange -> {
            Answer answer;
            try {
                answer = route.answer(exchange);
            } catch (RuntimeException e) {
                answer = new Answer(500, FacilityApi.error(e.toString()));
            }
            byte[] bytes = GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer.code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        };
    }

    static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    static JsonObject body(HttpExchange exchange) {
        JsonElement body = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The path's segments after the context, without empty ones. */
    static String[] segments(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath()
                .substring(exchange.getHttpContext().getPath().length());
        return path.replaceAll("^/+|/+$", "").split("/+");
    }
}
