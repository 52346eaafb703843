/*
 * Contract for loading recharge packages: getRechargePackages returns an RxJava Observable that
 * emits the RechargePackagesResultBean passed to getRechargePackagesSuccess.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.RechargePackagesResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.RechargePackagesPutBean;

import io.reactivex.Observable;

/**
 * The SIM card shown and its recharge packages.
 */
public interface SimDetailInfoContract {
    interface View extends IView {
        void getRechargePackagesSuccess(RechargePackagesResultBean resultBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Each call takes a RechargePackagesPutBean as its request and yields one Observable.
         */
        Observable<RechargePackagesResultBean> getRechargePackages(RechargePackagesPutBean putBean);
    }
}
