/*
 * Offers only some of the SDK's Tasks factories, with no await, whenAll or forCanceled; forResult,
 * forException, call and whenAllComplete complete their tasks as the SDK's do.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/* Stand-in for Google Play services tasks (com.google.android.gms.tasks): a small in-process Task that completes once and runs its listeners; no Play services. */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.complete(result, null, false);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        Task<TResult> task = new Task<>();
        task.complete(null, e, false);
        return task;
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        List<Task<?>> list = new ArrayList<>(tasks);
        TaskCompletionSource<List<Task<?>>> source = new TaskCompletionSource<>();
        if (list.isEmpty()) {
            source.setResult(list);
            return source.getTask();
        }
        AtomicInteger left = new AtomicInteger(list.size());
        for (Task<?> t : list) {
            t.addOnCompleteListener(done -> {
                if (left.decrementAndGet() == 0) {
                    source.trySetResult(list);
                }
            });
        }
        return source.getTask();
    }
}
