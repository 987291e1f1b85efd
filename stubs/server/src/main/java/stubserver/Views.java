/*
 * Builds reply JSON from content rows and stored rows, copying the source row and adding the
 * requesting user's part from the Req: dream status, friendship, ownership, and visibility by
 * privacy setting (1 or less for all, 2 for friends, otherwise the owner only). dream is the hub:
 * lists, events, news, articles, packages, trails and activities call it for nested dreams, and
 * with full set it also adds reviews, tips, visible photos, things to do, upcoming events, news,
 * trails and packages. Distances are measured from here, which is the request's location or else
 * the companion's centre. The result is divided by 1.609344 and rounded to one decimal, and it is
 * left out when either point is missing. Trip details lay out an itinerary day by day from each
 * activity's comma-separated days, with activities that have no day listed as day 0.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's backend web service (stubs/server): turns content and stored
 * rows into the JSON the app's parsers read, with each user's own part added (dream status, list
 * counts, reviews, tips, photos, friendship flags). Dates are epoch seconds except chat
 * timestamps ("yyyy-MM-dd'T'HH:mm:ss.SSS", local time, as the chat parsers read them).
 */
final class Views {

    private final Content c;
    private final Store s;

    Views(Content c, Store s) {
        this.c = c;
        this.s = s;
    }

    static JsonObject image(JsonObject o) {
        JsonObject img = J.o(o, "image");
        return img != null ? img.deepCopy() : new JsonObject();
    }

    static JsonObject imageOf(String url, String thumb) {
        return J.obj("url", url, "thumbUrl", thumb != null ? thumb : url, "source", "");
    }

    /** Where distances are measured from: the device's location headers, else the companion's centre. */
    double[] here(Req r) {
        if (r.lat != null) return new double[]{r.lat, r.lon};
        JsonObject comp = c.companion(r.companion());
        return comp != null ? new double[]{J.d(comp, "lat", 0), J.d(comp, "lon", 0)} : null;
    }

    // Dreams (attractions)

    /** The content dreams of the current companion plus the dreams users added that this user may see. */
    List<JsonObject> dreams(Req r) {
        String code = r.companion();
        List<JsonObject> all = c.list("dreams");
        boolean known = all.stream().anyMatch(d -> inCompanion(d, code));
        List<JsonObject> out = all.stream().filter(d -> !known || inCompanion(d, code)).collect(Collectors.toList());
        out.addAll(s.where("added_dreams", d -> J.i(d, "privacy_settings") <= 1 || J.l(d, "user_id") == r.uid()
                || (J.i(d, "privacy_settings") == 2 && s.friends(J.l(d, "user_id"), r.uid()))));
        return out;
    }

    private static boolean inCompanion(JsonObject d, String code) {
        for (JsonElement e : J.a(d, "companions")) if (e.getAsString().equalsIgnoreCase(code)) return true;
        return false;
    }

    JsonObject dreamById(int id) {
        JsonObject d = c.byId("dreams", id);
        return d != null ? d : s.get("added_dreams", id);
    }

    List<Integer> categoryIds(JsonObject d) {
        return J.ints(J.a(d, "categories"));
    }

    /** The category and its subcategories. */
    List<Integer> withChildren(int catId) {
        List<Integer> ids = new ArrayList<>(List.of(catId));
        for (JsonObject cat : c.list("categories")) if (J.i(cat, "parent") == catId) ids.add(J.i(cat, "id"));
        return ids;
    }

    boolean inCategory(JsonObject d, List<Integer> catIds) {
        List<Integer> own = categoryIds(d);
        for (int id : catIds) for (int sub : withChildren(id)) if (own.contains(sub)) return true;
        return false;
    }

    static JsonObject firstLocation(JsonObject d) {
        List<JsonObject> locs = J.objs(J.a(d, "locations"));
        return locs.isEmpty() ? null : locs.get(0);
    }

    /** In miles, as the app reads every distance the server sends. */
    double distance(JsonObject o, double[] from) {
        JsonObject loc = J.has(o, "locations") ? firstLocation(o) : o;
        if (from == null || loc == null || !J.has(loc, "lat")) return Double.MAX_VALUE;
        return Content.km(from[0], from[1], J.d(loc, "lat", 0), J.d(loc, "lon", 0)) / 1.609344;
    }

