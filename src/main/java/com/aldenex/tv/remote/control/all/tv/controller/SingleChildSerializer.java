/*
 * A serializer that exposes one child serializer and the shared type-parameter list. deserialize,
 * getDescriptor and serialize all throw IllegalStateException("unsupported"), so callers may use
 * only the two accessors.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class SingleChildSerializer implements RequestBodySerializer {
    public final FieldInfo childSerializer;

    public SingleChildSerializer(FieldInfo childSerializer) {
        this.childSerializer = childSerializer;
    }

    @Override
    public final FieldInfo[] childSerializers() {
        // A new one-element array is built on every call, so a caller that modifies it affects no
        // other caller.
        return new FieldInfo[]{this.childSerializer};
    }

    @Override
    public final FieldInfo[] typeParametersSerializers() {
        return ToastUtils.TYPE_PARAMETER_SERIALIZERS;
    }

    @Override
    public final Object deserialize(ValueReader coreRequest) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(ValueWriter coreRequest, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}
