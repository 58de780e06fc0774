/*
 * Runs one of three open-ad tasks on an AppOpenAdManager, chosen by the constructor's number: 0
 * drops the current ad and reloads it, 1 reloads on a timer or schedules a later reload, and any
 * other value tries to show the ad. Every branch reads the shared config from
 * AppOpenAdManager.getAdConfig() and the manager's mutable fields (loading, adState,
 * loadTimeMillis, showRequested, activityRef). Each path that gives up on showing calls the ad
 * manager's onShowFinished when an ad manager and activity reference exist, then clears
 * showRequested.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

public final class AdActionRunnable implements Runnable {
    /**
     * Picks the branch in run(): 0, 1, or anything else for the show path.
     */
    public final int number_of_reports;
    public final AppOpenAdManager owner;

    public AdActionRunnable(AppOpenAdManager appOpenAdManager, int i) {
        this.number_of_reports = i;
        this.owner = appOpenAdManager;
    }

    @Override
    public final void run() {
        switch (this.number_of_reports) {
            case 0:
                AppOpenAdManager appOpenAdManager = this.owner;
                appOpenAdManager.getClass();

                // Load mode 0 leaves the ad alone; other modes release the unit, reset its load
                // state and then load it again with the current ad settings.
                if (AppOpenAdManager.getAdConfig().adUnit.getLoadMode() != 0) {
                    appOpenAdManager.releaseAd(AppOpenAdManager.getAdConfig().adUnit);
                    appOpenAdManager.resetLoadState(AppOpenAdManager.getAdConfig().adUnit);

                    appOpenAdManager.loadAd(MobileAdsHelper.current.adSettings, AppOpenAdManager.getAdConfig().adUnit, null);
                }
                break;
            case 1: {
                ConfigSource config = MobileAdsHelper.current;
                // A non-positive openAdLimit turns this reload task off, so nothing is scheduled.
                if (config.getConfig().openAdLimit <= 0) {
                    Object currentAd = this.owner.currentAd;
                    break;
                }

                try {
                    AppOpenAdManager appOpenAdManager2 = this.owner;
                    // Acts only while the manager's loading flag is set and the unit exists with a
                    // non-zero load mode.
                    if (appOpenAdManager2.loading.get() && AppOpenAdManager.getAdConfig().adUnit != null && AppOpenAdManager.getAdConfig().adUnit.getLoadMode() != 0) {
                        if (AppOpenAdManager.getAdConfig().adUnit.getLoadMode() == 2) {
                            // Mode 2 backs off linearly, and the next retry is due adState * 30000
                            // ms after loadTimeMillis. With adState 2 and a load at time T, a
                            // retry happens once now reaches T + 60000; earlier runs do nothing.
                            long elapsed = System.currentTimeMillis() - (appOpenAdManager2.adState * 30000L + appOpenAdManager2.loadTimeMillis);
                            if (elapsed >= 0L) {
                                appOpenAdManager2.releaseAd(AppOpenAdManager.getAdConfig().adUnit);
                                appOpenAdManager2.resetLoadState(AppOpenAdManager.getAdConfig().adUnit);
                                // Raising adState and restarting the clock adds another 30000 ms
                                // to the wait before the next retry.
                                appOpenAdManager2.adState++;
                                appOpenAdManager2.loadTimeMillis = System.currentTimeMillis();
                                appOpenAdManager2.retryLoad(config.adSettings, AppOpenAdManager.getAdConfig().adUnit, null);
                            }
                        } else {
                            // Other modes work out how much of reloadIntervalMillis is left since
                            // the unit's loadedAt time.
                            long remaining = AppOpenAdManager.getAdConfig().reloadIntervalMillis - (System.currentTimeMillis() - AppOpenAdManager.getAdConfig().adUnit.getLoadedAt());
                            // Uses the full interval when nothing is left or when loadedAt lies in
                            // the future. With an interval of 60000 and a load 20000 ms ago,
                            // remaining is 40000 and is used as is; a load 70000 ms ago gives
                            // -10000, so 60000 is used.
                            long delay = (remaining > AppOpenAdManager.getAdConfig().reloadIntervalMillis || remaining <= 0L) ? AppOpenAdManager.getAdConfig().reloadIntervalMillis : remaining;
                            // Instead of reloading now, posts the manager's loadTimeoutTask on the
                            // main handler after that delay.
                            MainHandler.getInstance().postDelayed(appOpenAdManager2.loadTimeoutTask, delay);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions inside this block are printed and not rethrown.
                    e.printStackTrace();
                }
                break;
            }
            default:
                AppOpenAdManager appOpenAdManager3 = this.owner;
                // While a load is still running nothing can be shown, so the show attempt ends
                // here.
                if (appOpenAdManager3.loading.get()) {
                    if (AppOpenAdManager.getAdConfig().adManager != null && appOpenAdManager3.activityRef != null) {
                        AdManager adManager = AppOpenAdManager.getAdConfig().adManager;
                        Activity activity = (Activity) appOpenAdManager3.activityRef.get();
                        adManager.onShowFinished();
                    }
                    appOpenAdManager3.showRequested = false;
                } else {
                    // With open ads disabled in config, the attempt ends the same way and no
                    // request is built.
                    if (!AppOpenAdManager.getAdConfig().openAdEnabled) {
                        if (AppOpenAdManager.getAdConfig().adManager == null || appOpenAdManager3.activityRef == null) {
                            appOpenAdManager3.showRequested = false;
                            break;
                        } else {
                            AdManager adManager2 = AppOpenAdManager.getAdConfig().adManager;
                            Activity activity = (Activity) appOpenAdManager3.activityRef.get();
                            adManager2.onShowFinished();
                            appOpenAdManager3.showRequested = false;
                            break;
                        }
                    }
                    String str = AppOpenAdManager.getAdConfig().adUnitId;
                    AppOpenAdManager.getAdConfig().getClass();
                    // Only an activity the manager accepts as showable gets a request; otherwise
                    // the else branch ends the attempt.
                    if (appOpenAdManager3.isShowableActivity()) {
                        Activity activity = (Activity) appOpenAdManager3.activityRef.get();
                        AdUnit adUnit = AppOpenAdManager.getAdConfig().adUnit;
                        AppOpenAdManager.getAdConfig().getClass();
                        AdShowRequest request = new AdShowRequest(adUnit, str, 1000L, false, true);
                        appOpenAdManager3.getClass();
                        int i = request.mode;
                        WeakReference weakReference = new WeakReference(activity);
                        // One callback is built here and shared by every show path below,
                        // including the delayed DispatchTask.
                        AdShowCallback callback = new AdShowCallback(appOpenAdManager3, i, request, null);
                        // Mode 0 shows at once, with no dialog handling.
                        if (i == 0) {
                            appOpenAdManager3.showAd((Activity) weakReference.get(), request, callback);
                        }
                        else {
                            Dialog dialog = request.dialog;
                            // Mode 1 with a dialog shows the dialog first and can put off the real
                            // show by delayMillis.
                            if (i == 1 && dialog != null) {
                                long now = TimeSource.DEFAULT.current().millis;
                                long delayMillis = request.delayMillis;
                                // When now minus delayMillis is not a positive duration according
                                // to TimeChecks, nothing is shown and the attempt ends.
                                if (!TimeChecks.isPositiveDuration(now - delayMillis)) {
                                    if (AppOpenAdManager.getAdConfig().adManager != null && appOpenAdManager3.activityRef != null) {
                                        try {
                                            AdManager adManager4 = AppOpenAdManager.getAdConfig().adManager;
                                            Activity activity1 = (Activity) appOpenAdManager3.activityRef.get();
                                            adManager4.onShowFinished();
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                    appOpenAdManager3.showRequested = false;
                                    break;
                                }

                                // If the unit can be shown, the dialog is opened only when not
                                // already visible, and DispatchTask runs the show after
                                // delayMillis; otherwise showAd runs straight away.
                                if (appOpenAdManager3.canShowAd((AdUnit) request.adUnit)) {
                                    if (!dialog.isShowing()) {
                                        dialog.show();
                                    }
                                    MainHandler.getInstance().postDelayed(new DispatchTask(appOpenAdManager3, request, weakReference, callback, null), delayMillis);
                                    break;
                                }

                                appOpenAdManager3.showAd((Activity) weakReference.get(), request, callback);
                                break;
                            }
                            else if (i == 2 && dialog != null) {
                                if (!appOpenAdManager3.canShowAd((AdUnit) request.adUnit)) {
                                    appOpenAdManager3.showAd((Activity) weakReference.get(), request, callback);
                                    break;
                                }
                                appOpenAdManager3.showAd((Activity) weakReference.get(), request, callback);
                                break;
                            }
                            else {
                                appOpenAdManager3.showAd((Activity) weakReference.get(), request, callback);
                                break;
                            }
                        }
                    }
                    else {
                        // Activity not showable: notifies the ad manager when possible and clears
                        // showRequested.
                        if (AppOpenAdManager.getAdConfig().adManager == null || appOpenAdManager3.activityRef == null) {
                            appOpenAdManager3.showRequested = false;
                            break;
                        }

                        AdManager adManager3 = AppOpenAdManager.getAdConfig().adManager;
                        Activity activity = (Activity) appOpenAdManager3.activityRef.get();
                        adManager3.onShowFinished();
                        appOpenAdManager3.showRequested = false;
                        break;
                    }
                }
                break;
        }
    }
}
