/*
 * Envelope whose params hold a size and a list of simei strings. Unlike the other beans, simei is
 * a list here, so one bean can name several devices.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

import java.util.List;

public class DeviceListPutBean {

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
        /**
         * Boxed Integer, so it may stay null when no size is set.
         */
        private Integer limit_size;
        /**
         * Kept by reference; an empty or null list is stored as given.
         */
        private List<String> simei;

        public Integer getLimit_size() {
            return limit_size;
        }

        public void setLimit_size(Integer limit_size) {
            this.limit_size = limit_size;
        }

        public List<String> getSimei() {
            return simei;
        }

        public void setSimei(List<String> simei) {
            this.simei = simei;
        }
    }
}
