package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A discovery callback that connects to the TV it waits for.
 */
public interface DeviceFoundListener extends DeviceDiscoveryCallback {
}
