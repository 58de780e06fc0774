/*
 * Serializer that chooses its real serializer at run time. Serialize and deserialize both ask the
 * current module for a contextual serializer registered for baseSerializer together with
 * subSerializers, and delegate to whatever is found. Its descriptor is built once in the
 * constructor under the name kotlinx.serialization.ContextualSerializer and is bound to the base
 * class.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

public final class ContextualClassSerializer implements FieldInfo {
    public final kotlin.jvm.internal.ClassReference baseSerializer;
    public final List subSerializers;
    public final ClassBoundDescriptor descriptor;

    public ContextualClassSerializer(kotlin.jvm.internal.ClassReference baseClass, FieldInfo[] subSerializers) {
        this.baseSerializer = baseClass;
        this.subSerializers = ArrayHelper.asList(subSerializers);
        // The descriptor is built with no element descriptors and a SharedLambda of kind 4 over
        // this instance.
        this.descriptor = new ClassBoundDescriptor(EmptyArrays.buildDescriptor("kotlinx.serialization.ContextualSerializer", ConnectionState.PRIMARY, new TypeDescriptor[0], new SharedLambda(this, 4)), baseClass);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        // After the lookup, a found serializer decodes the value; otherwise the missing
        // serializer is reported and the method never returns normally.
        FieldInfo found = (FieldInfo) decoder.getType().findContextual(this.baseSerializer, this.subSerializers);
        if (found != null) {
            return found.deserialize(decoder);
        }
        PinyinHelper.reportMissingSerializer(this.baseSerializer);
        throw null;
    }



    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }



    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // The value must be non-null. The lookup module comes from encoder.getModule(), whereas
        // deserialize takes it from decoder.getType().
        Preconditions2.checkParameterNotNull(value, "value");
        UnknownFields a = encoder.getModule();
        FieldInfo found = (FieldInfo) a.findContextual(this.baseSerializer, this.subSerializers);
        if (found != null) {
            found.serialize(encoder, value);
            return;
        }
        // When no serializer is found, the same missing-serializer report is made as in
        // deserialize.
        PinyinHelper.reportMissingSerializer(this.baseSerializer);
        throw null;
    }
}
