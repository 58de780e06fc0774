/*
 * A Kotlin lambda with no arguments that takes the SharedComponent singleton, initialises it with
 * the IO executor from the ExecutorProvider, and returns it. Each invoke runs init again on the
 * same instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedInstanceInitializer extends Lambda implements Function0 {
    
    final ExecutorProvider executorProvider;

    public SharedInstanceInitializer(ExecutorProvider executorProvider) {
        super(0);
        this.executorProvider = executorProvider;
    }

    @Override
    
    public final SharedComponent invoke() {
        SharedComponent instance = SharedComponent.Companion.getInstance();
        instance.init(((DefaultExecutors) this.executorProvider.getExecutors()).getIoExecutor());
        return instance;
    }
}
