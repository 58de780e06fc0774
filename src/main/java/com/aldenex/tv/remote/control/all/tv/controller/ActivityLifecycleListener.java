/*
 * A marker type that adds nothing to Application.ActivityLifecycleCallbacks; implementers supply
 * every callback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Application;

public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
