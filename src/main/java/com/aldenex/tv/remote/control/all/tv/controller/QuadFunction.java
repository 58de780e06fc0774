/*
 * Kotlin function type taking four arguments and returning one result.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.FunctionBase;

public interface QuadFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
