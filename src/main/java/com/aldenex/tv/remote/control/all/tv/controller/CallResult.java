package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The result of a CallSource call.
 */
public interface CallResult {
}
