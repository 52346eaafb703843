/*
 * Carries a list of failure entries on top of BaseBean, where each entry pairs a message with an
 * int imei and a String simei.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.google.gson.annotations.SerializedName;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class UnbindPhoneResultBean extends BaseBean {


    /**
     * This stays null until set, and no empty list is created here, so callers must handle null as
     * well as an empty list.
     */
    private List<FailItemsBean> fail_items;

    public List<FailItemsBean> getFail_items() {
        return fail_items;
    }

    public void setFail_items(List<FailItemsBean> fail_items) {
        this.fail_items = fail_items;
    }

    public static class FailItemsBean {

        /**
         * Gson reads and writes this field under the key error_message, so the X suffix exists
         * only on the Java side.
         */
        @SerializedName("error_message")
        private String error_messageX;
        private int imei;
        private String simei;

        public String getError_messageX() {
            return error_messageX;
        }

        public void setError_messageX(String error_messageX) {
            this.error_messageX = error_messageX;
        }

        public int getImei() {
            return imei;
        }

        public void setImei(int imei) {
            this.imei = imei;
        }

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }
    }
}
