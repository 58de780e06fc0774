/*
 * Passes an ad width and height unchanged to the SizeSpec constructor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class SizeLayoutParams extends SizeSpec {
    public SizeLayoutParams(int adWidth, int adHeight) {
        super(adWidth, adHeight);
    }
}
