package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A native ad manager working on the shared container bookkeeping of AdHost.
 */
public class NativeAdController extends AdHost {
    public static final NativeAdController INSTANCE = new NativeAdController();
}
