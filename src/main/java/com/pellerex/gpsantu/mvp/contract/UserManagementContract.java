/*
 * Manages a tree of sub-accounts through five calls. getDeviceGroupList loads a level,
 * editFamilyName and deleteFamily change one node, and getTaskResult and getTaskProgress poll a
 * task, with each reply going to the View callback of matching name. The sub-account list arrives
 * in DeviceGroupResultBean, the same type the device group screens use.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.GetTaskResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TaskProgressResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FamilyEditPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TaskPutBean;

import io.reactivex.Observable;

/**
 * 用户管理: the tree of sub-accounts, each with add, rename, delete, its login accounts and switching.
 */
public interface UserManagementContract {
    interface View extends IView {
        /**
         * familySid and level are not in the bean, so the code that made the request passes them
         * back and the view can tell which node the reply belongs to.
         */
        void getFamilyListSuccess(DeviceGroupResultBean deviceGroupResultBean, boolean isRefresh, String familySid, int level);
        /**
         * The rename and delete callbacks receive the familySid, and for a rename the new name,
         * beside replies of generic types shared with other calls.
         */
        void editFamilyNameSuccess(BaseBean resultBean, String familySid, String name);
        void deleteFamilySuccess(DeviceBaseResultBean resultBean, String familySid);
        void getTaskResultSuccess(GetTaskResultBean resultBean);
        void getTaskProgressSuccess(TaskProgressResultBean resultBean);
        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<DeviceGroupResultBean> getDeviceGroupList(DeviceGroupPutBean putBean);
        Observable<BaseBean> editFamilyName(FamilyEditPutBean putBean);
        Observable<DeviceBaseResultBean> deleteFamily(FamilyEditPutBean putBean);
        /**
         * getTaskResult and getTaskProgress take the same TaskPutBean but return different beans,
         * so one request value can serve both calls.
         */
        Observable<GetTaskResultBean> getTaskResult(TaskPutBean putBean);
        Observable<TaskProgressResultBean> getTaskProgress(TaskPutBean putBean);
    }
}
