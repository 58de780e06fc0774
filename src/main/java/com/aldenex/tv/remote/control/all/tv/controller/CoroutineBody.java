/*
 * A bare ContinuationImpl: invokeSuspend passes the result to RequestUtil.throwOnFailure, then
 * returns it unchanged.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineBody extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Object invokeSuspend(Object obj) {
        RequestUtil.throwOnFailure(obj);
        return obj;
    }

    public CoroutineBody(Continuation continuation2, CoroutineContext job) {
        super(continuation2, job);
    }
}
