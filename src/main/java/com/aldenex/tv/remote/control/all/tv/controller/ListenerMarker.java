/*
 * Declares no members, so implementing it adds a type and no behavior.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ListenerMarker {
}
