/*
 * Abstract BaseStub that is also an IBundleCallback, with flag constant 0.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class AbstractFlagged extends BaseStub implements IBundleCallback {
    public static final int DEFAULT_FLAGS = 0;
}
