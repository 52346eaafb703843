/*
 * Binding contract: the Model sends a ModifyPasswordPutBean together with a caller-chosen api
 * string and returns an Observable of BaseBean, and the View's callback also receives an isMobile
 * flag.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.Observable;

public interface BindForeignActivityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void submitBindMobileSuccess(BaseBean baseDataResultBean, boolean isMobile);

    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<BaseBean> submitBindMobile(ModifyPasswordPutBean putBean, String api);
    }
}
