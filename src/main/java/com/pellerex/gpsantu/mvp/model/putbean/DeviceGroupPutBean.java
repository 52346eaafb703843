/*
 * Builds an outgoing request value from a module string, a func string and a nested ParamsBean of
 * options. Callers set the top-level strings and attach a ParamsBean. The getter returns that same
 * ParamsBean instance, so changes made through it after setParams are seen by the holder.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class DeviceGroupPutBean {

    private String module;
    private String func;
    /**
     * This is null until setParams is called, and getParams returns null before then.
     */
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
         * Every option uses a boxed type, so an option that is never set stays null and can be
         * told apart from 0 or false. No setter checks ranges, so negative or zero sizes are kept
         * as given.
         */
        private Integer f_limit_size;
        private String familyid;
        private Integer g_limit_size;
        private String last_fid;
        private String last_gid;
        private Boolean get_all;

        public String getLast_gid() {
            return last_gid;
        }

        public void setLast_gid(String last_gid) {
            this.last_gid = last_gid;
        }

        public String getLast_fid() {
            return last_fid;
        }

        public void setLast_fid(String last_fid) {
            this.last_fid = last_fid;
        }

        public Integer getG_limit_size() {
            return g_limit_size;
        }

        public void setG_limit_size(Integer g_limit_size) {
            this.g_limit_size = g_limit_size;
        }

        public String getFamilyid() {
            return familyid;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public Integer getF_limit_size() {
            return f_limit_size;
        }

        public void setF_limit_size(Integer f_limit_size) {
            this.f_limit_size = f_limit_size;
        }

        public void setGet_all(Boolean get_all) {this.get_all = get_all;}
        public Boolean getGet_all() {return  get_all;}
    }
}
