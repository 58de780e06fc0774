package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class LambdaWithArity extends SuspendBase implements FunctionBase {
    private final int arity;

    public LambdaWithArity(int arity, SuspendLambda completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion the lambda renders itself through ReflectionFactory; otherwise the
        // base class's string is used.
        String renderLambdaToString;
        if (getCompletion() == null) {
            TypeUtils2.factory.getClass();
            renderLambdaToString = ReflectionFactory.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }
}
