/* Stand-in for the second supertype joined by ConnectionScope with CoroutineScope (R8-renamed); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ScopedLifecycle {
}
