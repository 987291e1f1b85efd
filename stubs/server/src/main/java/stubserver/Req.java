package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend web service (stubs/server): one request, read as
 * leniently as the app sends it. Paths: "/x" and "/x/" alike, "//" collapsed. Queries: bare flags
 * ("&all"), unencoded text, and "q=<text>companion=CODE" (no "&") split into q and companion.
 * Bodies: url-encoded forms (repeated fields kept), multipart parts, JSON.
 */
final class Req {

    static final class Part {
        String name, filename, type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final List<String> seg = new ArrayList<>();
    final Map<String, String> q = new LinkedHashMap<>();
    final Map<String, List<String>> form = new LinkedHashMap<>();
    final Map<String, Part> parts = new LinkedHashMap<>();
    final String host;
    final String uuid;
    final String sessionId;
    /** The app's language (LANGUAGE header, "en" when it sends none). */
    final String language;
    JsonElement json;
    /** Set by the server from the session: the signed-in user row, or null. */
    JsonObject user;
    /** Path segments after /compapi/1.0/ or /api/v2/. */
    List<String> key = List.of();
    Double lat, lon;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        java.net.URI uri = ex.getRequestURI();
        String path = uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) path = uri.getRawAuthority() + "/" + path;
        for (String s : path.split("/")) {
            if (!s.isEmpty()) seg.add(decode(s));
        }
        parseQuery(uri.getRawQuery(), true);
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h != null && !h.isEmpty() ? h : "qa.api-server.example";
        uuid = header(ex, "UUID");
        language = header(ex, "LANGUAGE") != null ? header(ex, "LANGUAGE") : "en";
        String sid = null;
        String cookies = header(ex, "Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("sessionid") && !kv[1].isEmpty()) sid = kv[1];
            }
        }
        sessionId = sid != null ? sid : header(ex, "SESSIONID");
        try {
            String la = header(ex, "LATITUDE"), lo = header(ex, "LONGITUDE");
            if (la != null && lo != null) {
                lat = Double.valueOf(la);
                lon = Double.valueOf(lo);
            }
        } catch (NumberFormatException ignored) {
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = header(ex, "Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), false);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            } else if (type.startsWith("application/json") || body[0] == '{' || body[0] == '[') {
                json = J.parse(new String(body, StandardCharsets.UTF_8));
            }
        }
    }

    private static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void parseQuery(String raw, boolean query) {
        if (raw == null) return;
        String[] parts = raw.split("&");
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            if (query && i == parts.length - 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
            if (p.isEmpty()) continue;
            int eq = p.indexOf('=');
            String name = decode(eq < 0 ? p : p.substring(0, eq));
            String value = eq < 0 ? "" : decode(p.substring(eq + 1));
            if (query) {
                int glued = value.indexOf("companion=");
                if (glued >= 0 && !name.equals("companion")) {
                    q.put("companion", value.substring(glued + 10));
                    value = value.substring(0, glued);
                }
                q.put(name, value);
            } else {
                form.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private void parseMultipart(byte[] body, String contentType) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String b = contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            Part part = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type")) {
                    part.type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataEnd = next - 2 >= headEnd + 4 ? next - 2 : next;
            part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, dataEnd);
            if (part.name != null) parts.put(part.name, part);
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        for (String s : line.split(";")) {
            s = s.trim();
            if (s.startsWith(name + "=")) return s.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** A value from the form, a text part, the JSON body or the query, in that order. */
    String p(String name) {
        List<String> f = form.get(name);
        if (f != null && !f.isEmpty()) return f.get(0);
        Part part = parts.get(name);
        if (part != null && part.filename == null) return part.text();
        if (json != null && json.isJsonObject() && J.has(json.getAsJsonObject(), name)) {
            return J.str(json.getAsJsonObject(), name);
        }
        return q.get(name);
    }

    boolean has(String name) {
        return p(name) != null;
    }

    int pi(String name, int def) {
        try {
            String v = p(name);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Every value of a repeated form field ("friends"), or the ids of a JSON-in-form list. */
    List<Integer> ids(String name) {
        List<Integer> out = new ArrayList<>();
        List<String> values = form.getOrDefault(name, new ArrayList<>());
        if (values.isEmpty() && p(name) != null) values = List.of(p(name));
        for (String v : values) {
            JsonElement e = J.parse(v);
            if (e != null && e.isJsonArray()) out.addAll(J.ints(e.getAsJsonArray()));
            else {
                for (String s : v.split(",")) {
                    try {
                        out.add(Integer.parseInt(s.trim().replace("\"", "")));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return out;
    }

    /** A JSON-in-form field such as dreams=[{...}], or [] when absent or not JSON. */
    JsonArray jsonArray(String name) {
        JsonElement e = J.parse(p(name));
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    String companion() {
        String c = q.get("companion");
        return c == null || c.isEmpty() ? "BIGISLAND" : c;
    }

    /** Key segment i, or "" past the end. */
    String k(int i) {
        return i < key.size() ? key.get(i) : "";
    }

    int ki(int i, int def) {
        try {
            return (int) Double.parseDouble(k(i));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    long uid() {
        return user == null ? 0 : J.l(user, "id");
    }

    /** Absolute URL on this server, on the host the app called. */
    String url(String path) {
        return "http://" + host + path;
    }
}
