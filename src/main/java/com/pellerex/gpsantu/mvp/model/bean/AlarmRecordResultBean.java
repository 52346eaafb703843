/*
 * Reply listing alarm records; each ItemsBean carries the alarm's id, type code and display name,
 * the device number and IMEI, a time, two address strings and the device speed, plus two UI-only
 * flags.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class AlarmRecordResultBean extends BaseBean {
    /**
     * Stays null when never set, so a missing list and an empty one are not the same here.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Implements Serializable; Java serialization and Gson both skip the transient edit and select
     * fields, so a copy restored either way has them false.
     */
    public static class ItemsBean implements Serializable {
        private long id;
        private String alarm_type;
        private String alarm_name;
        private String number;
        /**
         * The IMEI is a long here while number is a String, so leading zeros in an IMEI would not
         * survive.
         */
        private long imei;
        private long time;
        private String addr;
        /**
         * addr and addrShow are two separate strings; nothing here derives one from the other.
         */
        private String addrShow;
        private int devspeed;
        /**
         * edit and select are per-row UI state: transient, false by default, never sent to or read
         * from the server.
         */
        private transient boolean edit;
        private transient boolean select;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public long getImei() {
            return imei;
        }

        public void setImei(long imei) {
            this.imei = imei;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAddrShow() {
            return addrShow;
        }

        public void setAddrShow(String addrShow) {
            this.addrShow = addrShow;
        }

        public int getDevspeed() {
            return devspeed;
        }

        public void setDevspeed(int devspeed) {
            this.devspeed = devspeed;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
