/*
 * Base for Kotlin suspend lambdas: a ContinuationImpl that reports a fixed parameter count through
 * FunctionBase and, when it has no completion, renders itself as a lambda rather than as a
 * continuation.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaWithArity extends kotlin.coroutines.jvm.internal.ContinuationImpl implements FunctionBase {
    private final int arity;

    public LambdaWithArity(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String renderLambdaToString;
        // Only a null completion takes the lambda rendering path; with a completion set, the
        // continuation's own toString is used.
        if (getCompletion() == null) {
            // getClass() here only forces a NullPointerException if the factory is null.
            TypeUtils2.factory.getClass();
            renderLambdaToString = TypeUtils2.factory.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }
}
