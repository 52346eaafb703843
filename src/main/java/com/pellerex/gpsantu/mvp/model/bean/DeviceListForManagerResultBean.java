/*
 * Wraps a list of device rows for a manager's view on top of BaseBean. Each row has a distance,
 * three time values, an expiry flag, a state string and a local selection flag. The class only
 * stores data; it does no conversion or checking.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class DeviceListForManagerResultBean extends BaseBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        /**
         * Stored as a long, so any leading zeros of the number cannot be kept.
         */
        private long imei;
        private String car_number;
        private double day_distance;
        /**
         * The three time fields are raw longs. Their unit is not fixed here, so format them the
         * same way as the other times from the same source.
         */
        private long start_dev_time;
        private long state_begin_time;
        private long state_time;
        /**
         * A missing value reads as false, since nothing here sets a default.
         */
        private boolean expire;
        private String state;
        /**
         * Transient, so serializers that skip transient fields leave it out. It starts false for
         * every newly built row.
         */
        private transient boolean select;

        public long getImei() {
            return imei;
        }

        public void setImei(long imei) {
            this.imei = imei;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public double getDay_distance() {
            return day_distance;
        }

        public void setDay_distance(double day_distance) {
            this.day_distance = day_distance;
        }

        public long getStart_dev_time() {
            return start_dev_time;
        }

        public void setStart_dev_time(long start_dev_time) {
            this.start_dev_time = start_dev_time;
        }

        public long getState_begin_time() {
            return state_begin_time;
        }

        public void setState_begin_time(long state_begin_time) {
            this.state_begin_time = state_begin_time;
        }

        public long getState_time() {
            return state_time;
        }

        public void setState_time(long state_time) {
            this.state_time = state_time;
        }

        public boolean isExpire() {
            return expire;
        }

        public void setExpire(boolean expire) {
            this.expire = expire;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
