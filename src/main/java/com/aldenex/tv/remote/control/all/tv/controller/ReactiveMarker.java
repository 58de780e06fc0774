package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Adds no members to AdEventListener.
 */
public interface ReactiveMarker extends AdEventListener {
}
