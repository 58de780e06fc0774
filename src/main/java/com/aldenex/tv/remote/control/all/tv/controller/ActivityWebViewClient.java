/*
 * Keeps a WebView's screen in step with its navigation for one of two activities: mode 0 serves
 * BrowserActivity and any other mode serves ImgOnlineActivity. Each callback casts the activity
 * field to the type its mode expects. Each history update copies the new URL into the presenter
 * and the address bar, turns off cast, clears history once if the activity's pending flag is set,
 * and recomputes the back, forward and home buttons. In browser mode, pages and their loaded
 * resources are recorded on BrowserModel. In image mode, a history update with a back entry sets
 * waitingForImage, and later resource loads pick an image URL and enable download.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.webkit.WebView;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityBrowserBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both callbacks branch on mode, run the WebViewClient super method first, then use only the
 * activity's presenter, binding and webViewHolder.
 */
public final class ActivityWebViewClient extends BaseWebViewClient {
    /**
     * 0 selects browser behaviour; every other value selects image-search behaviour.
     */
    public final int mode;
    /**
     * Must be a BrowserActivity when mode is 0 and an ImgOnlineActivity otherwise, because each
     * callback casts it without an instanceof check and would throw ClassCastException on a
     * mismatch.
     */
    public final MvpBaseActivity activity;

