/*
 * Callback that receives a single primitive int.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface IntAction {
    void accept(int value);
}
