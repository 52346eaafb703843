/*
 * Envelope whose params carry a simei, a mode id, a mode type and a mode value string. mode_id is
 * a primitive int that defaults to 0, while mode_type is a boxed Integer that can stay null.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class DeviceModeSetPutBean {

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
        private int mode_id;
        private Integer mode_type;
        /**
         * A plain string; no link to mode_id or mode_type is checked here.
         */
        private String smode_value;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public int getMode_id() {
            return mode_id;
        }

        public void setMode_id(int mode_id) {
            this.mode_id = mode_id;
        }

        public Integer getMode_type() {
            return mode_type;
        }

        public void setMode_type(Integer mode_type) {
            this.mode_type = mode_type;
        }

        public String getSmode_value() {
            return smode_value;
        }

        public void setSmode_value(String smode_value) {
            this.smode_value = smode_value;
        }
    }
}
