/*
 * Holds module and func strings and a ParamsBean with a simei string and two primitive ints, type
 * and value.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class RealTimeModeSetPutBean {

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
         * Both ints default to 0 when unset, so an untouched ParamsBean cannot be told apart from
         * one set to type 0 and value 0; no range is checked.
         */
        private int type;
        private int value;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
