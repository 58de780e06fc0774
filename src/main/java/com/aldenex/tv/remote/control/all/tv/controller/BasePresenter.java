package com.aldenex.tv.remote.control.all.tv.controller;

import java.lang.ref.SoftReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Base of the MVP presenters. MvpBaseActivity / MvpBaseFragment set viewReference right after
 * createPresenter() and call detach() when the screen goes away. Work started in getScope() is
 * cancelled on detach.
 */
public class BasePresenter {
    public SoftReference viewReference;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public BasePresenter(int i) {
    }

    /**
     * The attached screen, or null once it is gone or detached.
     */
    public final Object getView() {
        SoftReference reference = this.viewReference;
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    public final Object getAttachedView() {
        return getView();
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }

    public final CoroutineScope getCoroutineScope() {
        return this.scope;
    }

    public void detach() {
        SoftReference reference = this.viewReference;
        if (reference != null) {
            reference.clear();
        }
        this.viewReference = null;
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
