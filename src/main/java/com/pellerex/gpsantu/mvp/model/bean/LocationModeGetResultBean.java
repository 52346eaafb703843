/*
 * Adds the current mode settings to BaseBean: an id, a string value and a type, plus the list of
 * modes the user can choose from. Callers read them through the getters.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class LocationModeGetResultBean extends BaseBean {
    private int mode_id;
    private String smode_value;
    private int mode_type;
    /**
     * Null when it is not set. An empty list and a missing list look different here.
     */
    private List<ModeListBean> mode_list;

    public int getMode_id() {
        return mode_id;
    }

    public void setMode_id(int mode_id) {
        this.mode_id = mode_id;
    }

    public String getSmode_value() {
        return smode_value;
    }

    public void setSmode_value(String smode_value) {
        this.smode_value = smode_value;
    }

    public int getMode_type() {
        return mode_type;
    }

    public void setMode_type(int mode_type) {
        this.mode_type = mode_type;
    }

    public List<ModeListBean> getMode_list() {
        return mode_list;
    }

    public void setMode_list(List<ModeListBean> mode_list) {
        this.mode_list = mode_list;
    }

    /**
     * One selectable mode. It has no setters, so its values stay at their defaults unless they are
     * filled by reflection.
     */
    public static class ModeListBean {
        private int mid;
        private String name;
        private String msg;
        private String param;
        private int uid;

        public int getMid() {
            return mid;
        }

        public String getName() {
            return name;
        }

        public String getMsg() {
            return msg;
        }

        public String getParam() {
            return param;
        }

        public int getUid() {
            return uid;
        }
    }
}
