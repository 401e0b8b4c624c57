// A local stand-in for the car-data web API (paths 1467-2 and 1467-3) that answers from the data
// file it ships (cars.tsv), used by the tests and for trying the app here. JDK only, so it also
// runs as: java stubs/showapi/CarDataServer.java [port] [dataFile]
package showapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers car-data requests from rows read once from a tab-separated file at start. Path /1467-2
 * lists each row whose first column equals brandId, or returns code -1 when none match; /1467-3
 * takes the first row of exactly eight columns matching brandId and serieId and returns its last
 * five columns as a JSON object escaped inside the string field jbcs, or ret_code -1 with empty
 * data. Other paths get 404, and each exchange is closed in a finally block.
 */
public class CarDataServer {

    private static final String[] DETAIL_KEYS = {"ssnf", "bsx", "jb", "fdj", "dllx"};

    /** Binds to 127.0.0.1 (port 0 = any free port), loads dataFile (UTF-8) and starts. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        final List<String[]> rows = load(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
                if ("/1467-2".equals(path)) {
                    reply(exchange, 200, series(rows, q.get("brandId")));
                } else if ("/1467-3".equals(path)) {
                    reply(exchange, 200, details(rows, q.get("brandId"), q.get("serieId")));
                } else {
                    reply(exchange, 404, "{\"showapi_res_error\":\"not found\",\"showapi_res_code\":-1,"
                            + "\"showapi_res_body\":{}}");
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        String dataFile = args.length > 1 ? args[1] : "stubs/showapi/cars.tsv";
        HttpServer server = start(port, dataFile);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Rows of brand_id, series_id, model and, for series with details, ssnf, bsx, jb, fdj, dllx. */
    private static List<String[]> load(String dataFile) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            rows.add(line.split("\t", -1));
        }
        return rows;
    }

    private static String series(List<String[]> rows, String brandId) {
        StringBuilder data = new StringBuilder();
        for (String[] r : rows) {
            if (r[0].equals(brandId)) {
                data.append(data.length() == 0 ? "" : ",")
                        .append("{\"model\":\"").append(esc(r[2]))
                        .append("\",\"brand_id\":\"").append(esc(r[0]))
                        .append("\",\"series_id\":\"").append(esc(r[1])).append("\"}");
            }
        }
        if (data.length() == 0) {
            return "{\"showapi_res_error\":\"no such brand\",\"showapi_res_code\":-1,\"showapi_res_body\":{}}";
        }
        return "{\"showapi_res_error\":\"\",\"showapi_res_code\":0,"
                + "\"showapi_res_body\":{\"ret_code\":\"0\",\"data\":[" + data + "]}}";
    }

    private static String details(List<String[]> rows, String brandId, String serieId) {
        for (String[] r : rows) {
            if (r.length == 8 && r[0].equals(brandId) && r[1].equals(serieId)) {
                StringBuilder jbcs = new StringBuilder("{");
                for (int i = 0; i < DETAIL_KEYS.length; i++) {
                    jbcs.append(i == 0 ? "" : ",").append('"').append(DETAIL_KEYS[i])
                            .append("\":\"").append(esc(r[3 + i])).append('"');
                }
                jbcs.append('}');
                return "{\"showapi_res_error\":\"\",\"showapi_res_code\":0,\"showapi_res_body\":"
                        + "{\"ret_code\":\"0\",\"data\":[{\"jbcs\":\"" + esc(jbcs.toString()) + "\"}]}}";
            }
        }
        return "{\"showapi_res_error\":\"\",\"showapi_res_code\":0,"
                + "\"showapi_res_body\":{\"ret_code\":\"-1\",\"data\":[]}}";
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return q;
    }

    /** Escapes a value for use inside a JSON string literal. */
    static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '"') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
