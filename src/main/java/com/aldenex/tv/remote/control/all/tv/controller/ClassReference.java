/*
 * Wraps a Java Class as a ClassSource whose equality, hash and text all come from that class.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassSource {
    public final Class jClass;

    public ClassReference(Class jClass) {
        // A null class is rejected at construction.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Two references are equal only if they wrap the same Class.
        return (other instanceof ClassReference) ? Intrinsics.areEqual(jClass, ((ClassReference) other).jClass) : false;
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
