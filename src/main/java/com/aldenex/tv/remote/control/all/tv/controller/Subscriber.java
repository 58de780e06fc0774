/*
 * A Kotlin function-type marker interface that adds no members of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.FunctionBase;

public interface Subscriber extends FunctionBase {
}
