/*
 * Holds one request of module and func strings whose ParamsBean gathers fifteen string fields:
 * phone, zone and code, password, old_pwd and new_pwd, push and disturb switches with start and
 * end times, and familyid, account, nickname, email and role. No setter checks or links these
 * fields, so a caller sets only the ones a given call needs and leaves the rest null. Every value,
 * including switches and times, is a String, so any parsing or formatting happens outside this
 * class.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class ModifyPasswordPutBean {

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
     * All fields share one flat class; nothing enforces that, for example, old_pwd and new_pwd are
     * set together or that a code comes with its phone.
     */
    public static class ParamsBean {
        private String phone;
        private String zone;
        private String code;
        private String password;
        /**
         * Stored as given and returned unchanged by getOld_pwd; nothing here masks or hashes it.
         */
        private String old_pwd;
        private String new_pwd;
        /**
         * Kept as a String rather than a boolean, so the exact text to store is left to the
         * caller.
         */
        private String push_switch;
        private String disturb_switch;
        /**
         * Start and end times are free-form strings with no check on format or order; an empty
         * string and null are both accepted.
         */
        private String disturb_start_time;
        private String disturb_end_time;
        private String familyid;
        private String account;
        private String nickname;
        private String email;
        /**
         * A plain String like the rest; no set of allowed values is defined here.
         */
        private String role;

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

        public String getOld_pwd() {
            return old_pwd;
        }

        public void setOld_pwd(String old_pwd) {
            this.old_pwd = old_pwd;
        }

        public String getNew_pwd() {
            return new_pwd;
        }

        public void setNew_pwd(String new_pwd) {
            this.new_pwd = new_pwd;
        }

        public String getPush_switch() {
            return push_switch;
        }

        public void setPush_switch(String push_switch) {
            this.push_switch = push_switch;
        }

        public String getDisturb_switch() {
            return disturb_switch;
        }

        public void setDisturb_switch(String disturb_switch) {
            this.disturb_switch = disturb_switch;
        }

        public String getDisturb_start_time() {
            return disturb_start_time;
        }

        public void setDisturb_start_time(String disturb_start_time) {
            this.disturb_start_time = disturb_start_time;
        }

        public String getDisturb_end_time() {
            return disturb_end_time;
        }

        public void setDisturb_end_time(String disturb_end_time) {
            this.disturb_end_time = disturb_end_time;
        }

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
