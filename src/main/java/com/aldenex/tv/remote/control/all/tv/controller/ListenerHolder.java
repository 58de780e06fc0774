package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;

import java.util.concurrent.CountDownLatch;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A holder R8 merged from several small classes; kind says which one it is:
 * no kind (the Tasks await listener): counts its latch down when the task ends in any way;
 * 0 the splash ad poll (owner = MobileAdsHelper); 1 the photo grid's selection listener
 * (owner = AlbumPhotosFragment); 6 the Fire TV "launch turnstile" reply (helper = RemoteHelper
 * whose primary is the waiting DeviceInitListener); 8 the QuickSet SDK service handle (binder);
 * 10 the keyboard key of the LG remote (opens the keyboard dialog). The config loaders keep their
 * request / listener in the matching fields.
 */
public final class ListenerHolder implements OnSuccessListener, OnFailureListener, OnCanceledListener, Callback, AdEventListener2 {
    public final int kind;
    public Object owner;
    public Object helper;
    public Object request;
    public Object listener;
    public IBinder binder;
    public final Object latch;

    public ListenerHolder() {
        this.kind = -1;
        this.latch = new CountDownLatch(1);
    }

    public ListenerHolder(int kind) {
        this.kind = kind;
        this.latch = null;
    }

    public ListenerHolder(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.helper = owner;
        this.latch = null;
    }

    // ---- Tasks await ----

    @Override
    public void onSuccess(Object result) {
        countDown();
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        countDown();
    }

    @Override
    public void onCanceled() {
        countDown();
    }

    private void countDown() {
        if (this.latch != null) {
            ((CountDownLatch) this.latch).countDown();
        }
    }

    // ---- kind 6: launch turnstile reply ----

    @Override
    public void onResponse(Call call, Response response) {
        DeviceInitListener waiting = waitingListener();
        if (waiting != null) {
            Object body = response.body();
            if (body instanceof ResponseBody) {
                ((ResponseBody) body).close();
            }
            waiting.onResult(response.isSuccessful());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        DeviceInitListener waiting = waitingListener();
        if (waiting != null) {
            waiting.onResult(false);
        }
    }

    private DeviceInitListener waitingListener() {
        if (this.helper instanceof RemoteHelper && ((RemoteHelper) this.helper).primary instanceof DeviceInitListener) {
            return (DeviceInitListener) ((RemoteHelper) this.helper).primary;
        }
        return null;
    }

    // ---- kind 8: QuickSet SDK service (not installed on this host: reported unavailable) ----

    public long getServiceVersion() throws RemoteException {
        return 0L;
    }

    /** 1 = the service is not ready. */
    public int getServiceState() throws RemoteException {
        return 1;
    }

    public void registerCallback(Object callback) throws RemoteException {
    }

    public void unregisterCallback(Object callback) throws RemoteException {
    }

    // ---- kind 10: keyboard key of the LG remote ----

    @Override
    public void runKeyAction() {
        if (this.kind == 10) {
            GoogleKeyboardDialog.isSearchMode = false;
            ((LgRemoteFragment) this.owner).showSearchDialog();
        }
    }
}
