/*
 * Lazily builds an array of element descriptors for a plugin class, one per element name.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Lambda;

public final class LazyDescriptorArray extends Lambda implements ValueSupplier {
    public final int size;
    public final String serialName;
    public final PluginClassDescriptor owner;

    public LazyDescriptorArray(int size, String serialName, PluginClassDescriptor owner) {
        super(0);
        this.size = size;
        this.serialName = serialName;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int size = this.size;
        ElementDescriptor[] descriptors = new ElementDescriptor[size];

        for (int i = 0; i < size; ++i) {
            descriptors[i] = EmptyArrays.buildDescriptor(this.serialName + "." + this.owner.elementNames[i], ObjectKind.INSTANCE, new ElementDescriptor[0], JsonSerializerSwitch.INSTANCE);
        }

        return descriptors;
    }
}
