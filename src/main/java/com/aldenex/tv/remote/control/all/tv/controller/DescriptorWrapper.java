/*
 * Describes a nullable version of another serial descriptor. Its serial name gets a trailing "?"
 * and isNullable reports true. Kind, inline flag, annotations and every element query are
 * forwarded unchanged to the delegate, so the wrapper lists the same elements under the same
 * indices as the type it wraps.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * The descriptor of a nullable type in the app's copy of kotlinx-serialization
 * (SerialDescriptorForNullable): the descriptor of the non-null type (delegate), marked nullable,
 * its serial name followed by "?".
 */
public final class DescriptorWrapper implements SerialDescriptor {
    public final SerialDescriptor delegate;
    public final String serialName;

    public DescriptorWrapper(SerialDescriptor delegate) {
        this.delegate = delegate;
        // Built once here from the delegate's name, so a name such as "Foo" is always reported as
        // "Foo?" for the life of the wrapper.
        this.serialName = delegate.getSerialName() + "?";
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public Object getKind() {
        return this.delegate.getKind();
    }

    @Override
    public boolean isNullable() {
        // Fixed at true whatever the delegate reports; the "?" in the name goes with this flag.
        return true;
    }

    @Override
    public boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.delegate.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal only when their delegates are equal; a wrapper is never equal to
        // its own delegate, because the delegate is not a DescriptorWrapper.
        return other instanceof DescriptorWrapper && this.delegate.equals(((DescriptorWrapper) other).delegate);
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 gives the wrapper a hash that usually differs from its delegate's,
        // while staying consistent with equals.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Uses the delegate's toString rather than serialName, so the text follows whatever the
        // delegate prints.
        return this.delegate + "?";
    }
}
