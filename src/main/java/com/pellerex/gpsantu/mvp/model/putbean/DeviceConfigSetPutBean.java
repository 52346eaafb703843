/*
 * Envelope pairing a device simei and a config type with a config object and a phone book list.
 * The config reuses the ConfigBean nested in DeviceConfigResultBean, so a config from that class
 * can be placed here directly, and changes to that class change this bean too.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

import java.util.List;

import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;

public class DeviceConfigSetPutBean {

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
        private String simei;
        private String type;
        /**
         * Held by reference, so edits to the ConfigBean after setConfig also change what this bean
         * holds.
         */
        private DeviceConfigResultBean.ConfigBean config;
        /**
         * A list of strings with no format check; null and empty lists are both stored as given.
         */
        private List<String> phone_book;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public DeviceConfigResultBean.ConfigBean getConfig() {
            return config;
        }

        public void setConfig(DeviceConfigResultBean.ConfigBean config) {
            this.config = config;
        }

        public List<String> getPhone_book() {
            return phone_book;
        }

        public void setPhone_book(List<String> phone_book) {
            this.phone_book = phone_book;
        }
    }
}
