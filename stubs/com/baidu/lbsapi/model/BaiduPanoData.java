// Stand-in for Baidu panorama SDK's BaiduPanoData (the street-imagery service cannot be reached here): has imagery when it holds a panorama id.
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    private final String pid;

    public BaiduPanoData(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public boolean hasStreetPano() {
        return pid != null && !pid.isEmpty();
    }
}