    JsonObject dream(JsonObject d, Req r, boolean full) {
        JsonObject v = d.deepCopy();
        int id = J.i(d, "id");
        if (J.has(d, "companions")) v.add("main_dream_for_companions", J.a(d, "companions").deepCopy());
        v.remove("companions");
        v.add("partial_name", J.obj("action_verb", J.str(d, "action_verb", ""), "short_name", J.str(d, "short_name", J.str(d, "name", "")),
                "main_loc_name", J.str(d, "main_loc_name", "")));
        v.addProperty("is_dream", true);
        v.addProperty("type", "dream");
        JsonArray cats = new JsonArray();
        for (int cid : categoryIds(d)) {
            JsonObject cat = c.byId("categories", cid);
            if (cat != null) cats.add(J.obj("id", cid, "name", J.str(cat, "name")));
        }
        v.add("dream_categories", cats);
        JsonObject icon = c.byId("icons", J.i(d, "icon_id"));
        if (icon != null) v.add("icon", icon.deepCopy());
        JsonArray coords = new JsonArray();
        for (JsonObject loc : J.objs(J.a(d, "locations"))) {
            coords.add(J.arr(List.of(J.d(loc, "lon", 0) + "," + J.d(loc, "lat", 0), J.str(loc, "name", ""), J.i(loc, "id"))));
        }
        v.add("coordinates_extra", coords);
        JsonObject loc = firstLocation(d);
        if (loc != null) {
            v.addProperty("lat", J.d(loc, "lat", 0));
            v.addProperty("lon", J.d(loc, "lon", 0));
        }
        JsonObject details = J.has(d, "dream_details") ? J.o(d, "dream_details").deepCopy() : new JsonObject();
        details.addProperty("permanently_closed", J.b(d, "permanently_closed"));
        details.addProperty("temporarily_closed", J.b(d, "temporarily_closed"));
        v.add("dream_details", details);
        for (String flag : new String[]{"limited_features", "enable_uber", "hide_on_tb", "temporarily_closed", "permanently_closed"}) {
            v.addProperty(flag, J.b(d, flag));
        }
        v.addProperty("festival_url", J.str(d, "festival_url", ""));
        int status = s.status(r.uid(), id);
        if (status > 0) v.addProperty("status", status);
        v.addProperty("on_my_list", status == 3);
        v.addProperty("checked_off", status == 1);
        JsonObject mine = status > 0 ? s.statusRow(r.uid(), id) : null;
        if (mine != null) {
            v.addProperty("user_dream_id", J.i(mine, "id"));
            v.addProperty("privacy_settings", J.has(mine, "privacy_settings") ? J.i(mine, "privacy_settings") : 1);
            if (status == 1) {
                v.addProperty("checked_off_at", J.l(mine, "date"));
                v.addProperty("completed_date", J.has(mine, "completed_date") ? J.l(mine, "completed_date") : J.l(mine, "date"));
            }
        }
        List<JsonObject> reviews = s.where("reviews", "dream_id", id);
        if (!reviews.isEmpty()) {
            v.addProperty("rating", Math.round(reviews.stream().mapToInt(x -> J.i(x, "rating")).average().orElse(0) * 10) / 10.0);
        }
        v.addProperty("reviews_count", reviews.size());
        List<JsonObject> t2ds = c.list("t2ds").stream().filter(t -> J.ints(J.a(t, "parents")).contains(id)).collect(Collectors.toList());
        v.addProperty("things_to_do_count", t2ds.size());
        double dist = distance(d, here(r));
        if (dist != Double.MAX_VALUE) v.addProperty("distance", Math.round(dist * 10) / 10.0);
        if (full) {
            v.add("activities", J.arrOf(reviews.stream().map(x -> review(x, r)).collect(Collectors.toList())));
            v.add("tips", J.arrOf(s.where("tips", "dream_id", id).stream().map(this::tip).collect(Collectors.toList())));
            v.add("photos", J.arrOf(s.where("photos", p -> J.i(p, "dream_id") == id && visible(p, r)).stream().map(this::photo).collect(Collectors.toList())));
            v.add("things_to_do", J.arrOf(t2ds.stream().map(t -> t2d(t, r)).collect(Collectors.toList())));
            v.add("upcoming_events", J.arrOf(c.list("events").stream().filter(e -> J.i(e, "dream_id") == id && upcoming(e))
                    .map(e -> event(e, r, false)).collect(Collectors.toList())));
            v.add("news", J.arrOf(c.list("news").stream().filter(n -> J.ints(J.a(n, "dream_ids")).contains(id))
                    .map(n -> J.obj("id", J.i(n, "id"), "name", J.str(n, "name"), "date", J.l(n, "date"), "image", image(n))).collect(Collectors.toList())));
            v.add("trails", J.arrOf(c.list("trails").stream().filter(t -> stopIds(t).contains(id))
                    .map(t -> J.obj("id", J.i(t, "id"), "name", J.str(t, "name"), "image", image(t))).collect(Collectors.toList())));
            v.add("dream_packages", J.arrOf(c.list("packages").stream().filter(p -> J.ints(J.a(p, "dream_ids")).contains(id))
                    .map(p -> J.obj("id", J.i(p, "id"), "name", J.str(p, "name"), "price", J.str(p, "price"), "image", image(p))).collect(Collectors.toList())));
            for (String empty : new String[]{"photos360", "media360", "videos", "parents", "dream_children"}) {
                if (!v.has(empty)) v.add(empty, new JsonArray());
            }
        }
        return v;
    }

