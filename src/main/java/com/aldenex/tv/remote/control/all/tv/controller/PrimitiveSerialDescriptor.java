/*
 * Descriptor for a primitive serial type: it has a name and a kind but no elements. Every
 * per-element query throws IllegalStateException, while the element count is zero and the
 * annotation list is empty. It reports itself as neither nullable nor inline.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Object kind;

    public PrimitiveSerialDescriptor(String serialName, Object kind) {
        // Only kind is null-checked; the serial name is stored unchecked.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // The name check runs before the throw, so a null name fails that check instead of
        // reaching the IllegalStateException.
        Intrinsics.checkNotNullParameter(name, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int getElementsCount() {
        // With a count of zero, callers that loop by count never reach the throwing per-index
        // methods.
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getAnnotations() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final Object getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    public final String toString() {
        // Built from the prefix, the serial name and a closing ')'.
        return StringHelper.appendClosing(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
