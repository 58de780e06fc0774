/*
 * Joins a coroutine scope and ScopedLifecycle into one type with no added members.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlinx.coroutines.CoroutineScope;

public interface ConnectionScope extends CoroutineScope, ScopedLifecycle {
}
