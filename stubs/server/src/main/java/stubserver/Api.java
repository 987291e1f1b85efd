package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's backend web service (stubs/server): routes each call by its
 * key (/compapi/1.0/<key>/... and /api/v2/<key>/...) to a small method that answers from the
 * made-up content and the per-user store. compapi actions answer the envelope
 * {"success": 1|0, "message", "extra_data"}; compapi lists are bare arrays; v2 lists are
 * {"objects", "meta"} and v2 failures are non-2xx.
 * Translation can't be reached from here: "translate" answers the text marked with the target
 * language code ("[de] text"). Directions: the app calls no directions endpoint. A premium or paid
 * trail stays unpaid: no call marks a purchase, and its hunt stops are refused (402).
 */
final class Api {

    static final class Res {
        int status = 200;
        JsonElement json;
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        final List<String> cookies = new ArrayList<>();

        static Res json(int status, JsonElement body) {
            Res r = new Res();
            r.status = status;
            r.json = body;
            return r;
        }

        static Res bytes(String type, byte[] data) {
            Res r = new Res();
            r.type = type;
            r.bytes = data;
            return r;
        }
    }

    private final Content c;
    private final Store s;
    private final Views v;

    Api(Content c, Store s) {
        this.c = c;
        this.s = s;
        this.v = new Views(c, s);
    }

    Res route(Req r) {
        Object out = r.seg.get(0).equals("api") ? v2(r, r.k(0)) : comp(r, r.k(0));
        if (out == null) return Res.json(404, J.obj("success", 0, "message", "Not found"));
        return out instanceof Res ? (Res) out : Res.json(200, (JsonElement) out);
    }

    static JsonObject env(int success, String message, Object... extra) {
        JsonObject o = J.obj("success", success, "message", message);
        for (int i = 0; i + 1 < extra.length; i += 2) o.add((String) extra[i], J.el(extra[i + 1]));
        return o;
    }

    private static JsonObject loginFirst() {
        return env(0, "Please log in first.");
    }

    private static Res v2Error(int status, String message) {
        return Res.json(status, J.obj("error", message));
    }

    private static boolean numeric(String s) {
        return s.matches("-?\\d+");
    }

    /** Pages by the path parts /<offset>/<count> at index i, when there. */
    private static <T> List<T> pathPage(List<T> l, Req r, int i) {
        return numeric(r.k(i)) && numeric(r.k(i + 1)) ? Content.page(l, r.ki(i, 0), r.ki(i + 1, 0)) : l;
    }

    private List<JsonObject> searchDreams(List<JsonObject> l, String q) {
        return l.stream().filter(d -> Content.matches(d, q, "name", "short_name", "description", "main_loc_name", "action_verb"))
                .collect(Collectors.toList());
    }

    /** sort=order (default), short_name, distance, rating or newest; a bare "desc" flag reverses. */
    private List<JsonObject> sorted(List<JsonObject> l, Req r, String def) {
        String sort = r.q.getOrDefault("sort", def);
        double[] here = v.here(r);
        switch (sort) {
            case "short_name":
            case "name":
                l.sort(Comparator.comparing(d -> J.str(d, "short_name", J.str(d, "name", "")).toLowerCase(Locale.ROOT)));
                break;
            case "distance":
                Content.sortBy(l, d -> v.distance(d, here), false);
                break;
            case "rating":
                Content.sortBy(l, d -> J.d(d, "rating", 0), true);
                break;
            case "newest":
            case "created":
                Content.sortBy(l, d -> J.l(d, "created"), true);
                break;
            default:
                Content.sortBy(l, d -> J.d(d, "order", 9999), false);
        }
        if (r.q.containsKey("desc")) Collections.reverse(l);
        return l;
    }

    private JsonArray dreamList(List<JsonObject> l, Req r, String sort, int pageAt) {
        return v.dreams(pathPage(sorted(searchDreams(l, r.q.get("q")), r, sort), r, pageAt), r);
    }

    private static List<Integer> csv(String s) {
        List<Integer> ids = new ArrayList<>();
        for (String p : s.split(",")) if (numeric(p.trim())) ids.add(Integer.parseInt(p.trim()));
        return ids;
    }

