/*
 * Treats an array as byte[] when kind is 0 and as int[] otherwise, giving its element count and
 * its bytes per element; for example, a 3-element int[] spans 12 bytes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class PrimitiveArrayInfo {
    public final int kind;

    public PrimitiveArrayInfo(int i) {
        this.kind = i;
    }

    public final int lengthOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((byte[]) obj).length;
            default:
                return ((int[]) obj).length;
        }
    }

    public final int elementSize() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }
}
