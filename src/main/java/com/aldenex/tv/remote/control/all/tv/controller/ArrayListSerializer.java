/*
 * Converts an ArrayValue list wrapper to and from a JSON array, handing each element to
 * ElementSerializer. Decoding reads a plain list with ElementListSerializer and wraps it in a new
 * ArrayValue. Encoding opens a collection described by a CollectionDescriptor built from the
 * element descriptor, writes each element by index, then closes the structure. Both directions
 * first require a JSON-capable decoder or encoder through CommonUtils.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayListSerializer implements FieldInfo {
    public static final ArrayListSerializer INSTANCE = new ArrayListSerializer();
    public static final ArrayListDescriptor descriptor = ArrayListDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueReader decoder) {
        // Called only for its check; the returned decoder is not used.
        CommonUtils.asJsonDecoder(decoder);
        ElementSerializer plugin = ElementSerializer.INSTANCE;
        ElementListSerializer serializer = new ElementListSerializer(plugin, 0);
        List list = (List) serializer.deserialize(decoder);
        return new ArrayValue(list);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // The cast comes first, so a value that is not an ArrayValue fails with ClassCastException
        // before the null check runs.
        Collection simpleArrayList = (ArrayValue) value;
        Intrinsics.checkNotNullParameter(simpleArrayList, "value");
        CommonUtils.asJsonEncoder(encoder);
        FieldInfo plugin = ElementSerializer.INSTANCE;
        SerialDescriptor elementDesc = plugin.getDescriptor();
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
        CollectionDescriptor listDescriptor = new CollectionDescriptor(elementDesc, 1);
        int size = simpleArrayList.size();
        SerialEncoder composite = encoder.beginCollection(listDescriptor, size);
        Iterator it = ((Iterable) simpleArrayList).iterator();
        // Loops over the size passed to beginCollection, so the element count matches the
        // announced size; endStructure must follow the last element.
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(listDescriptor, i, plugin, it.next());
        }
        composite.endStructure(listDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
