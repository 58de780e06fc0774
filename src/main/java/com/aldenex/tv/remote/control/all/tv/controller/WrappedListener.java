/*
 * Adapter around one target object: each callback forwards to a static method of an ad-library
 * class, casting the target and argument to the types it needs, so a wrong type throws
 * ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import androidx.arch.core.util.Function;

public final class WrappedListener implements com.applovin.impl.e0.c, com.applovin.impl.q0.b, Function {
    public final Object target;

    public WrappedListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(View view) {
        com.applovin.impl.p1.g((com.applovin.impl.p1) this.target, view);
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.u2.y((com.applovin.impl.u2) this.target, (com.applovin.impl.y4) obj);
    }

    @Override
    public void a(com.applovin.impl.q0.a_2 eventResponse) {
        com.applovin.impl.q0.b((com.applovin.impl.q0) this.target, eventResponse);
    }

}
