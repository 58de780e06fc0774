/*
 * Composite key of up to three classes, for hash-based lookups. The fields are public and mutable,
 * and the no-argument constructor leaves them unset.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class cls, Class cls2, Class cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && MultiClassKey.class == obj.getClass()) {
                MultiClassKey multiClassKey = (MultiClassKey) obj;
                // first and second must be non-null. third may be null and is compared
                // null-safely.
                if (this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second)) {
                    if (!Objects2.areEqual(this.third, multiClassKey.third)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        Class cls = this.second;
        // The hash is (31 * h(first) + h(second)) * 31 + h(third), where a null third counts as 0.
        int hashCode2 = (cls.hashCode() + (hashCode * 31)) * 31;
        Class cls2 = this.third;
        return hashCode2 + (cls2 != null ? cls2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // third is left out of the text even though equals and hashCode use it.
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
