// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Calls of tracking, history, mileage and fences: location/Tracking, family/GetRunInfo,
 * location/QueryTrackDate, location/QueryLocation, summary/DeviceSimple, fence/Get/Add/Modify/Del.
 * Positions are in millionths of a degree, times in epoch seconds. The fixes a device reported are
 * kept per simei; a tracked device moves through the positions queued for it, one per poll.
 */
public final class TrackCalls {
    static final int ERR_NO_DEVICE = 269877260;
    static final int ERR_PARAM = 269877261;
    static final int ERR_NO_FENCE = 269877262;
    static final int ERR_FENCE_LIMIT = 269877263;
    /** The value-added service is not open: history older than FREE_DAYS needs it. */
    static final int ERR_INCREMENT = 269877357;
    static final int FREE_DAYS = 7;
    static final int MAX_FENCES = 10;
    static final int MAX_SUMMARY_SECONDS = 7 * 24 * 3600;

    private static final Map<String, List<JsonObject>> fixes = new HashMap<>();
    private static final Map<String, Deque<long[]>> queued = new HashMap<>();
    private static final Map<String, JsonObject> tracking = new HashMap<>();
    private static final Map<String, List<JsonObject>> trackingLog = new HashMap<>();
    private static final List<JsonObject> fences = new ArrayList<>();
    private static long lastSfid = 1000;

    private TrackCalls() {}

    static void register(MapiServer s) {
        s.on("location", "Tracking", true, TrackCalls::tracking);
        MapiServer.Handler runInfo = s.handler("family", "GetRunInfo");
        s.on("family", "GetRunInfo", true, c -> {
            advance(c);
            return runInfo != null ? runInfo.handle(c) : runInfo(c);
        });
        s.on("location", "QueryTrackDate", true, TrackCalls::trackDates);
        s.on("location", "QueryLocation", true, TrackCalls::queryLocation);
        s.on("summary", "DeviceSimple", true, TrackCalls::summary);
        s.on("fence", "Get", true, TrackCalls::fenceGet);
        s.on("fence", "Add", true, TrackCalls::fenceAdd);
        s.on("fence", "Modify", true, TrackCalls::fenceModify);
        s.on("fence", "Del", true, TrackCalls::fenceDel);
    }

    /** A fix the device reported (type e_loc_gps, e_loc_lbs or e_loc_wifi). */
    public static synchronized void report(String simei, long lat, long lon, long time, float speed, float direction, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lon", lon);
        p.addProperty("time", time);
        p.addProperty("speed", speed);
        p.addProperty("direction", direction);
        p.addProperty("type", type);
        List<JsonObject> list = fixes.computeIfAbsent(simei, k -> new ArrayList<>());
        int i = list.size();
        while (i > 0 && list.get(i - 1).get("time").getAsLong() > time) i--;
        list.add(i, p);
    }

    /** A position the device moves to while tracked, one per poll of its position. */
    public static synchronized void queue(String simei, long lat, long lon) {
        queued.computeIfAbsent(simei, k -> new ArrayDeque<>()).add(new long[]{lat, lon});
    }

    /** How many fences the device has. */
    public static synchronized int fenceCount(String simei) {
        int count = 0;
        for (JsonObject f : fences) {
            if (f.get("simei").getAsString().equals(simei)) count++;
        }
        return count;
    }

    /** A fence made elsewhere (e.g. a city fence of the web platform); returns its sfid. */
    public static synchronized String addFence(String simei, String name, String type) {
        JsonObject f = new JsonObject();
        f.addProperty("sfid", String.valueOf(++lastSfid));
        f.addProperty("simei", simei);
        f.addProperty("name", name);
        f.addProperty("type", type);
        f.addProperty("fence_switch", "e_fence_off");
        f.add("ofence", new JsonObject());
        fences.add(f);
        return f.get("sfid").getAsString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Store.Device owned(MapiServer.Call c, String simei) {
        Store.Account a = c.account();
        for (Store.Device d : c.store().devices) {
            if (d.simei != null && d.simei.equals(simei) && a.account.equals(d.owner)) return d;
        }
        return null;
    }

    private static JsonObject noDevice() {
        return MapiServer.error(ERR_NO_DEVICE, "Device not found");
    }

    private static long num(JsonObject o, String name, long dflt) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? dflt : e.getAsLong();
    }

    private static synchronized JsonObject tracking(MapiServer.Call c) {
        String simei = c.str("simei");
        if (owned(c, simei) == null) return noDevice();
        long minutes = num(c.params(), "effective_time", 0);
        if (minutes <= 0) return MapiServer.error(ERR_PARAM, "Invalid tracking time");
        JsonObject t = new JsonObject();
        t.addProperty("effective_time", minutes);
        t.addProperty("interval_time", num(c.params(), "interval_time", 5));
        t.addProperty("until", now() + minutes * 60);
        tracking.put(simei, t);
        if (c.params().has("is_add_log") && c.params().get("is_add_log").getAsBoolean()) {
            JsonObject log = new JsonObject();
            log.addProperty("time", now());
            log.addProperty("effective_time", minutes);
            trackingLog.computeIfAbsent(simei, k -> new ArrayList<>()).add(log);
        }
        return MapiServer.ok();
    }

