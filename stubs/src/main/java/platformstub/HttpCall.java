// Stand-in for the platform's remote services (part of the local stand-in server): one HTTP request
// with its query parameters, headers and body, and the JSON answer.
package platformstub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;

final class HttpCall {

    static final ObjectMapper JSON = new ObjectMapper();

    final HttpExchange exchange;
    final String method;
    final String path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    private byte[] body;

    HttpCall(HttpExchange exchange, String prefix) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String p = exchange.getRequestURI().getRawPath();
        if (prefix != null && p.startsWith(prefix)) {
            p = p.substring(prefix.length());
        }
        this.path = p.isEmpty() ? "/" : decode(p);
        parseForm(exchange.getRequestURI().getRawQuery(), query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body(), StandardCharsets.UTF_8), query);
        }
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        // "+" is kept as a plus sign: the clients here encode spaces as %20.
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** First value of a query (or form) parameter; null when absent or empty. */
    String param(String name) {
        List<String> values = query.get(name);
        if (values == null || values.isEmpty()) {
            return null;
        }
        String v = values.get(0);
        return v == null || v.isEmpty() ? null : v;
    }

    /** All values of a parameter, comma-separated values split. */
    List<String> params(String name) {
        List<String> out = new ArrayList<>();
        List<String> values = query.get(name);
        if (values != null) {
            for (String v : values) {
                for (String part : v.split(",")) {
                    if (!part.trim().isEmpty()) {
                        out.add(part.trim());
                    }
                }
            }
        }
        return out;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    byte[] body() {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            } catch (IOException e) {
                body = new byte[0];
            }
        }
        return body;
    }

    String bodyText() {
        return new String(body(), StandardCharsets.UTF_8);
    }

    /** The body parsed as a JSON object (empty map for an empty body). */
    Map<String, Object> bodyObject() throws IOException {
        String text = bodyText().trim();
        if (text.isEmpty()) {
            return new LinkedHashMap<>();
        }
        return JSON.readValue(text, new TypeReference<LinkedHashMap<String, Object>>() { });
    }

    void send(int status, Object answer) throws IOException {
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : JSON.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Answer without a body (HEAD requests and 404s of existence checks). */
    void sendEmpty(int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
