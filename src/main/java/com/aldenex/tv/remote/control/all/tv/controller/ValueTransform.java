/*
 * One-argument function type that maps any value to a result and can be used as a Kotlin
 * Function1.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

public interface ValueTransform extends Function1, FunctionBase {
    Object invoke(Object value);
}
