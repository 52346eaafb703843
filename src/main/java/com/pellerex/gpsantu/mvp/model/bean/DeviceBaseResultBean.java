/*
 * Reply of an operation on devices that lists the ones that failed, each with its IMEI and an
 * error message.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.google.gson.annotations.SerializedName;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class DeviceBaseResultBean extends BaseBean {
    private List<FailItemsBean> fail_items;

    public List<FailItemsBean> getFail_items() {
        return fail_items;
    }

    public void setFail_items(List<FailItemsBean> fail_items) {
        this.fail_items = fail_items;
    }

    public static class FailItemsBean {
        /**
         * Maps the JSON key error_message onto the X-suffixed field; the field can be renamed
         * freely but the annotation must keep that key.
         */
        @SerializedName("error_message")
        private String error_messageX;
        private long imei;

        public String getError_messageX() {
            return error_messageX;
        }

        public void setError_messageX(String error_messageX) {
            this.error_messageX = error_messageX;
        }

        public long getImei() {
            return imei;
        }

        public void setImei(long imei) {
            this.imei = imei;
        }
    }
}
