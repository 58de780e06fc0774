/*
 * Wraps a serialization descriptor so it also carries a class: the kind, nullability, inline flag,
 * annotations and every element query go straight to the wrapped descriptor, and only the serial
 * name differs, built once in the constructor from both.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

import kotlin.reflect.KClass;

/**
 * A descriptor that carries the class it was made for (kotlinx-serialization's ContextDescriptor,
 * in the app's copy): everything else comes from the original descriptor; root is the class
 * (CommonUtils.resolveRootDescriptor finds it through nullable wrappers).
 */
public final class RootDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass root;
    public final String serialName;

    public RootDescriptor(SerialDescriptor original, KClass root) {
        this.original = original;
        this.root = root;
        // The class's simple name is put in angle brackets after the wrapped name; for example an
        // original named "Box" with class Item gives "Box<Item>", which keeps it apart from the
        // plain descriptor.
        this.serialName = original.getSerialName() + '<' + root.getSimpleName() + '>';
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public Object getKind() {
        return this.original.getKind();
    }

    @Override
    public boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public List getAnnotations() {
        return this.original.getAnnotations();
    }

    /**
     * Elements are never remapped, so counts, indexes, names and optional flags always match the
     * wrapped descriptor exactly, and an index is as valid here as there.
     */
    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }
}
