/*
 * Holds a set of named values about a SIM record, on top of whatever BaseBean adds, as plain
 * private fields with one public getter and setter each. No accessor checks, converts or combines
 * anything: each getter returns its field and each setter overwrites it, so callers may set any
 * value in any order. Fields left unset keep Java defaults: 0 for the int fields, false for
 * is_recharge and null for each String.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class SimDetailResultBean extends BaseBean {

    /**
     * This is a primitive int, so an unset value and a real 0 look the same to callers; the same
     * holds for tflow, rflow, rsms, rtflow and ssms.
     */
    private int left_flow;
    private int show_flow;
    private boolean is_recharge;
    private int tflow;
    /**
     * Every String field here can be null, and no accessor guards against that, so callers must
     * check before calling methods on the result.
     */
    private String bstate;
    private String dstate;
    private String eperiod;
    private String iccid;
    private String msg;
    private String type;
    private String phone;
    private int rflow;
    private int rsms;
    private int rtflow;
    private String speriod;
    private int ssms;
    private String status;

    public int getLeft_flow() {
        return left_flow;
    }

    public void setLeft_flow(int left_flow) {
        this.left_flow = left_flow;
    }

    public int getShow_flow() {
        return show_flow;
    }

    public void setShow_flow(int show_flow) {
        this.show_flow = show_flow;
    }

    /**
     * The name is the boolean "is" prefix plus the field name, so JavaBeans introspection reports
     * this property as is_recharge, not recharge.
     */
    public boolean isIs_recharge() {
        return is_recharge;
    }

    public void setIs_recharge(boolean is_recharge) {
        this.is_recharge = is_recharge;
    }

    public int getTflow() {
        return tflow;
    }

    public void setTflow(int tflow) {
        this.tflow = tflow;
    }

    public String getBstate() {
        return bstate;
    }

    public void setBstate(String bstate) {
        this.bstate = bstate;
    }

    public String getDstate() {
        return dstate;
    }

    public void setDstate(String dstate) {
        this.dstate = dstate;
    }

    public String getEperiod() {
        return eperiod;
    }

    public void setEperiod(String eperiod) {
        this.eperiod = eperiod;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRflow() {
        return rflow;
    }

    public void setRflow(int rflow) {
        this.rflow = rflow;
    }

    public int getRsms() {
        return rsms;
    }

    public void setRsms(int rsms) {
        this.rsms = rsms;
    }

    public int getRtflow() {
        return rtflow;
    }

    public void setRtflow(int rtflow) {
        this.rtflow = rtflow;
    }

    public String getSperiod() {
        return speriod;
    }

    public void setSperiod(String speriod) {
        this.speriod = speriod;
    }

    public int getSsms() {
        return ssms;
    }

    public void setSsms(int ssms) {
        this.ssms = ssms;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
