// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Calls of the device, group, SIM and sub-account screens. A sub-account ("family") is a Store.Account
 * whose own sid stays valid, so a client switched to it sends that sid; the logged-in account's family
 * id is its session sid. Groups, the recycle bin, login accounts, tasks and the operation log live here.
 */
final class DeviceCalls {
    static final int ERR_NOT_FOUND = 269877310;
    static final int ERR_EXISTS = 269877311;
    static final int ERR_PARAM = 269877312;
    static final int ERR_REFUSED = 269877313;
    static final String ROLE_MANAGER = "e_role_manager";
    static final String ROLE_USER = "e_role_user";
    static final String DEFAULT_GROUP = "Default";

    static class Group {
        String sid;
        String name;
        String family;
    }

    static class Login {
        String account;
        String nickname;
        String email;
        String role;
    }

    static class Recycled {
        long imei;
        String origin;
        String holder;
    }

    static class LogEntry {
        long imei;
        long time;
        String account;
        String content;
    }

    static class Task {
        String id;
        String target;
        List<Runnable> steps = new ArrayList<>();
        int total;
        int done;
    }

    private final Map<String, String> parentOf = new HashMap<>();
    private final List<Group> groups = new ArrayList<>();
    private final Map<Long, String> groupOf = new HashMap<>();
    private final List<Recycled> bin = new ArrayList<>();
    private final Map<String, List<Login>> logins = new HashMap<>();
    private final Map<Long, Map<String, String>> details = new HashMap<>();
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final List<LogEntry> logs = new ArrayList<>();
    private final JsonArray sims;
    private final JsonArray simPackages;
    private long clock = System.currentTimeMillis() / 1000;

    private DeviceCalls(JsonObject seed) {
        sims = seed.has("sims") ? seed.getAsJsonArray("sims") : new JsonArray();
        simPackages = seed.has("sim_packages") ? seed.getAsJsonArray("sim_packages") : new JsonArray();
    }

