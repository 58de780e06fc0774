/*
 * Suspend lambda with two parameters that captures an app id, a placement id and a BrowserModel.
 * invoke builds a fresh instance bound to the given continuation and runs it at once.
 * invokeSuspend checks the incoming result, then passes both ids to the MediaSniffer instance with
 * an empty string, SniffMode.API and the model's dispatcher.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendRequestCoroutine extends LambdaWithArity implements Function2 {
    public final String appId;
    public final String placementId;
    public final BrowserModel config;

    public SendRequestCoroutine(String appId, String placementId, BrowserModel browserModel, Continuation coroutineCallback) {
        super(2, coroutineCallback);
        this.appId = appId;
        this.placementId = placementId;
        this.config = browserModel;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineCallback) {
        // Each call builds a new instance with the same captured values, so every run has its own
        // continuation.
        return new SendRequestCoroutine(this.appId, this.placementId, this.config, coroutineCallback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure(result);
        ((MediaSniffer) MediaSniffer.lock.getInstance()).process(this.appId, this.placementId, "", SniffMode.API, this.config.dispatcher);
        // It never returns COROUTINE_SUSPENDED, so the lambda finishes in a single step.
        return Unit.INSTANCE;
    }
}
