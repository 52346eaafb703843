/*
 * Envelope whose params hold a list of numeric imeis and one sgid, like AddDevicePutBean but with
 * the numbers as a flat Long list rather than wrapped entries.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

import java.util.List;

public class DeviceOperatePutBean {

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
         * Boxed Long elements permit null entries, and the list is kept by reference.
         */
        private List<Long> imeis;
        private String sgid;

        public List<Long> getImeis() {
            return imeis;
        }

        public void setImeis(List<Long> imeis) {
            this.imeis = imeis;
        }

        public String getSgid() {
            return sgid;
        }

        public void setSgid(String sgid) {
            this.sgid = sgid;
        }
    }
}
