/*
 * Encodes a LogEventDropped into a ValueWriter as two named fields. The count is written under
 * field tag 1 and the reason under field tag 3. The field descriptors are built once when the
 * class loads and are then reused on every encode call.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class LogEventDroppedEncoder
implements ExtensionHandler {
    public static final LogEventDroppedEncoder instance = new LogEventDroppedEncoder();
    public static final ExtensionRegistry eventsDroppedCountField;
    public static final ExtensionRegistry reasonField;

    static {
        eventsDroppedCountField = new ExtensionRegistry("eventsDroppedCount", StringUtils.annotationsOf(StringUtils.annotationMap(LogEvent.class, new FieldTag(1))));
        reasonField = new ExtensionRegistry("reason", StringUtils.annotationsOf(StringUtils.annotationMap(LogEvent.class, new FieldTag(3))));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        LogEventDropped logEventDropped = (LogEventDropped) object;
        ValueWriter valueWriter = (ValueWriter) object2;
        long l = logEventDropped.eventsDroppedCount;
        valueWriter.writeLong(eventsDroppedCountField, l);
        valueWriter.writeObject(reasonField, logEventDropped.reason);
    }
}
