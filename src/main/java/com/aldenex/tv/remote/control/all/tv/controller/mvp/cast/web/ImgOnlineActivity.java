/*
 * Runs an in-app web page on the browser layout with its own presenter, click listeners and a
 * WebChromeClient; the presenter starts with image/jpg as its MIME type. initView reads the
 * address text from the launching intent, wires the toolbar buttons with every navigation and cast
 * button disabled, then calls loadUrl. loadUrl normalizes the text into the presenter's url and
 * then builds or reuses the WebView. The cast button becomes usable only through
 * enableDownloadButton. This activity neither subscribes to EventBus nor drives the mini player
 * bar.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldenex.tv.remote.control.all.tv.controller.ActivityWebViewClient;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.ApplicationHolder;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.BrowserController;
import com.aldenex.tv.remote.control.all.tv.controller.CallbackListener;
import com.aldenex.tv.remote.control.all.tv.controller.ConfirmDialog;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectController;
import com.aldenex.tv.remote.control.all.tv.controller.CustomIndicator;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.ImgOnlineClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.ImgOnlineModel;
import com.aldenex.tv.remote.control.all.tv.controller.ImgWebChromeClient;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.Preconditions2;
import com.aldenex.tv.remote.control.all.tv.controller.RxPlugins;
import com.aldenex.tv.remote.control.all.tv.controller.WebLayoutBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.WebViewConfig;
import com.aldenex.tv.remote.control.all.tv.controller.WebViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityBrowserBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;

/**
 * Implements CallbackListener itself, which is the view type its MvpBaseActivity base is
 * parameterized with.
 */
public final class ImgOnlineActivity extends MvpBaseActivity<ActivityBrowserBinding, CallbackListener, ImgOnlineModel> implements CallbackListener {
    public static final int $stable = 0;
    public static int requestCode;
    /**
     * Null until the first loadUrl builds the WebView; the back-key handler and onDestroy treat
     * null as meaning no page exists yet.
     */
    public WebViewHolder webViewHolder;
    public boolean pending;
    public String url = "";

    @Override
    public final ViewBinding createBinding() {
        return ActivityBrowserBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter's fields are set here: url, imageUrl and title start as empty strings and
        // mimeType as image/jpg, so none of them is null before the page reports anything.
        ImgOnlineModel imgOnlineModel = new ImgOnlineModel(1);
        imgOnlineModel.url = "";
        imgOnlineModel.imageUrl = "";
        imgOnlineModel.title = "";
        imgOnlineModel.mimeType = "image/jpg";
        return imgOnlineModel;
    }

