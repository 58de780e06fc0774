/*
 * Declares no members of its own and only extends MarkerContract.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface RemoteMarker2 extends MarkerContract {
}
