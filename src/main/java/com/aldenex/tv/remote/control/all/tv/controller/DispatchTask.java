/*
 * Packs one deferred call into a Runnable: an int type picks what run() does, and four untyped
 * slots (target, primary, secondary, extra) carry its arguments, cast per case. Most types unpack
 * the slots into a single static call on an ad, discovery or file-transfer class. Types 0, 1, 2
 * and 14 carry their own logic: a remote-config rollout gate, closing a dialog before showing an
 * app-open ad, delivering a loaded banner, and handing a list to an AdPlacement. The constructors
 * only fill fields, so all work happens when the task is later run. The caller must place each
 * argument in the slot its case reads.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.d;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.mbridge.msdk.MBridgeSDK;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): 0–24 have explicit cases and every other value runs the default
     * branch.
     */
    public final int type;
    /**
     * The four slots hold arguments whose meaning depends on type; each case casts them to fixed
     * classes, so a value in the wrong slot fails with ClassCastException only when run()
     * executes, not at construction.
     */
    public final Object target;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * General constructor with primary typed as String; it stores whatever type value is given
     * without checking it.
     */
    public DispatchTask(int type, String primary, Object target, Object secondary, Object extra) {
        this.type = type;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final void run() {
        boolean z2;
        switch (this.type) {
            // Rollout gate: turns the remote-config fraction under the state's rolloutKey into an
            // on/off flag by comparing it with a per-install random bucket.
            case 0:
                RolloutStoreTask rolloutStoreTask = (RolloutStoreTask) this.target;
                MobileAdsHelper rolloutState = rolloutStoreTask.state;
                String str = rolloutState.getConfig().rolloutKey;
                // If the key is not registered, neither the fraction nor the flag is touched.
                if (RemoteKeyUtilsKt.isKeyRegistered(str)) {
                    ConfigParameterHandler parameterHandler = RemoteConfigProvider.getInstance().parameterHandler;
                    ConfigCache activatedCache = parameterHandler.activatedCache;
                    ConfigContainer activatedConfigs = ConfigParameterHandler.getConfigs(activatedCache);
                    Double defaultsValue = null;
                    Double activatedValue;
                    // Lookup order is activated configs, then defaults, then 0.0; a JSONException
                    // from getDouble (key absent or not numeric) counts as no value.
                    if (activatedConfigs != null) {
                        try {
                            activatedValue = activatedConfigs.configsJson.getDouble(str);
                        } catch (JSONException e2) {
                            activatedValue = null;
                        }
                    } else {
                        activatedValue = null;
                    }
                    double doubleValue;
                    if (activatedValue != null) {
                        // Listeners hear about the key only when the activated value is the one
                        // used.
                        parameterHandler.notifyListeners(str, ConfigParameterHandler.getConfigs(activatedCache));
                        doubleValue = activatedValue;
                    } else {
                        ConfigContainer defaultsConfigs = ConfigParameterHandler.getConfigs(parameterHandler.defaultsCache);
                        if (defaultsConfigs != null) {
                            try {
                                defaultsValue = defaultsConfigs.configsJson.getDouble(str);
                            } catch (JSONException e2) {
                            }
                        }
                        if (defaultsValue != null) {
                            doubleValue = defaultsValue;
                        } else {
                            Pattern valuePattern = ConfigParameterHandler.VALUE_PATTERN;
                            doubleValue = 0.0;
                        }
                    }
                    // Narrowed to float because both the config field and SharedPreferences hold
                    // it as a float.
                    float f = (float) doubleValue;
                    rolloutState.getConfig().rolloutFraction = f;
                    AllRemoteApp allRemoteApp = (AllRemoteApp) this.secondary;
                    // The fraction is written under the key in primary; commit() writes
                    // synchronously before the bucket is read.
                    SharedPreferences.Editor edit = allRemoteApp.getSharedPreferences(PinyinHelper.getPrefsName(allRemoteApp), 0).edit();
                    String str2 = (String) this.primary;
                    edit.putFloat(str2, f);
                    edit.commit();
                    String str3 = (String) this.extra;
                    // The default of -1 fails the range check, so a missing bucket is treated like
                    // an invalid one and regenerated.
                    float m = PinyinHelper.getFloat(allRemoteApp, str3, -1.0f);
                    if (m < 0.0f || m > 1.0f) {
                        // nextInt(100)/100 yields 0.00 to 0.99 in steps of 0.01, e.g. 37 gives
                        // 0.37; it is saved under the key in extra so later runs reuse the same
                        // bucket.
                        m = ((float) new Random().nextInt(100)) * 1.0f / 100.0f;
                        SharedPreferences.Editor edit2 = allRemoteApp.getSharedPreferences(PinyinHelper.getPrefsName(allRemoteApp), 0).edit();
                        edit2.putFloat(str3, m);
                        edit2.commit();
                    }
                    // Enabled when fraction ≥ bucket: fraction 0.30 enables bucket 0.25 but not
                    // 0.42; fraction 1.0 enables every bucket, and the 0.0 fallback enables only
                    // bucket 0.00.
                    if (f >= m) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    rolloutState.rolloutEnabled.set(z2);
                    return;
                }
                return;
            // Closes the pending dialog, then shows the app-open ad if the activity is still
            // reachable.
            case 1:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                AdShowRequest dialogHolder = (AdShowRequest) this.secondary;
                try {
                    Dialog dialog = dialogHolder.dialog;
                    Context context = dialog.getContext();
                    // A showing dialog is dismissed only when its context exists and is not
                    // restricted; otherwise it is made cancelable by back press or outside touch
                    // so the user can close it.
                    if (dialog.isShowing()) {
                        if (context != null && !context.isRestricted()) {
                            dialog.dismiss();
                        } else {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    }
                } catch (Exception e2) {
                    // Dialog errors are printed and swallowed so the ad is still attempted.
                    e2.printStackTrace();
                }
                WeakReference weakReference = (WeakReference) this.primary;
                // The activity is held weakly; if it has been collected, showAd is not called and
                // the callback in extra is not invoked.
                if (weakReference.get() != null) {
                    appOpenAdManager.showAd((Activity) weakReference.get(), dialogHolder, (AdShowCallback) this.extra);
                    return;
                }
                return;
            // Delivers a loaded banner: the listener registered for the id in primary gets an
            // AdLoadedEvent wrapping the AdView, then the view is attached to the container in
            // extra whether or not a listener exists.
            case 2:
                BannerAdManager bannerAdManager = (BannerAdManager) this.target;
                String str4 = (String) this.primary;
                AdEventListener3 listener = (AdEventListener3) bannerAdManager.getListener(str4);
                AdView adView = (AdView) this.secondary;
                if (listener != null) {
                    AdLoadedEvent toastUtils = new AdLoadedEvent(adView);
                    System.currentTimeMillis();
                    ((AdEventListener3) bannerAdManager.getListener(str4)).onLoaded(toastUtils);
                }
                bannerAdManager.attachAdView((ViewGroup) this.extra, adView);
                return;
            // Cases 3 to 24 other than 14, and the default, only unpack the slots into one call
            // each; the slot-to-parameter order differs per case, which is why each dedicated
            // constructor fixes both type and slot placement.
            case 3:
                DownloadRequest downloadRequest = (DownloadRequest) this.primary;
                DownloadCallback callback = (DownloadCallback) this.extra;
                FileDownloader.download((File) this.target, (FileDownloader) this.secondary, downloadRequest, callback);
                return;
            case 4:
                com.inmobi.media.C7.a((String) this.primary, (com.inmobi.media.C7) this.target, (JSONObject) this.secondary, (String) this.extra);
                return;
            case 5:
                ImageViewUtils.d((com.applovin.impl.sdk.j) this.target, (String) this.primary, (ImageView) this.secondary, (Uri) this.extra);
                return;
            case 6:
                InMobiSdk.a((Context) this.target, (SdkInitializationListener) this.secondary, (String) this.primary, (JSONObject) this.extra);
                return;
            case 7:
                MaxFullscreenAdImpl maxFullscreenAdImpl = (MaxFullscreenAdImpl) this.target;
                d.b bVar = (d.b) this.extra;
                MaxFullscreenAdImpl.j(maxFullscreenAdImpl, (Activity) this.secondary, (Context) this.primary, bVar);
                return;
            case 8:
                MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) this.target, (String) this.primary, (String) this.extra, (Activity) this.secondary);
                return;
            case 9:
                com.inmobi.media.Mc.b((com.inmobi.media.h) this.target, (AdConfig) this.secondary, (com.inmobi.media.Nc) this.primary, (com.inmobi.media.N4) this.extra);
                return;
            case 10:
                MediationServiceImpl.b((MediationServiceImpl) this.target, (com.applovin.impl.w2) this.secondary, (Long) this.primary, (MaxAdListener) this.extra);
                return;
            case 11:
                // Mintegral start-up: the completion callback in extra is wrapped in a new
                // AdManager2 and passed, with the map in secondary and the context in primary, to
                // the shared MBridgeSDK's init.
                MBridgeSDK mBridgeSDK = MintegralMediationAdapter.a;
                AdManager2 adManager2 = new AdManager2((InitializationCompleteCallback) this.extra, 17);
                mBridgeSDK.init((Map) this.secondary, (Context) this.primary, adManager2);
                return;
            case 12:
                FileTransferTask.copyFile((File) this.target, (File) this.secondary, (TransferListener) this.primary, (File) this.extra);
                return;
            case 13:
                FileTransferTask.downloadToFile((DownloadSource) this.target, (DownloadRequest) this.secondary, (TransferListener) this.primary, (File) this.extra);
                return;
            case 14:
                // Case 14 expects an AdPlacement in target, the list in secondary, a
                // BaseApplication in primary and the NativeAdLoadTask in extra.
                AdPlacement scanner = (AdPlacement) this.target;
                ArrayList arrayList = (ArrayList) this.secondary;
                // The parsed ads replace the manager's list when there are any. The scan task is
                // handed to runWhenReady either way.
                if (!arrayList.isEmpty()) {
                    scanner.setDevices(arrayList);
                }
                NativeAdLoadTask scanTask = (NativeAdLoadTask) this.extra;
                ((BaseApplication) this.primary).runWhenReady(scanTask);
                return;
            case 15:
                SSDPDiscoveryProvider.a((SSDPDiscoveryProvider) this.target, (URL) this.secondary, (String) this.primary, (String) this.extra);
                return;
            case 16:
                AssetLoader.load((Context) this.target, (String) this.primary, (AssetLoader) this.secondary, (LazyViewModel) this.extra);
                return;
            case 17:
                com.applovin.impl.b1.c((com.applovin.impl.b1) this.target, (com.applovin.impl.adview.a_2) this.secondary, (Activity) this.extra, (String) this.primary);
                return;
            case 18:
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) this.target, (File) this.secondary, (com.applovin.impl.sdk.c.c_2) this.primary, (com.applovin.impl.sdk.c.a_2) this.extra);
                return;
            case 19:
                com.applovin.impl.f.a((com.applovin.impl.f) this.target, (com.applovin.impl.f.b) this.secondary, (String) this.primary, (String) this.extra);
                return;
            case 20:
                com.applovin.impl.mediation.g.o((com.applovin.impl.mediation.g) this.target, (MaxAdapterResponseParameters) this.secondary, (MaxAdFormat) this.primary, (Activity) this.extra);
                return;
            case 21:
                com.applovin.impl.mediation.g.b((com.applovin.impl.mediation.g) this.target, (MaxAdapter.OnCompletionListener) this.secondary, (MaxAdapterInitializationParameters) this.primary, (Activity) this.extra);
                return;
            case 22:
                com.applovin.impl.h2.c((com.applovin.impl.h2) this.target, (Context) this.primary, (AppLovinFullscreenAdViewObserver) this.extra, (ViewGroup) this.secondary);
                return;
            case 23:
                com.applovin.impl.l2.r((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.secondary, (AppLovinAdView) this.primary, (AppLovinAdViewDisplayErrorCode) this.extra);
                return;
            case 24:
                com.inmobi.media.m6.a((com.inmobi.media.m6) this.target, (Context) this.secondary, (String) this.primary, (com.inmobi.media.f6) this.extra);
                return;
            // Reached by every type value not listed above.
            default:
                com.applovin.impl.z1.a((com.applovin.impl.z1) this.target, (String) this.primary, (com.applovin.impl.y1) this.secondary, (JSONObject) this.extra);
                return;
        }
    }

    /**
     * Type-17 task; the activity goes into extra and the string into primary, the slots case 17
     * reads.
     */
    public DispatchTask(com.applovin.impl.b1 b1, com.applovin.impl.adview.a_2 adView, Activity activity, String str) {
        this.type = 17;
        this.target = b1;
        this.secondary = adView;
        this.extra = activity;
        this.primary = str;
    }

    /**
     * Type-8 task; the first string goes to primary and the second to extra, matching case 8's
     * argument order.
     */
    public DispatchTask(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, String str2, Activity activity) {
        this.type = 8;
        this.target = maxFullscreenAdImpl;
        this.primary = str;
        this.extra = str2;
        this.secondary = activity;
    }

    /**
     * Type-1 task; the activity stays behind a WeakReference, so a queued task does not keep it
     * alive.
     */
    public DispatchTask(AppOpenAdManager appOpenAdManager, AdShowRequest dialogHolder, WeakReference activityRef, AdShowCallback callback, AdShowContext showContext) {
        this.type = 1;
        this.target = appOpenAdManager;
        this.secondary = dialogHolder;
        this.primary = activityRef;
        this.extra = callback;
    }

    /**
     * General constructor with type last; each argument goes to the field of the same name.
     */
    public DispatchTask(Object target, Object secondary, Object primary, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * Type-4 task; the JSONObject goes to secondary and the second string to extra.
     */
    public DispatchTask(String str, com.inmobi.media.C7 c7, JSONObject jSONObject, String str2) {
        this.type = 4;
        this.primary = str;
        this.target = c7;
        this.secondary = jSONObject;
        this.extra = str2;
    }
}
