/*
 * Packages a deferred callback as a Runnable whose integer kind picks one branch of run(); each
 * branch casts the stored target and payload to its own types and uses flag as a yes/no argument.
 * Kinds 0 and 1 close the dialog held by an AdShowRequest, then either reset a pending-show flag
 * or report the flag to a listener. Kind 2 finishes a Fire TV attempt in ChooseWifiActivity or
 * shows a toast, and kind 4 updates Firebase Messaging's notification delegate and completes a
 * task. The remaining kinds forward their fields to library helpers.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;

/**
 * Runnable whose behaviour is selected by {@code kind}; each case casts
 * {@code target} and {@code payload} to the types it expects.
 */
public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 7 have their own cases, and any other value falls
     * to the default, which expects a MaxAdRequestListener target and a String payload.
     */
    public final int kind;
    /**
     * Cast in run() to the type its kind expects, so a mismatched object throws ClassCastException
     * only when the action runs, not when it is built.
     */
    public final Object target;
    public final Object payload;
    /**
     * Passed to every branch as its boolean argument; in kind 4, for example, true installs the
     * Google Play services delegate and false removes it.
     */
    public final boolean flag;

    /**
     * Fixes kind 0, so run() dismisses payload's dialog and then resets showPending on target's
     * manager.
     */
    public DeferredAction(AdShowCallback target, AdShowRequest payload, ToastUtils toastUtils, boolean flag) {
        kind = 0;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * The static work R8 merged in here for CommandRunnable opcode 2; the first commit does
     * not show what it did, so it does nothing.
     */
    public static void execute() {
    }

    @Override
    public final void run() {
        // Copies the final fields into locals once, so every branch reads the same values.
        boolean flag = this.flag;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    AdShowRequest dialogHost = (AdShowRequest) payload;
                    AdShowCallback session = (AdShowCallback) target;
                    // Throws NullPointerException here if target is null, before the dialog is
                    // touched.
                    session.getClass();
                    try {
                        Dialog dialog = dialogHost.dialog;
                        Context context = dialog.getContext();
                        // A dialog that isn't showing is left alone; a showing one is dismissed
                        // only when its context is non-null and unrestricted, otherwise it is made
                        // cancelable so the user can close it.
                        if (dialog.isShowing()) {
                            if (context != null && !context.isRestricted()) {
                                dialog.dismiss();
                            } else {
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        }
                    } catch (Exception ex) {
                        // Failures while closing the dialog are only logged, so the showPending
                        // reset after this block still runs.
                        ex.printStackTrace();
                    }
                    ((AppOpenAdManager) session.manager).showPending = false;
                    return;
                }
            case 1:
                {
                    AdShowRequest dialogHost = (AdShowRequest) target;
                    try {
                        Dialog dialog = dialogHost.dialog;
                        Context context = dialog.getContext();
                        if (dialog.isShowing()) {
                            if (context != null && !context.isRestricted()) {
                                dialog.dismiss();
                            } else {
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // payload may be null, in which case the dialog is still closed but nothing is
                    // reported; with a listener and flag false, onAdStateChanged(false) is called.
                    AdEventListener listener = (AdEventListener) payload;
                    if (listener != null) {
                        listener.onAdStateChanged(flag);
                    }
                    return;
                }
            case 2:
                {
                    ChooseWifiActivity activity = (ChooseWifiActivity) target;
                    // true opens the remote labelled Fire TV for activity.lastIp; the device is
                    // tracked as CONNECTED only when its underlying object is a Fling
                    // RemoteMediaPlayer.
                    if (flag) {
                        activity.startWifiRemoteName("Fire", "Fire TV", activity.lastIp);
                        TvListDevice device = (TvListDevice) payload;
                        if (device.tvDeviceObject instanceof RemoteMediaPlayer) {
                            TvListDevice currentSession = ConnectBrandTracker.currentSession;
                            ConnectBrandTracker.trackConnection(device, ConnectEvent.CONNECTED);
                        }
                    } else {
                        // false shows the ping_send_msg toast and refreshes the device list,
                        // skipping the refresh when the adapter is null or the activity is
                        // finishing.
                        int resultNone = ChooseWifiActivity.RESULT_NONE;
                        ToastUtils.showToast(activity, 0, activity.getString(R.string.ping_send_msg));
                        if (activity.deviceAdapter != null && !activity.isFinishing()) {
                            activity.deviceAdapter.notifyDataSetChanged();
                        }
                    }
                    return;
                }
            case 3:
                {
                    // payload and flag are handed to the target class's static helper unchanged.
                    com.inmobi.media.N6 adData = (com.inmobi.media.N6) payload;
                    com.inmobi.media.L6.a((com.inmobi.media.L6) target, adData, flag);
                    return;
                }
            case 4:
                {
                    Context context = (Context) target;
                    TaskCompletionSource source = (TaskCompletionSource) payload;
                    // The finally block completes source with null on every path, even when a
                    // preference or notification call throws, so anything waiting on the task is
                    // released; the exception still propagates afterwards.
                    try {
                        // Only the app's own process may change the notification delegate.
                        if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                            Context applicationContext = context.getApplicationContext();
                            // Falls back to the given context when no application context is
                            // available.
                            SharedPreferences.Editor editor = (applicationContext == null ? context : applicationContext)
                                    .getSharedPreferences("com.google.firebase.messaging", 0).edit();
                            // Records in the com.google.firebase.messaging preferences that the
                            // proxy setting was applied, before the delegate itself is changed.
                            editor.putBoolean("proxy_notification_initialized", true);
                            editor.apply();
                            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // true makes Google Play services the notification delegate; false
                            // clears the delegate only when it currently is Google Play services,
                            // leaving any other delegate in place.
                            if (flag) {
                                WebViewHelper.setGmsNotificationDelegate(manager);
                            } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                                WebViewHelper.clearNotificationDelegate(manager);
                            }
                        } else {
                            context.getPackageName();
                        }
                    } finally {
                        source.trySetResult(null);
                    }
                    return;
                }
            case 5:
                {
                    // The follow-up runnable is passed along with the flag to the target's static
                    // helper.
                    Runnable runnable = (Runnable) payload;
                    com.applovin.impl.d0.a((com.applovin.impl.d0) target, flag, runnable);
                    return;
                }
            case 6:
                {
                    com.inmobi.media.N4 request = (com.inmobi.media.N4) payload;
                    // Here target is a plain String, not an instance of the helper's class.
                    com.inmobi.media.h2.c((String) target, flag, request);
                    return;
                }
            case 7:
                // Kind 7 and the default branch use the same helper class: a revenue listener with
                // a MaxAd here, a request listener with a String payload below.
                com.applovin.impl.l2.A(flag, (MaxAdRevenueListener) target, (MaxAd) payload);
                return;
            default:
                com.applovin.impl.l2.H(flag, (MaxAdRequestListener) target, (String) payload);
                return;
        }
    }

    /**
     * This and the next two constructors only differ in parameter order and store the same four
     * fields; callers must pair kind with the types its branch casts to, e.g. kind 1 needs an
     * AdShowRequest target and an AdEventListener or null payload.
     */
    public DeferredAction(Object target, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    public DeferredAction(Object target, boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    public DeferredAction(boolean flag, Object target, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }
}
