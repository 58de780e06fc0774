/*
 * Logs Umeng analytics events when a banner ad on the remote-name page is displayed or clicked,
 * using the stored ad view's context; the other callbacks do nothing or return fixed adapters.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.umeng.analytics.MobclickAgent;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.view.RemoteNameNativeADView;

import java.util.List;

public final class BannerAdListener implements ConfigProvider {
    public final RemoteNameNativeADView adView;

    public BannerAdListener(RemoteNameNativeADView view) {
        this.adView = view;
    }

    @Override
    public final void onAdDisplayed(AdEvent adEvent) {
        LoadedAdEvent loadedAdEvent = (LoadedAdEvent) adEvent;
        // Uses the same "name_remote_page" label as the click event, so both events carry the same
        // page value.
        MobclickAgent.onEvent(this.adView.getContext(), "banner_ad_display", "name_remote_page");
    }

    @Override
    public final void onRequestResult(TypeTaggedHelper requestResult) {
    }

    @Override
    public final AdAdapter buildAdSlots(List adSlots) {
        // Ignores the passed slot list and returns a new SlotAdapter built with 0 on every call.
        return new SlotAdapter(0);
    }

    @Override
    public final AdAdapter getConfig() {
        // Returns a new DefaultAdAdapter built with 1 on every call; nothing is cached.
        return new DefaultAdAdapter(1);
    }

    @Override
    public final void onAdClicked() {
        MobclickAgent.onEvent(this.adView.getContext(), "banner_ad_click", "name_remote_page");
    }
}
