package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements LiteMessageInfo {
    private final MessageLite defaultInstance;
    private final String info;
    private final Object[] objects;
    private final int flags;

    public ProtoMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // The flags are encoded at the start of info as a variable-length sequence of 13-bit chunks.
        int position = 0;
        // A first char below 0xD800 is the whole flags value.
        int next = info.charAt(position++);
        if (next < 0xD800) {
            flags = next;
            return;
        }

        // Each char from 0xD800 up contributes its low 13 bits, lowest chunk first. The first char
        // below 0xD800 ends the sequence and supplies the top bits. For example, 0xE001 then
        // 0x0002 gives 1 | 2 << 13 = 16385.
        int result = next & 0x1FFF;
        int shift = 13;
        while ((next = info.charAt(position++)) >= 0xD800) {
            result |= (next & 0x1FFF) << shift;
            shift += 13;
        }

        flags = result | (next << shift);
    }

    @Override
    public MessageLite getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Gets the syntax this message was defined with.
     */
    @Override
    public ProtoSyntax getSyntax() {
        // Bit 0 set means proto2. A clear bit means proto3.
        return ((flags & 0x1) == 0x1) ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }

    /**
     * Gets whether this message was defined using the message_set_wire_format option.
     */
    @Override
    public boolean isMessageSetWireFormat() {
        // Bit 1 holds the message-set flag.
        return (flags & 0x2) == 0x2;
    }

    public String getStringInfo() {
        return info;
    }

    public Object[] getObjects() {
        return objects;
    }
}
