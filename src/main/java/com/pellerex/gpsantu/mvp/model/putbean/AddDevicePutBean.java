/*
 * Envelope whose params pair one sgid with a list of InfoBean entries, each holding a single
 * numeric imei. The list is stored as the reference passed in, so later changes to it by the
 * caller show up in the bean.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

import java.util.List;

public class AddDevicePutBean {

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
        private String sgid;
        private List<InfoBean> info;

        public String getSgid() {
            return sgid;
        }

        public void setSgid(String sgid) {
            this.sgid = sgid;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {
            /**
             * A primitive long, so an entry whose setter never runs carries 0 rather than null.
             */
            private long imei;

            public long getImei() {
                return imei;
            }

            public void setImei(long imei) {
                this.imei = imei;
            }
        }
    }
}
