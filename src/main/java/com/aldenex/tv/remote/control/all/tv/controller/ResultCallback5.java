/*
 * A callback receiving a SegmentBase item together with an int value.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ResultCallback5 {
    void onResult(SegmentBase item, int value);
}
