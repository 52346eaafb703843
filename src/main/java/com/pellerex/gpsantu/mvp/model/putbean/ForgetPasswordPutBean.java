/*
 * Carries a request made of module and func strings plus a nested ParamsBean holding a code, key,
 * new_pwd, phone, zone, a numeric type and a flag. Every property is a plain mutable field with a
 * getter and setter and no validation, so callers fill it with setters before passing the object
 * on, and any field never set stays null.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class ForgetPasswordPutBean {

    private String module;
    private String func;
    /**
     * Null until setParams is called; getParams returns this same instance, so changes made
     * through it change this request.
     */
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
        private String code;
        private String key;
        private String new_pwd;
        private String phone;
        private String zone;
        /**
         * Boxed Integer, so an unset type stays null rather than defaulting to 0.
         */
        private Integer type;
        private String flag;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getNew_pwd() {
            return new_pwd;
        }

        public void setNew_pwd(String new_pwd) {
            this.new_pwd = new_pwd;
        }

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

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
