/*
 * A singleton serializer for RequestExt, which has three optional fields: config_extension and
 * signals as nullable strings, and config_last_validated_ts as a nullable long. The static block
 * builds the singleton and its descriptor. deserialize reads the fields in whatever order the
 * decoder yields them and records which ones arrived in a bit mask. serialize wraps
 * RequestExt.write$Self between beginStructure and endStructure.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class RequestExtSerializer implements RequestBodySerializer {
    public static final RequestExtSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    private RequestExtSerializer() {
    }

    @Override
    public FieldInfo[] typeParametersSerializers() {
        return ToastUtils.DEFAULT_SERIALIZERS;
    }


    @Override
    public FieldInfo[] childSerializers() {
        FieldInfo stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor's element indexes, 0 and 1 for the strings and 2 for
        // the long.
        return new FieldInfo[]{CommonUtils.makeNullable(stringSerializer), CommonUtils.makeNullable(stringSerializer), CommonUtils.makeNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public RequestExt deserialize(ValueReader decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        FieldAccessor reader = decoder.getField(serialDescriptor);
        Object configExtension = null;
        Object signals = null;
        Object lastValidatedTs = null;
        boolean reading = true;
        // Bits 0, 1 and 2 mark the fields that were read; reading only signals and the timestamp
        // gives 2 | 4 = 6.
        int seenMask = 0;
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            // An index of -1 means no elements remain, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                configExtension = reader.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, configExtension);
                seenMask |= 1;
            } else if (index == 1) {
                signals = reader.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, signals);
                seenMask |= 2;
            } else if (index == 2) {
                lastValidatedTs = reader.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, lastValidatedTs);
                seenMask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 aborts with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by getField; it must come after the loop has consumed every
        // element.
        reader.endStructure(serialDescriptor);
        // Passes the mask together with the three values, which stay null when their field never
        // arrived; the last argument is passed as null.
        return new RequestExt(seenMask, (String) configExtension, (String) signals, (Long) lastValidatedTs, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(ValueWriter encoder, RequestExt value) {
        SerialEncoder compositeEncoder = encoder.beginStructure(descriptor);
        RequestExt.write$Self(value, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * The bridge from the untyped interface method; a value that is not a RequestExt raises
     * ClassCastException at the cast.
     */
    @Override
    public void serialize(ValueWriter encoder, Object value) {
        serialize(encoder, (RequestExt) value);
    }

    static {
        RequestExtSerializer requestExtSerializer = new RequestExtSerializer();
        INSTANCE = requestExtSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.vungle.ads.internal.model.CommonRequestBody.RequestExt", requestExtSerializer, 3);
        // Elements are added in index order, so config_extension is 0, signals is 1 and
        // config_last_validated_ts is 2, the indexes that deserialize checks.
        generatedDescriptor.addElement("config_extension", true);
        generatedDescriptor.addElement("signals", true);
        generatedDescriptor.addElement("config_last_validated_ts", true);
        descriptor = generatedDescriptor;
    }
}
