/*
 * Mutable holder for a module and func pair plus a params object with simei, begin_time, end_time,
 * limit_size and last_time. The time fields are boxed Long and the size is a boxed Integer, so any
 * of them can stay null to mean unset rather than zero.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class TrackListPutBean {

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
         * Long rather than Integer, so values above 2,147,483,647 fit; no time unit is fixed here.
         */
        private Long begin_time;
        private Long end_time;
        private Integer limit_size;
        /**
         * Boxed like the other times, so leaving it null keeps it distinct from an explicit zero.
         */
        private Long last_time;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public Long getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(Long begin_time) {
            this.begin_time = begin_time;
        }

        public Long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(Long end_time) {
            this.end_time = end_time;
        }

        public Integer getLimit_size() {
            return limit_size;
        }

        public void setLimit_size(Integer limit_size) {
            this.limit_size = limit_size;
        }

        public Long getLast_time() {
            return last_time;
        }

        public void setLast_time(Long last_time) {
            this.last_time = last_time;
        }
    }
}
