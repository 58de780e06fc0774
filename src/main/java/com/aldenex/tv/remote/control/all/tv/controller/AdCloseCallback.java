package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

/**
 * Told when an interstitial the screen asked for has closed (shown = true) or could not be shown
 * (false); either way the screen then carries on. Screens override onAdClosed; the back-press
 * callbacks of the IR remotes (kind 12 IrRemoteActivity, kind 14 IrUniRemoteActivity) finish
 * their activity with RESULT_OK, so the page that opened it closes on the remote saved.
 *
 * Other screens create this class with their own kind and target for other roles (dialog and
 * list listeners, builders); those roles keep target, owner, stream and extra.
 */
public class AdCloseCallback extends ShowCallback implements ReactiveMarker, DialogHelper.IpListener {
    public final int kind;
    public Object target;
    public Object owner;
    public Object stream;
    public Object extra;

    public AdCloseCallback() {
        this.kind = -1;
    }

    public AdCloseCallback(int kind) {
        this.kind = kind;
    }

    public AdCloseCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = target;
    }

    public AdCloseCallback(Object target, Object extra) {
        this.kind = -1;
        this.target = target;
        this.owner = target;
        this.extra = extra;
    }

    /** Builder role (kind 2): the in-app browser for the WebViewConfig in target. */
    public BrowserController build() {
        return WebViewHolder.build((WebViewConfig) this.target);
    }

    /**
     * Action run by the rewarded-ad offer dialog (ConfirmDialog): kind 4 the web cast
     * browser, kind 15 screen mirroring ask for their rewarded unlock.
     */
    @Override
    public void runKeyAction() {
        switch (kind) {
            case 4:
                AdLoader2.getInstance().showUnlockAd((Activity) target, 1);
                return;
            case 15:
                AdLoader2.getInstance().showUnlockAd((Activity) target, 3);
                return;
            case 19:
                // The Roku remote tab's keyboard key, after its prompt.
                ((com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.remote.RemoteFragment) target).showKeyboard();
                return;
            default:
                return;
        }
    }

    /** Kind 20: the address typed in the Roku search screen's Enter-IP dialog opens that Roku. */
    @Override
    public void onTextEntered(String text) {
        if (kind == 20) {
            ((com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiErrorActivity) target).finishWithResult(text, true);
        }
    }

    /** The interstitial is gone: shown tells whether it was on screen. */
    public void onAdClosed(boolean shown) {
        onAdClosed();
    }

    public void onAdClosed() {
        switch (kind) {
            case 12:
            case 14:
                ((Activity) target).setResult(Activity.RESULT_OK);
                ((Activity) target).finish();
                return;
            default:
                return;
        }
    }

    public void onResult(boolean shown) {
        onAdClosed(shown);
    }

    /** The interstitial left the screen (or never came): showing false. */
    @Override
    public void onAdStateChanged(boolean showing) {
        if (!showing) {
            onAdClosed(false);
        }
    }

    /** End of a show through a full-screen controller. */
    @Override
    public void onComplete(boolean shown) {
        onAdClosed(shown);
    }

    // The other ad events of an interstitial need nothing here; onResult / onAdStateChanged carry on.
    @Override
    public void onAdLoaded2(TypeTaggedHelper result) {
    }

    @Override
    public void onAdFailedToLoad2(AdEvent event) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }
}
