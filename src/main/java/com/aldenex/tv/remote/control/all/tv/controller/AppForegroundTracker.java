/*
 * Builds an AppComponent for a host that passes its alive check, then initializes the Play
 * services BackgroundDetector on the application context and adds a ForegroundListener bound to
 * this tracker.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Application;

import com.google.android.gms.common.api.internal.BackgroundDetector;

// Registers a background-state listener on the host's application.
public final class AppForegroundTracker
{
    public final AppComponent component;

    public AppForegroundTracker( final AppHost appHost )
    {
        // Runs first, so nothing is built or registered if it throws.
        appHost.checkAlive();
        AppComponent appComponent = new AppComponent(appHost);
        this.component = appComponent;
        // The detector is initialized before getInstance is called, and the cast requires the
        // application context to be an Application.
        BackgroundDetector.initialize((Application) appHost.context.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new ForegroundListener(this));
    }
}
