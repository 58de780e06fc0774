package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.CoroutineContext;

public interface KeyedEntry extends CoroutineContext.Element {

    /**
     * The only member this interface adds to CoroutineContext (kotlin's CoroutineContext.Element).
     */
    CoroutineContext.Key getKey();
}
