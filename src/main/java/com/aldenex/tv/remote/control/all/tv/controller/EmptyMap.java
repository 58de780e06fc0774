/*
 * A MultiValueMap whose overridden queries all report empty: containsKey, containsValue and get
 * find nothing, size is 0, and keySet and values are empty immutable sets. put checks the types of
 * its arguments, then discards them and returns null. equals and hashCode follow the Map rules for
 * an empty map, so this map compares equal to any other empty Map.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EmptyMap extends MultiValueMap {
    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap
    public final boolean containsKey(Object obj) {
        return false;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap, java.util.Map
    public final boolean containsValue(Object obj) {
        return false;
    }

    /**
     * The int goes unchanged to MultiValueMap; none of the methods overridden here read it.
     */
    public EmptyMap(int i) {
        super(i);
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap, java.util.Map
    public final boolean equals(Object obj) {
        // Any Map of size 0 is equal to this one, for example a new HashMap; an object that is not
        // a Map never is.
        return (obj instanceof Map) && ((Map) obj).size() == 0;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap, java.util.Map
    public final Object get(Object obj) {
        return null;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap, java.util.Map
    public final int hashCode() {
        // A Map's hash is the sum of its entry hashes, so an empty map hashes to 0, which matches
        // equals for other empty maps.
        return 0;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap, java.util.Map
    public final boolean isEmpty() {
        return true;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap, java.util.Map
    public final Set keySet() {
        return Collections.emptySet();
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        // The casts run before the arguments are discarded. A key that is not a String, or a value
        // that is not a List, throws ClassCastException; nulls pass.
        String str = (String) obj;
        List list = (List) obj2;
        return null;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap, java.util.Map
    public final int size() {
        return 0;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.MultiValueMap, java.util.Map
    public final Collection values() {
        return Collections.emptySet();
    }
}
