/*
 * Adds a list of strings named flag to BaseBean. The class puts no rule on its size or content,
 * and it is null when the list is not set.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class ForgetPasswordResultBean extends BaseBean {
    private List<String> flag;

    public List<String> getFlag() {
        return flag;
    }

    public void setFlag(List<String> flag) {
        this.flag = flag;
    }
}
