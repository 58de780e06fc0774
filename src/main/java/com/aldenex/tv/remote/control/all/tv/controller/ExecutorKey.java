/*
 * Pairs a Key with an Executor. Equality and hash use only the key, so two instances with equal
 * keys but different executors count as one entry in a hash set or map.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final Key key;
    public final Executor executor;

    public ExecutorKey(Key key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ExecutorKey)) {
            return false;
        }
        return this.key.equals(((ExecutorKey) obj).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
