/*
 * Carries module and func strings with a ParamsBean holding a simei string and a begin_time to
 * end_time pair stored as boxed Long values.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class MileageStatisticsPutBean {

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
         * Long rather than long, so an unset bound stays null; nothing here checks that begin_time
         * is at most end_time or which unit the numbers use.
         */
        private Long begin_time;
        private Long end_time;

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
    }
}
