/*
 * Holds module and func strings and a ParamsBean of five strings: phone, zone, email, code and
 * password. The accessors neither validate nor link them, so a caller may fill the phone and zone
 * pair, email, or both, and the object keeps whatever was set.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class RegisterPutBean {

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
        private String phone;
        private String zone;
        private String email;
        private String code;
        /**
         * Stored as plain text and returned unchanged by getPassword; no hashing or masking is
         * done here.
         */
        private String password;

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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