    private static Set<String> wanted(MapiServer.Call c) {
        JsonElement e = c.params().get("simei");
        if (e == null || !e.isJsonArray()) return null;
        Set<String> set = new HashSet<>();
        for (JsonElement s : e.getAsJsonArray()) set.add(s.getAsString());
        return set;
    }

    /** Each poll moves a device under tracking to its next queued position, reported as a new fix. */
    static synchronized void advance(MapiServer.Call c) {
        Set<String> wanted = wanted(c);
        for (Store.Device d : c.store().devices) {
            if (!c.account().account.equals(d.owner) || (wanted != null && !wanted.contains(d.simei))) continue;
            JsonObject t = tracking.get(d.simei);
            Deque<long[]> next = queued.get(d.simei);
            if (t == null || t.get("until").getAsLong() < now() || next == null || next.isEmpty()) continue;
            long[] to = next.poll();
            JsonObject last = d.last_pos == null || d.last_pos.isEmpty() ? new JsonObject() : JsonParser.parseString(d.last_pos).getAsJsonObject();
            long lat0 = num(last, "lat", to[0]);
            long lon0 = num(last, "lon", to[1]);
            double meters = distance(lat0, lon0, to[0], to[1]);
            float speed = (float) (meters / Math.max(1, t.get("interval_time").getAsLong()) * 3.6);
            float direction = (float) bearing(lat0, lon0, to[0], to[1]);
            JsonObject pos = new JsonObject();
            pos.addProperty("lat", to[0]);
            pos.addProperty("lon", to[1]);
            pos.addProperty("direction", direction);
            pos.addProperty("type", "e_loc_gps");
            pos.addProperty("time", now());
            pos.addProperty("speed", speed);
            d.last_pos = pos.toString();
            report(d.simei, to[0], to[1], now(), speed, direction, "e_loc_gps");
        }
    }

