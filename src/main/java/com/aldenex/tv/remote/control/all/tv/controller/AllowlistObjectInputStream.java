/*
 * Reads serialized Java objects but refuses any class that is not on a given list and is not a
 * number, string, boolean or array type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.List;

public final class AllowlistObjectInputStream extends ObjectInputStream {

    private final List<Class<?>> allowed;

    public AllowlistObjectInputStream(InputStream stream, List<? extends Class<?>> allowed) throws IOException {
        super(stream);
        this.allowed = (List<Class<?>>) (List) allowed;
    }

    @Override
    public Class<?> resolveClass(ObjectStreamClass desc) throws ClassNotFoundException, IOException {
        Class<?> c = super.resolveClass(desc);
        // A null list lets every class through. Otherwise Number subclasses such as Integer,
        // String, Boolean and every array class pass. Any other class needs an exact entry,
        // because contains matches the class itself, not its subclasses.
        if (this.allowed != null && !Number.class.isAssignableFrom(c) && !String.class.equals(c) && !Boolean.class.equals(c) && !c.isArray()
                && !this.allowed.contains(c)) {
            throw new IOException("Deserialization is not allowed for " + desc.getName());
        }
        return c;
    }
}
