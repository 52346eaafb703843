/*
 * Envelope whose params name a device by simei and add a time window, a list of alarm type
 * strings, a last_id value and a limit_size. The boxed Long fields can each be left null, while
 * limit_size always holds a number.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

import java.util.List;

public class AlarmRecordPutBean {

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
        /**
         * Boxed Long, so start, end and last_id can each stay null when unset, unlike limit_size
         * below.
         */
        private Long start_time;
        private Long end_time;
        private List<String> alarm_type;
        /**
         * Nothing here relates last_id to earlier results or checks that start_time precedes
         * end_time.
         */
        private Long last_id;
        /**
         * Primitive int, so an unset size is 0 rather than null.
         */
        private int limit_size;

        public String getSimei() {
            return simei;
        }

        public void setSimei(String simei) {
            this.simei = simei;
        }

        public Long getStart_time() {
            return start_time;
        }

        public void setStart_time(Long start_time) {
            this.start_time = start_time;
        }

        public Long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(Long end_time) {
            this.end_time = end_time;
        }

        public List<String> getAlarm_type() {
            return alarm_type;
        }

        public void setAlarm_type(List<String> alarm_type) {
            this.alarm_type = alarm_type;
        }

        public Long getLast_id() {
            return last_id;
        }

        public void setLast_id(Long last_id) {
            this.last_id = last_id;
        }

        public int getLimit_size() {
            return limit_size;
        }

        public void setLimit_size(int limit_size) {
            this.limit_size = limit_size;
        }
    }
}
