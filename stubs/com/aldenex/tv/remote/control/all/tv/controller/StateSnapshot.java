/* Stand-in for the state type StreamEventListener.onStateChanged takes (rxjava internal, R8-renamed); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface StateSnapshot {
}