    public ActivityWebViewClient(MvpBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs on each history change with the new URL str, which may be null: the presenter stores
     * null as an empty string, while the address bar receives str as it is.
     */
    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        switch (mode) {
            case 0:
                super.doUpdateVisitedHistory(webView, str, z);
                BrowserActivity browserActivity = (BrowserActivity) activity;
                int i = BrowserActivity.$stable;
                BrowserModel browserModel = (BrowserModel) browserActivity.presenter;
                if (browserModel != null) {
                    ArrayList arrayList = browserModel.resources;
                    // Resources from the previous page are dropped here, so the list only holds
                    // entries that onLoadResource records for the page now shown.
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                }
                BrowserModel browserModel2 = (BrowserModel) browserActivity.presenter;
                if (browserModel2 != null) {
                    browserModel2.currentUrl = str == null ? "" : str;
                }
                ((ActivityBrowserBinding) browserActivity.getBinding()).editUrl.setText(str);
                ((ActivityBrowserBinding) browserActivity.getBinding()).cast.setEnabled(false);
                // When the activity has set pending, the back/forward list is cleared on this
                // update and the flag is reset, so later updates keep their history until pending
                // is set again.
                if (browserActivity.pending) {
                    if (webView != null) {
                        webView.clearHistory();
                    }
                    browserActivity.pending = false;
                }
                ActivityBrowserBinding activityBrowserBinding = (ActivityBrowserBinding) browserActivity.getBinding();
                WebViewHolder webViewHolder = browserActivity.webViewHolder;
                WebLayoutBuilder webViewManager;
                WebView webView3;
                // Back is enabled only when every link of holder, layoutBuilder and webView is
                // non-null and that WebView can go back; any null link leaves it disabled. This
                // reads the holder's WebView, not the webView argument.
                activityBrowserBinding.last.setEnabled(webViewHolder != null && (webViewManager = webViewHolder.layoutBuilder) != null && (webView3 = webViewManager.webView) != null && webView3.canGoBack());
                ActivityBrowserBinding activityBrowserBinding2 = (ActivityBrowserBinding) browserActivity.getBinding();
                WebViewHolder webViewHolder2 = browserActivity.webViewHolder;
                WebLayoutBuilder webViewManager2;
                WebView webView2;
                // Forward follows the same null chain, using canGoForward instead.
                activityBrowserBinding2.next.setEnabled(webViewHolder2 != null && (webViewManager2 = webViewHolder2.layoutBuilder) != null && (webView2 = webViewManager2.webView) != null && webView2.canGoForward());
                ActivityBrowserBinding activityBrowserBinding3 = (ActivityBrowserBinding) browserActivity.getBinding();
                boolean isEnabled = ((ActivityBrowserBinding) browserActivity.getBinding()).last.isEnabled();
                // Home is enabled when back or forward is, read back from the two buttons just
                // set, so this must stay after those lines.
                activityBrowserBinding3.home.setEnabled(isEnabled || ((ActivityBrowserBinding) browserActivity.getBinding()).next.isEnabled());

                // URLs that lowercaseContains matches against youtube.com go to a
                // SendRequestCoroutine launched on the presenter's coroutine scope, with the page
                // title (empty if none). Every other URL is added straight to the resources as a
                // page entry whose third field is empty.
                if (str != null && StringUtils.lowercaseContains(str, Locale.ROOT, "this as java.lang.String).toLowerCase(Locale.ROOT)", "youtube.com", false)) {
                    BrowserModel browserModel4 = (BrowserModel) browserActivity.presenter;
                    if (browserModel4 != null) {
                        String title = webView != null ? webView.getTitle() : null;
                        if (title == null) {
                            title = "";
                        }
                        ToastUtils.launch(browserModel4.getCoroutineScope(), null, 0, new SendRequestCoroutine(title, str, browserModel4, null), 3);
                    }
                } else {
                    BrowserModel browserModel3 = (BrowserModel) browserActivity.presenter;
                    if (browserModel3 != null) {
                        String title2 = webView != null ? webView.getTitle() : null;
                        if (title2 == null) {
                            title2 = "";
                        }
                        browserModel3.addResource(title2, str == null ? "" : str, "");
                    }
                }
                break;
            // Image mode repeats the address-bar and button refresh, storing the URL in pageUrl.
            // It has no resource list to clear.
            default:
                super.doUpdateVisitedHistory(webView, str, z);
                int i2 = ImgOnlineActivity.$stable;
                ImgOnlineActivity imgOnlineActivity = (ImgOnlineActivity) activity;
                ImgOnlineModel imgOnlineModel = (ImgOnlineModel) imgOnlineActivity.presenter;
                if (imgOnlineModel != null) {
                    imgOnlineModel.pageUrl = str != null ? str : "";
                }
                ((ActivityBrowserBinding) imgOnlineActivity.getBinding()).editUrl.setText(str);
                ((ActivityBrowserBinding) imgOnlineActivity.getBinding()).cast.setEnabled(false);
                if (imgOnlineActivity.pending) {
                    if (webView != null) {
                        webView.clearHistory();
                    }
                    imgOnlineActivity.pending = false;
                }
                ActivityBrowserBinding activityBrowserBinding5 = (ActivityBrowserBinding) imgOnlineActivity.getBinding();
                WebViewHolder webViewHolder3 = imgOnlineActivity.webViewHolder;
                WebLayoutBuilder webViewManager3;
                WebView webView4;
                activityBrowserBinding5.last.setEnabled(webViewHolder3 != null && (webViewManager3 = webViewHolder3.layoutBuilder) != null && (webView4 = webViewManager3.webView) != null && webView4.canGoBack());
                ActivityBrowserBinding activityBrowserBinding6 = (ActivityBrowserBinding) imgOnlineActivity.getBinding();
                WebViewHolder webViewHolder4 = imgOnlineActivity.webViewHolder;
                WebLayoutBuilder webViewManager4;
                WebView webView5;
                activityBrowserBinding6.next.setEnabled(webViewHolder4 != null && (webViewManager4 = webViewHolder4.layoutBuilder) != null && (webView5 = webViewManager4.webView) != null && webView5.canGoForward());
                ActivityBrowserBinding activityBrowserBinding7 = (ActivityBrowserBinding) imgOnlineActivity.getBinding();
                boolean isEnabled2 = ((ActivityBrowserBinding) imgOnlineActivity.getBinding()).last.isEnabled();
                activityBrowserBinding7.home.setEnabled(isEnabled2 || ((ActivityBrowserBinding) imgOnlineActivity.getBinding()).next.isEnabled());
                // With false, only the in-memory cache is cleared and disk cache files are kept.
                if (webView != null) {
                    webView.clearCache(false);
                }
                // Only when back is possible is the model set to wait for an image; onLoadResource
                // then captures the next resource that passes its filters.
                if (((ActivityBrowserBinding) imgOnlineActivity.getBinding()).last.isEnabled()) {
                    ImgOnlineModel imgOnlineModel2 = (ImgOnlineModel) imgOnlineActivity.presenter;
                    if (imgOnlineModel2 != null) {
                        imgOnlineModel2.waitingForImage = true;
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Called for every resource the page loads; the two modes use the URL str in unrelated ways.
     */
    @Override
    public final void onLoadResource(WebView webView, String str) {
        switch (mode) {
            case 0:
                super.onLoadResource(webView, str);
                BrowserActivity browserActivity = (BrowserActivity) activity;
                int i = BrowserActivity.$stable;
                // Each resource is stored with the current title and the WebView's current URL,
                // with nulls turned into empty strings, next to the page entry added in
                // doUpdateVisitedHistory.
                BrowserModel browserModel = (BrowserModel) browserActivity.presenter;
                if (browserModel != null) {
                    String title = webView != null ? webView.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    String url = webView != null ? webView.getUrl() : null;
                    browserModel.addResource(title, url != null ? url : "", str != null ? str : "");
                }
                break;
            default:
                super.onLoadResource(webView, str);
                ImgOnlineActivity imgOnlineActivity = (ImgOnlineActivity) activity;
                WebViewHolder webViewHolder = imgOnlineActivity.webViewHolder;
                WebLayoutBuilder webViewManager;
                WebView webView2;
                // Resources are ignored while the holder's WebView has no back entry. If any link
                // of the holder chain is null, this check does not apply and processing continues.
                if (webViewHolder != null && (webViewManager = webViewHolder.layoutBuilder) != null && (webView2 = webViewManager.webView) != null && !webView2.canGoBack()) {
                    return;
                }
                ImgOnlineModel imgOnlineModel = (ImgOnlineModel) imgOnlineActivity.presenter;
                // Nothing happens unless the presenter exists and is waiting for an image, so
                // after waitingForImage is set, only the first resolved image is captured.
                if (imgOnlineModel == null || !imgOnlineModel.waitingForImage || imgOnlineModel == null) {
                    return;
                }
                // A null URL becomes empty, and the length check below then rejects it.
                if (str == null) {
                    str = "";
                }
                // Skip page furniture (search UI, logos, scripts, fonts) and only react to image resources
                if (str.length() != 0 && !KotlinStrings.contains(str, "encrypted-tbn0.gstatic.com", false) && !KotlinStrings.contains(str, "&authuser=0", false) && !KotlinStrings.contains(str, "play.google.com", false) && !KotlinStrings.contains(str, "fonts.gstatic.com", false) && !KotlinStrings.contains(str, "/search?", false) && !KotlinStrings.contains(str, "www.gstatic.com", false) && !KotlinStrings.contains(str, "&opi=89978449", false) && !KotlinStrings.contains(str, "/imgevent?", false) && !KotlinStrings.contains(str, "/gen_204", false) && !KotlinStrings.contains(str, "/VisualFrontendUi", false) && !KotlinStrings.contains(str, "google.com/_/scs/abc-static/_/js/k", false) && !KotlinStrings.contains(str, "/adsid/google/ui", false) && !KotlinStrings.contains(str, "images.google.com/xjs", false) && !KotlinStrings.contains(str, "favicon", false) && !KotlinStrings.contains(str, "/xjs/_/js/", false) && !KotlinStrings.contains(str, "xjs/_/ss", false) && !KotlinStrings.contains(str, "cdn.ampproject.org", false) && !KotlinStrings.contains(str, "nav_logo", false) && !KotlinStrings.contains(str, "searchbox", false) && !KotlinStrings.contains(str, "com/logos", false) && !KotlinStrings.contains(str, "googlelogo", false) && !KotlinStrings.contains(str, "clients6.google.com", false) && !StringsKt.endsWith(str, ".ico", false) && !StringsKt.endsWith(str, ".html", false)) {
                    if (StringsKt.endsWith(str, ".jpg", false) || StringsKt.endsWith(str, ".jpeg", false) || StringsKt.endsWith(str, ".png", false) || StringsKt.endsWith(str, ".webp", false) || StringsKt.endsWith(str, ".gif", false) || StringsKt.endsWith(str, ".bmp", false) || StringsKt.endsWith(str, ".svg", false)) {
                        imgOnlineModel.imageUrl = str;
                        String substring = str.substring(KotlinStrings.lastIndexOf(6, str, ".") + 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                        imgOnlineModel.mimeType = "image/".concat(substring);
                        // Clearing the flag before notifying the view stops later resources from
                        // overwriting the captured URL.
                        imgOnlineModel.waitingForImage = false;
                        CallbackListener f = (CallbackListener) imgOnlineModel.getAttachedView();
                        if (f != null) {
                            ((ImgOnlineActivity) f).enableDownloadButton();
                        }
                    } else if (KotlinStrings.contains(str, ".jpg", false)) {
                        String substring2 = str.substring(0, KotlinStrings.indexOf(str, ".jpg", 0, false, 6) + 4);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                        imgOnlineModel.imageUrl = substring2;
                        imgOnlineModel.mimeType = "image/jpg";
                        imgOnlineModel.waitingForImage = false;
                        CallbackListener f2 = (CallbackListener) imgOnlineModel.getAttachedView();
                        if (f2 != null) {
                            ((ImgOnlineActivity) f2).enableDownloadButton();
                        }
                    } else if (KotlinStrings.contains(str, ".jpeg", false)) {
                        // Same cut for .jpeg, keeping 5 characters from the match index.
                        String substring3 = str.substring(0, KotlinStrings.indexOf(str, ".jpeg", 0, false, 6) + 5);
                        Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                        imgOnlineModel.imageUrl = substring3;
                        imgOnlineModel.mimeType = "image/jpeg";
                        imgOnlineModel.waitingForImage = false;
                        CallbackListener f3 = (CallbackListener) imgOnlineModel.getAttachedView();
                        if (f3 != null) {
                            ((ImgOnlineActivity) f3).enableDownloadButton();
                        }
                    } else if (KotlinStrings.contains(str, ".png", false)) {
                        // Same cut for .png, keeping 4 characters from the match index.
                        String substring4 = str.substring(0, KotlinStrings.indexOf(str, ".png", 0, false, 6) + 4);
                        Intrinsics.checkNotNullExpressionValue(substring4, "this as java.lang.String…ing(startIndex, endIndex)");
                        imgOnlineModel.imageUrl = substring4;
                        imgOnlineModel.mimeType = "image/png";
                        imgOnlineModel.waitingForImage = false;
                        CallbackListener f4 = (CallbackListener) imgOnlineModel.getAttachedView();
                        if (f4 != null) {
                            ((ImgOnlineActivity) f4).enableDownloadButton();
                        }
                    } else {
                        // With no extension in sight, the URL goes to a ContentTypeRequest on a
                        // new scope built from DispatcherHolder.dispatcher, and the
                        // ResultCallback7 bound to this model and URL receives the outcome.
                        // waitingForImage is left set here, so later resources are still examined
                        // meanwhile.
                        ResultCallback7 resultCallback7 = new ResultCallback7(1, imgOnlineModel, str);
                        CoroutineDispatcher backgroundDispatcher = DispatcherProvider.defaultDispatcher;
                        ToastUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.dispatcher), null, 0, new ContentTypeRequest(str, resultCallback7, null), 3);
                    }
                } else {
                    return;
                }
                break;
        }
    }
}
