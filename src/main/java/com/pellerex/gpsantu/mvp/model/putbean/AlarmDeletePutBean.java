/*
 * Envelope whose params hold only a list of alarm ids as Long values. The list is kept by
 * reference, so an empty list is stored as empty and a null list stays null.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

import java.util.List;

public class AlarmDeletePutBean {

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
         * Boxed Long elements allow null entries in the list; nothing here filters them out.
         */
        private List<Long> ids;

        public List<Long> getIds() {
            return ids;
        }

        public void setIds(List<Long> ids) {
            this.ids = ids;
        }
    }
}
