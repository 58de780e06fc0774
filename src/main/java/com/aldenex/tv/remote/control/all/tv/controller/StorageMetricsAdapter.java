/*
 * Encodes a MetricsPayload by writing its storageMetrics field as one object. It uses a descriptor
 * named storageMetrics that carries a FieldTag annotation of value 1. The shared instance holds no
 * state. Both encode arguments are cast, so passing other types throws ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class StorageMetricsAdapter implements ExtensionHandler {
    public static final StorageMetricsAdapter instance = new StorageMetricsAdapter();
    public static final ExtensionRegistry storageMetricsDescriptor = new ExtensionRegistry("storageMetrics", StringUtils.copyOf(StringUtils.mapOf(FieldTag.class, new FieldTagValue(1))));

    @Override // com.aldenex.tv.remote.control.all.tv.controller.ExtensionHandler
    public final void encode(Object obj, Object obj2) throws IOException {
        StorageMetrics storageMetrics = ((MetricsPayload) obj).storageMetrics;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeObject(storageMetricsDescriptor, storageMetrics);
    }
}
