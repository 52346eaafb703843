// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.JsonObject;

/** Calls of the login screens: user/Login, user/CheckVersion, user/LoginOut, user/Cancel. */
final class UserCalls {
    static final int ERR_WRONG_LOGIN = 269877251;

    private UserCalls() {}

    static void register(MapiServer s) {
        s.on("user", "Login", false, UserCalls::login);
        s.on("user", "CheckVersion", false, UserCalls::checkVersion);
        s.on("user", "LoginOut", true, c -> {
            c.store().dropSid(c.sid());
            return MapiServer.ok();
        });
        s.on("user", "Cancel", true, UserCalls::cancel);
    }

    private static JsonObject login(MapiServer.Call c) {
        String type = c.str("type");
        String account = c.str("account");
        String password = c.str("password");
        Store st = c.store();
        if (account.isEmpty() || password.isEmpty()) {
            return MapiServer.error(ERR_WRONG_LOGIN, "Wrong account or password");
        }
        Store.Account owner;
        String name;
        if ("e_device_login".equals(type)) {
            Store.Device d = st.byImei(account);
            if (d == null || !password.equals(d.password)) {
                return MapiServer.error(ERR_WRONG_LOGIN, "Wrong account or password");
            }
            owner = st.byAccount(d.owner);
            if (owner == null) {
                return MapiServer.error(ERR_WRONG_LOGIN, "Wrong account or password");
            }
            name = d.car_number != null && !d.car_number.isEmpty() ? d.car_number : String.valueOf(d.imei);
        } else if ("e_account_login".equals(type)) {
            owner = st.byAccount(account.contains("@") ? AccountCalls.email(account) : account);
            if (owner == null || !password.equals(owner.password)) {
                return MapiServer.error(ERR_WRONG_LOGIN, "Wrong account or password");
            }
            name = owner.name;
        } else {
            return MapiServer.error(ERR_WRONG_LOGIN, "Wrong account or password");
        }
        String sid = st.newSid(owner);
        if ("e_device_login".equals(type)) AccountCalls.deviceLogin(sid, st.byImei(account));
        JsonObject r = MapiServer.ok();
        r.addProperty("sid", sid);
        r.addProperty("name", name);
        r.addProperty("auth", owner.auth);
        r.addProperty("push_switch", owner.push_switch);
        r.addProperty("type", type);
        return r;
    }

    private static JsonObject checkVersion(MapiServer.Call c) {
        Store st = c.store();
        String latest = st.latest_version == null ? "" : st.latest_version;
        JsonObject r = MapiServer.ok();
        r.addProperty("version", latest);
        r.addProperty("url", st.update_url == null ? "" : st.update_url);
        r.addProperty("content", st.update_content == null ? "" : st.update_content);
        r.addProperty("update", compareVersions(latest, c.str("version")) > 0 ? 1 : 0);
        return r;
    }

    private static JsonObject cancel(MapiServer.Call c) {
        Store st = c.store();
        Store.Account a = c.account();
        a.sids.clear();
        st.accounts.remove(a);
        for (Store.Device d : st.devices) {
            if (a.account.equals(d.owner)) d.owner = null;
        }
        return MapiServer.ok();
    }

    /** Compares dotted numbers ("1.0.10" > "1.0.9"); non-digits are ignored, missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0;
            long q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0;
        if (digits.length() > 18) digits = digits.substring(0, 18);
        return Long.parseLong(digits);
    }
}
