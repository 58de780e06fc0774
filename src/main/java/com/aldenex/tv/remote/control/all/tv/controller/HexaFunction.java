package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.FunctionBase;

/**
 * Six-argument function type; all arguments and the result are plain Objects.
 */
public interface HexaFunction extends FunctionBase
{
    /** Applies this function to the given arguments. */
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
