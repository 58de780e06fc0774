/*
 * Marker interface extending LoadCallback, with no members of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ListenerHost extends LoadCallback {
}
