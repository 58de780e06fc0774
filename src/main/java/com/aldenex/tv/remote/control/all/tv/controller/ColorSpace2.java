/*
 * Enumerates two color spaces: sRGB and Display P3.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3,
}
