/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the Play Billing library's BillingClientImpl. It talks to no store: a connection
 * always succeeds, queries answer OK with nothing in them, and the purchase flow answers
 * "user canceled", so nothing ever becomes paid by itself. Purchases reach the app only through
 * the purchases-updated listener given to the builder (see {@link #purchasesListener}).
 */
public final class BillingClientImpl extends ClientApi {
    /** Billing event log (kept in memory). */
    public final EventLogger logger = new EventLogger();
    /** Whether acknowledging purchases is supported. */
    public boolean acknowledgeSupported = true;
    /** Whether product-details queries are supported. */
    public boolean t = true;
    public final Context context;
    /** The app's purchases-updated listener. */
    public final BatchCallback purchasesListener;
    /** Products the stand-in store lists: none (a test may put some in; a product query answers those asked for). */
    public static final java.util.List<ProductInfo> storeProducts = new java.util.concurrent.CopyOnWriteArrayList<>();

    private volatile int state;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public BillingClientImpl(Context context, BatchCallback purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    @Override
    public boolean isReady() {
        return state == 2;
    }

    @Override
    public void startConnection(BillingStateListener listener) {
        state = 2;
        listener.onBillingSetupFinished(BillingErrors.ok);
    }

    @Override
    public LaunchError launchBillingFlow(Activity activity, PurchaseParams params) {
        if (!isReady()) {
            return BillingErrors.serviceDisconnected;
        }
        return BillingErrors.userCanceled;
    }

    @Override
    public void e(YX params, BatchCallback listener) {
        if (!isReady()) {
            listener.onItemsReady(BillingErrors.serviceDisconnected, new ArrayList<>());
            return;
        }
        listener.onItemsReady(BillingErrors.ok, new ArrayList<>());
    }

    /**
     * Runs the task in the background; if it is still running after the timeout it is cancelled
     * and onTimeout runs on the handler. Returns null when the task could not be started.
     */
    public synchronized Future<?> submit(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "PlayBillingLibrary-standin");
                thread.setDaemon(true);
                return thread;
            });
        }
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMs * 0.95d));
        return future;
    }

    /** Handler that results are delivered on. */
    public Handler getExecutor() {
        Looper looper = Looper.myLooper();
        return looper == null ? mainHandler : new Handler(looper);
    }

    /** Result for a request that could not be started. */
    public LaunchError getUnavailableError() {
        return state == 2 ? BillingErrors.serviceTimeout : BillingErrors.serviceDisconnected;
    }
}
