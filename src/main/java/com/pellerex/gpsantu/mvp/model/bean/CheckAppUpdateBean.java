/*
 * Reply of an app update check: the offered version, a download url, the release text and an int
 * update flag whose values the server defines.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class CheckAppUpdateBean extends BaseBean {
    private String version;
    private String url;
    private String content;
    /**
     * Reads 0 when the reply leaves it out, the same as an explicit 0.
     */
    private int update;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }
}
