/* Stand-in for the owner of SuspendLambdaContinuation: the suspend function it re-enters on resume. */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object execute(Object arg, Continuation continuation);
}
