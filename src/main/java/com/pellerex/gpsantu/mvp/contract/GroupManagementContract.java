/*
 * Links two server calls to the group screen: getDeviceGroupList feeds getDeviceGroupListSuccess,
 * and submitGroupEdit feeds submitGroupEditSuccess.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.GroupEditPutBean;

import io.reactivex.Observable;

/**
 * 设备分组: the groups of the account, with add, rename and delete.
 */
public interface GroupManagementContract {
    interface View extends IView {
        void getDeviceGroupListSuccess(DeviceGroupResultBean resultBean);
        void submitGroupEditSuccess(BaseBean resultBean);
        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<DeviceGroupResultBean> getDeviceGroupList(DeviceGroupPutBean putBean);
        /**
         * This is the only edit call, and its reply is a plain BaseBean with no group data, so an
         * updated list comes only from getDeviceGroupList.
         */
        Observable<BaseBean> submitGroupEdit(GroupEditPutBean putBean);
    }
}
