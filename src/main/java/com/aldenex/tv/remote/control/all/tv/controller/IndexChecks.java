/*
 * Bounds checks that throw IndexOutOfBoundsException: element indices must lie in 0..size-1, and
 * position indices in 0..size. With size 3, index 3 fails only the element check.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class IndexChecks {
    public static void checkElementIndex(int i, int i3) {
        if (i < 0 || i >= i3) {
            throw new IndexOutOfBoundsException(ErrorReporter.buildMessage(i, i3, "index: ", ", size: "));
        }
    }

    public static void checkPositionIndex(int i, int i3) {
        if (i < 0 || i > i3) {
            throw new IndexOutOfBoundsException(ErrorReporter.buildMessage(i, i3, "index: ", ", size: "));
        }
    }
}