    JsonArray dreams(List<JsonObject> list, Req r) {
        return J.arrOf(list.stream().map(d -> dream(d, r, false)).collect(Collectors.toList()));
    }

    JsonObject t2d(JsonObject t, Req r) {
        JsonObject v = t.deepCopy();
        JsonArray parents = new JsonArray();
        for (int pid : J.ints(J.a(t, "parents"))) {
            JsonObject p = dreamById(pid);
            if (p != null) parents.add(J.obj("id", pid, "name", J.str(p, "name"), "short_name", J.str(p, "short_name")));
        }
        v.add("parents", parents);
        v.addProperty("is_dream", false);
        v.addProperty("type", "t2d");
        v.add("partial_name", J.obj("action_verb", "", "short_name", J.str(t, "name"), "main_loc_name", ""));
        v.add("locations", J.arr(List.of(J.obj("id", J.i(t, "id"), "name", J.str(t, "name"), "lat", J.d(t, "lat", 0), "lon", J.d(t, "lon", 0)))));
        int status = s.status(r.uid(), J.i(t, "id"));
        if (status > 0) v.addProperty("status", status);
        v.addProperty("limited_features", false);
        v.addProperty("things_to_do_count", 0);
        return v;
    }

    boolean visible(JsonObject row, Req r) {
        int privacy = J.i(row, "privacy_settings");
        long owner = J.l(row, "user_id");
        return privacy <= 1 || owner == r.uid() || (privacy == 2 && s.friends(owner, r.uid()));
    }

    private JsonObject author(JsonObject row, JsonObject v) {
        JsonObject u = s.user(J.l(row, "user_id"));
        v.addProperty("user_id", J.l(row, "user_id"));
        v.addProperty("author", u == null ? "" : fullName(u));
        v.addProperty("author_photo", u == null ? "" : J.str(u, "avatar", ""));
        v.addProperty("date", J.l(row, "date"));
        return v;
    }

    JsonObject review(JsonObject row, Req r) {
        JsonArray photos = new JsonArray();
        for (int pid : J.ints(J.a(row, "photos"))) {
            JsonObject p = s.get("photos", pid);
            if (p != null) photos.add(photo(p));
        }
        return author(row, J.obj("id", J.i(row, "id"), "dream_id", J.i(row, "dream_id"), "rating", J.i(row, "rating"),
                "comment", J.str(row, "comment", ""), "photos", photos, "is_mine", J.l(row, "user_id") == r.uid()));
    }

    JsonObject tip(JsonObject row) {
        return author(row, J.obj("id", J.i(row, "id"), "dream_id", J.i(row, "dream_id"), "note", J.str(row, "note", "")));
    }

    JsonObject photo(JsonObject row) {
        JsonObject u = s.user(J.l(row, "user_id"));
        String url = J.str(row, "url"), thumb = J.str(row, "thumbUrl", url);
        return J.obj("id", J.i(row, "id"), "type", "photo", "caption", J.str(row, "caption", ""), "author_name", u == null ? "" : fullName(u),
                "user_id", J.l(row, "user_id"), "dream_id", J.i(row, "dream_id"), "url", url, "thumbUrl", thumb, "featureUrl", url,
                "image", imageOf(url, thumb), "privacy_settings", J.i(row, "privacy_settings"), "date", J.l(row, "date"));
    }

    // Categories and places

