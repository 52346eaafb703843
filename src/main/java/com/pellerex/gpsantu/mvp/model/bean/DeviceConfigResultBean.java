package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

/**
 * device/GetConfig reply. remoteswitch -1 and car_switch.replaystate -1 mean the device lacks the
 * function; config defaults to that when the reply leaves it out.
 */
public class DeviceConfigResultBean extends BaseBean {
    private int remoteswitch;
    private int ontime_switch;
    private List<String> cmd_type;
    private int phone_alarm;
    private String mode_fun;
    private int monitor;
    private int trace;
    private List<String> phone_book;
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

    public static class ConfigBean {
        private CarSwitchBean car_switch = new CarSwitchBean();

        public CarSwitchBean getCar_switch() {
            return car_switch;
        }

        public static class CarSwitchBean {
            private int replaystate = -1;

            public int getReplaystate() {
                return replaystate;
            }
        }
    }
}
