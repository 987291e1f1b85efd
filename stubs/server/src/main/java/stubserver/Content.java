package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleFunction;

/**
 * Part of the stand-in for the app's backend web service (stubs/server): the made-up content read
 * from content.json (system property stub.content, default stubs/server/content.json under the
 * working directory), with the search, sort, paging and distance helpers the answers use. A request
 * in another language than English (the app's LANGUAGE header) gets the content's text marked with
 * that language's code ("[es] ..."), as translate marks text: there is no translation here.
 */
final class Content {

    /** The content in the language of the request being answered (use). */
    JsonObject root;
    final File dir;
    private final JsonObject english;
    private final Map<String, JsonObject> languages = new HashMap<>();
    /** The keys whose values are text a reader sees (names, descriptions, questions ...). */
    private static final Set<String> TEXT = Set.of("name", "title", "description", "about", "caption", "text", "question", "intro_text",
            "message", "action_verb", "tag_line", "overview", "transit_info", "hint_text", "congrats_text", "banner_headline",
            "banner_subtitle", "highlight_header", "storeDesc", "first_line_text_on_new_home", "second_line_text_on_new_home");
    /** Local midnight of the day the server started: "in_days" dates count from here. */
    final long day0 = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();

    Content(File file) throws IOException {
        JsonElement e = J.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        if (e == null || !e.isJsonObject()) throw new IOException("Not a JSON object: " + file);
        root = english = e.getAsJsonObject();
        dir = file.getAbsoluteFile().getParentFile();
    }

    /** Answers from here on in this language: English as written, another one marked with its code. */
    void use(String language) {
        String code = language.trim().toLowerCase(Locale.ROOT);
        root = code.isEmpty() || code.equals("en") ? english : languages.computeIfAbsent(code, l -> {
            JsonObject copy = english.deepCopy();
            mark(copy, "[" + l + "] ");
            return copy;
        });
    }

    private static void mark(JsonElement e, String tag) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> mark(x, tag));
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            if (TEXT.contains(en.getKey()) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && !v.getAsString().isEmpty()) {
                en.setValue(new JsonPrimitive(tag + v.getAsString()));
            } else {
                mark(v, tag);
            }
        }
    }

    static File defaultFile() {
        return new File(System.getProperty("stub.content", "stubs/server/content.json"));
    }

    List<JsonObject> list(String name) {
        return J.objs(J.a(root, name));
    }

    JsonObject byId(String name, int id) {
        for (JsonObject o : list(name)) if (J.i(o, "id") == id) return o;
        return null;
    }

    JsonObject companion(String code) {
        for (JsonObject c : list("companions")) if (J.str(c, "code", "").equalsIgnoreCase(code)) return c;
        return null;
    }

    long version() {
        return J.l(root, "tb_version");
    }

    long day(int offset) {
        return day0 + offset * 86400L;
    }

    /** True when every word of q occurs in one of the keys' text (case-insensitive); empty q matches. */
    static boolean matches(JsonObject o, String q, String... keys) {
        if (q == null || q.isBlank()) return true;
        StringBuilder text = new StringBuilder();
        for (String k : keys) text.append(' ').append(J.str(o, k, ""));
        String t = text.toString().toLowerCase(Locale.ROOT);
        for (String w : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!t.contains(w)) return false;
        return true;
    }

    static <T> List<T> page(List<T> l, int offset, int count) {
        if (offset < 0) offset = 0;
        if (offset >= l.size()) return new ArrayList<>();
        int end = count <= 0 ? l.size() : Math.min(l.size(), offset + count);
        return new ArrayList<>(l.subList(offset, end));
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static void sortBy(List<JsonObject> l, ToDoubleFunction<JsonObject> key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(key);
        l.sort(desc ? c.reversed() : c);
    }

    /** "lon,lat" (or "lat,lon" with latFirst) from a path segment; null when it is not a pair. */
    static double[] point(String s, boolean latFirst) {
        String[] p = s.split(",");
        if (p.length != 2) return null;
        try {
            double a = Double.parseDouble(p[0].trim()), b = Double.parseDouble(p[1].trim());
            return latFirst ? new double[]{a, b} : new double[]{b, a};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
