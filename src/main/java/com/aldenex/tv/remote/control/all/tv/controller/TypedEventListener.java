/*
 * Extends Kotlin's FunctionBase and declares no members of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.FunctionBase;

public interface TypedEventListener extends FunctionBase {
}