    static void register(MapiServer s) {
        JsonObject seed;
        try (Reader r = Files.newBufferedReader(Paths.get(Store.SEED), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        DeviceCalls d = new DeviceCalls(seed);
        s.on("family", "GetFamilyList", true, d::familyList);
        s.on("family", "GetDeviceList", true, d::deviceList);
        s.on("family", "AddDevGroup", true, d::addGroup);
        s.on("family", "SetDevGroupName", true, d::renameGroup);
        s.on("family", "DelDevGroup", true, d::deleteGroup);
        s.on("family", "SetFamilyName", true, d::renameFamily);
        s.on("family", "DelNextFamily", true, d::deleteFamily);
        s.on("family", "GetTask", true, d::task);
        s.on("device", "Add", true, d::addDevices);
        s.on("device", "MoveGarage", true, d::moveDevices);
        s.on("device", "DelToParent", true, d::removeDevices);
        s.on("device", "GetRecycle", true, d::recycleList);
        s.on("device", "ReSumeRecycle", true, d::restoreDevices);
        s.on("device", "Del", true, d::deleteDevices);
        s.on("device", "GetDetail", true, d::detail);
        s.on("device", "SetDetail", true, d::setDetail);
        s.on("device", "GetLog", true, d::log);
        s.on("sim", "Get", true, d::sim);
        s.on("sim", "QueryPackages", true, d::simPackages);
        s.on("user", "AddNextAccount", true, d::addFamily);
        s.on("user", "GetAccountList", true, d::accountList);
        s.on("user", "AddAccount", true, d::addAccount);
        s.on("user", "SetAccount", true, d::setAccount);
        s.on("user", "DelAccount", true, d::deleteAccount);
        s.on("user", "SwitchAuth", true, d::switchAuth);
    }

    // ---- families -------------------------------------------------------------------------

    /** The family the caller names (its own when none), or null when it is not the caller's or below it. */
    private Store.Account family(MapiServer.Call c, String familyid) {
        Store.Account caller = c.account();
        if (familyid.isEmpty()) return caller;
        Store.Account f = c.store().bySid(familyid);
        return f != null && within(caller, f) ? f : null;
    }

    private boolean within(Store.Account top, Store.Account f) {
        return within(top, f.account);
    }

    /** True when the account is top itself or one of its sub-accounts. */
    private boolean within(Store.Account top, String account) {
        String name = account;
        while (name != null) {
            if (name.equals(top.account)) return true;
            name = parentOf.get(name);
        }
        return false;
    }

    private List<Store.Account> children(Store st, String account) {
        List<Store.Account> out = new ArrayList<>();
        for (Store.Account a : st.accounts) {
            if (account.equals(parentOf.get(a.account))) out.add(a);
        }
        return out;
    }

    private static String familySid(Store.Account a) {
        return a.sids.isEmpty() ? "" : a.sids.get(0);
    }

    private JsonObject familyList(MapiServer.Call c) {
        Store.Account f = family(c, c.str("familyid"));
        // A client switched to a sub-account still shows the tree of the account it logged in with.
        Store.Account named = c.store().bySid(c.str("familyid"));
        if (f == null && named != null && within(named, c.account())) f = named;
        if (f == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        List<Store.Account> kids = children(c.store(), f.account);
        JsonArray familys = new JsonArray();
        int limit = limit(c, "f_limit_size", Integer.MAX_VALUE);
        boolean started = c.str("last_fid").isEmpty();
        for (Store.Account k : kids) {
            if (!started) {
                started = familySid(k).equals(c.str("last_fid"));
                continue;
            }
            if (familys.size() >= limit) break;
            JsonObject o = new JsonObject();
            o.addProperty("sid", familySid(k));
            o.addProperty("sname", k.name);
            o.addProperty("sub_count", children(c.store(), k.account).size());
            familys.add(o);
        }
        JsonArray garages = new JsonArray();
        boolean all = c.params.has("get_all") && c.params.get("get_all").getAsBoolean();
        int glimit = all ? Integer.MAX_VALUE : limit(c, "g_limit_size", Integer.MAX_VALUE);
        started = c.str("last_gid").isEmpty();
        for (Group g : groupsOf(f.account)) {
            if (!started) {
                started = g.sid.equals(c.str("last_gid"));
                continue;
            }
            if (garages.size() >= glimit) break;
            JsonObject o = new JsonObject();
            o.addProperty("sid", g.sid);
            o.addProperty("sname", g.name);
            o.addProperty("imei_count", devicesOf(c.store(), f.account, g.sid, "").size());
            garages.add(o);
        }
        JsonObject r = MapiServer.ok();
        r.add("familys", familys);
        r.addProperty("familys_total", kids.size());
        r.add("garages", garages);
        return r;
    }

    private static int limit(MapiServer.Call c, String name, int absent) {
        JsonElement e = c.params.get(name);
        return e == null || e.isJsonNull() ? absent : e.getAsInt();
    }

    private JsonObject addFamily(MapiServer.Call c) {
        Store.Account parent = family(c, c.str("familyid"));
        if (parent == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        String account = c.str("account").trim();
        String name = c.str("name").trim();
        if (account.isEmpty() || name.isEmpty()) return MapiServer.error(ERR_PARAM, "Account and name are required");
        if (accountTaken(c.store(), account)) return MapiServer.error(ERR_EXISTS, "The account already exists");
        Store.Account a = new Store.Account();
        a.account = account;
        a.name = name;
        a.auth = parent.auth;
        a.push_switch = "1";
        a.sids.add(UUID.randomUUID().toString().replace("-", ""));
        c.store().accounts.add(a);
        parentOf.put(account, parent.account);
        Login l = new Login();
        l.account = account;
        l.nickname = name;
        l.email = c.str("email");
        l.role = ROLE_MANAGER;
        loginsOf(a).add(l);
        JsonObject r = MapiServer.ok();
        r.addProperty("sid", familySid(a));
        return r;
    }

    private boolean accountTaken(Store st, String account) {
        if (st.byAccount(account) != null) return true;
        for (List<Login> list : logins.values()) {
            for (Login l : list) {
                if (l.account.equals(account)) return true;
            }
        }
        return false;
    }

    private JsonObject renameFamily(MapiServer.Call c) {
        Store.Account f = family(c, c.str("familyid"));
        if (f == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        String name = c.str("name").trim();
        if (name.isEmpty()) return MapiServer.error(ERR_PARAM, "The name is required");
        f.name = name;
        return MapiServer.ok();
    }

    /** Starts a task that hands the family's devices to the caller and then removes it and its sub-accounts. */
    private JsonObject deleteFamily(MapiServer.Call c) {
        Store.Account caller = c.account();
        Store.Account f = family(c, c.str("familyid"));
        if (f == null || f == caller) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        Store st = c.store();
        String heir = parentOf.get(f.account);
        Task t = new Task();
        t.id = UUID.randomUUID().toString().replace("-", "");
        t.target = familySid(f);
        List<Store.Account> doomed = new ArrayList<>();
        collect(st, f, doomed);
        for (Store.Account a : doomed) {
            for (Store.Device d : devicesOf(st, a.account, "", "")) {
                t.steps.add(() -> {
                    d.owner = heir;
                    groupOf.put(d.imei, defaultGroup(heir).sid);
                });
            }
        }
        for (Store.Account a : doomed) {
            t.steps.add(() -> {
                a.sids.clear();
                st.accounts.remove(a);
                parentOf.remove(a.account);
                logins.remove(a.account);
                groups.removeIf(g -> g.family.equals(a.account));
            });
        }
        t.total = t.steps.size();
        tasks.put(t.id, t);
        JsonObject r = MapiServer.ok();
        r.add("fail_items", new JsonArray());
        return r;
    }

    private void collect(Store st, Store.Account a, List<Store.Account> out) {
        for (Store.Account k : children(st, a.account)) collect(st, k, out);
        out.add(a);
    }

    /** With task_id: runs the next step and reports progress; with familyid: names the family's latest task. */
    private JsonObject task(MapiServer.Call c) {
        String id = c.str("task_id");
        if (id.isEmpty()) {
            String target = c.str("familyid");
            String found = null;
            for (Task t : tasks.values()) {
                if (t.target.equals(target)) found = t.id;
            }
            if (found == null) return MapiServer.error(ERR_NOT_FOUND, "No task");
            JsonObject r = MapiServer.ok();
            r.addProperty("task_id", found);
            return r;
        }
        Task t = tasks.get(id);
        if (t == null) return MapiServer.error(ERR_NOT_FOUND, "No task");
        if (t.done < t.total) {
            t.steps.get(t.done).run();
            t.done++;
        }
        JsonObject r = MapiServer.ok();
        r.addProperty("progress", t.total == 0 ? 100 : t.done * 100 / t.total);
        r.addProperty("finish", t.done >= t.total);
        return r;
    }

    // ---- login accounts of a family -------------------------------------------------------

    private List<Login> loginsOf(Store.Account f) {
        List<Login> list = logins.get(f.account);
        if (list == null) {
            list = new ArrayList<>();
            if (!parentOf.containsKey(f.account)) {
                Login own = new Login();
                own.account = f.account;
                own.nickname = f.name;
                own.email = "";
                own.role = ROLE_MANAGER;
                list.add(own);
            }
            logins.put(f.account, list);
        }
        return list;
    }

    private Login login(Store.Account f, String account) {
        for (Login l : loginsOf(f)) {
            if (l.account.equals(account)) return l;
        }
        return null;
    }

    private JsonObject accountList(MapiServer.Call c) {
        Store.Account f = family(c, c.str("familyid"));
        if (f == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        JsonArray info = new JsonArray();
        for (Login l : loginsOf(f)) {
            JsonObject o = new JsonObject();
            o.addProperty("account", l.account);
            o.addProperty("nickname", l.nickname);
            o.addProperty("email", l.email);
            o.addProperty("role", l.role);
            o.addProperty("is_mine", l.account.equals(c.account().account));
            info.add(o);
        }
        JsonObject r = MapiServer.ok();
        r.add("info", info);
        return r;
    }

    private JsonObject addAccount(MapiServer.Call c) {
        Store.Account f = family(c, c.str("familyid"));
        if (f == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        String account = c.str("account").trim();
        if (account.isEmpty()) return MapiServer.error(ERR_PARAM, "The account is required");
        if (accountTaken(c.store(), account)) return MapiServer.error(ERR_EXISTS, "The account already exists");
        Login l = new Login();
        l.account = account;
        l.nickname = c.str("nickname");
        l.email = c.str("email");
        l.role = c.str("role").isEmpty() ? ROLE_USER : c.str("role");
        loginsOf(f).add(l);
        return MapiServer.ok();
    }

    private JsonObject setAccount(MapiServer.Call c) {
        Store.Account f = family(c, c.str("familyid"));
        Login l = f == null ? null : login(f, c.str("account"));
        if (l == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        l.nickname = c.str("nickname");
        l.email = c.str("email");
        if (!c.str("role").isEmpty()) l.role = c.str("role");
        return MapiServer.ok();
    }

    private JsonObject deleteAccount(MapiServer.Call c) {
        Store.Account f = family(c, c.str("familyid"));
        Login l = f == null ? null : login(f, c.str("account"));
        if (l == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        if (l.account.equals(c.account().account)) return MapiServer.error(ERR_REFUSED, "You cannot delete your own account");
        loginsOf(f).remove(l);
        return MapiServer.ok();
    }

    private JsonObject switchAuth(MapiServer.Call c) {
        Store.Account f = family(c, c.str("familyid"));
        Login l = f == null ? null : login(f, c.str("account"));
        if (l == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        for (Login o : loginsOf(f)) {
            if (ROLE_MANAGER.equals(o.role)) o.role = ROLE_USER;
        }
        l.role = ROLE_MANAGER;
        return MapiServer.ok();
    }

    // ---- groups ---------------------------------------------------------------------------

    private Group defaultGroup(String family) {
        for (Group g : groups) {
            if (g.family.equals(family)) return g;
        }
        Group g = new Group();
        g.sid = "g" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        g.name = DEFAULT_GROUP;
        g.family = family;
        groups.add(g);
        return g;
    }

    private List<Group> groupsOf(String family) {
        defaultGroup(family);
        List<Group> out = new ArrayList<>();
        for (Group g : groups) {
            if (g.family.equals(family)) out.add(g);
        }
        return out;
    }

    private Group group(MapiServer.Call c, String gid) {
        for (Group g : groups) {
            if (g.sid.equals(gid) && within(c.account(), g.family)) return g;
        }
        return null;
    }

    private String groupOf(Store.Device d) {
        String gid = groupOf.get(d.imei);
        return gid != null ? gid : defaultGroup(d.owner).sid;
    }

    private JsonObject addGroup(MapiServer.Call c) {
        Store.Account f = family(c, c.str("familyid"));
        if (f == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        String name = c.str("name").trim();
        if (name.isEmpty()) return MapiServer.error(ERR_PARAM, "The group name is required");
        for (Group g : groupsOf(f.account)) {
            if (g.name.equals(name)) return MapiServer.error(ERR_EXISTS, "The group already exists");
        }
        Group g = new Group();
        g.sid = "g" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        g.name = name;
        g.family = f.account;
        groups.add(g);
        JsonObject r = MapiServer.ok();
        r.addProperty("gid", g.sid);
        return r;
    }

    private JsonObject renameGroup(MapiServer.Call c) {
        Group g = group(c, c.str("gid"));
        if (g == null) return MapiServer.error(ERR_NOT_FOUND, "Group not found");
        String name = c.str("name").trim();
        if (name.isEmpty()) return MapiServer.error(ERR_PARAM, "The group name is required");
        for (Group o : groupsOf(g.family)) {
            if (o != g && o.name.equals(name)) return MapiServer.error(ERR_EXISTS, "The group already exists");
        }
        g.name = name;
        return MapiServer.ok();
    }

    private JsonObject deleteGroup(MapiServer.Call c) {
        Group g = group(c, c.str("gid"));
        if (g == null) return MapiServer.error(ERR_NOT_FOUND, "Group not found");
        Group def = defaultGroup(g.family);
        if (g == def) return MapiServer.error(ERR_REFUSED, "The default group cannot be deleted");
        for (Map.Entry<Long, String> e : groupOf.entrySet()) {
            if (e.getValue().equals(g.sid)) e.setValue(def.sid);
        }
        groups.remove(g);
        return MapiServer.ok();
    }

    // ---- devices --------------------------------------------------------------------------

    private List<Store.Device> devicesOf(Store st, String family, String gid, String state) {
        List<Store.Device> out = new ArrayList<>();
        for (Store.Device d : st.devices) {
            if (d.owner == null || !d.owner.equals(family)) continue;
            if (!gid.isEmpty() && !gid.equals(groupOf(d))) continue;
            if (!state.isEmpty() && !state.equals(d.state)) continue;
            out.add(d);
        }
        return out;
    }

    private static boolean located(Store.Device d) {
        return d.last_pos != null && !d.last_pos.isEmpty();
    }

    private JsonObject item(Store.Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("imei", d.imei);
        o.addProperty("car_number", d.car_number == null ? "" : d.car_number);
        o.addProperty("day_distance", 0);
        o.addProperty("start_dev_time", located(d) ? d.state_time : 0);
        o.addProperty("state_begin_time", located(d) ? d.state_time : 0);
        o.addProperty("state_time", located(d) ? d.state_time : 0);
        o.addProperty("expire", false);
        o.addProperty("state", d.state == null ? "" : d.state);
        return o;
    }

    private JsonObject page(MapiServer.Call c, List<Store.Device> list) {
        int limit = limit(c, "limit_size", 20);
        String last = c.str("last_imei");
        boolean started = last.isEmpty();
        JsonArray items = new JsonArray();
        for (Store.Device d : list) {
            if (!started) {
                started = String.valueOf(d.imei).equals(last);
                continue;
            }
            if (items.size() >= limit) break;
            items.add(item(d));
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    private JsonObject deviceList(MapiServer.Call c) {
        Store.Account f = family(c, c.str("familyid"));
        if (f == null) return MapiServer.error(ERR_NOT_FOUND, "Account not found");
        return page(c, devicesOf(c.store(), f.account, c.str("gid"), c.str("state")));
    }

    private static JsonObject fail(List<JsonObject> fails, long imei, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("imei", imei);
        o.addProperty("error_message", message);
        fails.add(o);
        return o;
    }

    private static JsonObject withFails(List<JsonObject> fails) {
        JsonObject r = MapiServer.ok();
        JsonArray a = new JsonArray();
        fails.forEach(a::add);
        r.add("fail_items", a);
        return r;
    }

    private List<Long> imeis(MapiServer.Call c, String name) {
        List<Long> out = new ArrayList<>();
        JsonElement e = c.params.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) x = x.getAsJsonObject().get("imei");
                if (x != null && !x.isJsonNull()) out.add(x.getAsLong());
            }
        }
        return out;
    }

    private Recycled recycled(long imei) {
        for (Recycled r : bin) {
            if (r.imei == imei) return r;
        }
        return null;
    }

    private void log(Store.Device d, MapiServer.Call c, String content) {
        LogEntry e = new LogEntry();
        e.imei = d.imei;
        e.time = Math.max(clock + 1, System.currentTimeMillis() / 1000);
        clock = e.time;
        e.account = c.account().account;
        e.content = content;
        logs.add(e);
    }

    private JsonObject addDevices(MapiServer.Call c) {
        Store.Account f = c.account();
        Group g = group(c, c.str("sgid"));
        if (g == null || !g.family.equals(f.account)) return MapiServer.error(ERR_NOT_FOUND, "Group not found");
        List<JsonObject> fails = new ArrayList<>();
        for (long imei : imeis(c, "info")) {
            Store.Device d = c.store().byImei(String.valueOf(imei));
            if (d == null) {
                fail(fails, imei, "The device does not exist");
            } else if (d.owner != null && !d.owner.isEmpty() || recycled(imei) != null) {
                fail(fails, imei, "The device has already been added");
            } else {
                d.owner = f.account;
                groupOf.put(imei, g.sid);
                log(d, c, "Added to " + g.name);
            }
        }
        return withFails(fails);
    }

    private JsonObject moveDevices(MapiServer.Call c) {
        Group g = group(c, c.str("sgid"));
        if (g == null) return MapiServer.error(ERR_NOT_FOUND, "Group not found");
        List<JsonObject> fails = new ArrayList<>();
        for (long imei : imeis(c, "imeis")) {
            Store.Device d = c.store().byImei(String.valueOf(imei));
            if (d == null || d.owner == null || !d.owner.equals(g.family)) {
                fail(fails, imei, "The device is not in this account");
            } else {
                groupOf.put(imei, g.sid);
                log(d, c, "Moved to " + g.name);
            }
        }
        return withFails(fails);
    }

    /** Removed devices go to the recycle bin of the owner's parent account, or of the owner at the top. */
    private JsonObject removeDevices(MapiServer.Call c) {
        List<JsonObject> fails = new ArrayList<>();
        for (long imei : imeis(c, "imeis")) {
            Store.Device d = c.store().byImei(String.valueOf(imei));
            if (d == null || !within(c.account(), d.owner)) {
                fail(fails, imei, "The device is not in this account");
                continue;
            }
            Recycled r = new Recycled();
            r.imei = imei;
            r.origin = d.owner;
            r.holder = parentOf.containsKey(d.owner) ? parentOf.get(d.owner) : d.owner;
            bin.add(r);
            log(d, c, "Removed to the recycle bin");
            d.owner = null;
            groupOf.remove(imei);
        }
        return withFails(fails);
    }

    private JsonObject recycleList(MapiServer.Call c) {
        List<Store.Device> list = new ArrayList<>();
        for (Recycled r : bin) {
            if (r.holder.equals(c.account().account)) list.add(c.store().byImei(String.valueOf(r.imei)));
        }
        return page(c, list);
    }

    private JsonObject restoreDevices(MapiServer.Call c) {
        List<JsonObject> fails = new ArrayList<>();
        for (long imei : imeis(c, "imeis")) {
            Recycled r = recycled(imei);
            if (r == null || !r.holder.equals(c.account().account)) {
                fail(fails, imei, "The device is not in the recycle bin");
                continue;
            }
            Store.Device d = c.store().byImei(String.valueOf(imei));
            d.owner = c.store().byAccount(r.origin) != null ? r.origin : r.holder;
            groupOf.put(imei, defaultGroup(d.owner).sid);
            bin.remove(r);
            log(d, c, "Restored from the recycle bin");
        }
        return withFails(fails);
    }

    private JsonObject deleteDevices(MapiServer.Call c) {
        List<JsonObject> fails = new ArrayList<>();
        for (long imei : imeis(c, "imeis")) {
            Recycled r = recycled(imei);
            if (r == null || !r.holder.equals(c.account().account)) {
                fail(fails, imei, "The device is not in the recycle bin");
            } else {
                bin.remove(r);
            }
        }
        return withFails(fails);
    }

    private Store.Device bySimei(MapiServer.Call c) {
        String simei = c.str("simei");
        for (Store.Device d : c.store().devices) {
            if (simei.equals(d.simei) && within(c.account(), d.owner)) return d;
        }
        return null;
    }

    private Map<String, String> detailOf(Store.Device d) {
        return details.computeIfAbsent(d.imei, k -> new HashMap<>());
    }

    private JsonObject simOf(long imei) {
        for (JsonElement e : sims) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("imei") && s.get("imei").getAsLong() == imei) return s;
        }
        return null;
    }

    private JsonObject detail(MapiServer.Call c) {
        Store.Device d = bySimei(c);
        if (d == null) return MapiServer.error(ERR_NOT_FOUND, "The device is not in this account");
        Map<String, String> more = detailOf(d);
        Store.Account owner = c.store().byAccount(d.owner);
        JsonObject sim = simOf(d.imei);
        JsonObject r = MapiServer.ok();
        r.addProperty("imei", d.imei);
        r.addProperty("car_number", d.car_number == null ? "" : d.car_number);
        r.addProperty("account", d.owner);
        r.addProperty("version", d.version);
        r.addProperty("state", d.state);
        r.addProperty("iccid", sim == null ? "" : sim.get("iccid").getAsString());
        r.addProperty("start_dev_time", located(d) ? d.state_time : 0);
        r.addProperty("expire_time", 0);
        r.addProperty("contact", more.getOrDefault("contact", ""));
        r.addProperty("phone", owner == null || owner.phone == null ? "" : owner.phone);
        r.addProperty("backup_phone", more.getOrDefault("backup_phone", ""));
        r.addProperty("car_image", d.car_image);
        if (located(d)) {
            JsonObject pos = JsonParser.parseString(d.last_pos).getAsJsonObject();
            r.addProperty("lat", pos.get("lat").getAsLong() / 1000000.0);
            r.addProperty("lon", pos.get("lon").getAsLong() / 1000000.0);
            r.addProperty("loc_time", pos.get("time").getAsLong());
        }
        return r;
    }

    private JsonObject setDetail(MapiServer.Call c) {
        Store.Device d = bySimei(c);
        if (d == null) return MapiServer.error(ERR_NOT_FOUND, "The device is not in this account");
        if (c.params.has("car_number")) d.car_number = c.str("car_number");
        if (c.params.has("car_image")) d.car_image = c.params.get("car_image").getAsInt();
        if (c.params.has("contact")) detailOf(d).put("contact", c.str("contact"));
        if (c.params.has("backup_phone")) detailOf(d).put("backup_phone", c.str("backup_phone"));
        log(d, c, "Details changed");
        return MapiServer.ok();
    }

    private JsonObject log(MapiServer.Call c) {
        Store.Device d = bySimei(c);
        if (d == null) return MapiServer.error(ERR_NOT_FOUND, "The device is not in this account");
        long before = c.params.has("last_time") && !c.params.get("last_time").isJsonNull()
                ? c.params.get("last_time").getAsLong() : Long.MAX_VALUE;
        int limit = limit(c, "limit_size", 20);
        JsonArray items = new JsonArray();
        for (int i = logs.size() - 1; i >= 0 && items.size() < limit; i--) {
            LogEntry e = logs.get(i);
            if (e.imei != d.imei || e.time >= before) continue;
            JsonObject o = new JsonObject();
            o.addProperty("time", e.time);
            o.addProperty("account", e.account);
            o.addProperty("content", e.content);
            items.add(o);
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    // ---- SIM cards ------------------------------------------------------------------------

    /** A SIM is found by ICCID, number or the IMEI of its device, among the caller's devices. */
    private JsonObject findSim(MapiServer.Call c, String number) {
        for (JsonElement e : sims) {
            JsonObject s = e.getAsJsonObject();
            boolean match = number.equals(s.get("iccid").getAsString()) || number.equals(s.get("phone").getAsString())
                    || number.equals(s.get("imei").getAsString());
            if (!match) continue;
            Store.Device d = c.store().byImei(s.get("imei").getAsString());
            if (d != null && within(c.account(), d.owner)) return s;
        }
        return null;
    }

    private JsonObject sim(MapiServer.Call c) {
        String number = c.str("number").trim();
        if (number.isEmpty()) return MapiServer.error(ERR_PARAM, "Enter the SIM number");
        JsonObject s = findSim(c, number);
        if (s == null) return MapiServer.error(ERR_NOT_FOUND, "SIM card not found");
        JsonObject r = MapiServer.ok();
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            if (!e.getKey().equals("imei")) r.add(e.getKey(), e.getValue());
        }
        r.addProperty("left_flow", s.get("tflow").getAsInt() - s.get("rflow").getAsInt());
        r.addProperty("is_recharge", simPackages.size() > 0);
        return r;
    }

    private JsonObject simPackages(MapiServer.Call c) {
        if (findSim(c, c.str("iccid")) == null) return MapiServer.error(ERR_NOT_FOUND, "SIM card not found");
        JsonObject r = MapiServer.ok();
        r.add("items", simPackages.deepCopy());
        return r;
    }
}
