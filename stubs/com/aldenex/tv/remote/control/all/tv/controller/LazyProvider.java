package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a dependency-injection internal that R8 merged into the app package (a lazily created provider); only the member the merged class calls. */
public interface LazyProvider {
    Object get();
}
