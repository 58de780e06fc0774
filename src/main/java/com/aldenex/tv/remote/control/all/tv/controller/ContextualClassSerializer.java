package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Serializer resolved from the serializers module at runtime by base class, with subSerializers
 * passed along to the lookup.
 */
public final class ContextualClassSerializer implements FieldInfo {
    public final kotlin.jvm.internal.ClassReference baseSerializer;
    public final List subSerializers;
    public final ClassBoundDescriptor descriptor;

    public ContextualClassSerializer(kotlin.jvm.internal.ClassReference baseClass, FieldInfo[] subSerializers) {
        this.baseSerializer = baseClass;
        this.subSerializers = ArrayHelper.asList(subSerializers);
        // The descriptor is named after the kotlinx ContextualSerializer and bound to the base
        // class.
        this.descriptor = new ClassBoundDescriptor(EmptyArrays.buildDescriptor("kotlinx.serialization.ContextualSerializer", ConnectionState.PRIMARY, new TypeDescriptor[0], new SharedLambda(this, 4)), baseClass);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        // After the lookup, the missing serializer is reported and the method never returns
        // normally.
        decoder.getType().findContextual(this.baseSerializer, this.subSerializers);
        PinyinHelper.reportMissingSerializer(this.baseSerializer);
        throw null;
    }



    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }



    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // A null value is rejected before the module is consulted.
        Preconditions2.checkParameterNotNull(value, "value");
        UnknownFields a = encoder.getModule();
        a.findContextual(this.baseSerializer, this.subSerializers);
        PinyinHelper.reportMissingSerializer(this.baseSerializer);
        throw null;
    }
}
