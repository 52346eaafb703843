/*
 * Wraps a list of device rows on top of BaseBean. Each row has the device number both as text and
 * as a long, a raw last-position string, state, power, version, car number and car image. It only
 * stores data; nothing here parses or checks it.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class DeviceListResultBean extends BaseBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        /**
         * The text form of the device number. Unlike the long imei below, it can keep leading
         * zeros.
         */
        private String simei;
        private long imei;
        /**
         * Kept as raw text. DeviceLocationInfoBean models the same last_pos content as typed
         * fields.
         */
        private String last_pos;
        private String state;
        private int power;
        private String version;
        private String car_number;
        /**
         * An int id, not a resource. IconCheckBean also keys car icons by an int id.
         */
        private int car_image;
        /**
         * It has a getter but no setter, so code outside can read it but cannot change it through
         * this class.
         */
        private String increment;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public long getImei() {
            return imei;
        }

        public void setImei(long imei) {
            this.imei = imei;
        }

        public String getLast_pos() {
            return last_pos;
        }

        public void setLast_pos(String last_pos) {
            this.last_pos = last_pos;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public int getCar_image() {
            return car_image;
        }

        public void setCar_image(int car_image) {
            this.car_image = car_image;
        }

        public String getIncrement() {
            return increment;
        }
    }
}
