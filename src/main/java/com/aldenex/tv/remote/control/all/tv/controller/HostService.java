package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A service registered with AdHost's service registry.
 */
public interface HostService {
}
