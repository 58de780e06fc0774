/*
 * Object pool that creates items when the pool is empty and resets them on return.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Log;

import androidx.core.util.Pools;

public final class ResettingPool implements Pools.Pool {

    public final Pools.SynchronizedPool pool;
    public final ItemFactory factory;
    public final Consumer2 resetter;

    public ResettingPool(
            Pools.SynchronizedPool pool,
            ItemFactory factory,
            Consumer2 resetter
    ) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        // An empty pool yields null, so a new item comes from the factory; pooled items get their
        // released flag cleared before they are handed out.
        Object result = pool.acquire();
        if (result == null) {
            result = factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                result.getClass().toString();
            }
        }
        if (result instanceof PooledItem) {
            ((PooledItem) result).getReleaseState().released = false;
        }
        return result;
    }

    @Override
    public final boolean release(Object instance) {
        if (instance instanceof PooledItem) {
            ((PooledItem) instance).getReleaseState().released = true;
        }
        resetter.accept(instance);
        return pool.release(instance);
    }
}
