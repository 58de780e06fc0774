package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A banner ad event handed to the banner listeners.
 */
public final class BannerAdEvent implements AdEvent {
}
