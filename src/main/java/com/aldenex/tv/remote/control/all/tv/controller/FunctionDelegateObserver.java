package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * LiveData Observer that hands each value to a Kotlin function (the SAM adapter Kotlin generates
 * for `observe(owner) { ... }`). Both classId branches behave identically. Equality and hash
 * depend only on the delegate, so two wrappers around the same function are equal.
 */
public final class FunctionDelegateObserver implements Observer, FunctionAdapter {
    public final int classId;
    public final Function1 delegate;

    public FunctionDelegateObserver(int classId, Function1 function) {
        this.classId = classId;
        switch (classId) {
            case 1:
                this.delegate = function;
                return;
            default:
                this.delegate = function;
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                // The other object must be both an Observer and a FunctionAdapter, and its
                // delegate must be equal to this one.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.classId) {
            case 0:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        switch (this.classId) {
            case 0:
                hashCode = this.delegate.hashCode();
                break;
            default:
                hashCode = this.delegate.hashCode();
                break;
        }
        return hashCode;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                this.delegate.invoke(obj);
                return;
            default:
                this.delegate.invoke(obj);
                return;
        }
    }
}
