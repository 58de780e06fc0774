/*
 * Reacts to a dialog being shown in one of three ways, chosen by the kind code given at
 * construction. Kind 0 fires the ad config's dialog callback, but only when the app-open manager
 * still has an activity reference and its pending dialog is on screen. Kind 1 sets up the owner's
 * web settings and client, then loads a fixed page. Any other kind marks an update dialog as
 * showing and changes its window's system UI flags. The owner is cast to a different type for each
 * kind, so a mismatched kind and owner fails in onShow with ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Picks the branch in onShow: 0, 1, or any other value for the update-dialog case.
     */
    public final int kind;
    /**
     * Cast in onShow to AdManager, DialogContext or UpdateDialogHelper, depending on kind.
     */
    public final Object owner;

    public DialogShowListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) ((AdManager) this.owner).target;
                if (appOpenAdManager.activityRef != null) {
                    Dialog dialog = appOpenAdManager.pendingLoadCallback;
                    // Returns early when there is no pending dialog or it has already been
                    // dismissed, so the callback fires only while that dialog is visible.
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                    AdManager dialogCallback = AppOpenAdManager.getAdConfig().dialogCallback;
                    Activity activity = (Activity) appOpenAdManager.activityRef.get();
                    dialogCallback.trigger();
                    return;
                }
                return;
            case 1:
                DialogContext dialogContext = (DialogContext) this.owner;
                WebSettings settings = dialogContext.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so each show fetches the page from
                // the network instead of the cache.
                settings.setCacheMode(2);
                // A plain WebViewClient keeps navigation inside this view rather than passing URLs
                // to another app.
                dialogContext.setWebViewClient(new WebViewClient());
                dialogContext.loadUrl("https://www.vendor.example/index.html");
                return;
            default:
                UpdateDialogHelper updateDialogHelper = (UpdateDialogHelper) this.owner;
                // Set before the window lookup, so the dialog counts as showing even when
                // getWindow returns null.
                updateDialogHelper.dialogShowing.set(true);
                Window window = updateDialogHelper.dialog.getWindow();
                if (window != null) {
                    // 2054 = SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) + SYSTEM_UI_FLAG_FULLSCREEN (4) +
                    // SYSTEM_UI_FLAG_IMMERSIVE_STICKY (2048), which hides the status and
                    // navigation bars in sticky immersive mode.
                    window.getDecorView().setSystemUiVisibility(2054);
                    return;
                }
                return;
        }
    }
}
