// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** In-memory state of the stand-in, loaded from stubs/platform/seed.json (relative to the working directory). */
public class Store {
    public static final String SEED = "stubs/platform/seed.json";

    public static class Account {
        public String account;
        public String password;
        public String name;
        public String phone;
        public String zone;
        public String auth;
        public String push_switch;
        public List<String> sids = new ArrayList<>();
    }

    public static class Device {
        public long imei;
        public String simei;
        public String password;
        public String car_number;
        public String state;
        public long state_time;
        public int power;
        public String version;
        public String last_pos;
        public int car_image;
        public String owner;
        public int gsm;
        public int gps;
        public int bd;
        public double voltage;
        public double mileage;
        public String mode;
        public int mode_id;
        public int acc;
        public int charge;
        public long comm_time;
        /** Value-added service paid; false in the seed, set only by markPaid. */
        public boolean paid;
    }

    public String latest_version;
    public String update_url;
    public String update_content;
    public List<Account> accounts = new ArrayList<>();
    public List<Device> devices = new ArrayList<>();

    public static Store load() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            if (s.accounts == null) s.accounts = new ArrayList<>();
            if (s.devices == null) s.devices = new ArrayList<>();
            for (Account a : s.accounts) {
                if (a.sids == null) a.sids = new ArrayList<>();
            }
            for (Device d : s.devices) {
                d.paid = false;
            }
            return s;
        }
    }

    public synchronized Account byAccount(String account) {
        for (Account a : accounts) {
            if (a.account != null && a.account.equals(account)) return a;
        }
        return null;
    }

    public synchronized Device byImei(String imei) {
        if (imei == null) return null;
        for (Device d : devices) {
            if (String.valueOf(d.imei).equals(imei.trim())) return d;
        }
        return null;
    }

    public synchronized Account bySid(String sid) {
        if (sid == null || sid.isEmpty()) return null;
        for (Account a : accounts) {
            if (a.sids.contains(sid)) return a;
        }
        return null;
    }

    public synchronized String newSid(Account a) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        a.sids.add(sid);
        return sid;
    }

    public synchronized void dropSid(String sid) {
        for (Account a : accounts) {
            a.sids.remove(sid);
        }
    }

    /** The only way a device becomes paid (called by a test, not by any /mapi call). */
    public synchronized void markPaid(String imei) {
        Device d = byImei(imei);
        if (d == null) throw new IllegalArgumentException("no device " + imei);
        d.paid = true;
    }
}
