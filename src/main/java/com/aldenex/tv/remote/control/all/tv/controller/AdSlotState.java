package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A native ad request for one container. tag names the screen for analytics; mode is the number
 * of ads asked for. flagA asks for a fresh load although an ad is cached, flagB marks a request
 * shown again after a pause.
 */
public final class AdSlotState extends BaseRequestState {
    public int mode;
    public Object tag;
    public WeakReference groupRef;
    public WeakReference groupRef2;
    public boolean flagA;
    public boolean flagB;

    public ViewGroup getView() {
        return groupRef == null ? null : (ViewGroup) groupRef.get();
    }

    @Override
    public ViewGroup containerView() {
        return getView();
    }

    public void reset() {
        groupRef = null;
        groupRef2 = null;
        flagA = false;
        flagB = false;
    }
}
