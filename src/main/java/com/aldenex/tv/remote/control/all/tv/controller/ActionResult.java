/*
 * Marker interface adding no members to LoadCallback, so any implementation works wherever a
 * LoadCallback is expected.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ActionResult extends LoadCallback {
}
