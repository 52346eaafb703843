/*
 * Wraps a track as a list of points on top of BaseBean. Each point has the same six fields as
 * DeviceLocationInfoBean, but here they are mutable: lat, lon, time, speed, direction and type.
 * The points keep the order in which the list was filled.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class TrackListResultBean extends BaseBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        /**
         * Scaled integers like DeviceLocationInfoBean; for example, 22543210 becomes 22.54321
         * degrees after dividing by 1,000,000.
         */
        private long lat;
        private long lon;
        private long time;
        /**
         * Speed and direction are floats with no unit fixed here. Both read 0 when not set.
         */
        private float speed;
        private float direction;
        private String type;

        public long getLat() {
            return lat;
        }

        public void setLat(long lat) {
            this.lat = lat;
        }

        public long getLon() {
            return lon;
        }

        public void setLon(long lon) {
            this.lon = lon;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public float getSpeed() {
            return speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public float getDirection() {
            return direction;
        }

        public void setDirection(float direction) {
            this.direction = direction;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
