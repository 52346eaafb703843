/*
 * A read-only tree: items, then each item's ofence, then a circle or a polygon, then its poit
 * list. With no setters, every field keeps its Java default unless it is filled by reflection.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

/**
 * A page of the device's fences; lat/lon in millionths of a degree, radius in meters.
 */
public class FenceResultBean extends BaseBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String sfid;
        private String name;
        private String type;
        /**
         * A string, not a boolean, so callers compare text to tell whether the fence is on.
         */
        private String fence_switch;
        private OfenceBean ofence;

        public String getSfid() {
            return sfid;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getFence_switch() {
            return fence_switch;
        }

        public OfenceBean getOfence() {
            return ofence;
        }
    }

    /**
     * Holds both shape slots. Whichever one is not filled stays null, so check it, or check
     * ItemsBean.getType, before reading.
     */
    public static class OfenceBean {
        private CircleBean circle;
        private PolygonBean polygon;

        public CircleBean getCircle() {
            return circle;
        }

        public PolygonBean getPolygon() {
            return polygon;
        }
    }

    /**
     * Scaled integer centre plus a radius. For example, lat 22543210 and radius 300 is a circle
     * around 22.54321 degrees.
     */
    public static class CircleBean {
        private long lat;
        private long lon;
        private int radius;

        public long getLat() {
            return lat;
        }

        public long getLon() {
            return lon;
        }

        public int getRadius() {
            return radius;
        }
    }

    /**
     * The poit list can be null when no polygon is present. Its order is the order in which the
     * corners arrived.
     */
    public static class PolygonBean {
        private List<PoitBean> poit;

        public List<PoitBean> getPoit() {
            return poit;
        }
    }

    /**
     * One corner in the same scaled form as CircleBean. FencePointBean holds the same corner as
     * doubles after dividing by 1,000,000.
     */
    public static class PoitBean {
        private long lat;
        private long lon;

        public long getLat() {
            return lat;
        }

        public long getLon() {
            return lon;
        }
    }
}
