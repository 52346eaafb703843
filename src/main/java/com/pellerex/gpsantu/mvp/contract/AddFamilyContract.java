/*
 * Add-family exchange: the Model maps an AddFamilyPutBean to an Observable emitting
 * FamilyAddResultBean, and the View's addFamilySuccess takes that same type.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.FamilyAddResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddFamilyPutBean;

import io.reactivex.Observable;

public interface AddFamilyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Only a success callback is declared, so this contract gives the View no failure method.
         */
        void addFamilySuccess(FamilyAddResultBean resultBean);
    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<FamilyAddResultBean> submitAddFamily(AddFamilyPutBean putBean);
    }
}
