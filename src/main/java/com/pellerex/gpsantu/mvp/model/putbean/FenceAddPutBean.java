/*
 * Envelope whose params hold a device simei, a name, a type, a switch string and an OfenceBean
 * shape. The shape nests a CircleBean or a PolygonBean built from PoitBean points, all filled
 * through constructors. The params and nested classes offer only setters or constructors, so
 * values go in but cannot be read back through them, and FenceModifyPutBean reuses OfenceBean.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

import java.util.List;

public class FenceAddPutBean {

    private String module;
    private String func;
    private ParamsBean params;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {
        private String simei;
        private String name;
        private String type;
        private String fence_switch;
        private OfenceBean ofence;

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFence_switch(String fence_switch) {
            this.fence_switch = fence_switch;
        }

        public void setOfence(OfenceBean ofence) {
            this.ofence = ofence;
        }
    }

    /**
     * Either circle or polygon; lat/lon in millionths of a degree, radius in meters.
     */
    public static class OfenceBean {
        /**
         * Both fields are independent; nothing here stops a caller setting circle and polygon
         * together or leaving both null.
         */
        private CircleBean circle;
        private PolygonBean polygon;

        public void setCircle(CircleBean circle) {
            this.circle = circle;
        }

        public void setPolygon(PolygonBean polygon) {
            this.polygon = polygon;
        }
    }

    public static class CircleBean {
        /**
         * Example: a latitude of 31.5 degrees is passed as 31500000.
         */
        private long lat;
        private long lon;
        /**
         * An int count of meters, so a 500 meter fence is passed as 500.
         */
        private int radius;

        public CircleBean(long lat, long lon, int radius) {
            this.lat = lat;
            this.lon = lon;
            this.radius = radius;
        }
    }

    public static class PolygonBean {
        /**
         * Points keep list order and are held by reference; no minimum count or closing point is
         * enforced here.
         */
        private List<PoitBean> poit;

        public PolygonBean(List<PoitBean> poit) {
            this.poit = poit;
        }
    }

    public static class PoitBean {
        private long lat;
        private long lon;

        public PoitBean(long lat, long lon) {
            this.lat = lat;
            this.lon = lon;
        }
    }
}
