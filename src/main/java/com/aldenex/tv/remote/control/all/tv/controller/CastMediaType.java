package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The kind of local media a cast screen reads; each needs its own read permission.
 */
public enum CastMediaType {
    VIDEO,
    IMAGE,
    AUDIO
}
