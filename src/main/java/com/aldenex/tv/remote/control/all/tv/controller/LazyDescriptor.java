/*
 * SerialDescriptor that builds its real descriptor only on first use, through a Lazy made from the
 * given initializer. Element, kind and name queries delegate to that descriptor. Annotations,
 * inline and nullable return fixed answers without running the initializer.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class LazyDescriptor implements SerialDescriptor {
    public final Lazy delegate;

    public LazyDescriptor(Function0 initializer) {
        this.delegate = Intrinsics.u(initializer);
    }

    public final SerialDescriptor getDelegate() {
        // Every delegating method goes through here. The first call runs the initializer, and
        // later calls reuse the Lazy's stored result.
        return (SerialDescriptor) delegate.getValue();
    }

    @Override
    public final List getAnnotations() {
        // This answer is fixed and does not come from the delegate, so asking for annotations
        // never triggers initialization.
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.i(name, "name");
        return getDelegate().getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return getDelegate().getElementName(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return getDelegate().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return getDelegate().getElementDescriptor(i);
    }

    @Override
    public final Object getKind() {
        return getDelegate().getKind();
    }

    @Override
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getDelegate().isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        // Fixed false for both inline and nullable, whatever the delegate would report.
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }
}
