/*
 * Shows a web page inside the app. newInstance packs a title and a URL into an Intent, and
 * initData reads them back to fill the title bar and load the page. onBackPressed steps back
 * through the page history before leaving. The presenter is injected through the Dagger component,
 * and the view methods let it show a snackbar, start another screen or close this one.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerWebViewComponent;
import com.pellerex.gpsantu.mvp.contract.WebViewContract;
import com.pellerex.gpsantu.mvp.presenter.WebViewPresenter;

/**
 * @Description: 网页: shows the page of extra "url" under the title of extra "title".
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Builds the launch Intent from the application context; the extra keys "title" and "url" must
     * match the ones read in initData.
     */
    public static Intent newInstance(String title, String url) {
        Intent intent = new Intent(MyApplication.getMyApp(), WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWebViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        // The same title is used for the window title and the custom header text.
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // An empty or null title hides the whole title bar row instead of showing a blank header.
        llTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opened by the page loading inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, so the activity only closes once the first
        // page is reached.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before it reaches the snackbar.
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
