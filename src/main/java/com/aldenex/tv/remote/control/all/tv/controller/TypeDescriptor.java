package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Describes a serializable type (key of the per-type caches).
 */
public interface TypeDescriptor {
}
