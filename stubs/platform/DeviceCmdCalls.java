// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** device/Cmd: a command to a device of the caller's account is acknowledged and recorded, not carried out. */
public final class DeviceCmdCalls {
    static final int ERR_NO_DEVICE = 269877280;
    static final int ERR_BAD_COMMAND = 269877281;

    /** simei -> the commands sent to it, oldest first. */
    private static final Map<String, List<String>> commands = new ConcurrentHashMap<>();

    private DeviceCmdCalls() {}

    static void register(MapiServer s) {
        s.on("device", "Cmd", true, DeviceCmdCalls::cmd);
    }

    /** The commands the device has been sent. */
    public static List<String> commands(String simei) {
        return new ArrayList<>(commands.getOrDefault(simei, new ArrayList<>()));
    }

    private static JsonObject cmd(MapiServer.Call c) {
        String type = c.str("type").trim();
        if (type.isEmpty()) return MapiServer.error(ERR_BAD_COMMAND, "Unknown command");
        Store.Device d = c.store().byImei(c.str("simei"));
        if (d == null || d.owner == null || !d.owner.equals(c.account().account)) {
            return MapiServer.error(ERR_NO_DEVICE, "No such device");
        }
        commands.computeIfAbsent(d.simei, k -> new CopyOnWriteArrayList<>()).add(type);
        return MapiServer.ok();
    }
}
