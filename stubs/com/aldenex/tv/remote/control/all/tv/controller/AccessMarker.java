/* Stand-in for protobuf's synthetic constructor-access marker (LazyFieldEntry's second constructor); it is never dereferenced. */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class AccessMarker {
}
