/*
 * Builds resetting object pools: createPool wraps a thread-safe Pools.SynchronizedPool of the
 * given size, the factory, and one dispatcher shared by all pools.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.core.util.Pools;

public abstract class ObjectPools {
    public static final ActionDispatcher POOL_FACTORY = new ActionDispatcher(18);

    public static ResettingPool createPool(int size, ObjectFactory factory) {
        return new ResettingPool(new Pools.SynchronizedPool(size), factory, POOL_FACTORY);
    }

}
