/*
 * Carries module and func strings with a ParamsBean whose only field is the int lid.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class LoopModeDeletePutBean {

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
         * Primitive int, so a ParamsBean whose lid was never set still reports 0 rather than null.
         */
        private int lid;

        public int getLid() {
            return lid;
        }

        public void setLid(int lid) {
            this.lid = lid;
        }
    }
}
