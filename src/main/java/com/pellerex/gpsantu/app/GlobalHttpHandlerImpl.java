/*
 * Sits between the framework and every HTTP exchange. Requests pass through unchanged, and each
 * non-empty JSON response body is parsed as a BaseBean so the app can react to its error code.
 * Depending on the code, it shows the server's message as a toast, opens a renewal dialog over the
 * foreground activity, or clears stored login values and restarts at the login screen. These
 * checks are independent, so one response can trigger more than one of them. The response itself
 * is returned untouched, and any exception raised while parsing or reacting is caught and only
 * printed.
 */
package com.pellerex.gpsantu.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.ui.activity.LoginActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PayWebViewActivity;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.weiget.AlertIncrementExpireWebDialog;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Describe: 处理http请求和响应结果的处理类
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    /**
     * This context is the one given by GlobalConfiguration. It is used to reach the app
     * component's Gson and to start LoginActivity.
     */
    private Context context;
    /**
     * Kept across responses so that one dialog instance is reused and its isAdded check can stop a
     * second copy from being shown.
     */
    private AlertIncrementExpireWebDialog incrementDialog;

    public GlobalHttpHandlerImpl(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        /**
         * 这里可以先客户端一步拿到每一次http请求的结果,可以解析成json,做一些操作
         */

        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                // Parses the body with the app component's Gson, which is the one configured in
                // GlobalConfiguration. If parsing throws, the catch below swallows it and the
                // response still passes through.
                BaseBean baseBean = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, new TypeToken<BaseBean>() {
                }.getType());
                //除以下错误码外，其余错误提示错误信息
                if (baseBean.getErrcode() != 0
                        && baseBean.getErrcode() != 269877293
                        && baseBean.getErrcode() != 269877302
                        && baseBean.getErrcode() != 269877295
                        && baseBean.getErrcode() != 269877357
                        && baseBean.getErrcode() != 269877358
                        && !TextUtils.isEmpty(baseBean.getError_message()))
                    ToastUtils.showShort(baseBean.getError_message());
                //增值服务到期，弹出续费提示
                if (baseBean.getErrcode() == 269877358
                        && AppUtils.isAppForeground()) {
                    // The renewal dialog needs a FragmentActivity's fragment manager, so it uses
                    // the top activity from AppManager. It runs only while the app is in the
                    // foreground, and nothing is shown if there is no top activity.
                    FragmentActivity mContext = (FragmentActivity) AppManager.getAppManager().getTopActivity();
                    if (mContext != null)
                        incrementAlert(mContext);
                }
                //登录失效，清除登录信息并返回登录页
                if (268697631 == baseBean.getErrcode() || 269877293 == baseBean.getErrcode()) {

                    // Removes the stored session id, push setting and login type for both the user
                    // login and the family login. Code 268697631 is not in the toast exclusion
                    // list, so its message is shown before this logout; code 269877293 is in that
                    // list, so it logs out silently.
                    MyApplication.getMMKVUtils().remove("user_sid");
                    MyApplication.getMMKVUtils().remove("push_switch");
                    MyApplication.getMMKVUtils().remove("user_login_type");

                    MyApplication.getMMKVUtils().remove("family_sid");
                    MyApplication.getMMKVUtils().remove("push_family");
                    MyApplication.getMMKVUtils().remove("family_auth");

                    Intent intent2 = new Intent(context, LoginActivity.class);
                    // NEW_TASK is required because this context need not be an Activity.
                    // CLEAR_TASK empties the existing back stack, so the user cannot navigate back
                    // to screens opened before the logout.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent2);
                }
            } catch (Exception e) {
                // Only printed; execution falls through to return the original response.
                e.printStackTrace();
            }
        }
        return response;
    }

    private void incrementAlert(FragmentActivity mContext) {
        // Created on the first expiry response, then reused for later ones.
        if (incrementDialog == null)
            incrementDialog = new AlertIncrementExpireWebDialog();
        // Expiry responses that arrive while the dialog is already added are ignored, so the
        // prompt does not stack.
        if (!incrementDialog.isAdded()) {
            incrementDialog.show(mContext.getSupportFragmentManager(), new AlertIncrementExpireWebDialog.onAlertDialogChange() {
                @Override
                public void onConfirm() {
                    // Confirming opens PayWebViewActivity on the recharge page, passing 4 both as
                    // the activity's first argument and to the recharge query builder.
                    mContext.startActivity(PayWebViewActivity.newInstance(4, mContext.getString(R.string.menu_8), "https://h5.recharge.example/mobile/vas/default/recharge" + ConstantValue.getPayIncrementRecharge(4, mContext.getString(R.string.txt_device_service))));

                }

                // Cancelling triggers no action in this handler.
                @Override
                public void onCancel() {
                }


            });
        }
    }

    /**
     * Requests are forwarded as received, with no headers added or changed.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        /**
         * 这里可以先客户端一步拿到每一http请求的request,在获取request的同时做一些操作
         * 如添加, 修改请求头,将request返回,如果不对request做任何操作,则返回参数中的request
         */

        return request;
    }


}
