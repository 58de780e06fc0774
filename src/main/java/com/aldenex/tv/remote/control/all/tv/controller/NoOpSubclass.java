package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Adds no members, so it behaves exactly like EnabledBase.
 */
public final class NoOpSubclass extends EnabledBase {
}
