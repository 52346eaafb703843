/*
 * Loads a track history through two calls: getTrackHasForData returns a TrackHasDataResultBean and
 * getTrackList returns a TrackListResultBean, each with its own View callback. TrackGoogleContract
 * has the same four View methods and two Model methods.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.TrackHasDataResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TrackListResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackHasDataPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackListPutBean;

import io.reactivex.Observable;

public interface TrackBaiduContract {
    interface View extends IView {
        /**
         * onEndMoreData and onIncrementAlertTip take no arguments, so the view reacts to these
         * signals without any bean.
         */
        void onEndMoreData();
        void onIncrementAlertTip();
        void getTrackHasForDataSuccess(TrackHasDataResultBean trackHasDataResultBean);
        void getTrackListSuccess(TrackListResultBean trackListResultBean,boolean isOffprint);

    }
    interface Model extends IModel {
        Observable<TrackListResultBean> getTrackList(TrackListPutBean trackListPutBean);
        Observable<TrackHasDataResultBean> getTrackHasForData(TrackHasDataPutBean trackHasDataPutBean);

    }
}
