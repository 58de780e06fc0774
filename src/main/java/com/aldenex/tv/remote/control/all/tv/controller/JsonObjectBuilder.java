/*
 * Tree encoder that builds a JSON object from a stream of alternating key and value elements. It
 * keeps the pairs in insertion order in a LinkedHashMap and wraps that map as a TreeObject.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonObjectBuilder extends TreeEncoder {
    /**
     * Holds the most recent key until its value arrives.
     */
    public String tag;

    // True when the next element is a map key rather than a value.
    public boolean expectingKey;

    @Override
    public final void putElement(TreeElement element, String key) {
        NullChecks.checkParameterNotNull(key, "key");
        NullChecks.checkParameterNotNull(element, "element");
        boolean z = this.expectingKey;
        Map map = this.content;
        if (z) {
            // Only primitive elements may serve as keys. Objects and arrays raise invalid-map-key
            // errors, and any other element type raises NoBranchException.
            if (!(element instanceof TreePrimitive)) {
                if (element instanceof TreeObject) {
                    throw JsonNode2.invalidMapKeyException(ObjectKind.descriptor);
                }
                if (!(element instanceof TreeArray)) {
                    throw new NoBranchException(8);
                }
                throw JsonNode2.invalidMapKeyException(ArrayKind.descriptor);
            }
            this.tag = ((TreePrimitive) element).getContent();
            this.expectingKey = false;
            return;
        }
        LinkedHashMap linkedHashMap = (LinkedHashMap) map;
        String str = this.tag;
        // A value that arrives before any key has been recorded fails here as an uninitialized
        // tag.
        if (str == null) {
            NullChecks.throwUninitialized("tag");
            throw null;
        }
        // A repeated key overwrites the earlier value but keeps its original position in the map.
        linkedHashMap.put(str, element);
        this.expectingKey = true;
    }

    @Override
    public final TreeElement buildElement() {
        return new TreeObject((LinkedHashMap) this.content);
    }

    public JsonObjectBuilder(TextFormat format, ElementConsumer consumer, int i) {
        super(format, consumer, i);
    }
}
