/*
 * A read-only pair of a share label and a drawable id. With no constructor arguments or setters,
 * it holds null and 0 unless filled by reflection.
 */
package com.pellerex.gpsantu.mvp.model.bean;

public class ShareBean {
    private String share;
    private int drawableId;

    public String getShare() {
        return share;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
