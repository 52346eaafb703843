/*
 * Adds task progress to BaseBean as an int plus a finish flag. The two are stored separately, so a
 * caller has to check finish rather than assume a particular progress value means done.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class TaskProgressResultBean extends BaseBean {
    private int progress;
    private boolean finish;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
