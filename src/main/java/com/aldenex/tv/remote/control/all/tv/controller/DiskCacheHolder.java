/*
 * Holds process-wide cache settings as static volatile fields. The first init call wires one
 * DiskCache and its CacheFactory into the CacheManager and CacheConfig singletons.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import com.bytedance.sdk.component.utils.sLN;

public abstract class DiskCacheHolder {
    public static volatile DiskCache diskCache;
    public static volatile CacheFactory cacheFactory;
    public static volatile Context appContext;
    public static volatile boolean preloadEnabled;
    public static final boolean sdkFlag = sLN.ZU();
    public static volatile boolean cacheEnabled = true;
    public static volatile int cacheMode = 0;
    public static volatile int threadCount = 3;
    // Video-proxy start-up flags set by MultiCallbackHandler.startProxy.
    public static volatile boolean enabled;
    public static volatile boolean initialized;
    public static volatile int retryCount;
    public static volatile boolean debug;

    /**
     * Only context is null-checked; a null diskLruCache on a first call throws
     * NullPointerException when its listeners are read. appContext is replaced on every call. The
     * cache, factory, listener and singleton wiring happen only while diskCache is still null, so
     * the first cache passed in stays in place.
     */
    public static void init(DiskCache diskLruCache, Context context) {
        if (context == null) {
            throw new IllegalArgumentException("DiskLruCache and Context can't be null !!!");
        }
        appContext = context.getApplicationContext();
        if (diskCache != null) {
            return;
        }
        diskCache = diskLruCache;
        cacheFactory = CacheFactory.from(context);
        diskCache.listeners.add(new Placeholder());
        CacheManager manager = CacheManager.getInstance();
        manager.diskCache = diskLruCache;
        manager.cacheFactory = cacheFactory;
        CacheConfig config = CacheConfig.getInstance();
        config.diskCache = diskLruCache;
        config.cacheFactory = cacheFactory;
    }
}
