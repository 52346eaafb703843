/*
 * Declares one request and callback pair for mileage statistics. The Model returns an Observable
 * of MileageStatisticsResultBean, and the View accepts that bean on success.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.MileageStatisticsResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.MileageStatisticsPutBean;

import io.reactivex.Observable;

/**
 * @Description: 里程统计
 */
public interface MileageStatisticsContract {
    interface View extends IView{
        void getMileageStatisticsSuccess(MileageStatisticsResultBean resultBean);
    }

    interface Model extends IModel{
        Observable<MileageStatisticsResultBean> getMileageStatistics(MileageStatisticsPutBean putBean);
    }
}
