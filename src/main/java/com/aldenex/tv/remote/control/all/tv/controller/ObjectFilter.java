/*
 * Predicate whose test says whether an arbitrary object matches.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ObjectFilter {
    boolean test(Object value);
}
