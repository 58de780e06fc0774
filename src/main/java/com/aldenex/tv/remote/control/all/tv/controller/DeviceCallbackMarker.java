/*
 * Interface extending LoadCallback that adds no methods of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface DeviceCallbackMarker extends LoadCallback {
}
