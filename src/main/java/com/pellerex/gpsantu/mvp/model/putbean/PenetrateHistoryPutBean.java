/*
 * Wraps module and func strings with a ParamsBean whose only field is simei; each accessor just
 * stores or returns a reference, so an unset params or simei stays null.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class PenetrateHistoryPutBean {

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

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }
    }
}
