package com.aldenex.tv.remote.control.all.tv.controller;

public interface ValueTransform extends FunctionBase {
    Object invoke(Object value);
}
