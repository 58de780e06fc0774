/*
 * Singleton supplier that hands out a new, empty ArrayList on every call() or apply(), whatever
 * the argument, so no two callers share a list.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ArrayListSupplier implements Callable, io.reactivex.functions.Function {
    INSTANCE;

    @Override
    public final Object apply(Object object) {
        return new ArrayList<>();
    }

    @Override
    public final Object call() {
        return new ArrayList<>();
    }
}
