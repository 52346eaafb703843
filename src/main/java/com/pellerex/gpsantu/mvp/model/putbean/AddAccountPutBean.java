/*
 * Envelope of module, func and params, where params carries family id, account, nickname, email
 * and role. All values are strings held exactly as given, and every field stays null until its
 * setter runs, so a caller must set each one it needs.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class AddAccountPutBean {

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

    /**
     * This ParamsBean is a separate class from the same-named nested classes in the other beans,
     * so values cannot pass between them without copying field by field.
     */
    public static class ParamsBean {
        private String familyid;
        private String account;
        private String nickname;
        private String email;
        /**
         * Role is a free string; no set of allowed values is enforced in this class.
         */
        private String role;

        public String getFamilyid() {
            return familyid;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
