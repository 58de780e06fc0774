package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Marks the holder of the app's shared codec / UI helpers (CommonUtils); it declares nothing.
 */
public interface Codec {
}