    /** The companion's offline map tile set: a zip of z/x/y.png tiles (one plain tile here). */
    private static byte[] mapTiles() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("0/0/0.png"));
            zip.write(StubServer.png(256, 256, 0x9BC2A0));
            zip.closeEntry();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static <T> List<T> byOrder(List<T> l) {
        l.sort(Comparator.comparingInt(o -> J.i((JsonObject) o, "order")));
        return l;
    }

    // compapi/1.0

    private Object comp(Req r, String k) {
        switch (k) {
            case "whats_new": {
                JsonObject w = J.o(c.root, "whats_new");
                return w != null && J.str(J.o(w, "companion"), "code", r.companion()).equalsIgnoreCase(r.companion()) ? w.deepCopy() : new JsonObject();
            }
            case "log_opening":
                s.insert("openings", J.obj("uuid", r.uuid, "advertising_id", r.p("advertising_id"), "companion", r.companion(), "user_id", r.uid(), "date", Store.now()));
                return env(1, "Opening logged.");
            case "register_device":
                s.insert("devices", J.obj("uuid", r.p("uuid"), "token", r.p("token"), "type", r.p("type"), "user_agent", r.p("user_agent"), "companion", r.p("companion"), "date", Store.now()));
                return env(1, "Device registered.");
            case "companion_details":
                return companionDetails(r);
            case "fonts":
                return font(r);
            case "map_tiles":
                return Res.bytes("application/zip", mapTiles());
            case "speed_test":
                return Res.bytes("application/octet-stream", new byte[256 * 1024]);
            case "home":
                return home(r, false);
            case "new_home":
                return home(r, true);
            case "ads":
                return J.arrOf(c.list("ads").stream().filter(a -> J.str(a, "companion", "").equalsIgnoreCase(r.companion())).collect(Collectors.toList()));
            case "login":
            case "facebook_login":
            case "signup":
            case "logout":
            case "forgot_password":
            case "change_password":
            case "delete_user_content":
            case "user_profile":
                return account(r, k);
            case "dream_details": {
                JsonObject d = v.dreamById(r.ki(1, 0));
                return d == null || (J.has(d, "user_id") && !v.visible(d, r)) ? null : v.dream(d, r, true);
            }
            case "categories_list":
            case "categories_list_full":
                return categories(r);
            case "dream_categories": {
                JsonObject d = v.dreamById(r.ki(1, 0));
                return d == null ? new JsonArray() : v.categories(v.categoryIds(d).stream().map(id -> c.byId("categories", id)).filter(x -> x != null).collect(Collectors.toList()), r);
            }
            case "category_details": {
                JsonObject cat = c.byId("categories", r.ki(1, 0));
                if (cat == null) return null;
                JsonObject out = v.category(cat, r, true);
                out.add("app_regions", new JsonArray());
                return out;
            }
            case "category_dreams": {
                List<Integer> ids = csv(r.k(1));
                boolean hideHidden = "0".equals(r.q.get("hide_on_main_maps"));
                return dreamList(v.dreams(r).stream().filter(d -> v.inCategory(d, ids) && !(hideHidden && J.b(d, "hide_on_main_maps")))
                        .collect(Collectors.toList()), r, "order", 2);
            }
            case "categories_by_continent":
            case "categories_by_country":
            case "categories_by_state":
                return categoriesByPlace(r, k);
            case "continents":
                return J.arrOf(c.list("continents"));
            case "countries":
                return countries(r);
            case "states_dreams_count":
            case "countries_dreams_count":
                return placeCounts(r, k);
            case "dreams_by_country":
                return dreamList(v.dreams(r).stream().filter(d -> J.i(d, "country_id") == r.ki(1, -1)).collect(Collectors.toList()), r, "order", 2);
            case "dreams_by_state":
                return dreamList(v.dreams(r).stream().filter(d -> J.i(d, "state_id") == r.ki(1, -1)).collect(Collectors.toList()), r, "order", 2);
            case "t2ds": {
                int pid = r.ki(1, 0);
                List<JsonObject> l = c.list("t2ds").stream().filter(t -> pid == 0 || J.ints(J.a(t, "parents")).contains(pid))
                        .filter(t -> Content.matches(t, r.q.get("q"), "name", "description")).collect(Collectors.toList());
                return J.arrOf(pathPage(l, r, 2).stream().map(t -> v.t2d(t, r)).collect(Collectors.toList()));
            }
            case "t2d_details": {
                JsonObject t = c.byId("t2ds", r.ki(1, 0));
                return t == null ? null : v.t2d(t, r);
            }
            case "places": {
                String kind = r.k(1).equals("hotels") ? "lodging" : "food";
                return dreamList(v.dreams(r).stream().filter(d -> J.b(d, kind)).collect(Collectors.toList()), r, "order", 2);
            }
            case "packages":
                return packages(r);
            case "find_dreams":
                return findDreams(r);
            case "newest_dreams":
                return dreamList(v.dreams(r), r, "newest", 1);
            case "most_popular":
                return dreamList(v.dreams(r), r, "order", 1);
            case "tag_dreams":
            case "icon_dreams": {
                int id = r.ki(1, 0);
                List<JsonObject> l = v.dreams(r).stream().filter(d -> k.equals("icon_dreams") ? J.i(d, "icon_id") == id
                        : J.objs(J.a(d, "tags")).stream().anyMatch(t -> J.i(t, "id") == id)).collect(Collectors.toList());
                return dreamList(l, r, "order", 2);
            }
            case "my_list":
                return myList(r, r.user, 1);
            case "user_dreams": {
                JsonObject u = s.user(r.ki(1, 0));
                if (u == null || (J.b(u, "hide_visited_places") && J.l(u, "id") != r.uid() && !s.friends(J.l(u, "id"), r.uid()))) return new JsonArray();
                return myList(r, u, 2);
            }
            case "auto_add_to_list":
                return setStatuses(r, r.ids("dream_id"), 3, "Added to your list.");
            case "auto_check_off":
                return setStatuses(r, r.ids("dream_id"), 1, "Checked off.");
            case "remove_from_list":
                return setStatuses(r, r.ids("dream_id"), 0, "Removed from your list.");
            case "edit_dream":
                return editDream(r);
            case "update_offline_status": {
                if (r.user == null) return loginFirst();
                for (JsonObject d : J.objs(J.a(r.body(), "dreams"))) s.setStatus(r.uid(), J.i(d, "id"), J.i(d, "status"));
                return env(1, "Statuses updated.");
            }
            case "add_dream":
                return addDream(r);
            case "pin_icon": {
                JsonObject d = v.dreamById(r.ki(1, 0));
                JsonObject icon = d == null ? null : c.byId("icons", J.i(d, "icon_id"));
                return icon == null ? null : icon.deepCopy();
            }
            case "nearby_entities":
                return nearby(r);
            case "nearby_dreams_outside_companion": {
                String code = r.companion();
                List<JsonObject> l = c.list("dreams").stream().filter(d -> J.a(d, "companions").toString().toUpperCase().indexOf("\"" + code.toUpperCase() + "\"") < 0)
                        .collect(Collectors.toList());
                return dreamList(l, r, "distance", 1);
            }
            case "dreams_map": {
                double[] pt = Content.point(r.k(1), false);
                if (pt != null) {
                    r.lat = pt[0];
                    r.lon = pt[1];
                }
                return dreamList(v.dreams(r).stream().filter(d -> !J.b(d, "hide_on_main_maps")).collect(Collectors.toList()), r, "distance", 2);
            }
            case "ars":
                return dreamList(v.dreams(r).stream().filter(d -> J.b(d, "ar")).collect(Collectors.toList()), r, "order", 1);
            case "ar_experiences":
                return J.obj("targets", J.arrOf(c.list("ar_targets")), "dreams", v.dreams(v.dreams(r).stream().filter(d -> J.b(d, "ar")).collect(Collectors.toList()), r));
            case "ar_files":
                return J.arrOf(c.list("ar_files"));
            case "map_drawings":
                return mapDrawings(r);
            case "maps":
                return J.arrOf(c.list("maps"));
            case "beacons":
                return beacon(r);
            case "beacon_dreams": {
                List<JsonObject> beacons = c.list("beacons").stream().filter(b -> J.str(b, "companion", "").equalsIgnoreCase(r.companion())).collect(Collectors.toList());
                List<JsonObject> ds = beacons.stream().map(b -> v.dreamById(J.i(b, "dream_id"))).filter(x -> x != null).distinct().collect(Collectors.toList());
                return J.obj("beacons", J.arrOf(beacons.stream().map(b -> beaconView(b, r)).collect(Collectors.toList())), "dreams", v.dreams(ds, r));
            }
            case "companion_facility_locations":
                return facilities(r);
            case "facility_categories":
                return J.arrOf(c.list("facility_categories"));
            case "add_review":
                return addReview(r);
            case "add_photo":
                return addPhoto(r);
            case "remove_photo": {
                if (r.user == null) return loginFirst();
                JsonObject p = s.get("photos", r.pi("photo_id", 0));
                if (p == null || J.l(p, "user_id") != r.uid()) return env(0, "This photo can't be removed.");
                s.delete("photos", J.i(p, "id"));
                return env(1, "Photo removed.");
            }
            case "add_tip": {
                if (r.user == null) return loginFirst();
                String text = r.p("tip_text");
                if (text == null || text.isBlank() || v.dreamById(r.pi("dream_id", 0)) == null) return env(0, "Please write a tip.");
                JsonObject tip = s.insert("tips", J.obj("user_id", r.uid(), "dream_id", r.pi("dream_id", 0), "note", text.trim(), "date", Store.now()));
                return env(1, "Thanks for your tip.", "extra_data", J.obj("dream_id", r.pi("dream_id", 0), "tip_id", J.i(tip, "id")));
            }
            case "news_comments":
                return newsComments(r);
            case "trips":
            case "trip_details":
            case "add_trip":
            case "edit_trip":
            case "delete_trip":
            case "add_dreams_to_trip":
            case "edit_trip_activity":
            case "delete_trip_activity":
                return trips(r, k);
            case "friends":
            case "friends_activities":
            case "user_activities":
            case "search_friends":
            case "add_friend":
            case "remove_friend":
                return friends(r, k);
            case "news": {
                List<JsonObject> l = c.list("news").stream().filter(n -> Content.matches(n, r.q.get("q"), "name", "description")).collect(Collectors.toList());
                Content.sortBy(l, n -> J.l(n, "date"), true);
                return J.obj("news", J.arrOf(pathPage(l, r, 1).stream().map(n -> v.news(n, r)).collect(Collectors.toList())));
            }
            case "news_details": {
                JsonObject n = c.byId("news", r.ki(1, 0));
                return n == null ? null : v.news(n, r);
            }
            case "latest_articles": {
                List<JsonObject> l = c.list("articles");
                Content.sortBy(l, a -> J.l(a, "article_date"), true);
                return J.arrOf(l.stream().map(a -> v.article(a, r)).collect(Collectors.toList()));
            }
            case "news_and_articles": {
                List<JsonObject> l = new ArrayList<>();
                c.list("news").forEach(n -> l.add(v.contentItem(n, "news")));
                c.list("articles").forEach(a -> l.add(v.contentItem(a, "article")));
                l.removeIf(x -> !Content.matches(x, r.q.get("q"), "name", "description"));
                Content.sortBy(l, x -> J.l(x, "date"), true);
                return J.arrOf(pathPage(l, r, 1));
            }
            case "article_details": {
                JsonObject a = c.byId("articles", r.ki(1, 0));
                return a == null ? null : v.article(a, r);
            }
            case "blog": {
                JsonObject b = c.byId("blog", r.ki(1, 0));
                return b == null ? null : b.deepCopy();
            }
            case "upcoming_events":
                return events(r);
            case "event_details": {
                JsonObject e = c.byId("events", r.ki(1, 0));
                return e == null ? null : v.event(e, r, false);
            }
            case "trails":
                return trails(r);
            case "trail_hunt_stop":
                return huntStop(r);
            case "companions":
                return companions(r);
            case "current_weather": {
                JsonObject d = v.dreamById(r.ki(1, 0));
                List<JsonObject> l = c.list("weather");
                if (d != null) {
                    JsonObject loc = Views.firstLocation(d);
                    double[] at = {J.d(loc, "lat", 0), J.d(loc, "lon", 0)};
                    Content.sortBy(l, w -> v.distance(w, at), false);
                    l = Content.page(l, 0, 1);
                }
                return J.arrOf(l.stream().map(this::weather).collect(Collectors.toList()));
            }
            case "weather": {
                double[] at = Content.point(r.k(1), true);
                List<JsonObject> l = c.list("weather");
                if (at != null) Content.sortBy(l, w -> v.distance(w, at), false);
                return l.isEmpty() ? null : weather(l.get(0));
            }
            case "helpful_info_categories":
                return J.arrOf(byOrder(c.list("helpful_info_categories")));
            case "helpful_info": {
                int cat = r.ki(1, 0);
                return J.arrOf(c.list("helpful_info").stream().filter(h -> cat <= 0 || J.i(h, "category_id") == cat).collect(Collectors.toList()));
            }
            case "services":
                return J.arrOf(byOrder(c.list("services")));
            case "service_response": {
                if (c.byId("services", r.pi("service", -1)) == null && r.pi("service", -1) >= 0) return env(0, "Unknown service.");
                s.insert("service_requests", J.obj("user_id", r.uid(), "service", r.pi("service", -1), "text", r.p("text"), "lat", r.p("lat"), "lon", r.p("lon"),
                        "image", uploadUrl(r, "image"), "date", Store.now()));
                return env(1, "Your request was sent.");
            }
            case "tickets":
                return J.arrOf(c.list("tickets"));
            case "videos":
                return J.arrOf(byOrder(c.list("videos")));
            case "faq_categories":
                return J.arrOf(byOrder(c.list("faq_categories")));
            case "faq_list": {
                int cat = r.ki(1, 0);
                return J.arrOf(c.list("faq").stream().filter(f -> cat <= 0 || J.i(f, "category_id") == cat).collect(Collectors.toList()));
            }
            case "add_feedback": {
                JsonObject row = J.obj("user_id", r.uid(), "date", Store.now(), "image", uploadUrl(r, "image"));
                r.form.forEach((name, values) -> row.addProperty(name, values.get(0)));
                r.parts.forEach((name, part) -> {
                    if (part.filename == null) row.addProperty(name, part.text());
                });
                if (!J.has(row, "text") && !J.has(row, "title")) return env(0, "Please write your feedback.");
                s.insert("feedback", row);
                return env(1, "Thank you for your feedback.");
            }
            case "translate": {
                String text = r.p("text"), lang = r.p("language");
                if (text == null || lang == null) return env(0, "Nothing to translate.");
                return env(1, "Translated by the local stand-in (no translation service here).", "translated_text", "[" + lang + "] " + text, "language", lang);
            }
            case "yelp": {
                double[] at = Content.point(r.k(2), false);
                if (at != null) {
                    r.lat = at[0];
                    r.lon = at[1];
                }
                return dreamList(v.dreams(r).stream().filter(d -> J.b(d, "food")).collect(Collectors.toList()), r, "distance", 3);
            }
            case "offline":
                return offlineLegacy(r);
            default:
                return null;
        }
    }

    // Companion, home, fonts

    private JsonObject companionView(JsonObject comp, Req r) {
        JsonObject out = comp.deepCopy();
        JsonArray items = new JsonArray();
        for (JsonObject item : J.objs(J.a(comp, "companionItemses"))) {
            JsonObject it = item.deepCopy();
            JsonObject d = v.dreamById(J.i(item, "dream_id"));
            if (d != null) it.add("dream", v.dream(d, r, false));
            JsonObject cat = c.byId("categories", J.i(item, "category_id"));
            if (cat != null) it.add("category", v.category(cat, r, false));
            items.add(it);
        }
        out.add("companionItemses", items);
        return out;
    }

    private Object companionDetails(Req r) {
        JsonObject comp = c.companion(r.companion());
        if (comp == null) return null;
        JsonObject out = companionView(comp, r);
        if (!r.q.containsKey("no_subapps")) {
            JsonArray subs = new JsonArray();
            for (int id : J.ints(J.a(comp, "subcompanion_ids"))) {
                c.list("companions").stream().filter(x -> J.i(x, "id") == id).findFirst().ifPresent(x -> subs.add(companionView(x, r)));
            }
            out.add("subcompanions", subs);
        }
        return out;
    }

    private Object font(Req r) {
        String path = J.str(J.o(c.root, "fonts"), r.k(1));
        if (path == null) return null;
        File f = new File(path).isAbsolute() ? new File(path) : new File(c.dir, path);
        try {
            return Res.bytes("font/ttf", Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            return null;
        }
    }

    private JsonObject weather(JsonObject w) {
        JsonObject out = w.deepCopy();
        out.addProperty("date", dayLabel(0));
        JsonArray forecast = new JsonArray();
        for (JsonObject f : J.objs(J.a(w, "forecast"))) {
            JsonObject fv = f.deepCopy();
            fv.addProperty("date", dayLabel(J.i(f, "day")));
            fv.addProperty("name", J.str(w, "name"));
            forecast.add(fv);
        }
        out.add("forecast", forecast);
        return out;
    }

    /** A forecast day's label as the weather chart draws it: the day's name over its date ("Mon\nDec 14"). */
    private static String dayLabel(int offset) {
        return java.time.format.DateTimeFormatter.ofPattern("EEE\nMMM d", Locale.US).format(LocalDate.now().plusDays(offset));
    }

    private JsonObject countdown(JsonObject cd, Req r) {
        JsonObject out = cd.deepCopy();
        out.remove("in_days");
        out.addProperty("countdown_datetime", c.day(J.i(cd, "in_days")));
        JsonObject e = c.byId("events", J.i(cd, "event_id"));
        if (e != null) out.add("countdownToEvent", v.event(e, r, false));
        return out;
    }

    private Object home(Req r, boolean newHome) {
        String code = r.companion();
        JsonObject h = J.o(J.o(c.root, "homes"), code.toUpperCase(Locale.ROOT));
        if (h == null) return J.obj("code", code);
        List<JsonObject> upcoming = c.list("events").stream().filter(v::upcoming).collect(Collectors.toList());
        Content.sortBy(upcoming, v::start, false);
        JsonObject next = upcoming.isEmpty() ? null : v.event(upcoming.get(0), r, false);
        JsonObject dream = v.dreamById(J.i(h, "highlight_dream_id"));
        JsonObject cd = J.o(h, "countdown");
        JsonObject out = J.obj("code", code, "home_page_options", J.a(h, "home_page_options"), "homeBottomItems", J.a(h, "homeBottomItems"),
                "show_next_event_on_home", J.b(h, "show_next_event_on_home"));
        if (next != null) out.add("next_event", next);
        if (newHome) {
            JsonObject promo = J.o(h, "promo");
            if (promo != null) {
                JsonObject p = promo.deepCopy();
                p.remove("featured_dream_ids");
                p.remove("featured_trail_ids");
                p.addProperty("code", code);
                p.add("featured_dreams", v.dreams(J.ints(J.a(promo, "featured_dream_ids")).stream().map(v::dreamById).filter(x -> x != null).collect(Collectors.toList()), r));
                p.add("featured_trails", J.arrOf(J.ints(J.a(promo, "featured_trail_ids")).stream().map(id -> c.byId("trails", id)).filter(x -> x != null)
                        .map(t -> v.trail(t, r, false)).collect(Collectors.toList())));
                out.add("promoContentEntity", p);
            }
            if (cd != null) out.add("highlightCountdown", countdown(cd, r));
            if (dream != null) {
                out.add("highlightedDream", J.obj("id", J.i(dream, "id"), "header", J.str(h, "highlight_header", ""), "name", J.str(dream, "name"), "image", Views.image(dream)));
            }
            return out;
        }
        for (String key : new String[]{"tag_line", "icon_types_on_home", "show_todays_weather_on_home", "home_bottom", "ui_type_on_home", "home_text_location", "transparency_on_text_row_only"}) {
            if (h.has(key)) out.add(key, h.get(key));
        }
        JsonObject parent = c.byId("categories", J.i(h, "home_parent_category_id"));
        if (parent != null) out.add("home_parent_category", v.category(parent, r, true));
        JsonObject w = c.byId("weather", J.i(h, "weather_id"));
        if (w != null) out.add("weather", weather(w));
        if (dream != null) out.add("highlightDream", v.dream(dream, r, false));
        if (cd != null) {
            JsonObject cv = countdown(cd, r);
            out.add("countDownEntity", cv);
            for (String key : cv.keySet()) if (key.startsWith("countdown")) out.add(key, cv.get(key));
        }
        return out;
    }

    // Accounts and sessions

    private Res login(JsonObject u, String message) {
        long id = J.l(u, "id");
        String sid = s.newSession(id);
        Res res = Res.json(200, env(1, message, "extra_data", J.obj("user_id", id), "sessionid", sid, "user_id", id));
        res.cookies.add("sessionid=" + sid + "; Path=/");
        res.cookies.add("tbauth=1; Path=/");
        return res;
    }

    private Object account(Req r, String k) {
        switch (k) {
            case "login": {
                JsonObject u = s.userByEmail(r.p("email"));
                if (u == null || !s.checkPassword(J.l(u, "id"), r.p("password"))) return env(0, "Wrong e-mail or password.");
                return login(u, "Welcome back, " + J.str(u, "first_name", "") + "!");
            }
            case "facebook_login": {
                String fbId = r.p("user_id");
                // Facebook (the Graph stand-in) tells whose access token it is.
                JsonObject fb = Graph.user(r.p("access_token"));
                if (fb == null || !J.str(fb, "id").equals(fbId)) return env(0, "Facebook login failed.");
                JsonObject u = s.where("users", x -> fbId.equals(J.str(x, "facebook_id"))).stream().findFirst().orElse(null);
                if (u == null) {
                    u = s.createUser(J.obj("facebook_id", fbId, "first_name", J.str(fb, "first_name"), "last_name", J.str(fb, "last_name"), "email", J.str(fb, "email")), null);
                    u.addProperty("slug", "user-" + J.l(u, "id"));
                }
                return login(u, "Welcome!");
            }
            case "signup": {
                String email = r.p("email"), password = r.p("password");
                if (email == null || !email.contains("@")) return env(0, "Please enter a valid e-mail address.");
                if (password == null || password.length() < 6) return env(0, "The password needs at least 6 characters.");
                if (s.userByEmail(email) != null) return env(0, "This e-mail is already registered.");
                JsonObject u = s.createUser(J.obj("email", email.trim(), "first_name", r.p("first_name"), "last_name", r.p("last_name"), "about_me", ""), password);
                u.addProperty("slug", (J.str(u, "first_name", "user") + "-" + J.l(u, "id")).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9-]", ""));
                return env(1, "Your account was created.");
            }
            case "logout": {
                s.endSession(r.sessionId);
                Res res = Res.json(200, env(1, "You are logged out."));
                res.cookies.add("sessionid=; Max-Age=0; Path=/");
                res.cookies.add("tbauth=0; Path=/");
                return res;
            }
            case "forgot_password": {
                JsonObject u = s.userByEmail(r.p("email"));
                if (u == null) return env(0, "There is no account with this e-mail.");
                s.insert("password_resets", J.obj("user_id", J.l(u, "id"), "date", Store.now()));
                // Here the reset is only recorded as a password_resets row and this method sends
                // nothing, while the answer, like the real service's, tells of a link sent.
                return env(1, "We sent a link to reset your password to " + J.str(u, "email") + ".");
            }
            case "change_password": {
                if (r.user == null) return loginFirst();
                if (!s.checkPassword(r.uid(), r.p("old_password"))) return env(0, "The current password is wrong.");
                String np = r.p("new_password");
                if (np == null || np.length() < 6) return env(0, "The password needs at least 6 characters.");
                s.setPassword(r.uid(), np);
                return env(1, "Your password was changed.");
            }
            case "delete_user_content": {
                if (r.user == null) return loginFirst();
                s.insert("account_deletions", J.obj("user_id", r.uid(), "reason", r.p("reason"), "date", Store.now()));
                s.deleteUser(r.uid());
                return env(1, "Your account and content were deleted.");
            }
            default: {
                if (r.user == null) return env(0, "You are not logged in.");
                if (r.method.equals("POST")) return updateProfile(r);
                JsonObject out = v.user(r.user, r);
                out.addProperty("success", 1);
                return out;
            }
        }
    }

    private Object updateProfile(Req r) {
        JsonObject u = r.user;
        String email = r.p("email");
        if (email != null && !email.isBlank()) {
            JsonObject other = s.userByEmail(email);
            if (other != null && other != u) return env(0, "This e-mail is already registered.");
            u.addProperty("email", email.trim());
        }
        for (String f : new String[]{"first_name", "last_name", "about_me"}) if (r.p(f) != null) u.addProperty(f, r.p(f));
        for (String f : new String[]{"auto_add_dream_to_list", "auto_check_off_dream", "hide_email", "hide_profile", "hide_visited_places"}) {
            String val = r.p(f);
            if (val != null && !val.equals("-1")) u.addProperty(f, val.equals("1") || val.equalsIgnoreCase("true"));
        }
        Req.Part avatar = r.parts.get("avatar");
        if (avatar != null && avatar.filename != null && avatar.data.length > 0) {
            u.addProperty("avatar", uploadUrl(r, "avatar"));
        } else if ("null".equals(r.p("avatar"))) {
            u.remove("avatar");
        }
        return env(1, "Your profile was saved.");
    }

    private String uploadUrl(Req r, String part) {
        Req.Part p = r.parts.get(part);
        if (p == null || p.filename == null || p.data.length == 0) return null;
        return r.url("/uploads/" + s.upload(p.data, p.type) + ".jpg");
    }

    // Dreams, lists and statuses

    private Object categories(Req r) {
        List<JsonObject> all = c.list("categories");
        List<JsonObject> l;
        if (numeric(r.k(1))) {
            l = all.stream().filter(x -> J.i(x, "parent") == r.ki(1, 0)).collect(Collectors.toList());
        } else if (r.q.containsKey("home_parent_category")) {
            List<Integer> parents = all.stream().filter(x -> J.b(x, "is_home_parent")).map(x -> J.i(x, "id")).collect(Collectors.toList());
            l = all.stream().filter(x -> parents.contains(J.i(x, "parent"))).collect(Collectors.toList());
        } else {
            l = all.stream().filter(x -> J.i(x, "parent") == 0).collect(Collectors.toList());
        }
        return v.categories(byOrder(l), r);
    }

    private Object categoriesByPlace(Req r, String k) {
        List<Integer> ids = csv(r.k(1));
        List<JsonObject> ds = v.dreams(r).stream().filter(d -> {
            if (k.endsWith("state")) return ids.contains(J.i(d, "state_id"));
            if (k.endsWith("country")) return ids.contains(J.i(d, "country_id"));
            JsonObject country = c.byId("countries", J.i(d, "country_id"));
            return country != null && ids.contains(J.i(country, "continent_id"));
        }).collect(Collectors.toList());
        List<JsonObject> cats = c.list("categories").stream().filter(x -> J.i(x, "parent") == 0)
                .filter(x -> ds.stream().anyMatch(d -> v.inCategory(d, List.of(J.i(x, "id"))))).collect(Collectors.toList());
        return v.categories(byOrder(cats), r);
    }

    private Object countries(Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> ds = v.dreams(r);
        for (JsonObject country : c.list("countries")) {
            JsonObject cv = country.deepCopy();
            int id = J.i(country, "id");
            cv.addProperty("dreamsCount", ds.stream().filter(d -> J.i(d, "country_id") == id).count());
            JsonArray states = new JsonArray();
            for (JsonObject st : J.objs(J.a(country, "states"))) {
                JsonObject sv = st.deepCopy();
                sv.addProperty("dreamsCount", ds.stream().filter(d -> J.i(d, "state_id") == J.i(st, "id")).count());
                states.add(sv);
            }
            cv.add("states", states);
            out.add(cv);
        }
        return out;
    }

    private Object placeCounts(Req r, String k) {
        List<JsonObject> ds = v.dreams(r);
        JsonArray out = new JsonArray();
        for (JsonObject country : c.list("countries")) {
            if (k.startsWith("countries")) {
                long n = ds.stream().filter(d -> J.i(d, "country_id") == J.i(country, "id")).count();
                out.add(J.obj("id", J.i(country, "id"), "name", J.str(country, "name"), "lat", J.d(country, "centerLat", 0), "lon", J.d(country, "centerLon", 0),
                        "type", "country", "state", "", "dreams_count", n, "object", J.obj("id", J.i(country, "id"), "name", J.str(country, "name"), "dreams_count", n)));
            } else if (J.i(country, "id") == r.ki(1, -1)) {
                for (JsonObject st : J.objs(J.a(country, "states"))) {
                    long n = ds.stream().filter(d -> J.i(d, "state_id") == J.i(st, "id")).count();
                    out.add(J.obj("id", J.i(st, "id"), "name", J.str(st, "name"), "lat", J.d(st, "lat", 0), "lon", J.d(st, "lon", 0), "type", "state",
                            "state", J.str(st, "name"), "dreams_count", n, "object", J.obj("id", J.i(st, "id"), "name", J.str(st, "name"), "dreams_count", n)));
                }
            }
        }
        return out;
    }

    private Object packages(Req r) {
        if (r.has("package_id")) {
            JsonObject p = c.byId("packages", r.pi("package_id", 0));
            return p == null ? null : v.pack(p, r);
        }
        List<JsonObject> l = c.list("packages").stream().filter(p -> Content.matches(p, r.q.get("q"), "name", "description", "destination"))
                .collect(Collectors.toList());
        double[] pt = Content.point(r.k(1), false);
        if (pt != null) {
            r.lat = pt[0];
            r.lon = pt[1];
            double[] at = pt;
            Content.sortBy(l, p -> v.distance(p, at), false);
            l = pathPage(l, r, 2);
        } else {
            l = pathPage(l, r, 1);
        }
        return J.obj("dream_packages", J.arrOf(l.stream().map(p -> v.pack(p, r)).collect(Collectors.toList())));
    }

    private Object findDreams(Req r) {
        String sort = "order";
        if (numeric(r.k(1)) && !r.k(2).isEmpty() && !r.k(3).isEmpty()) {
            try {
                double a = Double.parseDouble(r.k(2)), b = Double.parseDouble(r.k(3));
                boolean latFirst = r.k(1).equals("1");
                r.lat = latFirst ? a : b;
                r.lon = latFirst ? b : a;
                sort = "distance";
            } catch (NumberFormatException ignored) {
            }
        }
        List<JsonObject> l = v.dreams(r);
        if ("1".equals(r.q.get("food"))) l.removeIf(d -> !J.b(d, "food"));
        if ("1".equals(r.q.get("lodging"))) l.removeIf(d -> !J.b(d, "lodging"));
        if (numeric(r.q.getOrDefault("category_id", ""))) {
            List<Integer> cat = List.of(Integer.parseInt(r.q.get("category_id")));
            l.removeIf(d -> !v.inCategory(d, cat));
        }
        return v.dreams(sorted(searchDreams(l, r.q.get("q")), r, sort), r);
    }

    private JsonObject entity(int id, Req r) {
        JsonObject d = v.dreamById(id);
        if (d != null) return v.dream(d, r, false);
        JsonObject t = c.byId("t2ds", id);
        return t == null ? null : v.t2d(t, r);
    }

    /** The statuses of a user (status=1 checked off, 5 or 3 on the list, none = both), newest first. */
    private Object myList(Req r, JsonObject owner, int pageAt) {
        if (owner == null) return new JsonArray();
        long uid = J.l(owner, "id");
        int want = r.pi("status", 0) == 5 ? 3 : r.pi("status", 0);
        List<JsonObject> rows = s.where("statuses", x -> J.l(x, "user_id") == uid && (want == 0 || J.i(x, "status") == want));
        if (r.q.containsKey("reviewed")) {
            boolean reviewed = r.pi("reviewed", 0) == 1;
            rows.removeIf(x -> s.where("reviews", rv -> J.l(rv, "user_id") == uid && J.i(rv, "dream_id") == J.i(x, "dream_id")).isEmpty() == reviewed);
        }
        Content.sortBy(rows, x -> J.l(x, "date"), true);
        List<JsonObject> out = rows.stream().map(x -> entity(J.i(x, "dream_id"), r)).filter(x -> x != null).collect(Collectors.toList());
        return J.arrOf(pathPage(out, r, pageAt));
    }

    private Object setStatuses(Req r, List<Integer> ids, int status, String message) {
        if (r.user == null) return loginFirst();
        ids.removeIf(id -> v.dreamById(id) == null && c.byId("t2ds", id) == null);
        if (ids.isEmpty()) return env(0, "Unknown attraction.");
        for (int id : ids) s.setStatus(r.uid(), id, status);
        return env(1, message, "extra_data", J.obj("dream_id", ids.get(0)));
    }

    private Object editDream(Req r) {
        if (r.user == null) return loginFirst();
        int id = r.ki(1, r.pi("dream_id", 0));
        int status = r.pi("status", 0) == 5 ? 3 : r.pi("status", 0);
        if (v.dreamById(id) == null && c.byId("t2ds", id) == null) return env(0, "Unknown attraction.");
        s.setStatus(r.uid(), id, status);
        JsonObject row = s.statusRow(r.uid(), id);
        if (row != null) {
            if (r.pi("privacy_settings", -1) >= 0) row.addProperty("privacy_settings", r.pi("privacy_settings", 1));
            if (status == 1) row.addProperty("completed_date", r.pi("completed_date", (int) Store.now()));
        }
        return env(1, "Saved.", "extra_data", J.obj("dream_id", id));
    }

    private Object addDream(Req r) {
        if (r.user == null) return loginFirst();
        String name = r.p("name");
        if (!r.method.equals("POST") || name == null || name.isBlank()) return env(0, "Please give your dream a name.");
        JsonArray locs = new JsonArray();
        int n = 1;
        for (JsonObject loc : J.objs(r.jsonArray("locations"))) {
            JsonObject l = loc.deepCopy();
            l.addProperty("id", 900000 + s.rows("added_dreams").size() * 10 + n++);
            locs.add(l);
        }
        JsonObject d = J.obj("id", 5000 + s.rows("added_dreams").size() + 1, "user_id", r.uid(), "name", name.trim(), "short_name", name.trim(),
                "action_verb", "", "main_loc_name", locs.size() > 0 ? J.str(locs.get(0).getAsJsonObject(), "name", "") : "",
                "description", r.p("description") == null ? "" : r.p("description"), "privacy_settings", r.pi("privacy_settings", 1),
                "active", r.pi("status", 0) == 1, "dream_type", 3, "order", 9999, "created", Store.now(), "rating", 0, "categories", new JsonArray(), "locations", locs);
        JsonObject photo = s.get("photos", r.pi("default_photo", 0));
        if (photo != null) d.add("image", Views.imageOf(J.str(photo, "url"), J.str(photo, "thumbUrl")));
        for (int pid : r.ids("photos")) {
            JsonObject p = s.get("photos", pid);
            if (p != null && J.l(p, "user_id") == r.uid()) p.addProperty("dream_id", J.i(d, "id"));
        }
        s.insert("added_dreams", d);
        return env(1, "Your dream was added.", "extra_data", J.obj("dream_id", J.i(d, "id")));
    }

    private Object nearby(Req r) {
        double[] pt = Content.point(r.k(2), false);
        if (pt != null) {
            r.lat = pt[0];
            r.lon = pt[1];
        }
        List<JsonObject> l = v.dreams(r);
        if (r.q.containsKey("status") && r.pi("status", 0) > 0) {
            int want = r.pi("status", 0) == 5 ? 3 : r.pi("status", 0);
            l.removeIf(d -> s.status(r.uid(), J.i(d, "id")) != want);
        }
        if (r.q.containsKey("category_ids")) {
            List<Integer> ids = csv(r.q.get("category_ids"));
            if (!ids.isEmpty()) l.removeIf(d -> !v.inCategory(d, ids));
        }
        if (r.q.containsKey("where_go_next")) l.removeIf(d -> s.status(r.uid(), J.i(d, "id")) == 1);
        l = pathPage(sorted(l, r, "distance"), r, 3);
        List<Integer> catIds = l.stream().flatMap(d -> v.categoryIds(d).stream()).distinct().collect(Collectors.toList());
        return J.obj("entities", v.dreams(l, r), "categories", J.arrOf(catIds.stream().map(id -> c.byId("categories", id)).filter(x -> x != null)
                .map(x -> v.category(x, r, false)).collect(Collectors.toList())));
    }

    private Object mapDrawings(Req r) {
        int group = r.pi("group", 0);
        JsonArray pins = new JsonArray();
        for (JsonObject d : v.dreams(r)) {
            JsonArray pos = new JsonArray();
            for (JsonObject loc : J.objs(J.a(d, "locations"))) {
                pos.add(J.obj("id", J.i(loc, "id"), "lat", J.d(loc, "lat", 0), "lon", J.d(loc, "lon", 0), "name", J.str(loc, "name", ""), "map_id", 1401));
            }
            JsonObject icon = c.byId("icons", J.i(d, "icon_id"));
            pins.add(J.obj("object", J.obj("type", "dream", "id", J.i(d, "id"), "name", J.str(d, "name"), "image", Views.image(d),
                    "status", s.status(r.uid(), J.i(d, "id")), "icon", icon), "position", pos));
        }
        for (JsonObject f : c.list("facilities")) {
            pins.add(J.obj("object", J.obj("type", "facility", "id", J.i(f, "id"), "name", J.str(f, "name"), "image", Views.image(f)),
                    "position", J.arr(List.of(J.obj("id", J.i(f, "id"), "lat", J.d(f, "lat", 0), "lon", J.d(f, "lon", 0), "map_id", 1401)))));
        }
        return J.obj("maps", J.arrOf(c.list("maps").stream().filter(m -> group == 0 || J.i(m, "mapGroupId") == group).collect(Collectors.toList())),
                "pins", pins, "groups", J.arrOf(c.list("map_groups")));
    }

    private JsonObject beaconView(JsonObject b, Req r) {
        JsonObject out = b.deepCopy();
        JsonObject d = v.dreamById(J.i(b, "dream_id"));
        if (d != null) {
            out.add("dream", J.obj("id", J.i(d, "id"), "name", J.str(d, "name"), "image", Views.image(d)));
            out.add("dreams", J.arr(List.of(J.obj("id", J.i(d, "id")))));
        }
        JsonObject p = c.byId("packages", J.i(b, "package_id"));
        if (p != null) out.add("package", J.obj("id", J.i(p, "id"), "name", J.str(p, "name"), "photo", Views.image(p)));
        return out;
    }

    private Object beacon(Req r) {
        for (JsonObject b : c.list("beacons")) {
            boolean byMac = r.q.containsKey("mac") && r.q.get("mac").equalsIgnoreCase(J.str(b, "mac", ""));
            boolean byIds = r.pi("major", -1) == J.i(b, "major") && r.pi("minor", -1) == J.i(b, "minor")
                    && J.str(b, "uuid", "").equalsIgnoreCase(r.q.getOrDefault("uuid", ""));
            if (byMac || byIds) return beaconView(b, r);
        }
        return null;
    }

    private Object facilities(Req r) {
        List<JsonObject> l = c.list("facilities");
        if ("1".equals(r.q.get("facility"))) l.removeIf(f -> !J.b(f, "facility"));
        if ("1".equals(r.q.get("displayable_on_main_map"))) l.removeIf(f -> !J.b(f, "displayable_on_main_map"));
        if (r.q.containsKey("attributes")) {
            List<Integer> want = csv(r.q.get("attributes"));
            l.removeIf(f -> J.ints(J.a(f, "attributes")).stream().noneMatch(want::contains));
        }
        double[] pt = Content.point(r.q.getOrDefault("point", ""), true);
        if (pt != null) {
            r.lat = pt[0];
            r.lon = pt[1];
            if ("distance".equals(r.q.get("sort"))) Content.sortBy(l, f -> v.distance(f, pt), false);
        }
        return J.arrOf(l.stream().map(f -> v.facility(f, r)).collect(Collectors.toList()));
    }

    // Reviews, photos, comments

    private Object addReview(Req r) {
        if (r.user == null) return loginFirst();
        int dreamId = r.pi("dream_id", 0), rating = r.pi("rating", 0);
        if (v.dreamById(dreamId) == null) return env(0, "Unknown attraction.");
        List<JsonObject> mine = s.where("reviews", x -> J.l(x, "user_id") == r.uid() && J.i(x, "dream_id") == dreamId);
        if (rating <= 0) {
            mine.forEach(x -> s.delete("reviews", J.i(x, "id")));
            return env(1, "Your review was removed.", "extra_data", J.obj("dream_id", dreamId));
        }
        if (rating > 5) return env(0, "Ratings go from 1 to 5.");
        JsonObject row = mine.isEmpty() ? s.insert("reviews", J.obj("user_id", r.uid(), "dream_id", dreamId)) : mine.get(0);
        row.addProperty("rating", rating);
        row.addProperty("comment", r.p("comment") == null ? "" : r.p("comment"));
        row.add("photos", Store.idArray(r.ids("photos")));
        row.addProperty("date", Store.now());
        return env(1, "Thanks for your review.", "extra_data", J.obj("dream_id", dreamId, "review_id", J.i(row, "id")));
    }

    private Object addPhoto(Req r) {
        if (r.user == null) return loginFirst();
        String url = uploadUrl(r, "file");
        if (url == null) return env(0, "No photo was sent.");
        int dreamId = r.pi("dream_id", 0);
        JsonObject row = s.insert("photos", J.obj("user_id", r.uid(), "dream_id", v.dreamById(dreamId) != null ? dreamId : 0,
                "caption", r.p("caption") == null ? "" : r.p("caption"), "privacy_settings", r.pi("privacy_settings", 1), "url", url, "thumbUrl", url, "date", Store.now()));
        return env(1, "Your photo was added.", "photo_id", J.i(row, "id"), "url", url, "extra_data", J.obj("photo_id", J.i(row, "id"), "dream_id", dreamId));
    }

    private Object newsComments(Req r) {
        int newsId = r.ki(1, 0);
        if (c.byId("news", newsId) == null) return null;
        if (r.method.equals("POST")) {
            if (r.user == null) return loginFirst();
            String text = r.p("comment");
            if (text == null || text.isBlank()) return env(0, "Please write a comment.");
            s.insert("comments", J.obj("news_id", newsId, "user_id", r.uid(), "comment", text.trim(), "date", Store.now()));
            return env(1, "Your comment was added.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject cm : s.where("comments", "news_id", newsId)) {
            JsonObject u = s.user(J.l(cm, "user_id"));
            out.add(J.obj("id", J.i(cm, "id"), "comment", J.str(cm, "comment"), "date", J.l(cm, "date"), "user", u == null ? null : v.user(u, r),
                    "author", u == null ? "" : Views.fullName(u), "author_photo", u == null ? "" : J.str(u, "avatar", "")));
        }
        return out;
    }

    // Trips

    private boolean canSeeTrip(JsonObject t, Req r) {
        long owner = J.l(t, "user_id");
        return owner == r.uid() || J.ints(J.a(t, "friends")).contains((int) r.uid()) || J.i(t, "privacy_settings") <= 1
                || (J.i(t, "privacy_settings") == 2 && s.friends(owner, r.uid()));
    }

    private JsonObject dreamLocationItem(JsonObject d) {
        JsonArray locs = new JsonArray();
        J.objs(J.a(d, "locations")).forEach(l -> locs.add(J.obj("id", J.i(l, "id"), "lat", J.d(l, "lat", 0), "lon", J.d(l, "lon", 0), "name", J.str(l, "name", ""))));
        return J.obj("id", J.i(d, "id"), "name", J.str(d, "name"), "image", Views.image(d), "partial_name", J.obj("short_name", J.str(d, "short_name", ""),
                "main_loc_name", J.str(d, "main_loc_name", ""), "action_verb", J.str(d, "action_verb", "")), "dream_locations", locs);
    }

    private Object trips(Req r, String k) {
        switch (k) {
            case "trips": {
                List<JsonObject> l;
                if (r.q.containsKey("public")) {
                    l = s.where("trips", t -> J.i(t, "privacy_settings") <= 1);
                    Collections.reverse(l);
                    l = pathPage(l, r, 1);
                } else if (!r.k(1).isEmpty() && !numeric(r.k(1))) {
                    JsonObject owner = s.where("users", u -> r.k(1).equals(J.str(u, "slug"))).stream().findFirst().orElse(null);
                    if (owner == null) return new JsonArray();
                    l = s.where("trips", t -> J.l(t, "user_id") == J.l(owner, "id") && canSeeTrip(t, r));
                } else {
                    if (r.user == null) return new JsonArray();
                    l = s.where("trips", t -> J.l(t, "user_id") == r.uid() || J.ints(J.a(t, "friends")).contains((int) r.uid()));
                    l.removeIf(t -> !Content.matches(t, r.q.get("q"), "name", "overview"));
                }
                return J.arrOf(l.stream().map(t -> v.trip(t, r)).collect(Collectors.toList()));
            }
            case "trip_details": {
                JsonObject t = s.get("trips", r.ki(1, 0));
                return t == null || !canSeeTrip(t, r) ? null : v.tripDetails(t, r);
            }
            case "add_trip": {
                if (!r.method.equals("POST")) {
                    if (r.q.containsKey("search_destination")) {
                        return J.arrOf(c.list("destinations").stream().filter(d -> Content.matches(d, r.q.get("q"), "name")).collect(Collectors.toList()));
                    }
                    List<JsonObject> l = v.dreams(r);
                    if (r.q.containsKey("nearby_dreams")) {
                        double[] pt = Content.point(r.q.getOrDefault("point", ""), true);
                        if (pt != null) Content.sortBy(l, d -> v.distance(d, pt), false);
                    } else {
                        l = searchDreams(l, r.q.get("q"));
                    }
                    return J.arrOf(l.stream().map(this::dreamLocationItem).collect(Collectors.toList()));
                }
                if (r.user == null) return loginFirst();
                if (r.p("name") == null || r.p("name").isBlank()) return env(0, "Please name your trip.");
                JsonObject t = s.insert("trips", J.obj("user_id", r.uid(), "created", Store.now()));
                saveTrip(t, r);
                return env(1, "Your trip was created.", "trip_id", J.i(t, "id"), "extra_data", J.obj("trip_id", J.i(t, "id")));
            }
            case "edit_trip": {
                if (r.user == null) return loginFirst();
                JsonObject t = s.get("trips", r.ki(1, r.pi("trip_id", 0)));
                if (t == null || J.l(t, "user_id") != r.uid()) return env(0, "You can only edit your own trips.");
                saveTrip(t, r);
                return env(1, "Your trip was saved.", "trip_id", J.i(t, "id"));
            }
            case "delete_trip": {
                if (r.user == null) return loginFirst();
                JsonObject t = s.get("trips", r.pi("trip_id", 0));
                if (t == null || J.l(t, "user_id") != r.uid()) return env(0, "You can only delete your own trips.");
                s.delete("trips", J.i(t, "id"));
                s.deleteWhere("trip_activities", a -> J.i(a, "trip_id") == J.i(t, "id"));
                return env(1, "Your trip was deleted.");
            }
            case "add_dreams_to_trip": {
                if (r.user == null) return loginFirst();
                JsonObject t = s.get("trips", r.ki(1, r.pi("trip_id", 0)));
                if (t == null || J.l(t, "user_id") != r.uid()) return env(0, "You can only change your own trips.");
                for (JsonObject d : J.objs(r.jsonArray("dreams"))) addActivity(t, d);
                return env(1, "Added to your trip.", "trip_id", J.i(t, "id"));
            }
            case "edit_trip_activity":
            case "delete_trip_activity": {
                if (r.user == null) return loginFirst();
                JsonObject a = s.get("trip_activities", r.ki(1, r.pi("activity_id", 0)));
                JsonObject t = a == null ? null : s.get("trips", J.i(a, "trip_id"));
                if (t == null || J.l(t, "user_id") != r.uid()) return env(0, "You can only change your own trips.");
                if (k.startsWith("delete")) {
                    s.delete("trip_activities", J.i(a, "id"));
                    return env(1, "Removed from your trip.");
                }
                if (r.p("trip_days") != null) a.addProperty("days", r.p("trip_days"));
                if (r.p("start_time") != null) a.add("start_time", r.jsonArray("start_time"));
                return env(1, "Saved.");
            }
            default:
                return null;
        }
    }

    private void saveTrip(JsonObject t, Req r) {
        for (String f : new String[]{"name", "overview"}) if (r.p(f) != null) t.addProperty(f, r.p(f));
        for (String f : new String[]{"privacy_settings", "location", "start_date", "end_date", "duration", "default_photo"}) {
            if (r.p(f) != null) t.addProperty(f, r.pi(f, 0));
        }
        if (r.p("confirm_start_date") != null) t.addProperty("confirmed_start_date", r.pi("confirm_start_date", 0) == 1);
        if (r.p("confirm_end_date") != null) t.addProperty("confirmed_end_date", r.pi("confirm_end_date", 0) == 1);
        if (J.i(t, "duration") <= 0 && J.l(t, "start_date") > 0 && J.l(t, "end_date") >= J.l(t, "start_date")) {
            t.addProperty("duration", (J.l(t, "end_date") - J.l(t, "start_date")) / 86400 + 1);
        }
        if (r.form.containsKey("friends") || r.parts.containsKey("friends")) t.add("friends", Store.idArray(r.ids("friends")));
        if (r.p("dreams") != null || r.p("day_dreams_order") != null) {
            s.deleteWhere("trip_activities", a -> J.i(a, "trip_id") == J.i(t, "id"));
            for (JsonObject d : J.objs(r.jsonArray("dreams"))) addActivity(t, d);
            for (JsonObject day : J.objs(r.jsonArray("day_dreams_order"))) {
                for (int dreamId : J.ints(J.a(day, "dreams"))) {
                    JsonObject a = s.where("trip_activities", x -> J.i(x, "trip_id") == J.i(t, "id") && J.i(x, "dream_id") == dreamId).stream().findFirst()
                            .orElseGet(() -> addActivity(t, J.obj("dream_id", dreamId, "days", "")));
                    List<Integer> days = Views.days(a);
                    if (!days.contains(J.i(day, "day"))) days.add(J.i(day, "day"));
                    a.addProperty("days", days.stream().map(String::valueOf).collect(Collectors.joining(",")));
                }
            }
        }
    }

    private JsonObject addActivity(JsonObject t, JsonObject d) {
        JsonElement st = d.get("start_time");
        if (st != null && st.isJsonPrimitive()) st = J.parse(st.getAsString());
        return s.insert("trip_activities", J.obj("trip_id", J.i(t, "id"), "dream_id", J.i(d, "dream_id"), "days", J.str(d, "days", ""),
                "start_time", st != null && st.isJsonArray() ? st : new JsonArray(), "dream_locations", J.a(d, "dream_locations")));
    }

    // Friends

    private boolean hidden(JsonObject u, Req r) {
        return J.b(u, "hide_profile") && J.l(u, "id") != r.uid() && !s.friends(J.l(u, "id"), r.uid());
    }

    private Object friends(Req r, String k) {
        switch (k) {
            case "friends": {
                JsonObject u = numeric(r.k(1)) ? s.user(r.ki(1, 0)) : r.user;
                if (u == null || hidden(u, r)) return new JsonArray();
                return v.users(s.friendIds(J.l(u, "id")).stream().map(s::user).filter(x -> x != null).collect(Collectors.toList()), r);
            }
            case "friends_activities":
            case "user_activities": {
                JsonObject u = s.user(r.ki(1, (int) r.uid()));
                if (u == null || hidden(u, r)) return new JsonArray();
                List<Long> who = k.startsWith("user") ? List.of(J.l(u, "id")) : s.friendIds(J.l(u, "id"));
                List<JsonObject> all = new ArrayList<>();
                for (long id : who) {
                    JsonObject f = s.user(id);
                    if (f != null && !(J.b(f, "hide_visited_places") && id != r.uid() && !s.friends(id, r.uid()))) all.addAll(v.activities(id, r));
                }
                Content.sortBy(all, a -> J.l(a, "timestamp"), true);
                return J.arrOf(pathPage(all, r, 2));
            }
            case "search_friends": {
                String q = r.q.get("q");
                if (q == null || q.isBlank()) return new JsonArray();
                return v.users(s.where("users", u -> J.l(u, "id") != r.uid() && !J.b(u, "hide_profile")
                        && Content.matches(u, q, "first_name", "last_name", "email", "game_user_nick")), r);
            }
            case "add_friend": {
                if (r.user == null) return loginFirst();
                JsonObject target = r.has("user_id") ? s.user(r.pi("user_id", 0)) : s.userByEmail(r.p("email"));
                if (target == null) {
                    String email = r.p("email");
                    if (email == null || !email.contains("@")) return env(0, "Unknown user.");
                    // The invitation is only recorded as a row; this method sends nothing to the
                    // address that the answer says it was sent to.
                    s.insert("invitations", J.obj("user_id", r.uid(), "name", r.p("name"), "email", email.trim(), "date", Store.now()));
                    return env(1, "Your invitation was sent to " + email.trim() + ".");
                }
                long to = J.l(target, "id");
                if (to == r.uid()) return env(0, "That's you.");
                String name = Views.fullName(target);
                if (s.friends(r.uid(), to)) return env(1, "You are already friends with " + name + ".");
                if (s.requested(to, r.uid()) || J.b(target, "auto_accept")) {
                    s.befriend(r.uid(), to);
                    return env(1, "You are now friends with " + name + ".");
                }
                if (!s.requested(r.uid(), to)) s.insert("friend_requests", J.obj("user_id", r.uid(), "to", to, "date", Store.now()));
                return env(1, "Your friend request was sent to " + name + ".");
            }
            default: {
                if (r.user == null) return loginFirst();
                s.unfriend(r.uid(), r.pi("user_id", 0));
                return env(1, "Removed from your friends.");
            }
        }
    }

    // Events, trails, companion apps

    private Object events(Req r) {
        List<JsonObject> l = c.list("events");
        boolean calendar = r.q.containsKey("y") && r.q.containsKey("m");
        if (calendar) {
            LocalDate first = LocalDate.of(r.pi("y", 2000), Math.max(1, Math.min(12, r.pi("m", 1))), 1);
            long from = first.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            long to = first.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            l.removeIf(e -> v.end(e) < from || v.start(e) >= to);
        } else {
            l.removeIf(e -> !v.upcoming(e) || !Content.matches(e, r.q.get("q"), "name", "description"));
            double[] pt = Content.point(r.k(1), false);
            if (pt != null) {
                r.lat = pt[0];
                r.lon = pt[1];
                double zoom = numeric(r.k(2).replace(".", "").replace("-", "")) ? Double.parseDouble(r.k(2)) : 100;
                l.removeIf(e -> {
                    JsonObject d = v.dreamById(J.i(e, "dream_id"));
                    return d != null && v.distance(d, pt) > zoom;
                });
            }
        }
        Content.sortBy(l, v::start, false);
        return J.arrOf(l.stream().map(e -> v.event(e, r, calendar)).collect(Collectors.toList()));
    }

    private Object trails(Req r) {
        if (numeric(r.k(1))) {
            JsonObject t = c.byId("trails", r.ki(1, 0));
            return t == null ? null : v.trail(t, r, true);
        }
        boolean hunts = r.q.containsKey("treasure_hunt_flag") || r.q.containsKey("scavenger_hunt_flag");
        return J.arrOf(c.list("trails").stream().filter(t -> !hunts || J.b(t, "treasure_hunt"))
                .filter(t -> Content.matches(t, r.q.get("q"), "name", "description")).map(t -> v.trail(t, r, false)).collect(Collectors.toList()));
    }

    private Object huntStop(Req r) {
        JsonObject t = c.byId("trails", r.ki(1, 0));
        if (t == null) return null;
        if (J.i(t, "premium_type") > 0) return Res.json(402, env(0, "This trail has to be bought first."));
        int dreamId = r.pi("dream", 0);
        if (!Views.stopIds(t).contains(dreamId)) return env(0, "This is not a stop of the hunt.");
        if (r.uid() == 0 && r.uuid == null) return loginFirst();
        if (s.where("hunt_stops", x -> Views.sameFinder(x, r) && J.i(x, "trail_id") == J.i(t, "id") && J.i(x, "dream_id") == dreamId).isEmpty()) {
            s.insert("hunt_stops", J.obj("trail_id", J.i(t, "id"), "dream_id", dreamId, "user_id", r.uid(), "uuid", r.uuid, "date", Store.now()));
        }
        int found = s.where("hunt_stops", x -> Views.sameFinder(x, r) && J.i(x, "trail_id") == J.i(t, "id")).size();
        int total = Views.stopIds(t).size();
        return env(1, found == total ? "You found every stop!" : "Stop found.", "found", found, "total", total, "finished", found == total);
    }

    private Object companions(Req r) {
        List<JsonObject> apps = c.list("apps");
        String code = r.q.get("code");
        if (code != null) {
            return apps.stream().filter(a -> J.str(a, "code", "").equalsIgnoreCase(code)).findFirst().map(JsonObject::deepCopy).orElse(null);
        }
        double[] pt = Content.point(r.k(1), false);
        if (r.q.containsKey("topapps")) {
            apps.removeIf(a -> !J.b(a, "top"));
        } else if (pt != null) {
            apps.removeIf(a -> J.str(a, "code", "").equalsIgnoreCase(r.companion()));
            Content.sortBy(apps, a -> v.distance(a, pt), false);
        } else if (apps.stream().anyMatch(a -> J.str(a, "parent", "").equalsIgnoreCase(r.companion()))) {
            apps.removeIf(a -> !J.str(a, "parent", "").equalsIgnoreCase(r.companion()));
        }
        return J.arrOf(apps);
    }

    // compapi offline lists (the older WSBase path)

    private Object offlineLegacy(Req r) {
        JsonArray out = new JsonArray();
        switch (r.k(1)) {
            case "continents":
                for (JsonObject ct : c.list("continents")) {
                    out.add(J.obj("properties", ct, "objects", J.obj("countries", J.arrOf(c.list("countries").stream()
                            .filter(x -> J.i(x, "continent_id") == J.i(ct, "id")).collect(Collectors.toList())), "category", 0)));
                }
                return out;
            case "countries":
                for (JsonObject ct : c.list("countries")) {
                    out.add(J.obj("properties", J.obj("id", J.i(ct, "id"), "name", J.str(ct, "name")), "objects", J.obj("states", J.a(ct, "states"), "category", 0)));
                }
                return out;
            case "news":
                for (JsonObject n : c.list("news")) {
                    out.add(J.obj("properties", v.news(n, r), "objects", J.obj("dreams", J.a(n, "dream_ids"), "category", J.i(n, "category_id"))));
                }
                return out;
            case "trail_paths":
                for (JsonObject t : c.list("trails")) {
                    out.add(J.obj("properties", J.obj("id", J.i(t, "id"), "name", J.str(t, "name"), "path", J.a(t, "path")),
                            "objects", J.obj("dreams", Store.idArray(Views.stopIds(t)), "category", 0)));
                }
                return out;
            default:
                return null;
        }
    }

    // api/v2

    private JsonObject v2list(List<? extends JsonElement> all, Req r) {
        int offset = Math.max(0, r.pi("offset", 0)), limit = r.pi("limit", 0);
        List<? extends JsonElement> page = Content.page(all, offset, limit);
        boolean more = limit > 0 && offset + limit < all.size();
        String next = more ? r.url("/api/v2/" + String.join("/", r.key) + "/?companion=" + r.companion() + "&offset=" + (offset + limit) + "&limit=" + limit) : null;
        JsonArray objects = new JsonArray();
        page.forEach(objects::add);
        return J.obj("meta", J.obj("limit", limit > 0 ? limit : all.size(), "offset", offset, "total_count", all.size(), "next", next, "previous", null),
                "objects", objects);
    }

    private Object v2(Req r, String k) {
        switch (k) {
            case "conversations":
                return conversations(r);
            case "scrapbooks":
                return scrapbooks(r);
            case "scrapbook_photos":
                return scrapbookPhotos(r);
            case "scavenger_hunts":
                return hunts(r);
            case "triviaset":
                return trivia(r);
            case "games":
                return registerNick(r);
            case "offline":
                return offline(r);
            default:
                return null;
        }
    }

    private Object conversations(Req r) {
        if (r.user == null) return v2Error(401, "Authentication required.");
        long me = r.uid();
        if (r.k(1).isEmpty()) {
            if (r.method.equals("POST")) {
                JsonObject b = r.body();
                List<Integer> users = new ArrayList<>(List.of((int) me));
                J.ints(J.a(b, "users")).stream().filter(id -> s.user(id) != null && !users.contains(id)).forEach(users::add);
                if (users.size() < 2) return v2Error(400, "A conversation needs someone to talk to.");
                JsonObject conv = s.insert("conversations", J.obj("owner", me, "title", J.str(b, "title", ""), "type", J.has(b, "type") ? J.i(b, "type") : users.size() > 2 ? 1 : 2,
                        "users", Store.idArray(users), "muted", new JsonArray(), "image", 0, "time", System.currentTimeMillis()));
                return Res.json(201, v.conversation(conv, r, false));
            }
            List<JsonObject> mine = s.where("conversations", cv -> J.ints(J.a(cv, "users")).contains((int) me));
            List<JsonObject> views = mine.stream().map(cv -> v.conversation(cv, r, false)).collect(Collectors.toList());
            views.sort(Comparator.comparing((JsonObject cv) -> J.str(cv, "timestamp", "")).reversed());
            return v2list(views, r);
        }
        JsonObject conv = s.get("conversations", r.ki(1, 0));
        if (conv == null || !J.ints(J.a(conv, "users")).contains((int) me)) return v2Error(404, "No such conversation.");
        boolean owner = J.l(conv, "owner") == me;
        List<Integer> users = J.ints(J.a(conv, "users"));
        switch (r.k(2)) {
            case "send_message": {
                String text = J.str(r.body(), "text", "");
                if (text.isBlank()) return v2Error(400, "Empty message.");
                JsonObject m = s.insert("messages", J.obj("conversation", J.i(conv, "id"), "sender", me, "text", text, "time", System.currentTimeMillis()));
                return Res.json(201, v.message(conv, m));
            }
            case "add_users":
                J.ints(J.a(r.body(), "users")).stream().filter(id -> s.user(id) != null && !users.contains(id)).forEach(users::add);
                conv.add("users", Store.idArray(users));
                return v.conversation(conv, r, false);
            case "remove_users":
                for (int id : J.ints(J.a(r.body(), "users"))) {
                    if (owner || id == me) users.remove(Integer.valueOf(id));
                }
                conv.add("users", Store.idArray(users));
                return v.conversation(conv, r, false);
            default:
                break;
        }
        if (r.method.equals("DELETE")) {
            if (owner) {
                s.delete("conversations", J.i(conv, "id"));
                s.deleteWhere("messages", m -> J.i(m, "conversation") == J.i(conv, "id"));
            } else {
                users.remove(Integer.valueOf((int) me));
                conv.add("users", Store.idArray(users));
            }
            return J.obj("deleted", true);
        }
        if (r.method.equals("PUT") || r.method.equals("PATCH")) {
            JsonObject b = r.body();
            if (b.has("title")) conv.addProperty("title", J.str(b, "title", ""));
            if (J.i(b, "image") > 0 && s.get("photos", J.i(b, "image")) != null) conv.addProperty("image", J.i(b, "image"));
            if (b.has("is_muted")) {
                List<Integer> muted = J.ints(J.a(conv, "muted"));
                muted.remove(Integer.valueOf((int) me));
                if (J.b(b, "is_muted")) muted.add((int) me);
                conv.add("muted", Store.idArray(muted));
            }
            return v.conversation(conv, r, false);
        }
        return v.conversation(conv, r, true);
    }

    private Object scrapbooks(Req r) {
        if (r.user == null) return v2Error(401, "Authentication required.");
        if (r.k(1).isEmpty()) {
            if (r.method.equals("POST")) {
                JsonObject b = s.insert("scrapbooks", J.obj("user_id", r.uid(), "privacy_settings", 1, "friends", new JsonArray(), "trips", new JsonArray()));
                updateScrapbook(b, r.body());
                return Res.json(201, v.scrapbook(b, r));
            }
            return v2list(s.where("scrapbooks", b -> J.l(b, "user_id") == r.uid() || J.ints(J.a(b, "friends")).contains((int) r.uid()))
                    .stream().map(b -> v.scrapbook(b, r)).collect(Collectors.toList()), r);
        }
        JsonObject b = s.get("scrapbooks", r.ki(1, 0));
        if (b == null || !(v.visible(b, r) || J.ints(J.a(b, "friends")).contains((int) r.uid()))) return v2Error(404, "No such scrapbook.");
        if (r.method.equals("GET")) return v.scrapbook(b, r);
        if (J.l(b, "user_id") != r.uid()) return v2Error(403, "Only the owner can change this scrapbook.");
        if (r.method.equals("DELETE")) {
            s.delete("scrapbooks", J.i(b, "id"));
            s.deleteWhere("scrapbook_photos", p -> J.i(p, "scrapbook") == J.i(b, "id"));
            return J.obj("deleted", true);
        }
        updateScrapbook(b, r.body());
        return v.scrapbook(b, r);
    }

    /** A partial update: only the keys sent change (a PUT with just "trips" keeps the rest). */
    private void updateScrapbook(JsonObject b, JsonObject body) {
        for (String f : new String[]{"name", "description"}) if (body.has(f)) b.addProperty(f, J.str(body, f, ""));
        if (body.has("privacy_settings")) b.addProperty("privacy_settings", J.i(body, "privacy_settings"));
        if (body.has("friends")) b.add("friends", Store.idArray(J.ints(J.a(body, "friends"))));
        if (body.has("trips")) b.add("trips", Store.idArray(J.ints(J.a(body, "trips"))));
    }

    private Object scrapbookPhotos(Req r) {
        if (r.user == null) return v2Error(401, "Authentication required.");
        JsonObject body = r.body();
        int bookId = J.has(body, "scrapbook") ? J.i(body, "scrapbook") : r.pi("scrapbook", 0);
        JsonObject book = s.get("scrapbooks", bookId);
        if (book == null || J.l(book, "user_id") != r.uid()) return v2Error(404, "No such scrapbook.");
        if (r.k(1).isEmpty() && r.method.equals("GET")) return v2list(s.where("scrapbook_photos", "scrapbook", bookId), r);
        JsonObject rec = r.k(1).isEmpty() ? null : s.get("scrapbook_photos", r.ki(1, 0));
        if (!r.k(1).isEmpty() && (rec == null || J.i(rec, "scrapbook") != bookId)) return v2Error(404, "No such photo record.");
        if (r.method.equals("DELETE")) {
            s.delete("scrapbook_photos", J.i(rec, "id"));
            return J.obj("deleted", true);
        }
        if (rec == null) rec = s.insert("scrapbook_photos", J.obj("scrapbook", bookId));
        if (body.has("photo")) {
            if (s.get("photos", J.i(body, "photo")) == null) return v2Error(400, "Unknown photo.");
            rec.addProperty("photo", J.i(body, "photo"));
        }
        if (J.b(body, "default")) s.where("scrapbook_photos", "scrapbook", bookId).forEach(x -> x.addProperty("default", false));
        if (body.has("default")) rec.addProperty("default", J.b(body, "default"));
        return Res.json(r.method.equals("POST") ? 201 : 200, rec.deepCopy());
    }

    private String player(Req r, String uuid) {
        return r.uid() != 0 ? "u" + r.uid() : "d" + (uuid != null ? uuid : r.uuid);
    }

    private JsonObject huntView(JsonObject h) {
        JsonObject out = h.deepCopy();
        out.remove("in_days");
        out.remove("days");
        out.addProperty("start_date", c.day(J.i(h, "in_days")));
        out.addProperty("end_date", c.day(J.i(h, "in_days") + J.i(h, "days")));
        out.addProperty("current_date", Store.now());
        JsonArray stops = new JsonArray();
        for (JsonObject st : J.objs(J.a(h, "stops"))) {
            JsonObject sv = st.deepCopy();
            sv.remove("answer");
            stops.add(sv);
        }
        out.add("stops", stops);
        return out;
    }

    private Object hunts(Req r) {
        if (r.k(1).isEmpty()) return v2list(c.list("scavenger_hunts").stream().map(this::huntView).collect(Collectors.toList()), r);
        if (r.k(1).equals("results")) return huntResult(r);
        JsonObject h = c.byId("scavenger_hunts", r.ki(1, 0));
        if (h == null) return v2Error(404, "No such scavenger hunt.");
        List<JsonObject> results = s.where("hunt_results", "hunt", J.i(h, "id"));
        if (r.k(2).equals("leaderboard")) {
            Map<String, List<JsonObject>> byPlayer = new LinkedHashMap<>();
            results.forEach(x -> byPlayer.computeIfAbsent(J.str(x, "player"), p -> new ArrayList<>()).add(x));
            List<JsonObject> board = new ArrayList<>();
            byPlayer.forEach((p, rows) -> board.add(J.obj("username", J.str(rows.get(rows.size() - 1), "username", ""), "points", rows.stream().mapToInt(x -> J.i(x, "points")).sum(),
                    "stops", rows.size() + "/" + J.a(h, "stops").size(), "is_verified", rows.stream().noneMatch(x -> J.b(x, "waiting")),
                    "device_id", J.str(rows.get(0), "uuid", ""), "uuid", J.str(rows.get(0), "uuid", ""))));
            Content.sortBy(board, x -> J.i(x, "points"), true);
            return v2list(board, r);
        }
        if (r.k(2).equals("user_result")) {
            String me = player(r, null);
            List<JsonObject> mine = results.stream().filter(x -> me.equals(J.str(x, "player"))).collect(Collectors.toList());
            JsonArray stops = new JsonArray();
            mine.forEach(x -> stops.add(J.obj("scavenger_hunt_stop_id", J.i(x, "stop"), "waiting", J.b(x, "waiting"), "answer_correct", J.b(x, "correct"), "points", J.i(x, "points"))));
            int all = J.objs(J.a(h, "stops")).stream().mapToInt(x -> J.i(x, "points")).sum();
            return J.obj("points", mine.stream().mapToInt(x -> J.i(x, "points")).sum(), "all_points", all, "allPoints", all,
                    "verified", mine.stream().noneMatch(x -> J.b(x, "waiting")), "stop_results", stops);
        }
        return huntView(h);
    }

    private Object huntResult(Req r) {
        Req.Part dataPart = r.parts.get("data");
        JsonElement parsed = dataPart != null ? J.parse(dataPart.text()) : r.json;
        JsonObject data = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        JsonObject h = c.byId("scavenger_hunts", J.i(data, "scavenger_hunt_id"));
        JsonObject stop = h == null ? null : J.objs(J.a(h, "stops")).stream().filter(x -> J.i(x, "id") == J.i(data, "scavenger_hunt_stop_id")).findFirst().orElse(null);
        if (stop == null) return v2Error(404, "No such stop.");
        String type = J.str(stop, "type", "text");
        String photo = uploadUrl(r, "photo_proof");
        boolean waiting = type.equals("photo") && photo != null;
        boolean correct = type.equals("text") ? J.str(stop, "answer", "").equalsIgnoreCase(J.str(data, "text_proof", "").trim())
                : type.equals("location") ? J.b(data, "location_proof") : waiting;
        int points = correct ? (J.i(data, "scavenger_hunt_hint_id") > 0 ? J.i(stop, "points") / 2 : J.i(stop, "points")) : 0;
        String who = player(r, J.str(data, "uuid"));
        s.deleteWhere("hunt_results", x -> who.equals(J.str(x, "player")) && J.i(x, "stop") == J.i(stop, "id"));
        s.insert("hunt_results", J.obj("hunt", J.i(h, "id"), "stop", J.i(stop, "id"), "player", who, "username", J.str(data, "username", ""),
                "uuid", J.str(data, "uuid", r.uuid), "correct", correct, "waiting", waiting, "points", points, "photo", photo, "date", Store.now()));
        long answered = s.where("hunt_results", x -> who.equals(J.str(x, "player")) && J.i(x, "hunt") == J.i(h, "id")).size();
        return J.obj("correct", correct, "is_finished", answered >= J.a(h, "stops").size(), "points", points);
    }

    private JsonObject triviaView(JsonObject t, Req r) {
        JsonObject out = t.deepCopy();
        Map<Integer, JsonObject> personalities = new LinkedHashMap<>();
        J.objs(J.a(t, "personalities")).forEach(p -> personalities.put(J.i(p, "id"), p));
        for (JsonObject q : J.objs(J.a(out, "trivias"))) {
            for (JsonObject a : J.objs(J.a(q, "answers"))) {
                for (JsonObject pr : J.objs(J.a(a, "personalities"))) {
                    JsonObject p = personalities.get(J.i(pr, "personality"));
                    if (p != null) pr.add("personality", p.deepCopy());
                }
            }
        }
        int total = J.objs(J.a(t, "trivias")).stream().mapToInt(q -> J.i(q, "points")).sum();
        List<JsonObject> mine = s.where("trivia_results", x -> J.i(x, "triviaset") == J.i(t, "id") && r.uid() != 0 && J.l(x, "user_id") == r.uid());
        out.addProperty("total_points", total);
        out.addProperty("points", mine.stream().mapToInt(x -> J.i(x, "points")).sum());
        out.addProperty("answered_before", !mine.isEmpty());
        out.addProperty("completed", !mine.isEmpty());
        if (r.user != null) out.add("user", v.user(r.user, r));
        return out;
    }

    private Object trivia(Req r) {
        if (r.k(1).isEmpty()) {
            if (!r.method.equals("POST")) return v2list(c.list("trivia").stream().map(t -> triviaView(t, r)).collect(Collectors.toList()), r);
            JsonObject b = r.body();
            JsonObject t = c.byId("trivia", J.i(b, "triviaset_id"));
            if (t == null) return v2Error(404, "No such trivia set.");
            if (r.user == null) return v2Error(401, "Authentication required.");
            int points = 0;
            for (JsonObject ans : J.objs(J.a(b, "all_answers"))) {
                JsonObject q = J.objs(J.a(t, "trivias")).stream().filter(x -> J.i(x, "id") == J.i(ans, "trivia_id")).findFirst().orElse(null);
                if (q != null && J.objs(J.a(ans, "answers")).stream().anyMatch(a -> J.b(a, "correct"))) points += J.i(q, "points");
            }
            String nick = J.str(b, "username", J.str(r.user, "game_user_nick", Views.fullName(r.user)));
            // The app posts one question at a time: a player's score in a set is the sum over its questions, the last answer to each counting.
            List<Integer> asked = J.objs(J.a(b, "all_answers")).stream().map(a -> J.i(a, "trivia_id")).collect(Collectors.toList());
            s.deleteWhere("trivia_results", x -> J.i(x, "triviaset") == J.i(t, "id") && J.l(x, "user_id") == r.uid() && asked.contains(J.i(x, "question")));
            s.insert("trivia_results", J.obj("triviaset", J.i(t, "id"), "question", asked.isEmpty() ? 0 : asked.get(0), "user_id", r.uid(), "nick", nick, "points", points, "date", Store.now()));
            return J.obj("points", points, "total_points", s.where("trivia_results", x -> J.i(x, "triviaset") == J.i(t, "id") && J.l(x, "user_id") == r.uid()).stream().mapToInt(x -> J.i(x, "points")).sum());
        }
        JsonObject t = c.byId("trivia", r.ki(1, 0));
        if (t == null) return v2Error(404, "No such trivia set.");
        if (r.k(2).equals("leaderboard")) {
            Map<Long, JsonObject> best = new LinkedHashMap<>();
            for (JsonObject x : s.where("trivia_results", "triviaset", J.i(t, "id"))) {
                JsonObject b = best.computeIfAbsent(J.l(x, "user_id"), u -> J.obj("id", J.i(x, "id"), "user_id", u, "nick", J.str(x, "nick"), "points", 0));
                b.addProperty("points", J.i(b, "points") + J.i(x, "points"));
            }
            List<JsonObject> board = best.values().stream().map(x -> J.obj("id", J.i(x, "id"), "name", J.str(x, "nick"), "points", J.i(x, "points"),
                    "user", J.obj("id", J.l(x, "user_id"), "game_user_nick", J.str(x, "nick")))).collect(Collectors.toList());
            Content.sortBy(board, x -> J.i(x, "points"), true);
            return v2list(board, r);
        }
        return triviaView(t, r);
    }

    private Object registerNick(Req r) {
        String nick = J.str(r.body(), "game_user_nick", "").trim();
        if (!r.k(1).equals("register_username")) return null;
        if (nick.isEmpty()) return v2Error(400, "Please choose a nickname.");
        if (!s.where("users", u -> nick.equalsIgnoreCase(J.str(u, "game_user_nick", "")) && J.l(u, "id") != r.uid()).isEmpty()) {
            return v2Error(400, "This nickname is taken.");
        }
        if (r.user == null) {
            s.insert("device_nicks", J.obj("uuid", r.uuid, "game_user_nick", nick));
            return J.obj("id", 0, "game_user_nick", nick);
        }
        r.user.addProperty("game_user_nick", nick);
        return v.user(r.user, r);
    }

    /** The dreams an offline download covers: the user's list, every dream, or the basic set. */
    private List<JsonObject> offlineDreams(Req r) {
        List<JsonObject> all = v.dreams(r);
        if (r.q.containsKey("user")) {
            all.removeIf(d -> s.status(r.uid(), J.i(d, "id")) == 0);
        } else if (!r.q.containsKey("all_dreams")) {
            List<Integer> basic = J.ints(J.a(J.o(c.root, "offline"), "basic_dreams"));
            all.removeIf(d -> !basic.contains(J.i(d, "id")));
        }
        return sorted(all, r, "order");
    }

    private Object offline(Req r) {
        List<JsonObject> ds = offlineDreams(r);
        switch (r.k(1)) {
            case "images": {
                List<JsonObject> images = new ArrayList<>();
                List<JsonObject> owners = new ArrayList<>(ds);
                owners.addAll(c.list("categories"));
                owners.addAll(c.list("trails"));
                for (JsonObject o : owners) {
                    JsonObject img = Views.image(o);
                    if (J.has(img, "url")) images.add(J.obj("url", J.str(img, "url"), "retinaUrl", J.str(img, "retinaUrl", J.str(img, "url"))));
                    if (J.has(img, "thumbUrl")) images.add(J.obj("url", J.str(img, "thumbUrl"), "retinaUrl", J.str(img, "thumbUrl")));
                }
                return v2list(images, r);
            }
            case "dream_ids": {
                JsonArray cats = new JsonArray();
                for (JsonObject cat : c.list("categories")) {
                    cats.add(J.obj("id", J.i(cat, "id"), "dreamsIds", Store.idArray(ds.stream().filter(d -> v.inCategory(d, List.of(J.i(cat, "id"))))
                            .map(d -> J.i(d, "id")).collect(Collectors.toList()))));
                }
                List<Integer> popular = ds.stream().map(d -> J.i(d, "id")).collect(Collectors.toList());
                return J.obj("mostpopular", Store.idArray(popular),
                        "completed", Store.idArray(s.where("statuses", x -> J.l(x, "user_id") == r.uid() && J.i(x, "status") == 1).stream().map(x -> J.i(x, "dream_id")).collect(Collectors.toList())),
                        "want_to_do", Store.idArray(s.where("statuses", x -> J.l(x, "user_id") == r.uid() && J.i(x, "status") == 3).stream().map(x -> J.i(x, "dream_id")).collect(Collectors.toList())),
                        "category", cats);
            }
            case "dreams":
                return v2list(ds.stream().map(d -> v.dream(d, r, true)).collect(Collectors.toList()), r);
            case "categories":
                return v2list(v.categories(c.list("categories"), r).asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList()), r);
            case "maps":
                return v2list(c.list("maps"), r);
            case "map_drawings":
                return mapDrawings(r);
            case "trails":
                return v2list(c.list("trails").stream().map(t -> v.trail(t, r, true)).collect(Collectors.toList()), r);
            case "audio":
                return v2list(J.objs(J.a(J.o(c.root, "offline"), "audio")), r);
            case "pins": {
                List<JsonObject> icons = new ArrayList<>();
                for (JsonObject icon : c.list("icons")) {
                    JsonObject img = J.o(icon, "icon");
                    if (img != null) icons.add(J.obj("url", J.str(img, "url"), "retinaUrl", J.str(img, "url")));
                }
                return v2list(icons, r);
            }
            default:
                return null;
        }
    }
}
