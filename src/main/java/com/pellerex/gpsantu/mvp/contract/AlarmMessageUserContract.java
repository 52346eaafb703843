/*
 * Declares View and Model interfaces that carry only what IView and IModel already provide.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 账号报警消息: nothing starts this screen yet, so View and Model add nothing.
 */
public interface AlarmMessageUserContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
