/*
 * Shows a service-package detail web page, taking its title and URL from the Intent built by
 * newInstance, with JavaScript enabled. The back key walks the page's own history before it closes
 * the screen.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerPayWebViewComponent;
import com.pellerex.gpsantu.mvp.contract.PayWebViewContract;
import com.pellerex.gpsantu.mvp.presenter.PayWebViewPresenter;

/**
 * @Description: 支付-服务套餐列表->服务套餐详情, a web page.
 */
public class PayWebViewActivity extends BaseActivity<PayWebViewPresenter> implements PayWebViewContract.View {

    private WebView webView;

    /**
     * The title and url extras are read in initData; the type extra is only written here.
     */
    public static Intent newInstance(int type, String title, String url) {
        Intent intent = new Intent(MyApplication.getMyApp(), PayWebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPayWebViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links that are tapped load inside this WebView rather
        // than being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // When the page has its own history, back navigates within it; only at the first page does
        // back close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
