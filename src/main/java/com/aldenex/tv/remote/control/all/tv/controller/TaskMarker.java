/*
 * Marker interface that declares no methods.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface TaskMarker {
}
