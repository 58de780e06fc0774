package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal ResponseFactory: only the members the merged classes call; does nothing. */
public class ResponseFactory {
    public ResponseFactory(kotlin.jvm.internal.DefaultConstructorMarker p0) {  }
}