    JsonObject category(JsonObject cat, Req r, boolean withSubs) {
        JsonObject v = cat.deepCopy();
        int id = J.i(cat, "id");
        v.addProperty("imageUrl", J.str(image(cat), "url", ""));
        List<JsonObject> in = dreams(r).stream().filter(d -> inCategory(d, List.of(id))).collect(Collectors.toList());
        v.addProperty("to_do_count", in.size());
        v.addProperty("main_parks_count", 0);
        v.addProperty("dreams_on_list_count", in.stream().filter(d -> s.status(r.uid(), J.i(d, "id")) == 3).count());
        v.addProperty("dreams_checkoff_count", in.stream().filter(d -> s.status(r.uid(), J.i(d, "id")) == 1).count());
        v.addProperty("is_home_parent", J.b(cat, "is_home_parent"));
        JsonArray subs = new JsonArray();
        if (withSubs) {
            for (JsonObject sub : c.list("categories")) if (J.i(sub, "parent") == id) subs.add(category(sub, r, false));
        }
        v.add("subcategories", subs);
        v.add("appRegions", new JsonArray());
        JsonArray countries = new JsonArray();
        in.stream().map(d -> J.i(d, "country_id")).distinct().forEach(cid -> {
            JsonObject country = c.byId("countries", cid);
            if (country != null) countries.add(J.obj("id", cid, "name", J.str(country, "name")));
        });
        v.add("countries", countries);
        return v;
    }

    JsonArray categories(List<JsonObject> cats, Req r) {
        return J.arrOf(cats.stream().map(x -> category(x, r, true)).collect(Collectors.toList()));
    }

    JsonObject facility(JsonObject f, Req r) {
        JsonObject v = f.deepCopy();
        JsonObject img = image(f);
        v.addProperty("thumbUrl", J.str(img, "thumbUrl", J.str(img, "url", "")));
        v.addProperty("featureUrl", J.str(img, "url", ""));
        v.addProperty("list_icon", J.str(f, "map_icon", ""));
        double dist = distance(f, here(r));
        if (dist != Double.MAX_VALUE) v.addProperty("distance", Math.round(dist * 10) / 10.0);
        return v;
    }

    JsonObject pack(JsonObject p, Req r) {
        JsonObject v = p.deepCopy();
        List<JsonObject> ds = J.ints(J.a(p, "dream_ids")).stream().map(this::dreamById).filter(x -> x != null).collect(Collectors.toList());
        v.add("dreams", dreams(ds, r));
        JsonArray locs = new JsonArray();
        ds.forEach(d -> J.a(d, "locations").forEach(locs::add));
        v.add("locations", locs);
        v.addProperty("imageUrl", J.str(image(p), "url", ""));
        double dist = distance(p, here(r));
        if (dist != Double.MAX_VALUE) v.addProperty("distance", Math.round(dist * 10) / 10.0);
        return v;
    }

    // Events, news, articles

    long start(JsonObject e) {
        return c.day(J.i(e, "in_days"));
    }

    long end(JsonObject e) {
        return c.day(J.i(e, "in_days") + Math.max(1, J.i(e, "days")) - 1);
    }

    boolean upcoming(JsonObject e) {
        return end(e) >= c.day0;
    }

    JsonObject event(JsonObject e, Req r, boolean datesAsText) {
        JsonObject v = e.deepCopy();
        v.remove("in_days");
        v.remove("days");
        v.add("start_date", datesAsText ? J.el(String.valueOf(start(e))) : J.el(start(e)));
        v.add("end_date", datesAsText ? J.el(String.valueOf(end(e))) : J.el(end(e)));
        v.add("photo", image(e));
        JsonObject d = dreamById(J.i(e, "dream_id"));
        if (d != null) {
            int status = s.status(r.uid(), J.i(d, "id"));
            v.addProperty("dream_name", J.str(d, "name"));
            v.addProperty("dream_slug", J.str(d, "slug"));
            v.addProperty("dream_on_list", status == 3);
            v.addProperty("dream_checked_off", status == 1);
            v.addProperty("dream_limited_features", J.b(d, "limited_features"));
            v.addProperty("destination_id", J.i(d, "state_id"));
            v.addProperty("destination_name", J.str(d, "main_loc_name"));
            v.addProperty("destination_names", J.str(d, "main_loc_name"));
            v.addProperty("companion_added_to_dream", true);
            JsonObject loc = firstLocation(d);
            if (loc != null) {
                v.addProperty("lat", J.d(loc, "lat", 0));
                v.addProperty("lon", J.d(loc, "lon", 0));
            }
        }
        v.addProperty("hide_on_tb", J.b(e, "hide_on_tb"));
        v.addProperty("only_show_on_dream_page", J.b(e, "only_show_on_dream_page"));
        return v;
    }

