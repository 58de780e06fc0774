/*
 * Shared ValueEncoder singleton; loading the class also calls EncoderFields.named with
 * "messagingClientEventExtension". encode always throws: NullPointerException for a null value and
 * ClassCastException otherwise.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class MessagingExtension implements ValueEncoder {
    public static final MessagingExtension INSTANCE;

    static {
        INSTANCE = new MessagingExtension();
        EncoderFields.named("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }

}
