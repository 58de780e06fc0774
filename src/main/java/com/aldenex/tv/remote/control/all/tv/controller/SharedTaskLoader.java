/*
 * Shares one lazily started background load per file name: getInstance keeps a SharedTaskLoader
 * for each FileDeleter fileName, and getTask runs a FileDeleterCallable on the given executor and
 * caches the resulting Task. Callers can block on that task with await, which listens for success,
 * failure or cancellation and then returns the result or throws.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SharedTaskLoader {
    public static final InlineExecutor directExecutor = new InlineExecutor(0);
    /**
     * Keyed by the FileDeleter's fileName and filled under the class lock in getInstance.
     */
    public static final HashMap instances = new HashMap();
    public final FileDeleter options;
    public Task initTask;
    public final Executor executor;

    public SharedTaskLoader(Executor executor, FileDeleter fileDeleter) {
        this.executor = executor;
        this.options = fileDeleter;
        this.initTask = null;
    }

    /**
     * Waits at most 5 units of timeUnit, 5 seconds for TimeUnit.SECONDS, and throws
     * TimeoutException if no listener fires by then; a task that finished without success surfaces
     * as an ExecutionException wrapping task.getException().
     */
    public static Object await(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        ListenerHolder listenerHolder = new ListenerHolder();
        Executor executor = directExecutor;
        task.addOnSuccessListener(executor, listenerHolder);
        task.addOnFailureListener(executor, listenerHolder);
        task.addOnCanceledListener(executor, listenerHolder);
        if (!((CountDownLatch) listenerHolder.latch).await(5L, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * The first caller for a file name decides the executor and FileDeleter; later calls with the
     * same name get that instance and their arguments are ignored.
     */
    public static synchronized SharedTaskLoader getInstance(Executor executor, FileDeleter fileDeleter) {
        SharedTaskLoader sharedTaskLoader;
        synchronized (SharedTaskLoader.class) {
            String fileName = fileDeleter.fileName;
            HashMap hashMap = instances;
            if (!hashMap.containsKey(fileName)) {
                hashMap.put(fileName, new SharedTaskLoader(executor, fileDeleter));
            }
            sharedTaskLoader = (SharedTaskLoader) hashMap.get(fileName);
        }
        return sharedTaskLoader;
    }

    /**
     * An in-flight or successful task is returned as is, so concurrent callers share one load,
     * while a canceled task also counts as unsuccessful and is replaced on the next call.
     */
    public final synchronized Task getTask() {
        Task task = this.initTask;
        // Start a new load when none exists or the previous one failed
        if (task == null || (task.isComplete() && !this.initTask.isSuccessful())) {
            Executor executor = this.executor;
            FileDeleter fileDeleter = this.options;
            Objects.requireNonNull(fileDeleter);
            this.initTask = Tasks.call(executor, new FileDeleterCallable(fileDeleter, 0));
        }
        return this.initTask;
    }
}