    JsonObject news(JsonObject n, Req r) {
        JsonObject v = n.deepCopy();
        JsonObject img = image(n);
        v.addProperty("photoUrl", J.str(img, "url", ""));
        v.addProperty("thumbUrl", J.str(img, "thumbUrl", ""));
        v.add("photo", img);
        v.addProperty("companion", r.companion());
        List<JsonObject> ds = J.ints(J.a(n, "dream_ids")).stream().map(this::dreamById).filter(x -> x != null).collect(Collectors.toList());
        v.add("dreams", dreams(ds, r));
        if (!ds.isEmpty()) v.add("dream", dream(ds.get(0), r, false));
        v.add("blog", new JsonArray());
        return v;
    }

    JsonObject article(JsonObject a, Req r) {
        JsonObject v = a.deepCopy();
        List<JsonObject> ds = J.ints(J.a(a, "dream_ids")).stream().map(this::dreamById).filter(x -> x != null).collect(Collectors.toList());
        v.add("dreams", dreams(ds, r));
        JsonArray locs = new JsonArray();
        ds.forEach(d -> J.a(d, "locations").forEach(locs::add));
        v.add("locations", locs);
        v.add("photo", image(a));
        return v;
    }

    /** The shared shape of news and articles in news_and_articles (ContentDto). */
    JsonObject contentItem(JsonObject o, String type) {
        long date = J.l(o, type.equals("news") ? "date" : "article_date");
        JsonObject img = image(o);
        return J.obj("id", J.i(o, "id"), "name", J.str(o, "name"), "description", J.str(o, "description", ""),
                "slug", J.str(o, "slug", type + "-" + J.i(o, "id")), "content_type", type, "date", date,
                "date_str", new SimpleDateFormat("MMM d, yyyy").format(new Date(date * 1000)),
                "url", J.str(o, type.equals("news") ? "external_url" : "url", ""), "rating", J.d(o, "rating", 0),
                "photo", J.obj("url", J.str(img, "url", ""), "thumbUrl", J.str(img, "thumbUrl", ""), "source", J.str(img, "source", ""), "caption", J.str(o, "name")));
    }

    // Trails

    static List<Integer> stopIds(JsonObject t) {
        return J.objs(J.a(t, "stops")).stream().map(x -> J.i(x, "dream_id")).collect(Collectors.toList());
    }

    /** Premium and paid trails stay unpaid: nothing here ever marks them purchased. */
    JsonObject trail(JsonObject t, Req r, boolean full) {
        JsonObject v = t.deepCopy();
        v.remove("stops");
        v.remove("path");
        List<Integer> stops = stopIds(t);
        v.addProperty("photoUrl", J.str(image(t), "url", ""));
        v.add("dream_ids", Store.idArray(stops));
        v.addProperty("dreams_count", stops.size());
        v.addProperty("is_premium", J.i(t, "premium_type") > 0);
        v.addProperty("purchased", false);
        List<Integer> found = s.where("hunt_stops", x -> sameFinder(x, r) && J.i(x, "trail_id") == J.i(t, "id"))
                .stream().map(x -> J.i(x, "dream_id")).collect(Collectors.toList());
        v.add("discovered", Store.idArray(found));
        v.addProperty("started_tour", !found.isEmpty());
        if (full) {
            JsonArray points = new JsonArray();
            for (JsonElement p : J.a(t, "path")) {
                JsonArray ll = p.getAsJsonArray();
                points.add(J.obj("lat", ll.get(1).getAsDouble(), "lon", ll.get(0).getAsDouble()));
            }
            v.add("points", points);
            v.add("paths", J.arr(List.of(J.obj("id", J.i(t, "id") * 10 + 1, "name", J.str(t, "name"), "points", points, "dreams", Store.idArray(stops)))));
            JsonArray dreams = new JsonArray();
            int order = 1;
            for (JsonObject stop : J.objs(J.a(t, "stops"))) {
                JsonObject d = dreamById(J.i(stop, "dream_id"));
                if (d == null) continue;
                JsonObject dv = dream(d, r, false);
                JsonObject data = stop.deepCopy();
                data.addProperty("order", order++);
                data.addProperty("treasure_found", found.contains(J.i(stop, "dream_id")));
                dv.add("trail_dream_data", data);
                dv.addProperty("treasure_found", found.contains(J.i(stop, "dream_id")));
                dreams.add(dv);
            }
            v.add("dreams", dreams);
            JsonArray drawings = new JsonArray();
            JsonArray pins = new JsonArray();
            for (int mapId : J.ints(J.a(t, "map_drawing_ids"))) {
                JsonObject m = c.byId("maps", mapId);
                if (m == null) continue;
                drawings.add(m.deepCopy());
                for (JsonElement e : dreams) {
                    JsonObject dv = e.getAsJsonObject();
                    pins.add(J.obj("object", J.obj("type", "dream", "id", J.i(dv, "id"), "name", J.str(dv, "name"), "image", image(dv), "icon", dv.get("icon")),
                            "position", J.arr(List.of(J.obj("id", J.i(dv, "id"), "lat", J.d(dv, "lat", 0), "lon", J.d(dv, "lon", 0), "name", J.str(dv, "name"), "map_id", mapId,
                                    "map_x", onDrawing(m, J.d(dv, "lon", 0), "west", "east", 480), "map_y", onDrawing(m, J.d(dv, "lat", 0), "north", "south", 320))))));
                }
            }
            v.add("map_drawings", drawings);
            v.add("pins", pins);
        }
        return v;
    }

