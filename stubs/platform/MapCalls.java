// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Calls of the home map: family/GetRunInfo, device/FindDev (groups and detail: DeviceCalls). */
final class MapCalls {
    static final int ERR_NO_KEYWORD = 269877266;

    private MapCalls() {}

    static void register(MapiServer s) {
        s.on("family", "GetRunInfo", true, MapCalls::runInfo);
        s.on("device", "FindDev", true, MapCalls::findDevice);
    }

    /** The account's devices, in store order. */
    private static List<Store.Device> owned(MapiServer.Call c) {
        List<Store.Device> list = new ArrayList<>();
        String account = c.account().account;
        for (Store.Device d : c.store().devices) {
            if (account.equals(d.owner)) list.add(d);
        }
        return list;
    }

    private static int limit(MapiServer.Call c) {
        JsonElement e = c.params().get("limit_size");
        return e == null || e.isJsonNull() ? Integer.MAX_VALUE : Math.max(0, e.getAsInt());
    }

    private static JsonObject item(Store.Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("simei", d.simei);
        o.addProperty("imei", d.imei);
        o.addProperty("car_number", d.car_number == null ? "" : d.car_number);
        o.addProperty("state", d.state);
        o.addProperty("power", d.power);
        o.addProperty("version", d.version);
        o.addProperty("last_pos", d.last_pos == null ? "" : d.last_pos);
        o.addProperty("car_image", d.car_image);
        o.addProperty("increment", d.paid ? "e_increment_base" : "");
        return o;
    }

    private static JsonObject runInfo(MapiServer.Call c) {
        Set<String> only = null;
        JsonElement simei = c.params().get("simei");
        if (simei != null && simei.isJsonArray()) {
            only = new HashSet<>();
            for (JsonElement e : simei.getAsJsonArray()) only.add(e.getAsString());
        }
        int limit = limit(c);
        JsonArray items = new JsonArray();
        for (Store.Device d : owned(c)) {
            if (items.size() >= limit) break;
            if (only != null && !only.contains(d.simei)) continue;
            items.add(item(d));
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }


    private static JsonObject findDevice(MapiServer.Call c) {
        String keyword = c.str("keyword").trim();
        if (keyword.isEmpty()) {
            return MapiServer.error(ERR_NO_KEYWORD, "keyword required");
        }
        int limit = limit(c);
        JsonArray items = new JsonArray();
        for (Store.Device d : owned(c)) {
            if (items.size() >= limit) break;
            boolean byName = d.car_number != null && d.car_number.contains(keyword);
            if (byName || String.valueOf(d.imei).contains(keyword)) {
                JsonObject o = new JsonObject();
                o.addProperty("simei", d.simei);
                o.addProperty("imei", d.imei);
                o.addProperty("car_number", d.car_number == null ? "" : d.car_number);
                o.addProperty("state", d.state);
                items.add(o);
            }
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

}
