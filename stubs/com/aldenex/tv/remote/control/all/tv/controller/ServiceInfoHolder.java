package com.aldenex.tv.remote.control.all.tv.controller;

/*
 * Stand-in for a jmdns internal that R8 merged into the app package (a registered service's info):
 * the lock of its probing state. See ServiceRegistry.
 */
public abstract class ServiceInfoHolder extends NetworkInterfaceInfo {
    public ServiceLock lock = new ServiceLock();
}