    /**
     * Where a lat or lon falls on a drawing's image (its pixels from `from` towards `to` of its
     * mapOverlayPoint), the image being the stand-in's placeholder (StubServer.media: 480 x 320).
     */
    static long onDrawing(JsonObject drawing, double value, String from, String to, int pixels) {
        JsonObject box = J.o(drawing, "mapOverlayPoint");
        return box == null ? 0 : Math.round((value - J.d(box, from, 0)) / (J.d(box, to, 0) - J.d(box, from, 0)) * pixels);
    }

    /** Hunt stops are found by the signed-in user, or by the device (UUID header) when signed out. */
    static boolean sameFinder(JsonObject row, Req r) {
        return r.uid() != 0 ? J.l(row, "user_id") == r.uid() : r.uuid != null && r.uuid.equals(J.str(row, "uuid")) && J.l(row, "user_id") == 0;
    }

    // People

    static String fullName(JsonObject u) {
        return (J.str(u, "first_name", "") + " " + J.str(u, "last_name", "")).trim();
    }

    JsonObject user(JsonObject u, Req r) {
        long id = J.l(u, "id");
        boolean self = id == r.uid();
        JsonObject v = J.obj("id", id, "first_name", J.str(u, "first_name", ""), "last_name", J.str(u, "last_name", ""),
                "full_name", fullName(u), "slug", J.str(u, "slug", "user-" + id), "gender", J.str(u, "gender", ""),
                "about_me", J.str(u, "about_me", ""), "birthdate", J.l(u, "birthdate"),
                "email", self || !J.b(u, "hide_email") ? J.str(u, "email", "") : "",
                "dreams_checked_off_count", s.count(id, 1), "dreams_on_list_count", s.count(id, 3),
                "auto_add_dream_to_list", J.b(u, "auto_add_dream_to_list"), "auto_check_off_dream", J.b(u, "auto_check_off_dream"),
                "is_friend", s.friends(id, r.uid()), "invitation_sent", r.uid() != 0 && s.requested(r.uid(), id),
                "hide_email", J.b(u, "hide_email"), "hide_profile", J.b(u, "hide_profile"), "hide_visited_places", J.b(u, "hide_visited_places"));
        if (J.has(u, "avatar")) {
            v.addProperty("avatar", J.str(u, "avatar"));
            v.addProperty("photo", J.str(u, "avatar"));
        }
        if (J.has(u, "game_user_nick")) v.addProperty("game_user_nick", J.str(u, "game_user_nick"));
        if (J.has(u, "location")) v.add("location", u.get("location"));
        return v;
    }

    JsonArray users(List<JsonObject> list, Req r) {
        return J.arrOf(list.stream().map(u -> user(u, r)).collect(Collectors.toList()));
    }

    /** What a user did, newest first: check-offs, list adds and reviews, the kinds the app words (UserActivityEntity). */
    List<JsonObject> activities(long userId, Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = s.user(userId);
        if (u == null) return out;
        JsonObject uv = user(u, r);
        for (JsonObject x : s.where("statuses", "user_id", userId)) {
            boolean done = J.i(x, "status") == 1;
            out.add(activity(1_000_000 + J.i(x, "id"), x, uv, done ? "checked off" : "created", J.i(x, "dream_id"), "dream", r));
        }
        for (JsonObject x : s.where("reviews", "user_id", userId)) out.add(activity(2_000_000 + J.i(x, "id"), x, uv, "created", J.i(x, "id"), "vote", r));
        out.removeIf(a -> !a.has("dream"));
        Content.sortBy(out, a -> J.l(a, "timestamp"), true);
        return out;
    }

    private JsonObject activity(int id, JsonObject row, JsonObject user, String action, int objectId, String type, Req r) {
        JsonObject a = J.obj("id", id, "timestamp", J.l(row, "date"), "user", user, "action", action, "action_object_id", objectId,
                "action_content_type", type, "action_content_type ", type);
        JsonObject d = dreamById(J.i(row, "dream_id"));
        if (d != null) a.add("dream", dream(d, r, false));
        return a;
    }

