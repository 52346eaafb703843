/*
 * Contract for fetching track lists and track has-data results, each through a Model method that
 * returns an RxJava Observable of the result type the View's matching callback accepts.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.TrackHasDataResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TrackListResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackHasDataPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackListPutBean;

import io.reactivex.Observable;

public interface TrackAmapContract {
    interface View extends IView {
        void onEndMoreData();
        void onIncrementAlertTip();
        void getTrackHasForDataSuccess(TrackHasDataResultBean trackHasDataResultBean);
        /**
         * Besides the list result, it takes an isOffprint flag that the Model call does not emit.
         */
        void getTrackListSuccess(TrackListResultBean trackListResultBean,boolean isOffprint);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<TrackListResultBean> getTrackList(TrackListPutBean trackListPutBean);
        Observable<TrackHasDataResultBean> getTrackHasForData(TrackHasDataPutBean trackHasDataPutBean);

    }
}
