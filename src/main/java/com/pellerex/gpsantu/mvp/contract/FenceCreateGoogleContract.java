/*
 * Declares the fence screen's three server calls and their callbacks, one View success method per
 * Model call by bean type. The methods match FenceCreateBaiduContract one for one, so a change to
 * one contract leaves the two out of step unless both are edited.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.FenceAddResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceModifyPutBean;

import io.reactivex.Observable;
public interface FenceCreateGoogleContract {
    interface View extends IView {
        void getFenceListSuccess(FenceResultBean bean);
        void submitFenceAddSuccess(FenceAddResultBean resultBean);
        void submitFenceModifySuccess(BaseBean bean);
    }
    interface Model extends IModel {
        Observable<FenceResultBean> getFenceList(FenceListPutBean bean);
        Observable<FenceAddResultBean> submitFenceAdd(FenceAddPutBean bean);
        Observable<BaseBean> submitFenceModify(FenceModifyPutBean bean);
    }
}
