package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class CoroutineLambda extends BaseContinuation implements ArityFunction {
    private final int arity;

    public CoroutineLambda(int arity, CoroutineCallback coroutineCallback) {
        super(coroutineCallback);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Only a lambda without a completion is rendered through LambdaRenderer. Otherwise the
        // continuation's own text is used.
        if (getCompletion() == null) {
            Sentinel.instance.getClass();
            String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
            Preconditions2.checkNotNullValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
