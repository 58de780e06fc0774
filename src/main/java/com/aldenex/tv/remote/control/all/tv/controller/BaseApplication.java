/*
 * Application base that tracks foreground and background transitions and passes them to registered
 * hooks. onCreate records the first instance, registers lifecycle callbacks, starts the config
 * fetch through initSdks and attaches the update helper's hooks. onForegrounded and onBackgrounded
 * act only when their counter and permission guards pass. Each walks lifecycleHooks by hook kind,
 * then sets the static appState to 4 or 5. runWhenReady answers a listener at once from
 * lifecycleState, or queues it in pendingTasks while that state is 0.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseApplication extends Application {

    /**
     * Bound to the main looper; onBackgrounded removes idleRunnable from its queue.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners queued by runWhenReady while lifecycleState is 0.
     */
    public final ArrayList pendingTasks = new ArrayList<>();
    /**
     * Raw lists; onCreate swaps the update helper's entries in both, so registering again replaces
     * its hook instead of adding a second one.
     */
    public final ArrayList foregroundHooks;
    public final ArrayList lifecycleHooks;
    public final ConnectionRetryTask idleRunnable;
    public boolean idleFlag;
    /**
     * 0 makes runWhenReady queue listeners, 1 makes it call onHide, and any other value makes it
     * call onShow.
     */
    public int lifecycleState;
    /**
     * onBackgrounded acts only while activityCount is 0, and onForegrounded only while
     * startedCount is 0.
     */
    public int activityCount;
    public int startedCount;
    public int resumedCount;
    /**
     * Gates for the two transitions; each onForegrounded that passes its guard sets canBackground
     * back to true.
     */
    public boolean canForeground = true;
    public boolean canBackground = true;

    /**
     * Holds the first application created in the process; later onCreate calls leave it unchanged.
     */
    public static BaseApplication instance;

    public BaseApplication() {
        ArrayList<LifecycleHook> hooks = new ArrayList<>();
        this.lifecycleHooks = hooks;
        ArrayList<ForegroundHook> hooks2 = new ArrayList<>();
        this.foregroundHooks = hooks2;
        this.activityCount = 0;
        this.startedCount = 0;
        this.resumedCount = 0;
        this.idleFlag = true;
        this.lifecycleState = 0;
        this.idleRunnable = new ConnectionRetryTask(this, 20);
    }

    /**
     * Starts at 0, so isActiveState returns false until one transition has completed.
     */
    public static int appState;

    // True once the app has passed through onForegrounded (4) or onBackgrounded (5).
    public static boolean isActiveState() {
        int state = appState;
        return state == 4 || state == 5;
    }

    /** Runs a startup job (ad rollout / stored config steps) off the main thread. */
    public void execute(Runnable runnable) {
        BackgroundExecutor.execute(runnable);
    }

    public final void initSdks() {
        // Reset to 0, so runWhenReady queues listeners from this point on.
        lifecycleState = 0;

        // AppHost is initialized only when this is not the main process.
        if (!isMainProcess()) {
            AppHost.initialize(this);
        }
        ConfigFetcher fetcher = ConfigFetcher.getInstance();
        ImmediateExecutor executor = ImmediateExecutor.INSTANCE;
        // Fetch with argument 0; on success KindedCallbacks(20) runs on the immediate executor,
        // and MultiCallbackHandler receives the completion together with this application.
        fetcher.fetchHandler.fetch(0L).onSuccessTask(executor, new KindedCallbacks(20))
                .addOnCompleteListener(new MultiCallbackHandler(this));
    }

    public final void onBackgrounded() {
        // Example: with activityCount at 1 the method returns before touching idleRunnable, the
        // hooks or appState.
        if (activityCount != 0 || !canBackground) {
            return;
        }
        mainHandler.removeCallbacks(idleRunnable);
        this.idleFlag = true;
        Iterator iterator = lifecycleHooks.iterator();

        while (iterator.hasNext()) {
            LifecycleHook hook = (LifecycleHook) iterator.next();
            // Null entries are skipped.
            if (hook != null) {
                switch (hook.kind) {
                    case 0: {
                        AppOpenAdManager ad = (AppOpenAdManager) hook.target;
                        // getClass() on the manager and on the ad config throws
                        // NullPointerException if either is null, before any task is cancelled.
                        ad.getClass();
                        AppOpenAdManager.getAdConfig().getClass();
                        TaskScheduler.getInstance().cancel(ad.retryTask);
                        TaskScheduler.getInstance().cancel(ad.showTimeoutTask);
                        // Reloads only when an ad is already held for the configured placement.
                        if (ad.findAd(AppOpenAdManager.getAdConfig().placement) != null) {
                            ad.reloadAd(AppOpenAdManager.getAdConfig().placement);
                        }
                        break;
                    }
                    default: {
                        // Every kind other than 0 is cast to the update helper; its dialog flag,
                        // both hook references and attempt count are reset, but its hook stays in
                        // lifecycleHooks.
                        UpdateDialogHelper helper = (UpdateDialogHelper) hook.target;
                        helper.dialogShowing.set(false);
                        helper.listener = null;
                        helper.versionInfo = null;
                        helper.attempts = 0;
                        break;
                    }
                }
            }
        }

        appState = 5;
    }


    /**
     * Synchronized on the application, so concurrent callers check the state and queue one at a
     * time.
     */
    public final synchronized void runWhenReady(VisibilityListener listener) {
        int state = this.lifecycleState;

        if (state != 0) {
            if (state == 1) {
                listener.onHide();
            } else {
                listener.onShow();
            }
            return;
        }

        this.pendingTasks.add(listener);
    }


    /**
     * Finds the entry whose pid equals myPid and compares its name with the package name. A null
     * manager, a null or empty list, no match or an exception all fall back to the package name,
     * so each of those cases yields true. Example: a process named after the package plus
     * ":remote" yields false.
     */
    public final boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) getSystemService("activity");
        String processName;
        if (manager == null) {
            processName = getPackageName();
        } else {
            try {
                List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    Iterator iterator = processes.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            processName = getPackageName();
                            break;
                        }
                        ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                        if (info.pid == android.os.Process.myPid()) {
                            processName = info.processName;
                            break;
                        }
                    } while(true);
                } else {
                    processName = getPackageName();
                }
            } catch (Exception e) {
                e.printStackTrace();
                processName = getPackageName();
            }
        }

        return processName.equals(getPackageName());
    }

    public void onCreate() {
        super.onCreate();

        if (instance == null) {
            instance = this;
        }

        this.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        this.initSdks();

        // Removes the helper's previous hooks before adding new ones. The helper is then left with
        // one ForegroundHook and one kind-1 LifecycleHook; onBackgrounded's default branch handles
        // that LifecycleHook and onForegrounded skips it.
        UpdateDialogHelper helper = UpdateDialogHelper.INSTANCE;
        ForegroundHook oldForegroundHook = helper.versionInfo;
        foregroundHooks.remove(oldForegroundHook);
        ForegroundHook newVal = new ForegroundHook(helper);
        foregroundHooks.add(newVal);
        helper.versionInfo = newVal;

        LifecycleHook oldLifecycleHook = helper.listener;
        lifecycleHooks.remove(oldLifecycleHook);
        LifecycleHook newVal2 = new LifecycleHook(helper, 1);
        lifecycleHooks.add(newVal2);
        helper.listener = newVal2;

        // Created on first use and shared through TypeUtils; every onCreate registers it again.
        if (TypeUtils.activityTracker == null) {
            TypeUtils.activityTracker = new ActivityTracker();
        }

        registerActivityLifecycleCallbacks(TypeUtils.activityTracker);

        // From API 28, WebView cannot share one data directory across processes, so each secondary
        // process uses a suffix named after itself.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!TextUtils.equals(this.getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public final void onForegrounded() {
        // Acts only while startedCount is 0 and foregrounding is allowed.
        if (startedCount != 0 || !canForeground) {
            return;
        }
        canBackground = true;
        Iterator iterator = lifecycleHooks.iterator();

        while (iterator.hasNext()) {
            LifecycleHook hook = (LifecycleHook) iterator.next();
            if (hook != null) {
                switch (hook.kind) {
                    case 0 -> {
                        AppOpenAdManager ad = (AppOpenAdManager) hook.target;
                        // For kind-0 hooks: mark the manager loading, cancel its retry task, then
                        // cancel and reschedule the show-timeout task 200 ms later so only one
                        // copy is pending. Other kinds are ignored here.
                        ad.loading.set(true);
                        AppOpenAdManager.getAdConfig().getClass();
                        TaskScheduler retryScheduler = TaskScheduler.getInstance();
                        retryScheduler.cancel(ad.retryTask);
                        TaskScheduler scheduler = TaskScheduler.getInstance();
                        AdActionRunnable timeoutTask = ad.showTimeoutTask;
                        scheduler.cancel(timeoutTask);
                        TaskScheduler.getInstance().schedule(timeoutTask, 200L);
                    }
                }
            }
        }

        appState = 4;
    }
}
