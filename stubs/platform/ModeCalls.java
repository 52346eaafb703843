// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Device modes, settings and commands: loc/* (location, loop and real-time modes), device/GetConfig,
 * device/SetConfig, device/SetRelaySwitch, sim/RemoteSwitch, sim/SimCmd, cmd/UserCmdList and
 * timerswitch/* (device/Cmd is DeviceCmdCalls'). Commands are acknowledged and logged, settings are
 * kept per device, so what is read back is what was sent.
 */
public final class ModeCalls {
    static final int ERR_NO_DEVICE = 269877505;
    static final int ERR_PARAM = 269877506;

    /** The platform's mode catalogue: mid, name, msg, param, uid (the kind of mode the app handles). */
    private static final String MODES = "["
            + "{\"mid\":1,\"name\":\"Continuous\",\"msg\":\"Reports every 10 seconds\",\"param\":\"\",\"uid\":1},"
            + "{\"mid\":2,\"name\":\"Power saving\",\"msg\":\"Reports at the interval chosen\",\"param\":"
            + "\"[{\\\"v\\\":600,\\\"s\\\":\\\"10 min\\\"},{\\\"v\\\":1800,\\\"s\\\":\\\"30 min\\\"},{\\\"v\\\":3600,\\\"s\\\":\\\"1 h\\\"},"
            + "{\\\"v\\\":-1,\\\"s\\\":\\\"Custom\\\",\\\"min\\\":1,\\\"max\\\":24,\\\"unit\\\":\\\"h\\\",\\\"b\\\":3600}]\",\"uid\":5},"
            + "{\"mid\":3,\"name\":\"Weekly timer\",\"msg\":\"Wakes at set times on set days\",\"param\":\"\",\"uid\":2},"
            + "{\"mid\":4,\"name\":\"Sleep\",\"msg\":\"Sleeps until the time chosen\",\"param\":\"\",\"uid\":6},"
            + "{\"mid\":5,\"name\":\"Alarm clock\",\"msg\":\"Wakes at the alarm times to report\",\"param\":\"\",\"uid\":19},"
            + "{\"mid\":6,\"name\":\"Super power saving\",\"msg\":\"Reports once a day\",\"param\":"
            + "\"The device reports once a day and cannot be reached in between. Continue?\",\"uid\":1},"
            + "{\"mid\":7,\"name\":\"Week loop\",\"msg\":\"Reports at one time on the days chosen\",\"param\":\"\",\"uid\":20},"
            + "{\"mid\":8,\"name\":\"Flight\",\"msg\":\"Radio off\",\"param\":\"\",\"uid\":3},"
            + "{\"mid\":9,\"name\":\"Timed switch\",\"msg\":\"On only between the timed-switch times\",\"param\":"
            + "\"The device stays off outside the timed-switch times. Continue?\",\"uid\":4}]";

    /** What a device offers before anything is set: the commands it takes and its switches. */
    private static final String CONFIG = "{\"remoteswitch\":0,\"ontime_switch\":1,"
            + "\"cmd_type\":[\"e_cmd_query_location\",\"e_cmd_wakeup\",\"e_cmd_sleep\",\"e_cmd_finddev\",\"e_cmd_restart\",\"e_cmd_reset\"],"
            + "\"phone_alarm\":0,\"mode_fun\":\"\",\"monitor\":1,\"trace\":1,"
            + "\"config\":{\"car_switch\":{\"replaystate\":0}},\"phone_book\":[]}";

    private static final List<String> TIMER_TYPES = Arrays.asList("e_loctype_eachday", "e_loctype_everymonth",
            "e_loctype_currentmonth");

    private static final class State {
        int modeId = 1;
        int modeType;
        String smodeValue = "";
        int rtlsType = 1;
        int rtlsValue;
        JsonObject timer;
        JsonObject config = JsonParser.parseString(CONFIG).getAsJsonObject();
        final List<JsonObject> cmds = new ArrayList<>();
    }

