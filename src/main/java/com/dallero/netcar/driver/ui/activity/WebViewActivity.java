/*
 * Shows a web page whose address, title and title mode come from the intent extras "url", "title"
 * and "isShowTitle". `init` reads the extras. `setViewData` configures settings, cookies and both
 * clients before loading, so the first navigation already passes through them. The `WebViewClient`
 * keeps http links in this view, sends other schemes to outside apps, cancels loads on SSL errors,
 * and can swap in the page title. The `WebChromeClient` logs console output, grants web permission
 * requests only to the starting URL's origin, and confirms JS alerts without showing them.
 */
package com.dallero.netcar.driver.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityWebviewLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.vm.WebViewViewModel;

public class WebViewActivity extends BaseActivity<WebViewViewModel, ActivityWebviewLayoutBinding> {
    /**
     * The starting address. `isLoadedOrigin` also uses it as the reference origin, and it keeps
     * that value after in-page navigation.
     */
    private String url;
    /**
     * When false (the default), the title stays the intent's "title" text.
     */
    private boolean isShowTitle;
    @Override
    public WebViewViewModel createView() {
        return ViewModelProviders.of(this).get(WebViewViewModel.class);
    }

    @Override
    public ActivityWebviewLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this,R.layout.activity_webview_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        isShowTitle = getIntent().getBooleanExtra("isShowTitle",false);
    }

    @Override
    public void setViewData() {
        WebSettings webSettings = getDataBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置使用够执行JS脚本
        webSettings.setUseWideViewPort(true);// 设置使用的是WideViewport
        webSettings.setLoadWithOverviewMode(true);// 设置webview推荐使用的窗口
        webSettings.setSupportZoom(true);// 设置是否开启缩放功能
        // Images stay blocked while the view is set up; the block is lifted again below, before
        // the load.
        webSettings.setBlockNetworkImage(true);// 先阻止加载网络图片
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setSaveFormData(true);// 设置保存表单数据
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);// 设置DomStorage缓存可用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗口，如window.open()，默认false
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置WebView布局方式
        webSettings.setTextZoom(100);// 设置文字缩放比例
        getDataBinding().webView.setWebViewClient(webViewClient);
        getDataBinding().webView.setWebChromeClient(chromeClient);
        // On SDKs above 21, http resources are allowed inside https pages.
        if (Build.VERSION.SDK_INT > 21) {

            getDataBinding().webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Lifted just before `loadUrl`, so images on the first page load.
        getDataBinding().webView.getSettings().setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Third-party cookies are set per `WebView`; this lets pages keep cookies from other
        // domains.
        cookieManager.setAcceptThirdPartyCookies(getDataBinding().webView, true);

        getDataBinding().webView.loadUrl(url);
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both prefixes match on "http", so every http(s) link loads in this view. Other
            // schemes such as tel: go to an external app via `ACTION_VIEW`. If no app handles the
            // link, the exception is logged and the current page stays.
            if (url.startsWith("http") || url.startsWith("https")) {
                getDataBinding().webView.loadUrl(url);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.w("shouldOverrideUrlLoading", "no activity for " + url);
                }

            }
            // `true` means the view never continues the original navigation itself; this method
            // has already handled it.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished page, including followed links, so the title tracks the
            // current document.
            if(isShowTitle){
                getDataBinding().title.title.setText(view.getTitle());
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (null != handler) {
                // Any certificate error cancels the load, so pages with an invalid certificate are
                // not shown.
                handler.cancel();
            }
        }
    };

    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtils.w("onConsoleMessage", "onConsoleMessage " + consoleMessage.messageLevel() + " " + consoleMessage.message());
            // Logs the message, then leaves it to the default handling.
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Resources are granted only to the origin of the starting URL; requests from any
                // other page are denied.
                if (isLoadedOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        }

        private boolean isLoadedOrigin(Uri origin) {
            // Without an origin or a start URL, nothing can match, so the request is denied.
            if (origin == null || url == null) {
                return false;
            }
            Uri loaded = Uri.parse(url);
            return loaded.getScheme() != null && loaded.getScheme().equalsIgnoreCase(origin.getScheme())
                    && loaded.getHost() != null && loaded.getHost().equalsIgnoreCase(origin.getHost())
                    && loaded.getPort() == origin.getPort();
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            // Confirming lets the script continue at once. Returning `true` suppresses the default
            // dialog, so alerts are never shown to the user.
            jsResult.confirm();
            return true;
        }
    };
}
