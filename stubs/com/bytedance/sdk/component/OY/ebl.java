package com.bytedance.sdk.component.OY;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/* Stand-in for the Pangle (bytedance) SDK's prioritized FutureTask: runs the callable like a plain FutureTask; priority and kind are kept only. */
public class ebl<V> extends FutureTask<V> {
    public final int priority;
    public final int kind;

    public ebl(Callable<V> callable, int priority, int kind) {
        super(callable);
        this.priority = priority;
        this.kind = kind;
    }
}
