/*
 * Reads the user's push settings and changes the push switch. Both calls run the model request on
 * the IO scheduler, observe on the main thread, register the subscription through addDispose and
 * pass thrown errors to mErrorHandler. A view method is reached only when errcode is 0.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.PushSwitchContract;
import com.pellerex.gpsantu.mvp.model.bean.UidInfoResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.UidInfoPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PushSwitchPresenter extends BasePresenter<PushSwitchContract.Model, PushSwitchContract.View> {
    private RxErrorHandler mErrorHandler;

    public PushSwitchPresenter(PushSwitchContract.Model model, PushSwitchContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * The UID info is forwarded unchanged once errcode is 0, presumably so the view can show the
     * current switch state.
     */
    public void getUidInfo(UidInfoPutBean putBean) {
        mModel.getUidInfo(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<UidInfoResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(UidInfoResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getUidInfoSuccess(resultBean);
                    }
                });
    }

    /**
     * Only putBean goes to the model. isChecked and isClick are captured by the subscriber and
     * returned on success, so the view learns which state it requested and whether a tap started
     * the request.
     */
    public void submitPushSwitch(ModifyPasswordPutBean putBean, boolean isChecked, boolean isClick) {
        mModel.submitPushSwitch(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // The BaseBean itself is not passed on. The view receives only the two
                        // flags, and with a non-zero errcode it receives nothing, so it must
                        // handle a switch that was toggled but never confirmed.
                        if (resultBean.getErrcode() == 0) mRootView.submitPushSwitchSuccess(isChecked, isClick);
                    }
                });
    }
}
