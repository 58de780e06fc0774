package com.aldenex.tv.remote.control.all.tv.controller;

public final class SendRequestCoroutine extends LambdaWithArity implements SuspendFunction2 {
    public final String appId;
    public final String placementId;
    public final BrowserModel config;

    public SendRequestCoroutine(String appId, String placementId, BrowserModel browserModel, CoroutineCallback coroutineCallback) {
        super(2, coroutineCallback);
        this.appId = appId;
        this.placementId = placementId;
        this.config = browserModel;
    }

    @Override
    public final CoroutineCallback create(Object value, CoroutineCallback coroutineCallback) {
        return new SendRequestCoroutine(this.appId, this.placementId, this.config, coroutineCallback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendRequestCoroutine) create((CoroutineScope) scope, (CoroutineCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure(result);
        ((MediaSniffer) MediaSniffer.lock.getInstance()).dispatch(this.appId, this.placementId, "", SniffMode.API, this.config.dispatcher);
        return UnitValue.INSTANCE;
    }
}
