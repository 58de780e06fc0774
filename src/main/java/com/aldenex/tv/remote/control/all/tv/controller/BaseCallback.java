/*
 * Adds no members of its own, so implementers supply only what Provider declares.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface BaseCallback extends Provider {
}
