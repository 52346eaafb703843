/*
 * Presenter that submits an add-family request through its model and passes the
 * FamilyAddResultBean to the view once the response reports errcode 0. The call runs on the IO
 * scheduler, returns on the main thread, and is added to the presenter's disposables when
 * subscribed.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AddFamilyContract;
import com.pellerex.gpsantu.mvp.model.bean.FamilyAddResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddFamilyPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddFamilyPresenter extends BasePresenter<AddFamilyContract.Model, AddFamilyContract.View> {
    private RxErrorHandler mErrorHandler;

    public AddFamilyPresenter(AddFamilyContract.Model model, AddFamilyContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void submitAddFamily(AddFamilyPutBean putBean) {
        mModel.submitAddFamily(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<FamilyAddResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(FamilyAddResultBean resultBean) {
                        // Nonzero codes are dropped here without any notice to the view. Thrown
                        // errors are left to mErrorHandler through the ErrorHandleSubscriber base.
                        if (resultBean.getErrcode() == 0) mRootView.addFamilySuccess(resultBean);
                    }
                });
    }
}
