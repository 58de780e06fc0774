package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A decoded resource held by the image loader.
 */
public interface CachedResource {
}
