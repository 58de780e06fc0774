/*
 * Observes all six lifecycle events through androidx OnLifecycleEvent annotations, with one
 * handler per event, and each handler reads the AppLifecycleHandler singleton. Only the stop
 * handler changes state: it sets the public stopped flag, and nothing in this class ever clears
 * it.
 */
package com.obdatra.app.lib.ads.openAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aldenex.tv.remote.control.all.tv.controller.AppLifecycleHandler;

import java.util.Objects;

public class AppOpenAdManagerImp$2 implements LifecycleObserver {
    // Set once the app has gone to the background.
    public boolean stopped;

    /**
     * The lifecycle library calls this when the observed owner reaches ON_CREATE, and each
     * annotated method below maps to its own event in the same way.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateApp() {
        AppLifecycleHandler value = AppLifecycleHandler.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyApp() {
        AppLifecycleHandler value = AppLifecycleHandler.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseApp() {
        AppLifecycleHandler value = AppLifecycleHandler.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeApp() {
        AppLifecycleHandler value = AppLifecycleHandler.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartApp() {
        AppLifecycleHandler value = AppLifecycleHandler.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopApp() {
        // The flag is set first, so it is recorded before the handler reads the singleton.
        this.stopped = true;
        AppLifecycleHandler value = AppLifecycleHandler.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }
}
