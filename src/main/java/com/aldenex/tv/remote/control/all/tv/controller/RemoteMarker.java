/*
 * Empty interface with no members; implementing it only tags a type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface RemoteMarker {
}
