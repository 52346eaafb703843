/*
 * Carries module and func strings with a ParamsBean holding simei, two Integer times,
 * effective_time and interval_time, and a Boolean is_add_log flag.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class RealTimeTrackPutBean {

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
         * Boxed Integer, so each time can be null as well as any int value; nothing here checks
         * the unit or that interval_time fits within effective_time.
         */
        private Integer effective_time;
        private Integer interval_time;
        /**
         * Boolean rather than boolean, so this flag has three states: true, false and unset null.
         */
        private Boolean is_add_log;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public Integer getEffective_time() {
            return effective_time;
        }

        public void setEffective_time(Integer effective_time) {
            this.effective_time = effective_time;
        }

        public Integer getInterval_time() {
            return interval_time;
        }

        public void setInterval_time(Integer interval_time) {
            this.interval_time = interval_time;
        }

        public Boolean getIs_add_log() {
            return is_add_log;
        }

        public void setIs_add_log(Boolean is_add_log) {
            this.is_add_log = is_add_log;
        }
    }
}
