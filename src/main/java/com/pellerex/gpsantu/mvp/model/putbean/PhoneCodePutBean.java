/*
 * Holds module and func strings and a ParamsBean of phone and zone strings plus a boxed Integer
 * type.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class PhoneCodePutBean {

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
         * Phone and zone are separate unchecked strings; nothing here joins or normalises them.
         */
        private String phone;
        private String zone;
        /**
         * Integer rather than int, so type can be left null; the same phone, zone and Integer type
         * trio also appears in ForgetPasswordPutBean.ParamsBean.
         */
        private Integer type;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getZone() {
            return zone;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
