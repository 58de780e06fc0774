/*
 * Forwards Google Mobile Ads AdListener events for one ad placement to the app's own ad managers.
 * The mode fixed at construction picks the branch in every callback. With 0, target is treated as
 * a BannerAdManager and slot as a ViewSessionHolder; with any other value, as a NativeAdController
 * and an AdSlotFallback. Click, close, impression and open events are only relayed to the
 * AdLoadListener the manager finds for the slot's placement. Load and failure events also change
 * the placement's state and end with onLoadFinished; the LoadCallback hears of failures in both
 * branches but of a successful load only in mode 0.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.StandardCharsets;

public final class AdCallbackListener extends AdListener {
    /**
     * Chooses the branch in every callback: 0 takes the BannerAdManager path, any other value,
     * negative ones included, takes the NativeAdController path.
     */
    public final int mode;
    /**
     * Cast on each callback to the type the mode expects, so a target that does not match the mode
     * throws ClassCastException at the first event, not at construction.
     */
    public final AdHost target;
    /**
     * Read only by onAdFailedToLoad and onAdLoaded; the click, close, impression and open
     * callbacks never touch it.
     */
    public final LoadCallback callback;
    /**
     * Supplies the placement used for listener lookup and state updates; it must be a
     * ViewSessionHolder when mode is 0 and an AdSlotFallback otherwise.
     */
    public final ActionItem slot;

    public AdCallbackListener(AdHost target, LoadCallback callback, ActionItem slot, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.slot = slot;
    }

    /**
     * Called when the user clicks on an ad.
     */
    @Override
    public final void onAdClicked() {
        ActionItem slot = this.slot;
        Object target = this.target;
        int i = this.mode;

        switch (i) {
            case 0: {
                BannerAdManager adManager = (BannerAdManager) target;
                Object host = adManager.host;
                ActionItem holder = (ViewSessionHolder) slot;

                // Forwards only when the manager has a listener for this placement, so an event
                // for a placement with no listener is dropped without error; the lookup is done a
                // second time before the call.
                AdLoadListener listener = adManager.findListener(holder.placement);
                if (listener != null) {
                    AdLoadListener listener2 = adManager.findListener(holder.placement);
                    listener2.onAdClicked();
                }

                break;
            }
            default: {
                // Reached for every mode except 0.
                NativeAdController nativeAdHelper = (NativeAdController) target;
                Object host = nativeAdHelper.host;
                // Decodes an obfuscated tag; the result is not used.
                byte[] encoded = {33, -77, -30, 69, -55, 83, 16, 120, 79, -94, -28, 73, -45, 89, 48, 120, 46, -74, -84,
                        12, -48, 88, 16, 120, 44, -66, -1, 79, -44, 83, 53};
                byte[] key = {111, -46, -106, 44, -65, 54, 81, 28};
                int index = 0;
                int keyIndex = 0;
                while (index < 31) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(encoded, StandardCharsets.UTF_8);

                AdSlotFallback fallback = (AdSlotFallback) slot;

                // Same lookup-then-forward rule as the mode 0 path, but against the
                // NativeAdController's listeners.
                if (nativeAdHelper.findListener(fallback.placement) != null) {
                    AdLoadListener listener2 = nativeAdHelper.findListener(fallback.placement);
                    listener2.onAdClicked();
                }
                break;
            }
        }


    }

    /**
     * Called when the user is about to return to the application after clicking on an ad.
     */
    @Override
    public final void onAdClosed() {
        int i = this.mode;
        Object target = this.target;
        ActionItem slot = this.slot;
        switch (i) {
            case 0: {
                BannerAdManager adManager = (BannerAdManager) target;
                Object host = adManager.host;
                ActionItem holder = (ViewSessionHolder) slot;

                // A close event changes no state here; it is only relayed if a listener is
                // registered for the placement.
                AdLoadListener listener = adManager.findListener(holder.placement);
                if (listener != null) {
                    AdLoadListener listener2 = adManager.findListener(holder.placement);
                    listener2.onAdClosed();
                }

                break;
            }
            default: {
                NativeAdController nativeAdHelper = (NativeAdController) target;
                Object host = nativeAdHelper.host;

                // Decodes an obfuscated tag; the result is not used.
                byte[] encoded = {94, -9, 58, -74, 107, -128, -74, -65, 48, -26, 60, -70, 113, -118, -106, -65, 81, -14,
                        116, -1, 114, -117, -74, -65, 83, -6, 33, -84, 120, -127, -41};
                byte[] key = {16, -106, 78, -33, 29, -27, -9, -37};
                int index = 0;
                int keyIndex = 0;
                while (index < 31) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(encoded, StandardCharsets.UTF_8);
                AdSlotFallback fallback = (AdSlotFallback) slot;

                if (nativeAdHelper.findListener(fallback.placement) != null) {
                    AdLoadListener listener2 = nativeAdHelper.findListener(fallback.placement);
                    listener2.onAdClosed();
                }
                break;
            }
        }
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = this.mode;
        LoadCallback callback = this.callback;
        Object target = this.target;
        ActionItem slot = this.slot;

        switch (i) {
            case 0: {
                BannerAdManager adManager = (BannerAdManager) target;
                Object host = adManager.host;
                // Calls getCode on loadAdError before any null check, so this path needs a
                // non-null error, whereas the other path maps a null error to a null LoadError.
                loadAdError.getCode();
                loadAdError.getMessage();
                ActionItem holder = (ViewSessionHolder) slot;

                // Marks the placement with state 2 and an empty string before the callback or
                // listener runs, so both are reached with the state already updated.
                adManager.updateState(holder.placement, "", 2);
                loadAdError.getCode();
                // Reports a fixed LoadError with code 8 whatever the SDK code was; the SDK error
                // object itself reaches only the forwarded listener.
                callback.notifyFailure(new LoadError(8));

                AdLoadListener listener = adManager.findListener(holder.placement);
                if (listener != null) {
                    AdLoadListener listener2 = adManager.findListener(holder.placement);
                    listener2.onAdFailedToLoad(loadAdError);
                }
                // Called last, after the callback and listener, in both the failure and load
                // paths; the other four callbacks never call onLoadFinished.
                adManager.onLoadFinished(holder.placement);

                break;
            }
            default: {
                NativeAdController nativeAdHelper = (NativeAdController) target;

                Object host = nativeAdHelper.host;

                // Decodes an obfuscated tag; the result is not used.
                byte[] encoded = {39, -60, 100, 102, 23, 77, -106, -7, 73, -43, 98, 106, 13, 71, -74, -7, 40, -63, 42,
                        47, 14, 70, -106, -7, 47, -60, 121, 99, 4, 76, -125, -14, 37, -54, 113, 107};
                byte[] key = {105, -91, 16, 15, 97, 40, -41, -99};
                int index = 0;
                int keyIndex = 0;
                while (index < 36) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(encoded, StandardCharsets.UTF_8);
                AdSlotFallback fallback = (AdSlotFallback) slot;
                // Same state 2 update as the mode 0 path, done before anyone is told of the
                // failure.
                nativeAdHelper.updateState(fallback.placement, "", 2);

                LoadError loadError;
                // A null SDK error gives notifyFailure a null LoadError; otherwise code 8 is sent,
                // as in mode 0.
                if (loadAdError == null) {
                    loadError = null;
                } else {
                    loadAdError.getCode();
                    loadError = new LoadError(8);
                }
                callback.notifyFailure(loadError);

                if (nativeAdHelper.findListener(fallback.placement) != null) {
                    AdLoadListener listener2 = nativeAdHelper.findListener(fallback.placement);
                    listener2.onAdFailedToLoad(loadAdError);
                }
                // Closes out the load for this placement after the listener has run, mirroring the
                // mode 0 order.
                nativeAdHelper.onLoadFinished(fallback.placement);
                break;
            }
        }
    }

    /**
     * Called when an impression occurs on the ad.
     */
    @Override
    public final void onAdImpression() {
        int i = this.mode;
        Object target = this.target;
        ActionItem slot = this.slot;
        switch (i) {
            case 0: {
                BannerAdManager adManager = (BannerAdManager) target;
                Object host = adManager.host;
                ActionItem holder = (ViewSessionHolder) slot;

                AdLoadListener listener = adManager.findListener(holder.placement);
                if (listener != null) {
                    AdLoadListener listener2 = adManager.findListener(holder.placement);
                    listener2.onAdImpression();
                }

                break;
            }
            default: {
                NativeAdController nativeAdHelper = (NativeAdController) target;

                Object host = nativeAdHelper.host;

                // Decodes an obfuscated tag; the result is not used.
                byte[] encoded = {48, -9, 56, -91, 69, 113, -76, -116, 94, -26, 62, -87, 95, 123, -108, -116, 63, -14,
                        118, -20, 92, 122, -76, -116, 55, -5, 60, -66, 86, 103, -122, -127, 17, -8};
                byte[] key = {126, -106, 76, -52, 51, 20, -11, -24};
                int index = 0;
                int keyIndex = 0;
                while (index < 34) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(encoded, StandardCharsets.UTF_8);
                AdSlotFallback fallback = (AdSlotFallback) slot;

                if (nativeAdHelper.findListener(fallback.placement) != null) {
                    AdLoadListener listener2 = nativeAdHelper.findListener(fallback.placement);
                    listener2.onAdImpression();
                }
                break;
            }
        }
    }

    /**
     * Called when an ad finishes loading.
     */
    @Override
    public final void onAdLoaded() {
        int i = this.mode;
        Object target = this.target;
        ActionItem slot = this.slot;
        switch (i) {
            case 0: {
                BannerAdManager adManager = (BannerAdManager) target;
                Object host = adManager.host;
                ActionItem holder = (ViewSessionHolder) slot;
                // State 1 marks success, as state 2 marks failure; it is set before getLoadedAd is
                // asked for the ad under the same placement and empty string.
                adManager.updateState(holder.placement, "", 1);

                // The cast lets a null result through, and that null is still passed to
                // notifyLoaded below.
                AdLoadedEvent loadedAd = (AdLoadedEvent) adManager.getLoadedAd(holder.placement, "");

                AdPlacement placement = holder.placement;
                // Both load paths set load state 1 and the same expiry value 3000000 on the
                // placement before the listener is notified.
                placement.setLoadState(1);
                placement.setExpiry(3000000L);
                // Sets the manager-wide adState to 3; only the mode 0 load path assigns it.
                adManager.adState = 3;
                LoadCallback callback = this.callback;
                if (loadedAd != null) {
                    System.currentTimeMillis();
                }
                // Runs after state, expiry and adState are set, so the callback sees them already
                // in their loaded values.
                callback.notifyLoaded(loadedAd);

                AdLoadListener listener2 = adManager.findListener(holder.placement);
                if (listener2 != null) {
                    AdLoadListener listener = adManager.findListener(holder.placement);
                    listener.onAdLoaded();
                }
                adManager.onLoadFinished(holder.placement);


                break;
            }
            default: {
                NativeAdController nativeAdHelper = (NativeAdController) target;
                Object host = nativeAdHelper.host;

                // Decodes an obfuscated tag; the result is not used.
                byte[] encoded = {-32, 22, 4, 17, 77, 108, -47, 71, -114, 7, 2, 29, 87, 102, -15, 71, -17, 19, 74, 88,
                        84, 103, -47, 71, -30, 24, 17, 28, 94, 109};
                byte[] key = {-82, 119, 112, 120, 59, 9, -112, 35};
                int index = 0;
                int keyIndex = 0;
                while (index < 30) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(encoded, StandardCharsets.UTF_8);
                AdSlotFallback fallback = (AdSlotFallback) slot;

                // Unlike mode 0, this path calls neither updateState nor the LoadCallback, so
                // notifyLoaded is never invoked for this mode.
                fallback.placement.setLoadState(1);
                fallback.placement.setExpiry(3000000L);

                AdLoadListener listener2 = nativeAdHelper.findListener(fallback.placement);
                if (listener2 != null) {
                    AdLoadListener listener = nativeAdHelper.findListener(fallback.placement);
                    listener.onAdLoaded();
                }

                // Called after the listener, as in every load and failure path.
                nativeAdHelper.onLoadFinished(fallback.placement);
                break;
            }
        }
    }

    /**
     * Called when an ad makes it take over the screen.
     */
    @Override
    public final void onAdOpened() {
        int i = this.mode;
        Object target = this.target;
        ActionItem slot = this.slot;
        switch (i) {
            case 0: {
                BannerAdManager adManager = (BannerAdManager) target;
                Object host = adManager.host;
                ActionItem holder = (ViewSessionHolder) slot;

                // An open event, like click and impression, only forwards and alters no manager or
                // placement state.
                AdLoadListener listener = adManager.findListener(holder.placement);
                if (listener != null) {
                    AdLoadListener listener2 = adManager.findListener(holder.placement);
                    listener2.onAdOpened();
                }


                break;
            }
            default: {
                NativeAdController nativeAdHelper = (NativeAdController) target;
                Object host = nativeAdHelper.host;
                // Decodes an obfuscated tag; the result is not used.
                byte[] encoded = {85, -80, -108, -89, -19, -107, 38, -116, 59, -95, -110, -85, -9, -97, 6, -116, 90, -75,
                        -38, -18, -12, -98, 38, -116, 84, -95, -123, -96, -2, -108};
                byte[] key = {27, -47, -32, -50, -101, -16, 103, -24};
                int index = 0;
                int keyIndex = 0;
                while (index < 30) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(encoded, StandardCharsets.UTF_8);

                AdSlotFallback fallback = (AdSlotFallback) slot;
                // The listener is looked up again before the call, as in the other callbacks.
                AdLoadListener listener2 = nativeAdHelper.findListener(fallback.placement);
                if (listener2 != null) {
                    AdLoadListener listener = nativeAdHelper.findListener(fallback.placement);
                    listener.onAdOpened();
                }

                break;
            }
        }
    }
}