    @Override
    public final void initView() {
        String stringExtra;
        Analytics.logEvent("enter_web_cast_page");
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("bundle_key_name");
        }
        Intent intent2 = getIntent();
        if (intent2 != null) {
            stringExtra = intent2.getStringExtra("bundle_key_value");
        } else {
            stringExtra = null;
        }
        // A missing intent or a missing extra becomes the empty string, which loadUrl turns into
        // the search home page.
        if (stringExtra == null) {
            stringExtra = "";
        }
        // The raw text is not copied into the presenter here; only loadUrl writes the presenter's
        // url, in normalized form.
        this.url = stringExtra;
        ActivityBrowserBinding activityBrowserBinding = (ActivityBrowserBinding) getBinding();
        // Lit when a presenter exists and the network is available, a device is bound, or the
        // controller reports a connection.
        boolean z = ((ImgOnlineModel) this.presenter) != null && (NetworkUtils.isNetworkAvailable() || DeviceManager.getInstance().isHaveBoundDevice() || ConnectController.getInstance().isConnected());
        activityBrowserBinding.connectStatus.setSelected(z);
        ((ActivityBrowserBinding) getBinding()).btnBack.setOnClickListener(new ImgOnlineClickListener(this, 0));
        ((ActivityBrowserBinding) getBinding()).last.setEnabled(false);
        ((ActivityBrowserBinding) getBinding()).next.setEnabled(false);
        ((ActivityBrowserBinding) getBinding()).cast.setEnabled(false);
        ((ActivityBrowserBinding) getBinding()).home.setEnabled(false);
        ((ActivityBrowserBinding) getBinding()).last.setOnClickListener(new ImgOnlineClickListener(this, 1));
        ((ActivityBrowserBinding) getBinding()).next.setOnClickListener(new ImgOnlineClickListener(this, 2));
        ((ActivityBrowserBinding) getBinding()).cast.setOnClickListener(new ImgOnlineClickListener(this, 3));
        ((ActivityBrowserBinding) getBinding()).home.setOnClickListener(new ImgOnlineClickListener(this, 4));
        ((ActivityBrowserBinding) getBinding()).refresh.setOnClickListener(new ImgOnlineClickListener(this, 5));
        ((ActivityBrowserBinding) getBinding()).editUrl.setText(this.url);
        // Runs after all listeners and the address text are set, so the first page load happens
        // with the toolbar fully wired.
        loadUrl(this.url);
    }

    public final void loadUrl(String str) {
        ImgOnlineModel imgOnlineModel = (ImgOnlineModel) this.presenter;
        if (imgOnlineModel != null) {
            String str2 = "https://www.google.com/";
            if (str.length() != 0) {
                if (!RxPlugins.isUrl(str)) {
                    str = "https://www.google.com/search?q=".concat(Uri.encode(str));
                } else if (!RxPlugins.hasScheme(str)) {
                    str = "https://".concat(str);
                }
                str2 = str;
            }
            Preconditions2.checkNotNullParameter(str2, "<set-?>");
            imgOnlineModel.url = str2;
        }
        WebViewHolder webViewHolder2 = this.webViewHolder;
        if (webViewHolder2 == null) {
            WebViewConfig create = WebViewHolder.create(this);
            ActivityBrowserBinding activityBrowserBinding = (ActivityBrowserBinding) getBinding();
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
            create.parentLayout = activityBrowserBinding.browserFrame;
            create.layoutParams = layoutParams;
            CustomIndicator customIndicator = new CustomIndicator(this);
            create.useIndicator = true;
            create.indicator = customIndicator;
            // The builder's target must hold the config before the cast that follows. Both the
            // ActivityWebViewClient, built here with 1, and the ImgWebChromeClient go onto the
            // config before build is called.
            AdCloseCallback builder = new AdCloseCallback(2);
            builder.target = create;
            WebViewConfig config = (WebViewConfig) builder.target;
            config.webViewClient = new ActivityWebViewClient(this, 1);
            config.webChromeClient = new ImgWebChromeClient(this);
            BrowserController build = builder.build();
            build.initWebView();
            ImgOnlineModel imgOnlineModel2 = (ImgOnlineModel) this.presenter;
            // Passes null when there is no presenter, because the normalized address exists only
            // in the presenter.
            this.webViewHolder = build.loadUrl(imgOnlineModel2 != null ? imgOnlineModel2.url : null);
        } else {
            // Later calls reload the presenter's url in the existing WebView; if any link in that
            // chain is null, nothing is loaded.
            ImgOnlineModel imgOnlineModel3 = (ImgOnlineModel) this.presenter;
            if (imgOnlineModel3 != null) {
                String currentUrl = imgOnlineModel3.url;
                if (currentUrl != null) {
                    WebLayoutBuilder layoutBuilder = webViewHolder2.layoutBuilder;
                    if (layoutBuilder != null) {
                        WebView webView = layoutBuilder.webView;
                        if (webView != null) {
                            webView.loadUrl(currentUrl);
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs an analytics event, then enables the cast button that initView disabled.
     */
    public final void enableDownloadButton() {
        Analytics.logEvent("web_cast_btn_lightup");
        ((ActivityBrowserBinding) getBinding()).cast.setEnabled(true);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK: the key steps back through WebView history when
        // there is any, and otherwise falls through to the default handling.
        if (i == 4) {
            WebViewHolder webViewHolder2 = this.webViewHolder;
            if (webViewHolder2 != null) {
                WebLayoutBuilder layoutBuilder = webViewHolder2.layoutBuilder;
                if (layoutBuilder != null) {
                    WebView webView = layoutBuilder.webView;
                    if (webView != null && webView.canGoBack()) {
                        WebViewHolder webViewHolder3 = this.webViewHolder;
                        if (webViewHolder3 != null) {
                            WebLayoutBuilder layoutBuilder2 = webViewHolder3.layoutBuilder;
                            if (layoutBuilder2 != null) {
                                WebView webView2 = layoutBuilder2.webView;
                                if (webView2 != null) {
                                    webView2.goBack();
                                }
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        ImgOnlineModel imgOnlineModel = (ImgOnlineModel) this.presenter;
        // Clears subscriptionOpened before showing the dialog, so each set of the flag produces
        // one ConfirmDialog on return to this screen.
        if (imgOnlineModel != null && imgOnlineModel.subscriptionOpened) {
            if (imgOnlineModel != null) {
                imgOnlineModel.subscriptionOpened = false;
            }
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.listener = new ApplicationHolder(this, 12);
            confirmDialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        // Only the WebView is released here, since this activity never registers with EventBus;
        // when no page was built, only the super call runs.
        WebViewHolder webViewHolder2 = this.webViewHolder;
        if (webViewHolder2 != null) {
            WebLayoutBuilder layoutBuilder = webViewHolder2.layoutBuilder;
            if (layoutBuilder != null) {
                WebView webView = layoutBuilder.webView;
                if (webView != null) {
                    webView.destroy();
                }
            }
        }
        super.onDestroy();
    }
}
