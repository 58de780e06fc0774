package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A state flow a slot is allocated for (the app's copy of kotlinx.coroutines' StateFlowImpl).
 */
public interface ConditionalOperation extends Operation {
}