    // Trips and scrapbooks

    JsonObject trip(JsonObject t, Req r) {
        JsonObject owner = s.user(J.l(t, "user_id"));
        JsonObject dest = c.byId("destinations", J.i(t, "location"));
        JsonObject v = J.obj("id", J.i(t, "id"), "name", J.str(t, "name", ""), "duration", J.i(t, "duration"),
                "start_date", J.l(t, "start_date"), "end_date", J.l(t, "end_date"), "overview", J.str(t, "overview", ""),
                "confirmed_start_date", J.b(t, "confirmed_start_date"), "confirmed_end_date", J.b(t, "confirmed_end_date"),
                "privacy_settings", J.i(t, "privacy_settings"), "user_is_trip_owner", J.l(t, "user_id") == r.uid(),
                "user_is_trip_traveler", J.ints(J.a(t, "friends")).contains((int) r.uid()),
                "created_by", J.obj("id", J.l(t, "user_id"), "full_name", owner == null ? "" : fullName(owner)),
                "default_photo", tripPhoto(t));
        if (dest != null) v.add("destination", J.obj("id", J.i(dest, "id"), "name", J.str(dest, "name"), "lat", J.d(dest, "lat", 0), "lon", J.d(dest, "lon", 0)));
        return v;
    }

    private JsonObject tripPhoto(JsonObject t) {
        JsonObject p = s.get("photos", J.i(t, "default_photo"));
        if (p != null) return imageOf(J.str(p, "url"), J.str(p, "thumbUrl"));
        for (JsonObject a : s.where("trip_activities", "trip_id", J.i(t, "id"))) {
            JsonObject d = dreamById(J.i(a, "dream_id"));
            if (d != null) return image(d);
        }
        return new JsonObject();
    }

    JsonObject tripActivity(JsonObject a, int day) {
        JsonObject d = dreamById(J.i(a, "dream_id"));
        JsonElement time = null;
        for (JsonObject st : J.objs(J.a(a, "start_time"))) {
            if (day == 0 || J.i(st, "day") == day) time = st.get("time");
        }
        JsonArray locs = new JsonArray();
        if (d != null) {
            for (JsonObject loc : J.objs(J.a(d, "locations"))) {
                locs.add(J.obj("id", J.i(loc, "id"), "lat", J.d(loc, "lat", 0), "lon", J.d(loc, "lon", 0), "name", J.str(loc, "name", "")));
            }
        }
        return J.obj("activity_id", J.i(a, "id"), "dream_id", J.i(a, "dream_id"), "name", d == null ? "" : J.str(d, "name"),
                "image", d == null ? new JsonObject() : image(d), "start_time", time, "days", J.str(a, "days", ""),
                "partial_name", J.obj("action_verb", d == null ? "" : J.str(d, "action_verb", ""), "short_name", d == null ? "" : J.str(d, "short_name", ""),
                        "main_loc_name", d == null ? "" : J.str(d, "main_loc_name", "")),
                "dream_locations", locs);
    }

