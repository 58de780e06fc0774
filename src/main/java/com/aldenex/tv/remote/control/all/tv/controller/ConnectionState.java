/*
 * Two shared TaskRunner instances, PRIMARY and SECONDARY, created once when the class loads.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ConnectionState extends TaskRunner {
    public static final ConnectionState PRIMARY = new ConnectionState();
    public static final ConnectionState SECONDARY = new ConnectionState();
}
