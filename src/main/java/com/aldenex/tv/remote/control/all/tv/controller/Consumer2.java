/*
 * A single-method callback that takes one untyped value through accept.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Consumer2 {
    void accept(Object value);
}
