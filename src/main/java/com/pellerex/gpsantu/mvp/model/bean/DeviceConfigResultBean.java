/*
 * Reply with a device's configuration: top-level switches and lists, and a nested ConfigBean with
 * the car switch, alarm channels, shake level, speed limit, rest time and phone-alarm settings.
 * Top-level fields have getters only, so code can replace just the config object; everything else
 * comes from parsing. config and its car_switch start as fresh objects, so the chain
 * getConfig().getCar_switch().getReplaystate() yields -1 rather than failing on null when the
 * reply lacks them.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

/**
 * Device configuration of one group (the type asked for); remoteswitch -1 and car_switch.replaystate
 * -1 mean the device lacks the function (config defaults to that when the reply leaves it out). Alarm settings: the supported alarms with
 * their channels (1 on, 0 off), shake level 1-3, over-speed km/h, sound/light switches (-1 when the
 * device has none), alarm phone, push switch and rest time "HH:mm-HH:mm". Phone alarm: events,
 * notify mode (0 none, 1 SMS, 2 call, 3 SMS and call), call times and up to three phones.
 */
public class DeviceConfigResultBean extends BaseBean {
    /**
     * Has no initializer, so if the reply leaves it out it reads 0, not -1; only
     * car_switch.replaystate defaults to -1 in code.
     */
    private int remoteswitch;
    private int ontime_switch;
    /**
     * cmd_type and phone_book have no initializers and stay null when the reply omits them.
     */
    private List<String> cmd_type;
    private int phone_alarm;
    private String mode_fun;
    private int monitor;
    private int trace;
    private List<String> phone_book;
    /**
     * Starts as an empty ConfigBean; a reply that carries config replaces it, and setConfig can
     * set any value, null included.
     */
    private ConfigBean config = new ConfigBean();

    public int getRemoteswitch() {
        return remoteswitch;
    }

    public int getOntime_switch() {
        return ontime_switch;
    }

    public List<String> getCmd_type() {
        return cmd_type;
    }

    public int getPhone_alarm() {
        return phone_alarm;
    }

    public String getMode_fun() {
        return mode_fun;
    }

    public int getMonitor() {
        return monitor;
    }

    public int getTrace() {
        return trace;
    }

    public List<String> getPhone_book() {
        return phone_book;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public static class ConfigBean {
        /**
         * Initialized and given no setter, so outside parsing it never becomes null and keeps
         * replaystate -1 unless the reply sets it.
         */
        private CarSwitchBean car_switch = new CarSwitchBean();
        /**
         * May be null; each AlarmBean gives one alarm type and its sms, phone and app channels.
         */
        private List<AlarmBean> alarm;
        /**
         * An absent value reads 0, which lies outside the 1-3 shake range.
         */
        private int shake_level;
        private int speed;
        /**
         * sound_switch and light_switch default to 0 when omitted, so a device without such a
         * switch only reads -1 if the reply says so.
         */
        private int sound_switch;
        private int light_switch;
        private String alarm_phone;
        private int push_message;
        private int rest_switch;
        /**
         * Start and end in one string, for example "22:00-07:00"; nothing here splits or checks
         * it.
         */
        private String rest_time;
        /**
         * No initializer, so it is null when the reply has no special_alarm.
         */
        private SpecialAlarmBean special_alarm;

        public List<AlarmBean> getAlarm() {
            return alarm;
        }

        public void setAlarm(List<AlarmBean> alarm) {
            this.alarm = alarm;
        }

        public int getShake_level() {
            return shake_level;
        }

        public void setShake_level(int shake_level) {
            this.shake_level = shake_level;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public int getSound_switch() {
            return sound_switch;
        }

        public void setSound_switch(int sound_switch) {
            this.sound_switch = sound_switch;
        }

        public int getLight_switch() {
            return light_switch;
        }

        public void setLight_switch(int light_switch) {
            this.light_switch = light_switch;
        }

        public String getAlarm_phone() {
            return alarm_phone;
        }

        public void setAlarm_phone(String alarm_phone) {
            this.alarm_phone = alarm_phone;
        }

        public int getPush_message() {
            return push_message;
        }

        public void setPush_message(int push_message) {
            this.push_message = push_message;
        }

        public int getRest_switch() {
            return rest_switch;
        }

        public void setRest_switch(int rest_switch) {
            this.rest_switch = rest_switch;
        }

        public String getRest_time() {
            return rest_time;
        }

        public void setRest_time(String rest_time) {
            this.rest_time = rest_time;
        }

        public SpecialAlarmBean getSpecial_alarm() {
            return special_alarm;
        }

        public void setSpecial_alarm(SpecialAlarmBean special_alarm) {
            this.special_alarm = special_alarm;
        }
        public CarSwitchBean getCar_switch() {
            return car_switch;
        }

        /**
         * replaystate starts at -1 and has no setter, so only reflection-based parsing can change
         * it.
         */
        public static class CarSwitchBean {
            private int replaystate = -1;

            public int getReplaystate() {
                return replaystate;
            }
        }
    }

    /**
     * Nested in the outer class beside ConfigBean, not inside it, though ConfigBean.alarm is a
     * list of it; its sms, phone and app ints are the channel switches.
     */
    public static class AlarmBean {
        private String type;
        private int sms;
        private int phone;
        private int app;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getSms() {
            return sms;
        }

        public void setSms(int sms) {
            this.sms = sms;
        }

        public int getPhone() {
            return phone;
        }

        public void setPhone(int phone) {
            this.phone = phone;
        }

        public int getApp() {
            return app;
        }

        public void setApp(int app) {
            this.app = app;
        }
    }

    /**
     * All its ints default to 0 when omitted, so a missing notify reads as mode 0.
     */
    public static class SpecialAlarmBean {
        private int shake;
        private int off;
        private int acc;
        private int notify;
        private int times;
        /**
         * The list size is not capped here; the limit of three phones is not enforced by this
         * class.
         */
        private List<String> phones;

        public int getShake() {
            return shake;
        }

        public void setShake(int shake) {
            this.shake = shake;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public int getAcc() {
            return acc;
        }

        public void setAcc(int acc) {
            this.acc = acc;
        }

        public int getNotify() {
            return notify;
        }

        public void setNotify(int notify) {
            this.notify = notify;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public List<String> getPhones() {
            return phones;
        }

        public void setPhones(List<String> phones) {
            this.phones = phones;
        }
    }
}
