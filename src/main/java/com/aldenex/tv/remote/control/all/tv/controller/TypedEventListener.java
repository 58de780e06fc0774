package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Adds nothing to FunctionBase; it serves only as a distinct type.
 */
public interface TypedEventListener extends FunctionBase {
}
