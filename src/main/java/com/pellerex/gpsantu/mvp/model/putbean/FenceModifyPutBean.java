/*
 * Mirrors FenceAddPutBean's params but names a fence by sfid instead of a device simei. It reuses
 * FenceAddPutBean.OfenceBean, so the same circle or polygon shapes and units apply, and like that
 * class its params expose only setters.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class FenceModifyPutBean {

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
        private String sfid;
        private String name;
        private String type;
        private String fence_switch;
        /**
         * A shared type, so any change to OfenceBean's fields or units affects both the add and
         * modify beans.
         */
        private FenceAddPutBean.OfenceBean ofence;

        public void setSfid(String sfid) {
            this.sfid = sfid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFence_switch(String fence_switch) {
            this.fence_switch = fence_switch;
        }

        public void setOfence(FenceAddPutBean.OfenceBean ofence) {
            this.ofence = ofence;
        }
    }
}
