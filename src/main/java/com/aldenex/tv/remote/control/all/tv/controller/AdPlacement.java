package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ViewStateUpdater;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An ad placement: a named AdUnit the screens ask ads for (see AdPlacement2 and AdPlacements).
 *
 * The same class also serves some small callback roles, chosen by kind at construction; the
 * objects a role works on are held in activity/payload/extra and cast by that role:
 * 11 the Fire TV authentication-challenge request (payload: the ResultCallback),
 * 12 the Fire TV app list fetched after an IP was entered (activity: FireWifiErrorActivity,
 * payload: the IP; refused: the PIN challenge), 16 the key files of an IR brand (activity: IrAbRemoteActivity),
 * 24 the house-ad fetch of NativeAdManager (activity: the manager, payload: a weak reference to
 * the container), 17 a TV request (payload: the request, extra: its argument).
 * Placements themselves use kind -1.
 */
public class AdPlacement extends AdUnit implements Callback, TaskContract, ItemListener {
    public static final AdPlacement wifiRemoteTabInter = new AdPlacement("Inter_RemotePageTab", "");
    public static final AdPlacement wifiRemoteBackInter = new AdPlacement("Inter_RemotePageBack", "");
    public static final AdPlacement wifiRemoteBanner = new AdPlacement("Adaptive_RemotePage", "");

    public final int kind;
    public Object activity;
    public Object payload;
    public Object extra;
    /** Settings object of a placement; the update-config task keeps its parsed config here. */
    public Object config;
    /** Kind 26: the pending result of the update-config request. */
    public Object current;
    /** Kind 17: the parsed answer of the TV request, set by execute() (null when the request has no parser). */
    public Object value;

    public AdPlacement(String name, String adUnitId) {
        super(name, adUnitId);
        this.kind = -1;
    }

    public AdPlacement(Object activity, Object payload, boolean flag, int kind) {
        super("", "");
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    public AdPlacement(int kind, Object payload, Object extra) {
        super("", "");
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /** Kind 11: the challenge request succeeded when the TV answered with a 2xx status. */
    @Override
    public void onResponse(Call call, Response response) {
        ResultCallback callback = (ResultCallback) this.payload;
        if (callback != null) {
            callback.onResult(response.isSuccessful());
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        ResultCallback callback = (ResultCallback) this.payload;
        if (callback != null) {
            callback.onResult(false);
        }
    }

    /** Kind 16: a download of the brand archive starts, so the loading overlay is shown. */
    @Override
    public void onStart() {
        ((IrAbRemoteActivity) this.activity).runOnUiThread(new ViewStateUpdater(this, 0));
    }

    /** Kind 16: one tab per key file. */
    @Override
    public void onFilesReady(ArrayList files) {
        ((IrAbRemoteActivity) this.activity).loadRemoteFiles(files);
    }

    /** Kind 12: the apps were listed, so the entered IP reaches a Fire TV. */
    @Override
    public void onItemsChanged(List items) {
        ((FireWifiErrorActivity) this.activity).finishWithIp((String) this.payload, true);
    }

    /**
     * Kind 12: called with false when the app list could not be fetched. The TV did not answer this phone
     * (no client token yet): the TV is asked to show a PIN; FireWifiErrorClickListener action 0 then opens the PIN
     * dialog, or falls back as the back button does when the TV cannot be reached.
     */
    @Override
    public void onVisibilityChanged(boolean isOpen) {
        FireWifiErrorActivity screen = (FireWifiErrorActivity) this.activity;
        if (isOpen) {
            screen.finishWithIp((String) this.payload, true);
            return;
        }
        RemoteHelper.getInstance(screen).requestAuthChallenge(new FireWifiErrorClickListener(screen, (String) this.payload, 0));
    }

    /** Kind 17: sends the TV request (payload); a Roku key request is posted to the TV's ECP port. */
    public void send() throws java.io.IOException {
        if (this.payload instanceof Request2) {
            ((Request2) this.payload).send();
        }
    }

    /** Kind 17: sends the request and returns this, with the parsed answer in value. */
    public AdPlacement execute() throws java.io.IOException {
        send();
        return this;
    }

    /** Kind 24: the house ads parsed from the stored config replace NativeAdManager's list. */
    public void setDevices(ArrayList ads) {
        NativeAdManager manager = (NativeAdManager) this.activity;
        manager.adList.clear();
        manager.adList.addAll(ads);
    }

    /**
     * Kind 24: the house-ad fetch has ended. When ads are ready (load state 1) and the container is
     * still alive, it is filled; otherwise nothing is requested again.
     */
    public void onComplete() {
        NativeAdManager manager = (NativeAdManager) this.activity;
        android.view.ViewGroup group = (android.view.ViewGroup) ((java.lang.ref.WeakReference) this.payload).get();
        if (group != null && manager.loadState.get() == 1) {
            manager.updateAdView(group);
        }
    }
}
