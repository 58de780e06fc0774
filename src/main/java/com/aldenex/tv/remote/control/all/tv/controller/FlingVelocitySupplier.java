/*
 * Supplies a fling speed from the stored ViewConfiguration. Kind 0 yields the scaled maximum fling
 * velocity and any other kind the scaled minimum, both returned boxed as Integer.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration configuration, int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override // androidx.core.util.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The int is autoboxed here, while the other branch boxes explicitly with
                // Integer.valueOf.
                return this.configuration.getScaledMaximumFlingVelocity();
            default:
                return Integer.valueOf(this.configuration.getScaledMinimumFlingVelocity());
        }
    }


}
