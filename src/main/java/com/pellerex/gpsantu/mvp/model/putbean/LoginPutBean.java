/*
 * Bundles module and func strings with a nested ParamsBean of four string fields: type, account,
 * password and platform. No accessor validates or transforms its value, so the object holds
 * exactly what was set, and any field never set stays null.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class LoginPutBean {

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
        private String type;
        private String account;
        /**
         * Kept as a plain String in memory and returned unchanged by getPassword; nothing here
         * masks or hashes it.
         */
        private String password;
        private String platform;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }
}
