package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Descriptor of a generated serializer's class: its serial name and its elements in index order
 * (name and whether the element is optional).
 */
public final class GeneratedDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Object serializer;
    public final int elementsCount;
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<Boolean> optional = new ArrayList<>();

    public GeneratedDescriptor(String serialName, Object serializer, int elementsCount) {
        this.serialName = serialName;
        this.serializer = serializer;
        this.elementsCount = elementsCount;
    }

    public void addElement(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    /** A generated class descriptor (kotlinx StructureKind.CLASS), named as NamedDecoder names it. */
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
        return false;
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    /** -3 (kotlinx UNKNOWN_NAME) when no element has that name. */
    @Override
    public int getElementIndex(String name) {
        int index = names.indexOf(name);
        return index >= 0 ? index : -3;
    }

    @Override
    public List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return ((RequestBodySerializer) serializer).childSerializers()[index].getDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional.get(index);
    }
}
