package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Map;

/* Stand-in for a Firebase encoders internal that R8 merged into the app package (FieldDescriptor): a field name and its annotations. */
public final class ExtensionRegistry {
    public final String name;
    public final Map properties;

    public ExtensionRegistry(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
