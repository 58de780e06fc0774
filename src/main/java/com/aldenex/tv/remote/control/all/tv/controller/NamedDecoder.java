/*
 * Describes a one-element inline value class to the serialization copy, with fixed answers for
 * kind, nullability and annotations; the descriptor of its single element comes from the wrapped
 * serializer.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Collections;
import java.util.List;

/**
 * Descriptor of an inline (value) class in the app's serialization copy: a name and one element,
 * described by the wrapped serializer.
 */
public final class NamedDecoder implements SerialDescriptor {
    public final String serialName;
    public final RequestBodySerializer generatedSerializer;

    public NamedDecoder(String serialName, RequestBodySerializer generatedSerializer) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return "CLASS";
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return true;
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        // Element names are just the index as text, so the only element is named "0".
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // The reverse of getElementName: "0" maps to index 0, and any other name gives -3.
        return "0".equals(name) ? 0 : -3;
    }

    @Override
    public List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Calls childSerializers() again on every lookup and indexes the result directly, so an
        // index past the end of that array throws ArrayIndexOutOfBoundsException.
        return generatedSerializer.childSerializers()[index].getDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}
