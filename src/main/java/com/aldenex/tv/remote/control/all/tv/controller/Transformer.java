/*
 * Single-method contract that maps one object to another.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Transformer {
    Object apply(Object obj);
}
