/*
 * Predicate that tests a Marker against two integer arguments.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Matcher2 {
    boolean matches(Marker marker, int i, int i2);
}
