package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Describes a serialized type in the app's copy of kotlinx-serialization: its name, kind and
 * elements.
 */
public interface SerialDescriptor {
    String getSerialName();

    Object getKind();

    boolean isNullable();

    boolean isInline();

    List getAnnotations();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);
}
