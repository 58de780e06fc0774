package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Subtype of LoadCallback that adds no methods of its own.
 */
public interface ResponseHandler extends LoadCallback {
}
