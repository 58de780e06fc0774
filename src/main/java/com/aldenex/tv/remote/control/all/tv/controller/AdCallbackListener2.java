/*
 * Marker subtype of LoadCallback that adds no methods of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface AdCallbackListener2 extends LoadCallback {
}
