/*
 * Envelope whose params target one device by simei and carry its car number, contact, backup phone
 * and car image. All but car_image are strings, and every field stays null until set, so a caller
 * can fill any subset of them.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class DeviceDetailModifyPutBean {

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
        private String car_number;
        private String contact;
        /**
         * Stored as a string, so leading zeros or a plus sign are kept unchanged.
         */
        private String backup_phone;
        /**
         * Boxed Integer, so unlike a primitive it can stay null when no image value is chosen; its
         * numbering is not defined here.
         */
        private Integer car_image;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getBackup_phone() {
            return backup_phone;
        }

        public void setBackup_phone(String backup_phone) {
            this.backup_phone = backup_phone;
        }

        public Integer getCar_image() {
            return car_image;
        }

        public void setCar_image(Integer car_image) {
            this.car_image = car_image;
        }
    }
}
