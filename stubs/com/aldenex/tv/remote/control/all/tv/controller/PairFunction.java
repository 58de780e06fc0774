package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for an RxJava 2 internal that R8 merged into the app package (a two-argument function without a checked exception); only the member the merged class calls. */
public interface PairFunction {
    Object apply(Object first, Object second);
}
