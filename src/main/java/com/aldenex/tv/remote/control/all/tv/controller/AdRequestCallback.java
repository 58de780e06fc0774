package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Callback a screen passes with a full-screen ad load (see AdRequestListener).
 */
public interface AdRequestCallback extends AdRequestListener {
}
