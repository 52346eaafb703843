/*
 * Keeps process-wide state that any code can reach through static getters: the application
 * instance, one MMKVUtils, and a set of fields describing the device currently in view. These
 * fields are plain values that callers change through setters. There is no synchronisation, so
 * they are meant to be read and written from the thread that uses them. clearData resets the
 * device fields together. The two account flags can only be set, never read, through this class.
 */
package com.pellerex.gpsantu.app;

import com.jess.arms.base.BaseApplication;
import com.pellerex.gpsantu.mvp.utils.MMKVUtils;

/**
 * The application: key-value store and the device the user is looking at, read by every screen.
 */
public class MyApplication extends BaseApplication {
    /**
     * Both statics stay null until onCreate runs, so a getter called earlier returns null.
     */
    private static MyApplication myApp;
    private static MMKVUtils mmkvUtils;

    /**
     * The strings start as "" rather than null, and clearData restores that, so getters return
     * null only if a setter stored null.
     */
    private String simei = "";
    private String deviceState = "";
    private String latAndLon = "";
    private String version = "";
    private String locInfo = "";
    private String carName = "";
    /**
     * imei is a long while simei is a String; they are separate fields, and neither setter updates
     * the other.
     */
    private long imei;
    private int power;
    private int carImageId;
    private int modeId;
    private boolean mergeAccount;
    private boolean beforeAccount;

    @Override
    public void onCreate() {
        // Both statics are assigned before super.onCreate(), so code that runs inside the
        // framework's startup can already call getMyApp() and getMMKVUtils().
        myApp = this;
        mmkvUtils = new MMKVUtils(this);
        super.onCreate();
    }

    public static MyApplication getMyApp() {
        return myApp;
    }

    public static MMKVUtils getMMKVUtils() {
        return mmkvUtils;
    }

    /**
     * Forgets the current device.
     */
    public void clearData() {
        // Resets the device fields to their initial values: "" for strings and 0 for numbers.
        // mergeAccount and beforeAccount keep whatever was last set.
        simei = "";
        deviceState = "";
        latAndLon = "";
        version = "";
        locInfo = "";
        carName = "";
        imei = 0;
        power = 0;
        carImageId = 0;
        modeId = 0;
    }

    public String getSimei() {
        return simei;
    }

    public void setSimei(String simei) {
        this.simei = simei;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public String getLatAndLon() {
        return latAndLon;
    }

    public void setLatAndLon(String latAndLon) {
        this.latAndLon = latAndLon;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLocInfo() {
        return locInfo;
    }

    public void setLocInfo(String locInfo) {
        this.locInfo = locInfo;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public long getImei() {
        return imei;
    }

    public void setImei(long imei) {
        this.imei = imei;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getCarImageId() {
        return carImageId;
    }

    public void setCarImageId(int carImageId) {
        this.carImageId = carImageId;
    }

    public int getModeId() {
        return modeId;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public void setMergeAccount(boolean mergeAccount) {
        this.mergeAccount = mergeAccount;
    }

    public void setBeforeAccount(boolean beforeAccount) {
        this.beforeAccount = beforeAccount;
    }
}
