/*
 * Adds to BaseBean what a login returns: sid, name, auth, push_switch and type, all strings.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class LoginResultBean extends BaseBean {
    private String sid;
    private String name;
    private String auth;
    /**
     * A string, not a boolean, so callers compare its text to decide whether push is on.
     */
    private String push_switch;
    private String type;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getPush_switch() {
        return push_switch;
    }

    public void setPush_switch(String push_switch) {
        this.push_switch = push_switch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
