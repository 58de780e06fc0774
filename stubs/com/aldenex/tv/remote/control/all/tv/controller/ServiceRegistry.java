package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Collection;
import java.util.Map;
import java.util.logging.Logger;

/*
 * Stand-in for jmdns internals that R8 merged into the app package: the mDNS registry (JmDNSImpl)
 * as BackgroundThread's recover job (mode 1) uses it. The app discovers with the real jmdns library;
 * nothing in the app creates a ServiceRegistry, so only the members that job calls are declared.
 */
public abstract class ServiceRegistry {
    public static final Logger LOGGER = Logger.getLogger(ServiceRegistry.class.getName());

    /** Prefix of the log lines (the registry's name). */
    public String logPrefix;
    /** The registered services by name. */
    public Map services;
    /** Services waiting to be announced. */
    public Collection pendingServices;
    /** The local host and its probing state. */
    public ServiceStateHolder stateHolder;

    public abstract void purgeTimer();

    public abstract void unregisterAllServices();

    public abstract void clearServiceStates();

    public abstract void purgeStateTimer();

    public abstract void clearCache();

    /** Whether the registry may come back up after the clean-up. */
    public abstract boolean canRecover();

    public abstract void restoreState(ServiceStateHolder stateHolder);

    public abstract void startServices(Collection services);
}