    private static final class Loop {
        int lid;
        String simei;
        JsonObject info;
    }

    private final JsonArray modes = JsonParser.parseString(MODES).getAsJsonArray();
    private static final Map<String, State> states = new HashMap<>();
    private final List<Loop> loops = new ArrayList<>();
    private int nextLid = 1;

    private ModeCalls() {}

    static void register(MapiServer s) {
        ModeCalls m = new ModeCalls();
        s.on("loc", "GetLocMode", true, m::getLocMode);
        s.on("loc", "SetLocMode", true, m::setLocMode);
        s.on("loc", "GetLoopLoc", true, m::getLoopLoc);
        s.on("loc", "AddLoopLoc", true, m::addLoopLoc);
        s.on("loc", "UpdateLoopLoc", true, m::updateLoopLoc);
        s.on("loc", "DelLoopLoc", true, m::delLoopLoc);
        s.on("loc", "GetRtlsMode", true, m::getRtlsMode);
        s.on("loc", "SetRtlsMode", true, m::setRtlsMode);
        s.on("device", "GetConfig", true, m::getConfig);
        s.on("device", "SetConfig", true, m::setConfig);
        s.on("device", "SetRelaySwitch", true, m::setRelaySwitch);
        s.on("sim", "RemoteSwitch", true, m::remoteSwitch);
        s.on("sim", "SimCmd", true, m::simCmd);
        s.on("cmd", "UserCmdList", true, m::userCmdList);
        s.on("timerswitch", "Get", true, m::getTimer);
        s.on("timerswitch", "Set", true, m::setTimer);
        s.on("timerswitch", "Close", true, m::closeTimer);
    }

    /** The caller's device named by simei, or null. */
    private static Store.Device device(MapiServer.Call c, String simei) {
        Store.Device d = c.store().byImei(simei);
        Store.Account a = c.account();
        if (d == null || a == null || d.owner == null || !d.owner.equals(a.account)) return null;
        return d;
    }

    /** The location mode last set for a device: mode_id, mode_type, smode_value; null if none. */
    public static JsonObject mode(MapiServer server, String imei) {
        synchronized (server.store()) {
            State st = states.get(imei);
            if (st == null) return null;
            JsonObject m = new JsonObject();
            m.addProperty("mode_id", st.modeId);
            m.addProperty("mode_type", st.modeType);
            m.addProperty("smode_value", st.smodeValue);
            return m;
        }
    }

    private State state(Store.Device d) {
        return states.computeIfAbsent(String.valueOf(d.imei), k -> new State());
    }

    private static JsonObject noDevice() {
        return MapiServer.error(ERR_NO_DEVICE, "The device does not exist");
    }

    private static JsonObject badParam(String what) {
        return MapiServer.error(ERR_PARAM, "Invalid parameter: " + what);
    }

