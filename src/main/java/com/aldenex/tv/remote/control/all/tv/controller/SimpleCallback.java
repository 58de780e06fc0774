package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Callback of a preload whose result nobody waits for.
 */
public final class SimpleCallback implements AdRequestCallback {
}
