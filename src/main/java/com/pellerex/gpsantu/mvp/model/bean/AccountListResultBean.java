/*
 * Reply holding a list of accounts, each row with its account, nickname, email, role and an
 * is_mine flag, plus a select flag that the screen toggles.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class AccountListResultBean extends BaseBean {
    /**
     * Has no initializer, so it stays null until the parser or setInfo fills it.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        private String account;
        private String nickname;
        private String email;
        private String role;
        /**
         * Its getter is isIs_mine, the bean-style name for a boolean field called is_mine.
         */
        private boolean is_mine;
        /**
         * Gson skips transient fields by default, so this is never read from or written to JSON:
         * it starts false and only the UI changes it.
         */
        private transient boolean select;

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

        public boolean isIs_mine() {
            return is_mine;
        }

        public void setIs_mine(boolean is_mine) {
            this.is_mine = is_mine;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
