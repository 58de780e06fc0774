/*
 * Runs one of two background jobs, chosen by which constructor built the thread. With an
 * OpenSdkConnector (mode 0), run returns at once if the SDK package is not installed. Otherwise it
 * connects the service and checks the connector's bound, connected and status flags every 50 ms.
 * Once all are ready it sets bound on the callback's QuickSetBinder. With a ServiceRegistry (mode
 * 1), run tears down the registry's services, state lock, timers, cache and pending list. If the
 * registry allows recovery, it then resets each saved service and the state holder to PROBING_1
 * and starts them again.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.pm.PackageManager;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs one of two jobs, chosen by constructor: mode 0 connects the QuickSet IR service of a
 * QuickSetBinder's OpenSdkConnector and polls it until ready, mode 1 recovers a
 * ServiceRegistry.
 */
public final class BackgroundThread extends Thread {
    /**
     * 0 selects the connector job and any other value selects registry recovery; only the two
     * constructors set it.
     */
    public final int mode;
    /**
     * Holds an OpenSdkConnector or a ServiceRegistry; run casts it according to mode, so a
     * mismatched pair throws ClassCastException.
     */
    public final Object target;
    /** The shared background handler AdManager.closeFile reads (unused there; none is started). */
    public static android.os.Handler handler;

    /**
     * The recovery thread carries the name the caller gives; the connector constructor keeps the
     * default thread name.
     */
    public BackgroundThread(ServiceRegistry serviceRegistry, String str) {
        super(str);
        this.mode = 1;
        this.target = serviceRegistry;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                OpenSdkConnector quickSetBinder = (OpenSdkConnector) this.target;
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    // A missing SDK package ends the thread here, with no connect attempt and no
                    // bound flag set.
                    quickSetBinder.context.getPackageManager().getPackageInfo(OpenSdkConnector.sdkPackage, 1);
                } catch (PackageManager.NameNotFoundException unused) {
                    return;
                }
                try {
                    quickSetBinder.connectService();
                    // Poll the service for up to 10 seconds until every readiness flag is set
                    while (System.currentTimeMillis() - currentTimeMillis < 10000L) {
                        // The connected flag is read before status is reset to 1, so each pass
                        // starts as not ready and only a successful query can lower status.
                        boolean z = quickSetBinder.commandServiceConnected;
                        quickSetBinder.status = 1;
                        try {
                            if (quickSetBinder.commandService != null && z) {
                                quickSetBinder.status = quickSetBinder.commandService.queryStatus();
                                quickSetBinder.status = PrefsHelper.parseStatus(quickSetBinder.status);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                        // The loop never clears finished, so a single status of 0 is enough even
                        // if later queries fail or return other values.
                        if (quickSetBinder.status == 0) {
                            quickSetBinder.finished = true;
                        }
                        // Example: with both bound flags true but finished still false, the thread
                        // sleeps 50 ms and tries again; about 200 passes fit in the window.
                        if (quickSetBinder.commandServiceBound && quickSetBinder.commandServiceConnected && quickSetBinder.sdkServiceBound && quickSetBinder.finished) {
                            ((QuickSetBinder) quickSetBinder.callback.target).bound = true;
                            return;
                        }
                        Thread.sleep(50L);
                    }
                    // Reached on timeout, which leaves the QuickSetBinder's bound flag unset and
                    // reports nothing.
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            default: {
                ServiceRegistry serviceRegistry = (ServiceRegistry) this.target;
                Level level = Level.FINER;
                Logger logger = ServiceRegistry.LOGGER;
                boolean loggable = logger.isLoggable(level);
                String str3 = serviceRegistry.logPrefix;
                if (loggable) {
                    logger.finer(str3 + "recover() Cleanning up");
                }
                logger.warning("RECOVERING");
                serviceRegistry.purgeTimer();
                // The services are copied before unregisterAllServices runs, and this copy is the
                // set that gets restarted later.
                ArrayList arrayList = new ArrayList(serviceRegistry.services.values());
                serviceRegistry.unregisterAllServices();
                serviceRegistry.clearServiceStates();
                ServiceStateHolder serviceStateHolder = serviceRegistry.stateHolder;
                // The state lock is released only while the holder has service info.
                if (serviceStateHolder.serviceInfo != null) {
                    serviceStateHolder.stateLock.release();
                }
                serviceRegistry.purgeStateTimer();
                serviceRegistry.clearCache();
                serviceRegistry.pendingServices.clear();
                if (logger.isLoggable(level)) {
                    logger.finer(str3 + "recover() All is clean");
                }
                // If recovery is not allowed, the registry stays torn down and only a warning is
                // logged.
                if (serviceRegistry.canRecover()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Each saved entry is cast to ServiceInfoHolder, and the finally block
                        // unlocks it so that a failing setState or setTask cannot leave it held.
                        final ServiceLock serviceLock = ((ServiceInfoHolder) ((NetworkInterfaceInfo) it.next())).lock;
                        serviceLock.lock();
                        try {
                            serviceLock.setState(ProbingState.PROBING_1);
                            serviceLock.setTask(null);
                        } finally {
                            serviceLock.unlock();
                        }
                    }
                    ServiceStateHolder currentStateHolder = serviceRegistry.stateHolder;
                    final StateLock stateLock = currentStateHolder.stateLock;
                    stateLock.lock();
                    try {
                        stateLock.setState(ProbingState.PROBING_1);
                        stateLock.setTask(null);
                    } finally {
                        stateLock.unlock();
                    }
                    // A failure while restoring or starting is logged, and the success message
                    // below is still written.
                    try {
                        serviceRegistry.restoreState(currentStateHolder);
                        serviceRegistry.startServices(arrayList);
                    } catch (Exception e3) {
                        logger.log(Level.WARNING, str3 + "recover() Start services exception ", e3);
                    }
                    logger.log(Level.WARNING, str3 + "recover() We are back!");
                    return;
                }
                logger.log(Level.WARNING, str3 + "recover() Could not recover we are Down!");
                return;
            }
        }
    }

    public BackgroundThread(OpenSdkConnector quickSetBinder) {
        this.mode = 0;
        this.target = quickSetBinder;
    }
}
