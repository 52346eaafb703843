// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls of the account screens: phone areas, SMS and e-mail codes, registration, password recovery
 * and change, phone binding, push settings. A phone can be bound to one account and to one device
 * login; codes are "sent" into {@link #code} (what the user would read on the phone or in the mail).
 */
public final class AccountCalls {
    /** Wrong or missing code; FindPass also answers it when the number is known but not yet verified. */
    static final int ERR_WRONG_CODE = 269877302;
    static final int ERR_PHONE_BOUND = 269877295;
    static final int ERR_PHONE_UNKNOWN = 269877300;
    static final int ERR_ACCOUNT_EXISTS = 269877301;
    static final int ERR_WRONG_PASSWORD = 269877260;
    static final int ERR_BAD_PARAMS = 269877261;
    static final int ERR_NO_SMS = 269877262;

    static final String HOME_ZONE = "86";
    private static final String OWNER_AUTH = "e_ua_add_dev,e_ua_edit_dev,e_ua_del_dev,e_ua_cmd";
    private static final String[][] AREAS = {
            {"86", "China"}, {"852", "Hong Kong"}, {"853", "Macao"}, {"886", "Taiwan"},
            {"1", "United States / Canada"}, {"44", "United Kingdom"}, {"81", "Japan"}, {"65", "Singapore"}};

    private static final Random RANDOM = new SecureRandom();
    /** "zone:phone" or the e-mail address -> the last code sent there. */
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** sid of a device login -> the device's imei. */
    private static final Map<String, Long> deviceSessions = new HashMap<>();
    /** "zone:phone" -> imei of the device login bound to it. */
    private static final Map<String, Long> devicePhones = new HashMap<>();
    /** account -> {disturb_switch, disturb_start_time, disturb_end_time}. */
    private static final Map<String, String[]> disturb = new HashMap<>();

    private AccountCalls() {}

    static void register(MapiServer s) {
        s.on("user", "GetPhoneArea", false, c -> phoneAreas());
        s.on("user", "SendModeCode", false, AccountCalls::sendModeCode);
        s.on("user", "EmailVerification", false, AccountCalls::emailVerification);
        s.on("user", "Register", false, AccountCalls::register);
        s.on("user", "FindPass", false, AccountCalls::findPass);
        s.on("user", "BindPhone", true, AccountCalls::bindPhone);
        s.on("user", "ModifyPass", true, AccountCalls::modifyPass);
        s.on("user", "GetUidInfo", true, AccountCalls::uidInfo);
        s.on("user", "SetPushSwitch", true, AccountCalls::setPushSwitch);
    }

    /** The code last sent to a phone ("86", "13900000000") or, with a null zone, to an e-mail address. */
    public static String code(String zone, String to) {
        return codes.get(zone == null ? to.toLowerCase() : zone + ":" + to);
    }

    /** An e-mail account is stored and matched trimmed and lower-cased (register and user/Login). */
    static String email(String address) {
        return address.trim().toLowerCase();
    }

    /** Called by user/Login for a device login, so that the session's phone and password are the device's. */
    static void deviceLogin(String sid, Store.Device d) {
        deviceSessions.put(sid, d.imei);
    }

    private static JsonObject phoneAreas() {
        JsonArray items = new JsonArray();
        for (String[] a : AREAS) {
            JsonObject o = new JsonObject();
            o.addProperty("code", Integer.parseInt(a[0]));
            o.addProperty("name", a[1]);
            items.add(o);
        }
        JsonObject r = MapiServer.ok();
        r.add("items", items);
        return r;
    }

    private static JsonObject sendModeCode(MapiServer.Call c) {
        String phone = c.str("phone").trim();
        String zone = c.str("zone").trim();
        if (phone.isEmpty() || zone.isEmpty()) return MapiServer.error(ERR_BAD_PARAMS, "Enter the phone number");
        if (!HOME_ZONE.equals(zone)) return MapiServer.error(ERR_NO_SMS, "Codes cannot be sent to this area");
        codes.put(zone + ":" + phone, newCode());
        return MapiServer.ok();
    }

    private static JsonObject emailVerification(MapiServer.Call c) {
        String email = email(c.str("email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return MapiServer.error(ERR_BAD_PARAMS, "Invalid e-mail address");
        codes.put(email, newCode());
        return MapiServer.ok();
    }

    private static JsonObject register(MapiServer.Call c) {
        Store st = c.store();
        String email = email(c.str("email"));
        String phone = c.str("phone").trim();
        String zone = c.str("zone").trim();
        String password = c.str("password");
        String key;
        String account;
        if (!email.isEmpty()) {
            key = email;
            account = email;
        } else if (!phone.isEmpty() && !zone.isEmpty()) {
            key = zone + ":" + phone;
            account = phone;
            if (accountWithPhone(st, zone, phone) != null) {
                return MapiServer.error(ERR_ACCOUNT_EXISTS, "This number is already registered");
            }
        } else {
            return MapiServer.error(ERR_BAD_PARAMS, "Enter the phone number or e-mail address");
        }
        if (password.isEmpty()) return MapiServer.error(ERR_BAD_PARAMS, "Enter the password");
        if (st.byAccount(account) != null) return MapiServer.error(ERR_ACCOUNT_EXISTS, "This account already exists");
        if (!takeCode(key, c.str("code"))) return MapiServer.error(ERR_WRONG_CODE, "Wrong verification code");
        Store.Account a = new Store.Account();
        a.account = account;
        a.password = password;
        a.name = account;
        a.phone = email.isEmpty() ? phone : null;
        a.zone = email.isEmpty() ? zone : null;
        a.auth = OWNER_AUTH;
        a.push_switch = "1";
        st.accounts.add(a);
        disturb.remove(account);
        JsonObject r = MapiServer.ok();
        r.addProperty("name", a.name);
        return r;
    }

    private static JsonObject findPass(MapiServer.Call c) {
        Store st = c.store();
        String phone = c.str("phone").trim();
        String zone = c.str("zone").trim();
        Store.Account account = accountWithPhone(st, zone, phone);
        Store.Device device = deviceWithPhone(st, zone, phone);
        JsonArray flags = new JsonArray();
        if (account != null) flags.add("e_account_login");
        if (device != null) flags.add("e_device_login");
        if (flags.size() == 0) return MapiServer.error(ERR_PHONE_UNKNOWN, "This number is not bound to any login");
        String flag = c.str("flag");
        if (flag.isEmpty() && flags.size() > 1 || !flag.isEmpty() && !flags.contains(new JsonPrimitive(flag))) {
            return withFlags(MapiServer.error(ERR_WRONG_CODE, "Choose the login"), flags);
        }
        if (flag.isEmpty()) flag = flags.get(0).getAsString();
        String newPassword = c.str("new_pwd");
        if (newPassword.isEmpty()) return MapiServer.error(ERR_BAD_PARAMS, "Enter a new password");
        if (!takeCode(zone + ":" + phone, c.str("code"))) {
            return withFlags(MapiServer.error(ERR_WRONG_CODE, "Wrong verification code"), flags);
        }
        if ("e_device_login".equals(flag)) {
            device.password = newPassword;
        } else {
            account.password = newPassword;
        }
        return MapiServer.ok();
    }

    private static JsonObject bindPhone(MapiServer.Call c) {
        Store st = c.store();
        String phone = c.str("phone").trim();
        String zone = c.str("zone").trim();
        if (phone.isEmpty() || zone.isEmpty()) return MapiServer.error(ERR_BAD_PARAMS, "Enter the phone number");
        Store.Device device = sessionDevice(c);
        Store.Account account = c.account();
        if (device != null) {
            Store.Device other = deviceWithPhone(st, zone, phone);
            if (other != null && other != device) return MapiServer.error(ERR_PHONE_BOUND, "This number is already bound");
        } else {
            Store.Account other = accountWithPhone(st, zone, phone);
            if (other != null && other != account) return MapiServer.error(ERR_PHONE_BOUND, "This number is already bound");
        }
        String code = c.str("code");
        String password = c.str("password");
        if (!code.isEmpty()) {
            if (!takeCode(zone + ":" + phone, code)) return MapiServer.error(ERR_WRONG_CODE, "Wrong verification code");
        } else if (!password.isEmpty()) {
            String own = device != null ? device.password : account.password;
            if (!password.equals(own)) return MapiServer.error(ERR_WRONG_PASSWORD, "Wrong password");
        } else {
            return MapiServer.error(ERR_BAD_PARAMS, "Enter the verification code");
        }
        if (device != null) {
            devicePhones.values().remove(device.imei);
            devicePhones.put(zone + ":" + phone, device.imei);
        } else {
            account.phone = phone;
            account.zone = zone;
        }
        return MapiServer.ok();
    }

    private static JsonObject modifyPass(MapiServer.Call c) {
        String oldPassword = c.str("old_pwd");
        String newPassword = c.str("new_pwd");
        if (newPassword.isEmpty()) return MapiServer.error(ERR_BAD_PARAMS, "Enter a new password");
        Store.Device device = sessionDevice(c);
        Store.Account account = c.account();
        String own = device != null ? device.password : account.password;
        if (!oldPassword.equals(own)) return MapiServer.error(ERR_WRONG_PASSWORD, "Wrong password");
        if (device != null) {
            device.password = newPassword;
        } else {
            account.password = newPassword;
        }
        return MapiServer.ok();
    }

    private static JsonObject uidInfo(MapiServer.Call c) {
        Store.Account a = c.account();
        String[] d = disturbOf(a);
        JsonObject r = MapiServer.ok();
        r.addProperty("account", a.account);
        r.addProperty("name", a.name);
        r.addProperty("phone", a.phone);
        r.addProperty("zone", a.zone);
        r.addProperty("push_switch", a.push_switch);
        r.addProperty("disturb_switch", d[0]);
        r.addProperty("disturb_start_time", d[1]);
        r.addProperty("disturb_end_time", d[2]);
        return r;
    }

    private static JsonObject setPushSwitch(MapiServer.Call c) {
        Store.Account a = c.account();
        String push = c.str("push_switch");
        String on = c.str("disturb_switch");
        String start = c.str("disturb_start_time");
        String end = c.str("disturb_end_time");
        if (!push.isEmpty() && !push.matches("[01]") || !on.isEmpty() && !on.matches("[01]")
                || !start.isEmpty() && !isTime(start) || !end.isEmpty() && !isTime(end)) {
            return MapiServer.error(ERR_BAD_PARAMS, "Invalid push settings");
        }
        if (!push.isEmpty()) a.push_switch = push;
        String[] d = disturbOf(a);
        if (!on.isEmpty()) d[0] = on;
        if (!start.isEmpty()) d[1] = start;
        if (!end.isEmpty()) d[2] = end;
        return MapiServer.ok();
    }

    private static String[] disturbOf(Store.Account a) {
        return disturb.computeIfAbsent(a.account, k -> new String[]{"0", "22:00", "07:00"});
    }

    private static boolean isTime(String s) {
        return s.matches("([01]\\d|2[0-3]):[0-5]\\d");
    }

    private static Store.Device sessionDevice(MapiServer.Call c) {
        Long imei = deviceSessions.get(c.sid());
        return imei == null ? null : c.store().byImei(String.valueOf(imei));
    }

    private static Store.Account accountWithPhone(Store st, String zone, String phone) {
        for (Store.Account a : st.accounts) {
            if (phone.equals(a.phone) && zone.equals(a.zone)) return a;
        }
        return null;
    }

    private static Store.Device deviceWithPhone(Store st, String zone, String phone) {
        Long imei = devicePhones.get(zone + ":" + phone);
        return imei == null ? null : st.byImei(String.valueOf(imei));
    }

    private static boolean takeCode(String key, String code) {
        String sent = codes.get(key);
        if (sent == null || !sent.equals(code.trim())) return false;
        codes.remove(key);
        return true;
    }

    private static String newCode() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    private static JsonObject withFlags(JsonObject reply, JsonArray flags) {
        reply.add("flag", flags);
        return reply;
    }
}
