package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.lifecycle.Observer;

/**
 * Both classId branches behave identically. Equality and hash depend only on the delegate, so two
 * wrappers around the same function are equal.
 */
public final class FunctionDelegateObserver implements Observer, et {
    public final int classId;
    public final mD delegate;

    public FunctionDelegateObserver(int classId, As function) {
        this.classId = classId;
        switch (classId) {
            case 1:
                // The function is cast to mD whatever classId is; anything else throws
                // ClassCastException.
                this.delegate = (mD) function;
                return;
            default:
                this.delegate = (mD) function;
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                // The other object must be both an Observer and an et, and its delegate must be
                // equal to this one.
                if ((obj instanceof Observer) && (obj instanceof et)) {
                    return this.delegate.equals(((et) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof et)) {
                    return this.delegate.equals(((et) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final Ks getFunctionDelegate() {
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
                ((As) this.delegate).invoke(obj);
                return;
            default:
                ((As) this.delegate).invoke(obj);
                return;
        }
    }
}
