package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Callback of a native ad request started through AdComponent.loadAdWithCallback; the native ad
 * manager receives its ConfigProvider this way.
 */
public interface Callback {
}
