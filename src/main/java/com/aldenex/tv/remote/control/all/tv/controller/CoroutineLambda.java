/*
 * Base class for a suspending lambda with a fixed arity, built on Kotlin's BaseContinuationImpl.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineLambda extends BaseContinuationImpl implements ArityFunction {
    private final int arity;

    public CoroutineLambda(int arity, Continuation coroutineCallback) {
        super(coroutineCallback);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion continuation set, the text comes from LambdaRenderer and is checked
        // to be non-null; otherwise the superclass format is used.
        if (getCompletion() == null) {
            // getClass() on the singleton acts only as a null check.
            Sentinel.instance.getClass();
            String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
            Preconditions2.checkNotNullValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
