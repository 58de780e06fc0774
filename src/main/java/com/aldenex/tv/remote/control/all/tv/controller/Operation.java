package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The shared flow a slot is allocated for (the app's copy of kotlinx.coroutines' shared-flow slots).
 */
public interface Operation {
}
