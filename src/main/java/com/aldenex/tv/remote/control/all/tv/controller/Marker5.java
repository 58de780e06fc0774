package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Marker type of the image loader's request priority and of the merged helpers that implement
 * it.
 */
public interface Marker5 {
}
