/*
 * Backs the group tree and task calls of the user-management screen. Every method follows the same
 * path. The model's observable runs on the io scheduler, the result comes back on the main thread,
 * and the subscription is registered with addDispose. The view is called only for errcode 0, and
 * stream errors pass to the injected RxErrorHandler. The group list is the only call that also
 * ends the view's pull-to-refresh, on success and on failure alike. The edit and delete calls hand
 * back the family id they were sent.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.UserManagementContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.GetTaskResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TaskProgressResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FamilyEditPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TaskPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserManagementPresenter extends BasePresenter<UserManagementContract.Model, UserManagementContract.View> {
    private RxErrorHandler mErrorHandler;

    public UserManagementPresenter(UserManagementContract.Model model, UserManagementContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * isRefresh and level play no part in the request. They travel back to the view with the
     * result, together with the family id read from the put bean, so the view knows where in its
     * tree the answer belongs.
     */
    public void getDeviceGroupList(DeviceGroupPutBean putBean, boolean isRefresh, int level) {
        mModel.getDeviceGroupList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceGroupResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceGroupResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getFamilyListSuccess(resultBean, isRefresh, putBean.getParams().getFamilyid(), level);
                    }

                    // super.onError runs first, so the injected error handler still sees the
                    // failure before the refresh stops.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.finishRefresh();
                    }

                    // The refresh is stopped on completion rather than in onNext. It therefore
                    // stops even when errcode is nonzero and onNext did nothing.
                    @Override
                    public void onComplete() {
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * The new name reaches the view from this argument, not from the server's answer. That lets
     * the view relabel the node without reloading.
     */
    public void editFamilyName(FamilyEditPutBean putBean, String name) {
        mModel.editFamilyName(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.editFamilyNameSuccess(resultBean, putBean.getParams().getFamilyid(), name);
                    }
                });
    }

    public void deleteFamily(FamilyEditPutBean putBean) {
        mModel.deleteFamily(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceBaseResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceBaseResultBean resultBean) {
                        // The family id comes from the request, because the answer is checked here
                        // only for its errcode.
                        if (resultBean.getErrcode() == 0) mRootView.deleteFamilySuccess(resultBean, putBean.getParams().getFamilyid());
                    }
                });
    }

    /**
     * Both task calls are one-shot. Neither starts the other or repeats, so any polling of a task
     * has to come from the caller.
     */
    public void getTaskResult(TaskPutBean putBean) {
        mModel.getTaskResult(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<GetTaskResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(GetTaskResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getTaskResultSuccess(resultBean);
                    }
                });
    }

    public void getTaskProgress(TaskPutBean putBean) {
        mModel.getTaskProgress(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<TaskProgressResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(TaskProgressResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getTaskProgressSuccess(resultBean);
                    }
                });
    }
}
