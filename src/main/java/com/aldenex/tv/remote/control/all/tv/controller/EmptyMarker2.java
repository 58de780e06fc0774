package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Marker interface.
 */
public interface EmptyMarker2 {
}
