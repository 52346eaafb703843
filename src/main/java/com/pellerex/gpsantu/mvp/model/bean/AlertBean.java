/*
 * Mutable holder of a dialog's title, message and type, all set through setters.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * What AlertAppDialog shows: type 0 asks confirm or cancel, any other type only confirms.
 */
public class AlertBean {
    private String title;
    private String alert;
    /**
     * Being an int, type is 0 unless set, so an AlertBean built without setType gets the
     * confirm-or-cancel form.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
