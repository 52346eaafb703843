/*
 * Wraps looped location entries on top of BaseBean. Each entry pairs an int lid with an InfoBean
 * holding a switch, a value string, a name and a list of ints. isSuccess gives callers one check
 * based on the inherited error code.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class LoopLocationModeResultBean extends BaseBean {
    private List<ItemsBean> items;

    public boolean isSuccess() {
        // Reads the error code inherited from BaseBean. Only 0 counts as success; any other value,
        // negative ones included, counts as failure.
        return getErrcode() == 0;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private int lid;
        private InfoBean info;

        public int getLid() {
            return lid;
        }

        public void setLid(int lid) {
            this.lid = lid;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            /**
             * A real boolean, unlike the string switches in other beans. It reads false when the
             * value is not set.
             */
            private boolean loc_switch;
            private String loc_value;
            private String loop_loc_name;
            /**
             * Boxed Integers: an element can be null, and unboxing a null element into an int
             * throws NullPointerException.
             */
            private List<Integer> rp_loop_loc;

            public boolean isLoc_switch() {
                return loc_switch;
            }

            public void setLoc_switch(boolean loc_switch) {
                this.loc_switch = loc_switch;
            }

            public String getLoc_value() {
                return loc_value;
            }

            public void setLoc_value(String loc_value) {
                this.loc_value = loc_value;
            }

            public String getLoop_loc_name() {
                return loop_loc_name;
            }

            public void setLoop_loc_name(String loop_loc_name) {
                this.loop_loc_name = loop_loc_name;
            }

            public List<Integer> getRp_loop_loc() {
                return rp_loop_loc;
            }

            public void setRp_loop_loc(List<Integer> rp_loop_loc) {
                this.rp_loop_loc = rp_loop_loc;
            }
        }
    }
}
