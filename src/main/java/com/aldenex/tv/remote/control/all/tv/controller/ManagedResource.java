/*
 * Names a Closeable type that adds no members, so implementers supply only close().
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Closeable;

public interface ManagedResource extends Closeable {
}
