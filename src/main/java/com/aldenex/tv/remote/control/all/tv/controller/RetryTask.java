/*
 * Handles two unrelated jobs, chosen by which constructor was used. The first constructor stores a
 * DelegatingScheduler, a Runnable or Callable, a delay and a TimeUnit. schedule wraps that payload
 * for the given holder and submits it with the delay; type 0 takes the Runnable path and any other
 * value the Callable path. The second constructor sets type 2 and stores an EventUploader, an
 * event batch and a key, which execute relies on. execute bumps retry counts for the batch, purges
 * events that reached the limit while recording them as dropped, then stores the next call time.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryTask implements ScheduledTaskFactory, SynchronizedWork {
    public final int type;

    /**
     * Either a DelegatingScheduler or an EventUploader, depending on the constructor. Each method
     * casts it without checking, so calling the method that does not match the constructor throws
     * ClassCastException.
     */
    public final Object owner;

    public final Object payload;

    public final long delay;

    /**
     * A TimeUnit for the scheduling tasks, or the RawKey passed to NextCallTimeUpdate for the
     * uploader task.
     */
    public final Object unit;

    public RetryTask(DelegatingScheduler scheduler, Object payload, long delay, TimeUnit timeUnit, int type) {
        this.type = type;
        this.owner = scheduler;
        this.payload = payload;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ApplicationHolder holder) {
        switch (this.type) {
            case 0:
                DelegatingScheduler delegatingScheduler = (DelegatingScheduler) this.owner;
                // getClass() serves only to throw NullPointerException early if the owner is null.
                delegatingScheduler.getClass();
                Runnable runnable = (Runnable) this.payload;
                return delegatingScheduler.scheduler.schedule(new ScheduledRunnable(delegatingScheduler, runnable, holder, 1), this.delay, (TimeUnit) this.unit);
            default:
                DelegatingScheduler delegatingScheduler2 = (DelegatingScheduler) this.owner;
                delegatingScheduler2.getClass();
                Callable callable = (Callable) this.payload;
                return delegatingScheduler2.scheduler.schedule(new ScheduledCallable(delegatingScheduler2, callable, holder, 0), this.delay, (TimeUnit) this.unit);
        }
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.owner;
        EventStore eventStore = (EventStore) uploader.eventStore;
        eventStore.getClass();
        Iterable iterable = (Iterable) this.payload;
        // An empty batch skips the database work but still records the next call time below.
        if (iterable.iterator().hasNext()) {
            String str = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toIdList(iterable);
            SQLiteDatabase database = eventStore.getDatabase();
            // The increment, count and delete run in one transaction, so the recorded drop counts
            // match the rows actually deleted.
            database.beginTransaction();
            try {
                database.compileStatement(str).execute();
                // Events with 16 or more attempts are counted per transport before deletion; three
                // such rows for one transport record a single drop of 3 for it.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    Cursor cursor2 = cursor;
                    while (cursor2.moveToNext()) {
                        int i = cursor2.getInt(0);
                        String string = cursor2.getString(1);
                        eventStore.recordDroppedEvents(i, DropReason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // Without this mark endTransaction rolls back, so an exception above leaves both
                // the counts and the rows unchanged.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The next call time is the uploader clock's current time plus delay, written in its own
        // transaction after the purge.
        eventStore.runInTransaction(new NextCallTimeUpdate(uploader.clock.getTime() + this.delay, (RawKey) this.unit));
        return null;
    }

    public RetryTask(EventUploader uploader, Iterable events, RawKey key, long delay) {
        this.type = 2;
        this.owner = uploader;
        this.payload = events;
        this.unit = key;
        this.delay = delay;
    }
}
