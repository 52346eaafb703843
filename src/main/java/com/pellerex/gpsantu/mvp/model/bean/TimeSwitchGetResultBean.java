/*
 * Wraps a list of timed on/off rules on top of BaseBean. Each rule has a type, a boot time, a
 * shutdown time and a list of days.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class TimeSwitchGetResultBean extends BaseBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String type;
        /**
         * The two times are strings, so their format is whatever the source sends; nothing here
         * parses them.
         */
        private String boot_time;
        private String shutdown_time;
        /**
         * Boxed Integers: an element can be null, and unboxing one into an int throws
         * NullPointerException.
         */
        private List<Integer> days;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBoot_time() {
            return boot_time;
        }

        public void setBoot_time(String boot_time) {
            this.boot_time = boot_time;
        }

        public String getShutdown_time() {
            return shutdown_time;
        }

        public void setShutdown_time(String shutdown_time) {
            this.shutdown_time = shutdown_time;
        }

        public List<Integer> getDays() {
            return days;
        }

        public void setDays(List<Integer> days) {
            this.days = days;
        }
    }
}
