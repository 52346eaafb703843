/*
 * Mutable holder for a request envelope of module and func strings plus a params object that
 * carries a familyid and a task_id. All values are strings, and they stay null until set because
 * nothing here validates them.
 */
package com.pellerex.gpsantu.mvp.model.putbean;

public class TaskPutBean {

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
        private String familyid;
        /**
         * Kept in snake_case to match getTask_id and setTask_id, so renaming the field also
         * renames any key derived from it.
         */
        private String task_id;

        public String getFamilyid() {
            return familyid;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }
}
