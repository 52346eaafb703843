/*
 * Envelope whose params hold family id, gid and state strings plus a last_imei value and a
 * limit_size. All five can stay null, since the two numbers use boxed types.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class DeviceListForManagerPutBean {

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
        private String familyid;
        private String gid;
        /**
         * A free string; no allowed values are checked here.
         */
        private String state;
        /**
         * Boxed Long, so an unset value stays null and is kept distinct from 0.
         */
        private Long last_imei;
        /**
         * Boxed Integer, so unlike AlarmRecordPutBean's primitive limit_size this one can be null.
         */
        private Integer limit_size;

        public String getFamilyid() {
            return familyid;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Long getLast_imei() {
            return last_imei;
        }

        public void setLast_imei(Long last_imei) {
            this.last_imei = last_imei;
        }

        public Integer getLimit_size() {
            return limit_size;
        }

        public void setLimit_size(Integer limit_size) {
            this.limit_size = limit_size;
        }
    }
}
