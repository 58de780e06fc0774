/*
 * Base for messages that write themselves through a ProtoWriter and must define value equality; as
 * a primitive, a message builds to itself.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public abstract class AbstractMessage extends AbstractEncodable {
    public abstract void writeTo(ProtoWriter protoWriter) throws IOException;

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    @Override
    public final AbstractMessage buildPrimitive() {
        return this;
    }
}