    private static JsonObject runInfo(MapiServer.Call c) {
        Set<String> wanted = wanted(c);
        long limit = num(c.params(), "limit_size", Long.MAX_VALUE);
        JsonArray items = new JsonArray();
        for (Store.Device d : c.store().devices) {
            if (items.size() >= limit) break;
            if (!c.account().account.equals(d.owner) || (wanted != null && !wanted.contains(d.simei))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("simei", d.simei);
            o.addProperty("imei", d.imei);
            o.addProperty("last_pos", d.last_pos);
            o.addProperty("state", d.state);
            o.addProperty("power", d.power);
            o.addProperty("version", d.version);
            o.addProperty("car_number", d.car_number);
            items.add(o);
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    private static synchronized JsonObject trackDates(MapiServer.Call c) {
        String simei = c.str("simei");
        if (owned(c, simei) == null) return noDevice();
        long zone = num(c.params(), "time_zone", 0);
        long limit = num(c.params(), "limit_size", 31);
        String before = c.str("last_date");
        Set<String> dates = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject p : fixes.getOrDefault(simei, new ArrayList<>())) {
            dates.add(LocalDate.ofEpochDay(Math.floorDiv(p.get("time").getAsLong() + zone, 86400)).toString());
        }
        JsonArray items = new JsonArray();
        for (String date : dates) {
            if (items.size() >= limit) break;
            if (!before.isEmpty() && date.compareTo(before) >= 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("date", date);
            items.add(o);
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    private static synchronized JsonObject queryLocation(MapiServer.Call c) {
        String simei = c.str("simei");
        Store.Device d = owned(c, simei);
        if (d == null) return noDevice();
        long begin = num(c.params(), "begin_time", 0);
        long end = num(c.params(), "end_time", 0);
        if (end < begin) return MapiServer.error(ERR_PARAM, "The start time is later than the end time");
        if (!d.paid && begin < now() - FREE_DAYS * 86400L) {
            return MapiServer.error(ERR_INCREMENT, "History older than " + FREE_DAYS + " days needs the value-added service");
        }
        long limit = num(c.params(), "limit_size", 100);
        long after = num(c.params(), "last_time", Long.MIN_VALUE);
        JsonArray items = new JsonArray();
        for (JsonObject p : fixes.getOrDefault(simei, new ArrayList<>())) {
            long time = p.get("time").getAsLong();
            if (items.size() >= limit) break;
            if (time >= begin && time <= end && time > after) items.add(p.deepCopy());
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    private static synchronized JsonObject summary(MapiServer.Call c) {
        String simei = c.str("simei");
        if (owned(c, simei) == null) return noDevice();
        long begin = num(c.params(), "begin_time", 0);
        long end = num(c.params(), "end_time", 0);
        if (end <= begin || end - begin > MAX_SUMMARY_SECONDS) {
            return MapiServer.error(ERR_PARAM, "The period must be longer than 0 and at most 7 days");
        }
        double meters = 0;
        JsonObject prev = null;
        for (JsonObject p : fixes.getOrDefault(simei, new ArrayList<>())) {
            long time = p.get("time").getAsLong();
            if (time < begin || time > end || !"e_loc_gps".equals(p.get("type").getAsString())) continue;
            if (prev != null) {
                meters += distance(prev.get("lat").getAsLong(), prev.get("lon").getAsLong(), p.get("lat").getAsLong(), p.get("lon").getAsLong());
            }
            prev = p;
        }
        JsonObject r = MapiServer.ok();
        r.addProperty("mileage", Math.round(meters));
        return r;
    }

    private static JsonObject fenceOf(MapiServer.Call c, String sfid) {
        for (JsonObject f : fences) {
            if (f.get("sfid").getAsString().equals(sfid) && owned(c, f.get("simei").getAsString()) != null) return f;
        }
        return null;
    }

    private static synchronized JsonObject fenceGet(MapiServer.Call c) {
        String simei = c.str("simei");
        if (owned(c, simei) == null) return noDevice();
        long limit = num(c.params(), "limit_size", 20);
        String after = c.str("last_sfid");
        boolean past = after.isEmpty();
        JsonArray items = new JsonArray();
        for (JsonObject f : fences) {
            if (!f.get("simei").getAsString().equals(simei)) continue;
            if (past && items.size() < limit) items.add(f.deepCopy());
            if (f.get("sfid").getAsString().equals(after)) past = true;
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    /** Keeps name, type, fence_switch and ofence when they describe a whole circle or polygon, else says what is wrong. */
    private static String shape(MapiServer.Call c, JsonObject into) {
        String name = c.str("name").trim();
        String type = c.str("type");
        if (name.isEmpty()) return "The fence name is empty";
        JsonElement o = c.params().get("ofence");
        JsonObject ofence = o != null && o.isJsonObject() ? o.getAsJsonObject() : new JsonObject();
        if ("e_type_circle".equals(type)) {
            JsonElement circle = ofence.get("circle");
            if (circle == null || !circle.isJsonObject() || num(circle.getAsJsonObject(), "radius", 0) <= 0
                    || !circle.getAsJsonObject().has("lat") || !circle.getAsJsonObject().has("lon")) {
                return "The circle needs a centre and a radius";
            }
        } else if ("e_type_polygon".equals(type)) {
            JsonElement polygon = ofence.get("polygon");
            JsonElement poit = polygon != null && polygon.isJsonObject() ? polygon.getAsJsonObject().get("poit") : null;
            if (poit == null || !poit.isJsonArray() || poit.getAsJsonArray().size() < 3) {
                return "The polygon needs at least 3 points";
            }
        } else {
            return "Unknown fence type";
        }
        into.addProperty("name", name);
        into.addProperty("type", type);
        into.addProperty("fence_switch", c.str("fence_switch"));
        into.add("ofence", ofence.deepCopy());
        return null;
    }

    private static synchronized JsonObject fenceAdd(MapiServer.Call c) {
        String simei = c.str("simei");
        if (owned(c, simei) == null) return noDevice();
        if (fenceCount(simei) >= MAX_FENCES) return MapiServer.error(ERR_FENCE_LIMIT, "A device has at most " + MAX_FENCES + " fences");
        JsonObject f = new JsonObject();
        String wrong = shape(c, f);
        if (wrong != null) return MapiServer.error(ERR_PARAM, wrong);
        f.addProperty("sfid", String.valueOf(++lastSfid));
        f.addProperty("simei", simei);
        fences.add(f);
        JsonObject r = MapiServer.ok();
        r.addProperty("sfid", f.get("sfid").getAsString());
        return r;
    }

    private static synchronized JsonObject fenceModify(MapiServer.Call c) {
        JsonObject f = fenceOf(c, c.str("sfid"));
        if (f == null) return MapiServer.error(ERR_NO_FENCE, "Fence not found");
        JsonObject changed = new JsonObject();
        String wrong = shape(c, changed);
        if (wrong != null) return MapiServer.error(ERR_PARAM, wrong);
        for (Map.Entry<String, JsonElement> e : changed.entrySet()) f.add(e.getKey(), e.getValue());
        return MapiServer.ok();
    }

    private static synchronized JsonObject fenceDel(MapiServer.Call c) {
        JsonObject f = fenceOf(c, c.str("sfid"));
        if (f == null) return MapiServer.error(ERR_NO_FENCE, "Fence not found");
        fences.remove(f);
        return MapiServer.ok();
    }

    /** Great-circle distance in meters between two positions in millionths of a degree. */
    static double distance(long lat1, long lon1, long lat2, long lon2) {
        double p1 = Math.toRadians(lat1 / 1e6), p2 = Math.toRadians(lat2 / 1e6);
        double dp = p2 - p1, dl = Math.toRadians((lon2 - lon1) / 1e6);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static double bearing(long lat1, long lon1, long lat2, long lon2) {
        double p1 = Math.toRadians(lat1 / 1e6), p2 = Math.toRadians(lat2 / 1e6), dl = Math.toRadians((lon2 - lon1) / 1e6);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