    private static int integer(JsonObject o, String name, int absent) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return absent;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return Integer.MIN_VALUE;
        }
    }

    private static boolean isTime(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsString().matches("([01]\\d|2[0-3]):[0-5]\\d");
    }

    /** A non-empty array of whole numbers from min to max. */
    private static boolean isNumbers(JsonElement e, int min, int max) {
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) return false;
        for (JsonElement n : e.getAsJsonArray()) {
            if (!n.isJsonPrimitive() || !n.getAsJsonPrimitive().isNumber()) return false;
            int v = n.getAsInt();
            if (v < min || v > max) return false;
        }
        return true;
    }

    private JsonObject mode(int mid) {
        for (JsonElement e : modes) {
            if (e.getAsJsonObject().get("mid").getAsInt() == mid) return e.getAsJsonObject();
        }
        return null;
    }

    private void log(State st, String cmd) {
        JsonObject o = new JsonObject();
        o.addProperty("cmd", cmd);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        st.cmds.add(0, o);
    }

    private JsonObject getLocMode(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        State st = state(d);
        JsonObject r = MapiServer.ok();
        r.addProperty("mode_id", st.modeId);
        r.addProperty("mode_type", st.modeType);
        r.addProperty("smode_value", st.smodeValue);
        r.add("mode_list", modes.deepCopy());
        return r;
    }

    private JsonObject setLocMode(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        int mid = integer(c.params(), "mode_id", 0);
        if (mode(mid) == null) return badParam("mode_id");
        int type = integer(c.params(), "mode_type", 0);
        if (type < 0) return badParam("mode_type");
        State st = state(d);
        st.modeId = mid;
        st.modeType = type;
        st.smodeValue = c.str("smode_value");
        return MapiServer.ok();
    }

    private JsonObject getLoopLoc(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        JsonArray items = new JsonArray();
        for (Loop l : loops) {
            if (l.simei.equals(String.valueOf(d.imei))) {
                JsonObject item = new JsonObject();
                item.addProperty("lid", l.lid);
                item.add("info", l.info.deepCopy());
                items.add(item);
            }
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    /** The entry's info as kept: switch, time, name and weekdays; null when the time or days are wrong. */
    private static JsonObject loopInfo(JsonElement e, String oldName) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject item = e.getAsJsonObject();
        if (!isTime(item.get("loc_value")) || !isNumbers(item.get("rp_loop_loc"), 1, 7)) return null;
        JsonObject info = new JsonObject();
        JsonElement sw = item.get("loc_switch");
        info.addProperty("loc_switch", sw != null && sw.isJsonPrimitive() && sw.getAsBoolean());
        info.addProperty("loc_value", item.get("loc_value").getAsString());
        JsonElement name = item.get("loop_loc_name");
        info.addProperty("loop_loc_name", name != null && !name.isJsonNull() ? name.getAsString() : oldName);
        info.add("rp_loop_loc", item.get("rp_loop_loc").deepCopy());
        return info;
    }

    private JsonObject addLoopLoc(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        JsonObject info = loopInfo(c.params().get("item"), "");
        if (info == null) return badParam("item");
        Loop l = new Loop();
        l.lid = nextLid++;
        l.simei = String.valueOf(d.imei);
        l.info = info;
        loops.add(l);
        JsonObject r = MapiServer.ok();
        r.addProperty("lid", l.lid);
        return r;
    }

    /** The loop entry with this lid on one of the caller's devices, or null. */
    private Loop loop(MapiServer.Call c) {
        int lid = integer(c.params(), "lid", 0);
        for (Loop l : loops) {
            if (l.lid == lid) return device(c, l.simei) != null ? l : null;
        }
        return null;
    }

    private JsonObject updateLoopLoc(MapiServer.Call c) {
        Loop l = loop(c);
        if (l == null) return badParam("lid");
        JsonObject info = loopInfo(c.params().get("item"), l.info.get("loop_loc_name").getAsString());
        if (info == null) return badParam("item");
        l.info = info;
        return MapiServer.ok();
    }

    private JsonObject delLoopLoc(MapiServer.Call c) {
        Loop l = loop(c);
        if (l == null) return badParam("lid");
        loops.remove(l);
        return MapiServer.ok();
    }

    private JsonObject getRtlsMode(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        State st = state(d);
        JsonObject r = MapiServer.ok();
        r.addProperty("type", st.rtlsType);
        r.addProperty("value", st.rtlsValue);
        return r;
    }

    private JsonObject setRtlsMode(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        int type = integer(c.params(), "type", 0);
        int value = integer(c.params(), "value", 0);
        if (type != 1 && type != 2) return badParam("type");
        if (value <= 0) return badParam("value");
        State st = state(d);
        st.rtlsType = type;
        st.rtlsValue = value;
        return MapiServer.ok();
    }

    private JsonObject getConfig(MapiServer.Call c) {
        if (AlarmCalls.knownType(c.str("type"))) return AlarmCalls.getConfig(c);
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        if (c.str("type").isEmpty()) return badParam("type");
        JsonObject r = MapiServer.ok();
        for (Map.Entry<String, JsonElement> e : state(d).config.entrySet()) {
            r.add(e.getKey(), e.getValue().deepCopy());
        }
        return r;
    }

    /** Keeps every setting sent (all params but simei and type); listening numbers must be phone numbers. */
    private JsonObject setConfig(MapiServer.Call c) {
        if (AlarmCalls.knownType(c.str("type"))) return AlarmCalls.setConfig(c);
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        if (c.str("type").isEmpty()) return badParam("type");
        JsonElement book = c.params().get("phone_book");
        if (book != null) {
            if (!book.isJsonArray()) return badParam("phone_book");
            for (JsonElement p : book.getAsJsonArray()) {
                if (!p.isJsonPrimitive() || !p.getAsString().matches("\\+?\\d{3,20}")) return badParam("phone_book");
            }
        }
        JsonObject config = state(d).config;
        for (Map.Entry<String, JsonElement> e : c.params().entrySet()) {
            if (!e.getKey().equals("simei") && !e.getKey().equals("type")) config.add(e.getKey(), e.getValue().deepCopy());
        }
        return MapiServer.ok();
    }

    private JsonObject setRelaySwitch(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        int state = integer(c.params(), "state", -1);
        if (state != 0 && state != 1) return badParam("state");
        State st = state(d);
        JsonObject carSwitch = st.config.getAsJsonObject("config").getAsJsonObject("car_switch");
        if (carSwitch.get("replaystate").getAsInt() == -1) return badParam("the device has no relay");
        carSwitch.addProperty("replaystate", state);
        log(st, state == 1 ? "relay cut" : "relay restore");
        return MapiServer.ok();
    }

    private JsonObject remoteSwitch(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        int state = integer(c.params(), "state", -1);
        if (state != 0 && state != 1) return badParam("state");
        State st = state(d);
        if (st.config.get("remoteswitch").getAsInt() == -1) return badParam("the device has no remote switch");
        st.config.addProperty("remoteswitch", state);
        log(st, state == 1 ? "remote switch on" : "remote switch off");
        return MapiServer.ok();
    }

    private JsonObject simCmd(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        String cmd = c.str("cmd").trim();
        if (cmd.isEmpty()) return badParam("cmd");
        log(state(d), cmd);
        return MapiServer.ok();
    }

    private JsonObject userCmdList(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        JsonArray items = new JsonArray();
        for (JsonObject o : state(d).cmds) items.add(o.deepCopy());
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    private JsonObject getTimer(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        JsonArray items = new JsonArray();
        State st = state(d);
        if (st.timer != null) items.add(st.timer.deepCopy());
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    private JsonObject setTimer(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        State st = state(d);
        if (st.config.get("ontime_switch").getAsInt() != 1) return badParam("the device has no timed switch");
        String type = c.str("type");
        if (!TIMER_TYPES.contains(type)) return badParam("type");
        JsonObject p = c.params();
        if (!isTime(p.get("boot_time")) || !isTime(p.get("shutdown_time"))) return badParam("time");
        JsonArray days = new JsonArray();
        if (!type.equals("e_loctype_eachday")) {
            if (!isNumbers(p.get("days"), 1, 31)) return badParam("days");
            days = p.get("days").getAsJsonArray().deepCopy();
        }
        JsonObject timer = new JsonObject();
        timer.addProperty("type", type);
        timer.addProperty("boot_time", p.get("boot_time").getAsString());
        timer.addProperty("shutdown_time", p.get("shutdown_time").getAsString());
        timer.add("days", days);
        st.timer = timer;
        return MapiServer.ok();
    }

    private JsonObject closeTimer(MapiServer.Call c) {
        Store.Device d = device(c, c.str("simei"));
        if (d == null) return noDevice();
        state(d).timer = null;
        return MapiServer.ok();
    }
}
