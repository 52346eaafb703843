/*
 * Contract for loading device group lists page by page; the Model returns an RxJava Observable of
 * DeviceGroupResultBean.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;

import io.reactivex.Observable;

public interface UserSwitchContract {
    interface View extends IView {
        /**
         * Receives the result along with isLoadMore, a key and loadPage, none of which the Model's
         * Observable itself emits.
         */
        void getFamilyListSuccess(DeviceGroupResultBean deviceGroupResultBean, boolean isLoadMore, String key, int loadPage);

        void endLoadMore();

        void setNoMore();

        void finishRefresh();

        void endLoadFail();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<DeviceGroupResultBean> getDeviceGroupList(DeviceGroupPutBean deviceGroupPutBean);

    }
}
