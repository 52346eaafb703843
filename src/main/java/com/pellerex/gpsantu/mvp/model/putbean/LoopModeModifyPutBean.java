/*
 * Holds a request whose ParamsBean identifies an entry by int lid and carries an ItemBean with
 * loc_switch, loc_value, loop_loc_name and an rp_loop_loc integer list. Compared with
 * LoopModeAddPutBean, lid replaces simei and the item gains loop_loc_name; the two item classes
 * are separate types, so one cannot be passed where the other is expected.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

import java.util.List;

public class LoopModeModifyPutBean {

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
        /**
         * Defaults to 0 when unset, because int has no null; a caller that forgets setLid reads
         * back 0 as the id.
         */
        private int lid;
        private ItemBean item;

        public int getLid() {
            return lid;
        }

        public void setLid(int lid) {
            this.lid = lid;
        }

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public static class ItemBean {
            private boolean loc_switch;
            private String loc_value;
            private String loop_loc_name;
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
                // Keeps the given list reference, so the caller and this item share one list.
                this.rp_loop_loc = rp_loop_loc;
            }
        }
    }
}
