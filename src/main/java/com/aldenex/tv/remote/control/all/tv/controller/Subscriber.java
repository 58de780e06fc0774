package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A FunctionBase subtype that adds no methods.
 */
public interface Subscriber extends FunctionBase {
}
