/*
 * Carries module and func strings and a ParamsBean with a simei string, a last_time Long and a
 * limit_size Integer.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class OperationRecordPutBean {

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
         * Boxed, so it can be left null to leave the value unset; no range or unit is checked
         * here.
         */
        private Long last_time;
        /**
         * Also boxed and unchecked, so null, zero or negative sizes are all accepted by
         * setLimit_size.
         */
        private Integer limit_size;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public Long getLast_time() {
            return last_time;
        }

        public void setLast_time(Long last_time) {
            this.last_time = last_time;
        }

        public Integer getLimit_size() {
            return limit_size;
        }

        public void setLimit_size(Integer limit_size) {
            this.limit_size = limit_size;
        }
    }
}
