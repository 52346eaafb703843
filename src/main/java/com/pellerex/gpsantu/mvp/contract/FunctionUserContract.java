/*
 * Gives the screen empty View and Model types that only inherit the IView and IModel methods.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 账号功能: nothing starts this screen yet, so View and Model add nothing.
 */
public interface FunctionUserContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
