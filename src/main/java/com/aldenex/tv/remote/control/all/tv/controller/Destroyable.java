/*
 * A Glide LifecycleListener subtype that restates the onDestroy callback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.bumptech.glide.manager.LifecycleListener;

public interface Destroyable extends LifecycleListener {
    void onDestroy();
}
