// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls of the alarm screens: alarm/Get, alarm/Del, alarm/BatchDel, alarm/GetAlarmTypeList,
 * device/GetConfig and device/SetConfig (groups e_config_alarm and e_config_phone_alarm),
 * incrementpackage/GetDevCurrentLeftFlow and loc/SetLocMode. Alarms are those the devices reported
 * (report); configs and modes are kept per device as the app sets them.
 */
public final class AlarmCalls {
    static final int ERR_NO_DEVICE = 269877265;
    static final int ERR_PARAM = 269877249;
    static final int ERR_INCREMENT_EXPIRED = 269877358;
    static final String CONFIG_ALARM = "e_config_alarm";
    static final String CONFIG_PHONE_ALARM = "e_config_phone_alarm";
    /** SMS and calls of the value-added package a paid device starts with. */
    static final int PACKAGE_SMS = 100;
    static final int PACKAGE_PHONE = 50;

    /** The platform's alarm types and their names. */
    static final Map<String, String> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("e_alarm_shake", "Vibration alarm");
        TYPES.put("e_alarm_over_speed", "Over-speed alarm");
        TYPES.put("e_alarm_power_off", "Power-off alarm");
        TYPES.put("e_alarm_low_power", "Low battery alarm");
        TYPES.put("e_alarm_fence", "Fence alarm");
        TYPES.put("e_alarm_offline", "Offline alarm");
        TYPES.put("e_alarm_shutdown", "Shutdown alarm");
        TYPES.put("e_alarm_reboot", "Reboot alarm");
        TYPES.put("e_alarm_sos", "SOS alarm");
    }

    private static final class Alarm {
        long id;
        String simei;
        String type;
        long time;
        String addr;
        int devspeed;
    }

    private static final List<Alarm> ALARMS = new ArrayList<>();
    private static long nextId = 1;
    /** simei -> config group -> config. */
    private static final Map<String, Map<String, JsonObject>> CONFIGS = new HashMap<>();
    /** simei -> {mode_id, mode_type, smode_value}. */
    /** simei -> {left_sms, left_phone} of a paid device. */
    private static final Map<String, int[]> LEFT = new HashMap<>();

    private AlarmCalls() {}

    static void register(MapiServer s) {
        s.on("alarm", "Get", true, AlarmCalls::get);
        s.on("alarm", "Del", true, c -> delete(c, false));
        s.on("alarm", "BatchDel", true, c -> delete(c, true));
        s.on("alarm", "GetAlarmTypeList", true, AlarmCalls::typeList);
        s.on("incrementpackage", "GetDevCurrentLeftFlow", true, AlarmCalls::leftFlow);
    }

    /** An alarm as a device reports it: type, epoch seconds, "lat,lng" or address text, speed in 0.1 km/h. Returns its id. */
    public static long report(MapiServer server, String imei, String type, long time, String addr, int devspeed) {
        synchronized (server.store()) {
            Store.Device d = server.store().byImei(imei);
            if (d == null || !TYPES.containsKey(type)) throw new IllegalArgumentException(imei + " " + type);
            Alarm a = new Alarm();
            a.id = nextId++;
            a.simei = String.valueOf(d.imei);
            a.type = type;
            a.time = time;
            a.addr = addr;
            a.devspeed = devspeed;
            ALARMS.add(a);
            return a.id;
        }
    }

    /** Ids of the alarms the server still holds for a device. */
    public static List<Long> alarmIds(MapiServer server, String imei) {
        synchronized (server.store()) {
            List<Long> ids = new ArrayList<>();
            for (Alarm a : ALARMS) {
                if (a.simei.equals(imei)) ids.add(a.id);
            }
            return ids;
        }
    }


    /** The device of this account named by simei, or null. */
    private static Store.Device device(MapiServer.Call c, String simei) {
        Store.Device d = c.store().byImei(simei);
        Store.Account a = c.account();
        if (d == null || a == null || !a.account.equals(d.owner)) return null;
        return d;
    }

    private static JsonObject get(MapiServer.Call c) {
        Store.Account account = c.account();
        String simei = c.str("simei");
        if (!simei.isEmpty() && device(c, simei) == null) {
            return MapiServer.error(ERR_NO_DEVICE, "Device not found");
        }
        List<String> types = new ArrayList<>();
        JsonElement t = c.params().get("alarm_type");
        if (t != null && t.isJsonArray()) {
            for (JsonElement e : t.getAsJsonArray()) types.add(e.getAsString());
        }
        long start = number(c, "start_time", Long.MIN_VALUE);
        long end = number(c, "end_time", Long.MAX_VALUE);
        long lastId = number(c, "last_id", 0);
        int limit = (int) Math.min(Math.max(number(c, "limit_size", 20), 1), 100);

        List<Alarm> found = new ArrayList<>();
        for (Alarm a : ALARMS) {
            Store.Device d = c.store().byImei(a.simei);
            if (d == null || !account.account.equals(d.owner)) continue;
            if (!simei.isEmpty() && !a.simei.equals(simei)) continue;
            if (!types.isEmpty() && !types.contains(a.type)) continue;
            if (a.time < start || a.time > end) continue;
            found.add(a);
        }
        found.sort(Comparator.comparingLong((Alarm a) -> a.time).thenComparingLong(a -> a.id).reversed());
        int from = 0;
        if (lastId > 0) {
            for (int i = 0; i < found.size(); i++) {
                if (found.get(i).id == lastId) from = i + 1;
            }
        }
        JsonArray items = new JsonArray();
        for (int i = from; i < found.size() && items.size() < limit; i++) {
            Alarm a = found.get(i);
            Store.Device d = c.store().byImei(a.simei);
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("alarm_type", a.type);
            o.addProperty("alarm_name", TYPES.get(a.type));
            o.addProperty("number", d.car_number == null ? "" : d.car_number);
            o.addProperty("imei", d.imei);
            o.addProperty("time", a.time);
            o.addProperty("addr", a.addr);
            o.addProperty("devspeed", a.devspeed);
            items.add(o);
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    private static long number(MapiServer.Call c, String name, long fallback) {
        JsonElement e = c.params().get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    /** Del takes exactly one id, BatchDel one or more; every id must be an alarm of the account. */
    private static JsonObject delete(MapiServer.Call c, boolean batch) {
        JsonElement e = c.params().get("ids");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0
                || (!batch && e.getAsJsonArray().size() != 1)) {
            return MapiServer.error(ERR_PARAM, "Invalid parameter");
        }
        List<Alarm> drop = new ArrayList<>();
        for (JsonElement id : e.getAsJsonArray()) {
            Alarm found = null;
            for (Alarm a : ALARMS) {
                if (a.id == id.getAsLong() && device(c, a.simei) != null) found = a;
            }
            if (found == null) return MapiServer.error(ERR_PARAM, "Alarm not found");
            drop.add(found);
        }
        ALARMS.removeAll(drop);
        return MapiServer.ok();
    }

    private static JsonObject typeList(MapiServer.Call c) {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String> e : TYPES.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("alarm_type", e.getKey());
            o.addProperty("alarm_name", e.getValue());
            items.add(o);
        }
        JsonArray devices = new JsonArray();
        for (Store.Device d : c.store().devices) {
            if (!c.account().account.equals(d.owner)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", d.car_number == null ? "" : d.car_number);
            o.addProperty("imei", d.imei);
            devices.add(o);
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        r.add("devices", devices);
        return r;
    }

    /**
     * A device's config group, made on first use: vehicle trackers (version with "C2") have the
     * vehicle alarms and no sound, the others the personal ones.
     */
    private static JsonObject config(Store.Device d, String type) {
        Map<String, JsonObject> groups = CONFIGS.computeIfAbsent(String.valueOf(d.imei), k -> new HashMap<>());
        JsonObject config = groups.get(type);
        if (config != null) return config;
        config = new JsonObject();
        if (CONFIG_ALARM.equals(type)) {
            boolean vehicle = d.version != null && d.version.toUpperCase().contains("C2");
            String[] supported = vehicle
                    ? new String[]{"e_alarm_shake", "e_alarm_over_speed", "e_alarm_power_off", "e_alarm_low_power", "e_alarm_fence", "e_alarm_offline"}
                    : new String[]{"e_alarm_shake", "e_alarm_low_power", "e_alarm_fence", "e_alarm_offline", "e_alarm_shutdown", "e_alarm_reboot", "e_alarm_sos"};
            JsonArray alarms = new JsonArray();
            for (String t : supported) {
                JsonObject a = new JsonObject();
                a.addProperty("type", t);
                a.addProperty("sms", 0);
                a.addProperty("phone", 0);
                a.addProperty("app", 1);
                alarms.add(a);
            }
            config.add("alarm", alarms);
            config.addProperty("shake_level", 2);
            config.addProperty("speed", 120);
            config.addProperty("sound_switch", vehicle ? -1 : 1);
            config.addProperty("light_switch", 1);
            config.addProperty("alarm_phone", "");
            config.addProperty("push_message", 1);
            config.addProperty("rest_switch", 0);
            config.addProperty("rest_time", "");
        } else {
            JsonObject special = new JsonObject();
            special.addProperty("shake", 1);
            special.addProperty("off", 1);
            special.addProperty("acc", 0);
            special.addProperty("notify", 0);
            special.addProperty("times", 3);
            special.add("phones", new JsonArray());
            config.add("special_alarm", special);
        }
        groups.put(type, config);
        return config;
    }

    static boolean knownType(String type) {
        return CONFIG_ALARM.equals(type) || CONFIG_PHONE_ALARM.equals(type);
    }

    static JsonObject getConfig(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return MapiServer.error(ERR_NO_DEVICE, "Device not found");
        if (!knownType(c.str("type"))) return MapiServer.error(ERR_PARAM, "Invalid parameter");
        JsonObject r = MapiServer.ok();
        r.add("config", config(d, c.str("type")).deepCopy());
        return r;
    }

    /**
     * Keeps the keys of the group sent. Alarm channels change only for alarms the device has;
     * switching SMS or calls on needs the paid value-added package; a switch the device lacks
     * stays -1.
     */
    static JsonObject setConfig(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return MapiServer.error(ERR_NO_DEVICE, "Device not found");
        String type = c.str("type");
        JsonElement sent = c.params().get("config");
        if (!knownType(type) || sent == null || !sent.isJsonObject()) {
            return MapiServer.error(ERR_PARAM, "Invalid parameter");
        }
        JsonObject in = sent.getAsJsonObject();
        JsonObject config = config(d, type);
        if (CONFIG_PHONE_ALARM.equals(type)) {
            JsonElement special = in.get("special_alarm");
            if (special == null || !special.isJsonObject()) return MapiServer.error(ERR_PARAM, "Invalid parameter");
            JsonElement phones = special.getAsJsonObject().get("phones");
            if (phones != null && phones.isJsonArray() && phones.getAsJsonArray().size() > 3) {
                return MapiServer.error(ERR_PARAM, "Invalid parameter");
            }
            config.add("special_alarm", special.deepCopy());
            return MapiServer.ok();
        }
        JsonElement alarms = in.get("alarm");
        if (alarms != null && alarms.isJsonArray()) {
            for (JsonElement e : alarms.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (!d.paid && (intOf(a, "sms") == 1 || intOf(a, "phone") == 1)) {
                    return MapiServer.error(ERR_INCREMENT_EXPIRED, "The value-added service has expired");
                }
            }
            for (JsonElement e : alarms.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                for (JsonElement s : config.getAsJsonArray("alarm")) {
                    JsonObject kept = s.getAsJsonObject();
                    if (kept.get("type").getAsString().equals(a.has("type") ? a.get("type").getAsString() : "")) {
                        kept.addProperty("sms", intOf(a, "sms"));
                        kept.addProperty("phone", intOf(a, "phone"));
                        kept.addProperty("app", intOf(a, "app"));
                    }
                }
            }
        }
        for (String key : new String[]{"shake_level", "speed", "push_message", "rest_switch"}) {
            if (in.has(key)) config.addProperty(key, intOf(in, key));
        }
        for (String key : new String[]{"sound_switch", "light_switch"}) {
            if (in.has(key) && intOf(config, key) != -1) config.addProperty(key, intOf(in, key));
        }
        for (String key : new String[]{"alarm_phone", "rest_time"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) config.addProperty(key, in.get(key).getAsString());
        }
        return MapiServer.ok();
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** SMS and calls left of the device's value-added package; none without one. */
    private static JsonObject leftFlow(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return MapiServer.error(ERR_NO_DEVICE, "Device not found");
        int[] left = d.paid ? LEFT.computeIfAbsent(String.valueOf(d.imei), k -> new int[]{PACKAGE_SMS, PACKAGE_PHONE}) : new int[]{0, 0};
        JsonObject r = MapiServer.ok();
        r.addProperty("left_sms", left[0]);
        r.addProperty("left_phone", left[1]);
        return r;
    }

}
