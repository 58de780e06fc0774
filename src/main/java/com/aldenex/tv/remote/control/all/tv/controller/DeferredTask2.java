/*
 * Runnable whose kind decides what run does with target. Any kind other than 0 hands target to
 * TaskExecutor.execute as a QueuedTask.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target, then kind; target must be of the type that its kind casts it
     * to.
     */
    public DeferredTask2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    Long.valueOf(((RequestRecord) this.target).id);
                    throw null;
                } catch (Exception e) {
                    e.getMessage();
                    new FailureResult(e.getMessage());
                    throw null;
                }
            default:
                TaskExecutor.execute((QueuedTask) this.target);
                return;
        }
    }
}
