/*
 * Schedules runnables on an Android Handler as delayed messages and supports cancelling them in
 * bulk. A null unit throws. Once the scheduler is disposed, scheduling returns an empty disposable
 * and posts nothing. Disposing removes every message tagged with this scheduler.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends AbstractScheduledExecutor {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final io.reactivex.disposables.Disposable scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        if (timeUnit != null) {
            io.reactivex.internal.disposables.EmptyDisposable empty = io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
            if (this.disposed) {
                return empty;
            }
            ScheduledTask scheduled = new ScheduledTask(this.handler, runnable);
            Message obtain = Message.obtain(this.handler, scheduled);
            // Tag the message with this worker so dispose() can remove all of them at once.
            obtain.obj = this;
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            // Checked again after sending because dispose may run in between; the just-posted task
            // is then removed and an empty disposable returned.
            if (!this.disposed) {
                return scheduled;
            }
            this.handler.removeCallbacks(scheduled);
            return empty;
        }
        throw new NullPointerException("unit == null");
    }

    public final void dispose() {
        // The flag is set before removal, so a concurrent scheduleDelayed either sees it or has
        // its message removed.
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
