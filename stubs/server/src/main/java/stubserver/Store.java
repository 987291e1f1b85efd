/*
 * Keeps named tables of JSON rows in memory, each a TreeMap keyed by integer id, with separate
 * maps for session tokens, passwords and uploaded bytes. The constructor copies eight seeded
 * tables from the content, moves each user's password out of the row into the password map, and
 * builds friendships from id pairs. get and where hand back the stored JsonObject itself, so
 * changing a returned row changes the table, while rows returns a new list. When a row's id is not
 * positive, insert gives it one more than the largest id in that table. Deleting a user also drops
 * their sessions, their password, their rows in seven tables and their friendships.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's backend web service (stubs/server): what users send, kept in
 * memory for the life of the process. A generic store of named tables of JSON rows with integer
 * ids (users, sessions, statuses, reviews, tips, photos, trips, scrapbooks, friendships, chat,
 * game results, feedback ...), seeded from the made-up rows in content.json.
 */
final class Store {

    private final Map<String, TreeMap<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Long, String> passwords = new HashMap<>();
    private final Map<Integer, byte[]> uploads = new HashMap<>();
    private final Map<Integer, String> uploadTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject content) {
        for (String table : new String[]{"users", "reviews", "tips", "photos", "statuses", "comments", "trips", "trip_activities"}) {
            for (JsonObject row : J.objs(J.a(content, table))) insert(table, row.deepCopy());
        }
        for (JsonObject u : rows("users")) {
            if (J.has(u, "password")) passwords.put(J.l(u, "id"), J.str(u, "password"));
            u.remove("password");
        }
        for (JsonElement pair : J.a(content, "friendships")) {
            List<Integer> ids = J.ints(pair.getAsJsonArray());
            befriend(ids.get(0), ids.get(1));
        }
    }

    TreeMap<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new TreeMap<>());
    }

    /** Stores the row under its own id, or under the next free id which it then carries. */
    JsonObject insert(String name, JsonObject row) {
        TreeMap<Integer, JsonObject> t = table(name);
        int id = J.i(row, "id");
        if (id <= 0) {
            id = t.isEmpty() ? 1 : t.lastKey() + 1;
            row.addProperty("id", id);
        }
        t.put(id, row);
        return row;
    }

    JsonObject get(String name, int id) {
        return table(name).get(id);
    }

    void delete(String name, int id) {
        table(name).remove(id);
    }

    List<JsonObject> rows(String name) {
        return new ArrayList<>(table(name).values());
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return table(name).values().stream().filter(p).collect(Collectors.toList());
    }

    List<JsonObject> where(String name, String key, long value) {
        return where(name, r -> J.l(r, key) == value);
    }

    void deleteWhere(String name, Predicate<JsonObject> p) {
        table(name).values().removeIf(p);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // Users and sessions

    JsonObject user(long id) {
        return get("users", (int) id);
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        return where("users", u -> email.trim().equalsIgnoreCase(J.str(u, "email", ""))).stream().findFirst().orElse(null);
    }

    JsonObject createUser(JsonObject row, String password) {
        insert("users", row);
        if (password != null) passwords.put(J.l(row, "id"), password);
        return row;
    }

    boolean checkPassword(long userId, String password) {
        return password != null && password.equals(passwords.get(userId));
    }

    void setPassword(long userId, String password) {
        passwords.put(userId, password);
    }

    JsonObject sessionUser(String sessionId) {
        Long id = sessionId == null ? null : sessions.get(sessionId);
        return id == null ? null : user(id);
    }

    String newSession(long userId) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        sessions.put(sb.toString(), userId);
        return sb.toString();
    }

    void endSession(String sessionId) {
        if (sessionId != null) sessions.remove(sessionId);
    }

    void deleteUser(long userId) {
        sessions.values().removeIf(id -> id == userId);
        passwords.remove(userId);
        delete("users", (int) userId);
        for (String t : new String[]{"statuses", "reviews", "tips", "photos", "trips", "scrapbooks", "friend_requests"}) {
            deleteWhere(t, r -> J.l(r, "user_id") == userId || J.l(r, "to") == userId);
        }
        deleteWhere("friendships", r -> J.l(r, "a") == userId || J.l(r, "b") == userId);
    }

    // Dream status of a user: 1 checked off, 3 on my list (the app's 5 in queries), 0 none

    JsonObject statusRow(long userId, int dreamId) {
        return where("statuses", r -> J.l(r, "user_id") == userId && J.i(r, "dream_id") == dreamId).stream().findFirst().orElse(null);
    }

    int status(long userId, int dreamId) {
        JsonObject row = userId == 0 ? null : statusRow(userId, dreamId);
        return row == null ? 0 : J.i(row, "status");
    }

    void setStatus(long userId, int dreamId, int status) {
        JsonObject row = statusRow(userId, dreamId);
        if (status <= 0) {
            if (row != null) delete("statuses", J.i(row, "id"));
            return;
        }
        if (row == null) row = insert("statuses", J.obj("user_id", userId, "dream_id", dreamId));
        row.addProperty("status", status);
        row.addProperty("date", now());
    }

    int count(long userId, int status) {
        return where("statuses", r -> J.l(r, "user_id") == userId && J.i(r, "status") == status).size();
    }

    // Friends: a friendship row per pair, a request row per pending request

    boolean friends(long a, long b) {
        return a != 0 && b != 0 && !where("friendships", r -> J.l(r, "a") == Math.min(a, b) && J.l(r, "b") == Math.max(a, b)).isEmpty();
    }

    void befriend(long a, long b) {
        if (a == b || friends(a, b)) return;
        insert("friendships", J.obj("a", Math.min(a, b), "b", Math.max(a, b), "date", now()));
        deleteWhere("friend_requests", r -> (J.l(r, "user_id") == a && J.l(r, "to") == b) || (J.l(r, "user_id") == b && J.l(r, "to") == a));
    }

    void unfriend(long a, long b) {
        deleteWhere("friendships", r -> J.l(r, "a") == Math.min(a, b) && J.l(r, "b") == Math.max(a, b));
        deleteWhere("friend_requests", r -> (J.l(r, "user_id") == a && J.l(r, "to") == b) || (J.l(r, "user_id") == b && J.l(r, "to") == a));
    }

    boolean requested(long from, long to) {
        return !where("friend_requests", r -> J.l(r, "user_id") == from && J.l(r, "to") == to).isEmpty();
    }

    List<Long> friendIds(long userId) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject r : rows("friendships")) {
            if (J.l(r, "a") == userId) ids.add(J.l(r, "b"));
            else if (J.l(r, "b") == userId) ids.add(J.l(r, "a"));
        }
        return ids;
    }

    // Uploaded files (photos, avatars, proofs), served back at /uploads/<id>

    int upload(byte[] data, String type) {
        int id = uploads.size() + 1;
        uploads.put(id, data);
        uploadTypes.put(id, type == null || type.isEmpty() || type.startsWith("multipart") ? "image/jpeg" : type);
        return id;
    }

    byte[] uploadData(int id) {
        return uploads.get(id);
    }

    String uploadType(int id) {
        return uploadTypes.get(id);
    }

    static JsonArray idArray(List<? extends Number> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(a::add);
        return a;
    }
}
