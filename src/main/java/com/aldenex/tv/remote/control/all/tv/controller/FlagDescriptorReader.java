/*
 * Builds a FlagSerializer for a descriptor and gives it a reference back to this reader's
 * readIfAbsent under its JVM signature; readFlag stays a public field for callers.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class FlagDescriptorReader {
    public boolean readFlag;
    public final FlagSerializer serializer;

    public FlagDescriptorReader(y10 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.serializer = new FlagSerializer(descriptor, new ReadIfAbsentReference(this, "readIfAbsent", 2, "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, FlagDescriptorReader.class));
    }
}
