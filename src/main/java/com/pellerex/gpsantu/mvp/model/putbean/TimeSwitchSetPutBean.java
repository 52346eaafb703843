/*
 * Mutable holder for a module and func pair plus a params object. The params carry simei, type, a
 * boot_time string, a shutdown_time string and a list of day numbers. No field is parsed, checked
 * or defaulted here, so the format of the time strings and the meaning of the day values depend
 * entirely on the code that fills the bean.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

import java.util.List;

public class TimeSwitchSetPutBean {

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
        private String boot_time;
        private String shutdown_time;
        /**
         * setDays stores the given list by reference, so later changes to that list still show
         * through getDays.
         */
        private List<Integer> days;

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

        public String getBoot_time() {
            return boot_time;
        }

        public void setBoot_time(String boot_time) {
            this.boot_time = boot_time;
        }

        public String getShutdown_time() {
            return shutdown_time;
        }

        public void setShutdown_time(String shutdown_time) {
            this.shutdown_time = shutdown_time;
        }

        public List<Integer> getDays() {
            return days;
        }

        public void setDays(List<Integer> days) {
            this.days = days;
        }
    }
}
