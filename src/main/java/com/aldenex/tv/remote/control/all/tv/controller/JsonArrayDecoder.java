/*
 * Decodes a parsed JSON array one element at a time. decodeElementIndex moves a cursor through the
 * positions, tagOf turns each position into a decimal string tag, and getElementByTag parses that
 * tag back to fetch the element. The whole array is the current object throughout.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class JsonArrayDecoder extends AbstractDecoder {
    public final JsonArrayNode array;
    public int index;
    public final int size;

    public JsonArrayDecoder(TextFormat textFormat, JsonArrayNode jsonArrayNode) {
        super(textFormat);
        Intrinsics.checkNotNullParameter(textFormat, "json");
        Intrinsics.checkNotNullParameter(jsonArrayNode, "value");
        this.array = jsonArrayNode;
        this.size = jsonArrayNode.elements.size();
        // Starting at -1 makes the first decodeElementIndex call return 0. For an empty array,
        // size is 0, so -1 >= -1 holds and the very first call returns -1.
        this.index = -1;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        int current = this.index;
        // With size 3, successive calls return 0, 1 and 2, then -1 on every later call, because
        // the cursor stays at 2.
        if (current >= this.size - 1) {
            return -1;
        }
        int next = current + 1;
        this.index = next;
        return next;
    }

    @Override
    public final BaseTemplate getElementByTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Tags only round-trip if they came from tagOf; a non-decimal tag throws
        // NumberFormatException and an index outside the list throws from get.
        return (BaseTemplate) this.array.elements.get(Integer.parseInt(tag));
    }

    @Override
    public final String tagOf(SerialDescriptor serialDescriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "desc");
        return String.valueOf(elementIndex);
    }

    @Override
    public final BaseTemplate currentObject() {
        return this.array;
    }
}
