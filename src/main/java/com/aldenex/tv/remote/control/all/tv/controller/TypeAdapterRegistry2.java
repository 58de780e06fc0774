/*
 * Registry of per-type encoders held in two maps that are kept disjoint: adding a type to one map
 * removes it from the other. The constructor puts String, Boolean and Date into the deserializers
 * map with shared static encoders, and registerSerializer moves a type into serializers.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry2 implements EncoderRegistry {
    public static final FallbackEncoder DEFAULT_ENCODER = new FallbackEncoder(0);
    public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final HashMap serializers = new HashMap();
    public final HashMap deserializers = new HashMap();
    public final FallbackEncoder defaultConverter = DEFAULT_ENCODER;
    public boolean ignoreNulls = false;

    public TypeAdapterRegistry2() {
        this.deserializers.put(String.class, STRING_ENCODER);
        this.serializers.remove(String.class);
        this.deserializers.put(Boolean.class, BOOLEAN_ENCODER);
        this.serializers.remove(Boolean.class);
        this.deserializers.put(Date.class, DATE_ENCODER);
        this.serializers.remove(Date.class);
    }

    /**
     * Returns this registry so registrations can be chained; a later call for the same type
     * replaces the earlier encoder.
     */
    public final EncoderRegistry registerSerializer(Class type, TypeEncoder serializer) {
        this.serializers.put(type, serializer);
        this.deserializers.remove(type);
        return this;
    }
}
