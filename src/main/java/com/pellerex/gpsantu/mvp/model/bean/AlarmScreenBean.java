/*
 * Reply with two lists: devices as name and IMEI pairs, and alarm types as code and name pairs,
 * each type carrying a select flag for the UI.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class AlarmScreenBean extends BaseBean {
    private List<AlarmScreenDeviceBean> devices;
    private List<ItemsBean> items;

    public List<AlarmScreenDeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<AlarmScreenDeviceBean> devices) {
        this.devices = devices;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A separate class from AlarmRecordResultBean.ItemsBean despite the same simple name; import
     * the right one.
     */
    public static class ItemsBean {
        private String alarm_type;
        private String alarm_name;
        /**
         * Transient, so Gson neither reads nor writes it; every parsed type starts unselected.
         */
        private transient boolean select;

        public String getAlarm_type() {
            return alarm_type;
        }

        public void setAlarm_type(String alarm_type) {
            this.alarm_type = alarm_type;
        }

        public String getAlarm_name() {
            return alarm_name;
        }

        public void setAlarm_name(String alarm_name) {
            this.alarm_name = alarm_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