    static List<Integer> days(JsonObject a) {
        List<Integer> out = new ArrayList<>();
        for (String d : J.str(a, "days", "").split(",")) {
            try {
                out.add(Integer.parseInt(d.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    JsonObject tripDetails(JsonObject t, Req r) {
        JsonObject details = trip(t, r);
        details.add("friends", users(J.ints(J.a(t, "friends")).stream().map(id -> s.user(id)).filter(x -> x != null).collect(Collectors.toList()), r));
        details.add("scrapbooks", J.arrOf(s.where("scrapbooks", b -> J.ints(J.a(b, "trips")).contains(J.i(t, "id")) && visible(b, r))
                .stream().map(b -> scrapbook(b, r)).collect(Collectors.toList())));
        List<JsonObject> acts = s.where("trip_activities", "trip_id", J.i(t, "id"));
        int dayCount = Math.max(J.i(t, "duration"), acts.stream().flatMap(a -> days(a).stream()).mapToInt(x -> x).max().orElse(0));
        JsonArray itinerary = new JsonArray();
        for (int day = 1; day <= dayCount; day++) {
            final int dd = day;
            List<JsonObject> today = acts.stream().filter(a -> days(a).contains(dd)).map(a -> tripActivity(a, dd)).collect(Collectors.toList());
            long start = J.l(t, "start_date");
            itinerary.add(J.obj("day", day, "date", start > 0 ? start + (day - 1) * 86400L : 0, "has_dream", !today.isEmpty(),
                    "image", today.isEmpty() ? new JsonObject() : today.get(0).get("image"), "activities", J.arrOf(today)));
        }
        // Places of a dated trip without a day come as day 0, which the app shows as "Unassigned Dates".
        List<JsonObject> unassigned = acts.stream().filter(a -> days(a).stream().noneMatch(x -> x > 0)).map(a -> tripActivity(a, 0)).collect(Collectors.toList());
        if (dayCount > 0 && !unassigned.isEmpty()) {
            itinerary.add(J.obj("day", 0, "date", 0, "has_dream", true, "image", unassigned.get(0).get("image"), "activities", J.arrOf(unassigned)));
        }
        // The app lists "dreams" only when the itinerary is empty and maps them on top of it, so they come only for a trip without days.
        return J.obj("trip_details", details, "trip_itinerary", itinerary,
                "dreams", J.arrOf(dayCount > 0 ? List.of() : unassigned));
    }

    JsonObject scrapbook(JsonObject b, Req r) {
        List<JsonObject> records = s.where("scrapbook_photos", "scrapbook", J.i(b, "id"));
        JsonArray photos = new JsonArray();
        JsonObject def = null;
        for (JsonObject rec : records) {
            JsonObject p = s.get("photos", J.i(rec, "photo"));
            if (p == null) continue;
            JsonObject pv = J.obj("id", J.i(p, "id"), "url", J.str(p, "url"), "thumbUrl", J.str(p, "thumbUrl"));
            photos.add(J.obj("id", J.i(rec, "id"), "photo", pv, "default", J.b(rec, "default")));
            if (def == null || J.b(rec, "default")) def = pv;
        }
        JsonArray trips = new JsonArray();
        for (int tid : J.ints(J.a(b, "trips"))) {
            JsonObject t = s.get("trips", tid);
            if (t != null) trips.add(J.obj("id", tid, "name", J.str(t, "name"), "default_photo", tripPhoto(t)));
        }
        return J.obj("id", J.i(b, "id"), "name", J.str(b, "name", ""), "description", J.str(b, "description", ""),
                "privacy_settings", J.i(b, "privacy_settings"), "user_is_owner", J.l(b, "user_id") == r.uid(),
                "friends", users(J.ints(J.a(b, "friends")).stream().map(id -> s.user(id)).filter(x -> x != null).collect(Collectors.toList()), r),
                "photos", photos, "default_photo", def == null ? new JsonObject() : def, "trips", trips);
    }

    // Chat

    static String chatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date(millis));
    }

    JsonObject chatUser(JsonObject conv, long userId) {
        JsonObject u = s.user(userId);
        return J.obj("id", userId, "user_id", userId, "first_name", u == null ? "" : J.str(u, "first_name", ""),
                "last_name", u == null ? "" : J.str(u, "last_name", ""), "photo", u == null ? "" : J.str(u, "avatar", ""),
                "is_blocked", false, "is_owner", J.l(conv, "owner") == userId, "is_muted", J.ints(J.a(conv, "muted")).contains((int) userId));
    }

    JsonObject message(JsonObject conv, JsonObject m) {
        return J.obj("id", J.i(m, "id"), "text", J.str(m, "text", ""), "sender", chatUser(conv, J.l(m, "sender")), "timestamp", chatTime(J.l(m, "time")));
    }

    private JsonObject chatImage(JsonObject conv) {
        JsonObject p = s.get("photos", J.i(conv, "image"));
        return p == null ? new JsonObject() : imageOf(J.str(p, "url"), J.str(p, "thumbUrl"));
    }

    JsonObject conversation(JsonObject conv, Req r, boolean withMessages) {
        List<JsonObject> msgs = s.where("messages", "conversation", J.i(conv, "id"));
        JsonArray users = new JsonArray();
        for (int id : J.ints(J.a(conv, "users"))) users.add(chatUser(conv, id));
        JsonObject v = J.obj("id", J.i(conv, "id"), "type", J.i(conv, "type"), "title", J.str(conv, "title", ""),
                "is_owner", J.l(conv, "owner") == r.uid(), "image", chatImage(conv), "users", users,
                "timestamp", chatTime(msgs.isEmpty() ? J.l(conv, "time") : J.l(msgs.get(msgs.size() - 1), "time")));
        if (withMessages) v.add("messages", J.arrOf(msgs.stream().map(m -> message(conv, m)).collect(Collectors.toList())));
        else v.add("last_message", msgs.isEmpty() ? null : message(conv, msgs.get(msgs.size() - 1)));
        return v;
    }
}
