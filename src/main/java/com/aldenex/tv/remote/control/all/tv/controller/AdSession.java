package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A show session of the app-open ad.
 */
public final class AdSession {
}
