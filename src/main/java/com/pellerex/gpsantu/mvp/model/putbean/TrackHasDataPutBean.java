/*
 * Mutable holder for a module and func pair plus a params object that carries simei, a limit_size,
 * a last_date string and a time_zone. The numeric fields are boxed Integer, so each one can stay
 * null when unset instead of defaulting to zero.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class TrackHasDataPutBean {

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
        /**
         * Boxed, so null means not set. Code that unboxes it must set it first or it gets a
         * NullPointerException.
         */
        private Integer limit_size;
        /**
         * Kept as a string, and no date format is parsed or enforced here.
         */
        private String last_date;
        private Integer time_zone;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public Integer getLimit_size() {
            return limit_size;
        }

        public void setLimit_size(Integer limit_size) {
            this.limit_size = limit_size;
        }

        public String getLast_date() {
            return last_date;
        }

        public void setLast_date(String last_date) {
            this.last_date = last_date;
        }

        public Integer getTime_zone() {
            return time_zone;
        }

        public void setTime_zone(Integer time_zone) {
            this.time_zone = time_zone;
        }
    }
}
