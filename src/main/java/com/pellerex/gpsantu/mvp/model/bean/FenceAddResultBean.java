/*
 * Adds one string, sfid, to BaseBean. FenceResultBean and FenceInfoModifyBean use the same key
 * name for fences.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class FenceAddResultBean extends BaseBean {
    private String sfid;

    public String getSfid() {
        return sfid;
    }

    public void setSfid(String sfid) {
        this.sfid = sfid;
    }
}
