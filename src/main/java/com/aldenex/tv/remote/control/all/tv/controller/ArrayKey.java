/*
 * Pooled lookup key that pairs an element count with an array class. Two keys are equal when both
 * parts match, and execute or release hands the key back to its pool.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ArrayKey implements BitmapKeyBase {
    public final BitmapPool2 pool;
    public int size;
    public Class arrayClass;

    public ArrayKey(BitmapPool2 pool) {
        this.pool = pool;
    }

    @Override
    public void execute() {
        release();
    }

    /**
     * Returns this same instance to the owning pool through offer.
     */
    public void release() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual;
        if (o instanceof ArrayKey) {
            ArrayKey other = (ArrayKey) o;
            if (this.size == other.size && arrayClass == other.arrayClass) {
                isEqual = true;
                return isEqual;
            }
        }

        isEqual = false;
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * size plus the class hash, or 0 for a null class; e.g. size 4 with no class
        // gives 124.
        int result = size;
        int scaled = result * 31;
        Class type = arrayClass;
        result = scaled + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        int currentSize = size;
        Class type = arrayClass;
        return "Key{size=" + currentSize + "array=" + type + "}";
    }
}
