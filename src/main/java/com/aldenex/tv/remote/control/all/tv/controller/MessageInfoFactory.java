/*
 * A singleton provider that supplies MessageInfo only for GeneratedMessageLite subclasses and
 * builds it from each class's default instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements MessageInfoProvider {
    private static final MessageInfoFactory instance = new MessageInfoFactory();

    private MessageInfoFactory() {
    }

    public static MessageInfoFactory getInstance() {
        return instance;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MessageInfoProvider
    public boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MessageInfoProvider
    public MessageInfo messageInfoFor(Class<?> cls) {
        if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                // Any exception from getting the default instance or building its info is wrapped
                // in a RuntimeException that names the class.
                return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        }
        // Reached for any class that isSupported rejects, so callers can check support first to
        // avoid this exception.
        throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
    }
}
