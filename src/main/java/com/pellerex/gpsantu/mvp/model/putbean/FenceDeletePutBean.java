/*
 * Envelope whose params name one fence by its sfid string.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class FenceDeletePutBean {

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
         * The same kind of id that FenceModifyPutBean targets and FenceListPutBean holds in
         * last_sfid.
         */
        private String sfid;

        public String getSfid() {
            return sfid;
        }

        public void setSfid(String sfid) {
            this.sfid = sfid;
        }
    }
}
