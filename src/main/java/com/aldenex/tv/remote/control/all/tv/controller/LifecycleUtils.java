/*
 * Offers one static helper that returns the Lifecycle of a LifecycleRegistryOwner.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleUtils {
    /**
     * Returns whatever the owner's getLifecycle method reports.
     */
    public static Lifecycle lifecycleOf(LifecycleRegistryOwner lifecycleRegistryOwner) {
        // A null owner throws NullPointerException here, because no check comes first.
        return lifecycleRegistryOwner.getLifecycle();
    }
}
