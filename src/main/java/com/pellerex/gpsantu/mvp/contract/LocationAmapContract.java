/*
 * Declares how the home map screen talks to the server: nine Model calls, each an Observable of
 * one result bean, and the View callbacks that receive those beans together with loading and
 * paging signals. Device list, detail, find-device, config, group list, group devices, phone code,
 * one-key function and account merge each have a success callback. The error, paging and refresh
 * callbacks carry only an int or nothing, so the bean of a failed call never reaches the view.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceDetailResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FindDeviceResultBean;
import com.pellerex.gpsantu.mvp.model.bean.MergeAccountResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FindDevicePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.MergeAccountPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.OnKeyFunctionPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;

import io.reactivex.Observable;

/**
 * @Description: 首页高德地图
 */
public interface LocationAmapContract {
    /**
     * View callbacks for the Amap home map. The method set is the same as
     * LocationBaiduContract.View, and changing one without the other makes the two map screens'
     * contracts diverge.
     */
    interface View extends IView{
        /**
         * onDismissProgress takes no argument, so one call ends the progress indicator whichever
         * request was running.
         */
        void onDismissProgress();

        /**
         * The two flags are not in DeviceListPutBean's reply, so the code that made the request
         * has to supply them from its own state.
         */
        void getDeviceListSuccess(DeviceListResultBean resultBean, boolean selectedShowDevice, boolean isShowLoading);

        void getDeviceDetailInfoSuccess(DeviceDetailResultBean resultBean);

        void getFindDeviceDataSuccess(FindDeviceResultBean resultBean);

        void getDeviceConfigSuccess(DeviceConfigResultBean resultBean);

        /**
         * The group list and the per-group device list both carry isFromMapLevel, which neither
         * result bean holds, so it must be passed by the code that issued the request.
         */
        void getDeviceGroupListSuccess(DeviceGroupResultBean resultBean, boolean isFromMapLevel);

        void getDeviceListForGroupSuccess(DeviceListForManagerResultBean resultBean, boolean isFromMapLevel);

        /**
         * getDeviceDetailError and getDeviceHasLocationSuccess have no Model method of their own.
         * The only Model call that returns DeviceDetailResultBean is getDeviceDetailInfo.
         */
        void getDeviceDetailError();

        /**
         * Receives the detail bean along with an imei as a long and a status string, neither of
         * which getDeviceDetailInfo's Observable supplies.
         */
        void getDeviceHasLocationSuccess(DeviceDetailResultBean resultBean, long imei, String status);

        void getPhoneCodeSuccess(PhoneCodeResultBean resultBean);

        void submitOneKeyFunctionSuccess(BaseBean resultBean);

        void submitMergeAccountSuccess(MergeAccountResultBean resultBean);

        /**
         * endLoadMore and setNoMore take an int size, and getDeviceListError and endLoadFail take
         * an int status, so paging ends and failures reach the view without any result bean.
         */
        void endLoadMore(int size);

        void setNoMore(int size);

        void getDeviceListError(int status);

        void endLoadFail(int status);

        void finishRefresh();
    }

    /**
     * Each call returns an RxJava Observable of its result bean. Apart from
     * getDeviceHasLocationSuccess, each result bean type is taken by one View success callback.
     */
    interface Model extends IModel{
        Observable<DeviceListResultBean> getDeviceList(DeviceListPutBean putBean);

        Observable<DeviceDetailResultBean> getDeviceDetailInfo(DeviceDetailPutBean putBean);

        Observable<FindDeviceResultBean> getFindDeviceData(FindDevicePutBean putBean);

        Observable<DeviceConfigResultBean> getDeviceConfig(DeviceConfigPutBean putBean);

        Observable<DeviceGroupResultBean> getDeviceGroupList(DeviceGroupPutBean putBean);

        Observable<DeviceListForManagerResultBean> getDeviceListForGroup(DeviceListForManagerPutBean putBean);

        Observable<PhoneCodeResultBean> getPhoneCode(PhoneCodePutBean putBean);

        Observable<BaseBean> submitOneKeyFunction(OnKeyFunctionPutBean putBean);

        Observable<MergeAccountResultBean> submitMergeAccount(MergeAccountPutBean putBean);
    }
}
