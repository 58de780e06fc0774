/*
 * Provides an immutable map entry built from a single string, whose key is that string lower-cased
 * and whose value is the string itself.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;
import java.util.Map;

/**
 * Entry whose key is the lower-cased form of its value.
 */
public final class CaseInsensitiveEntry implements Map.Entry, Serializable, Cloneable {

    public final String lowerKey;
    public final String value;

    public CaseInsensitiveEntry(String aKey) {
        // A null argument becomes the empty string, so neither field is ever null and the null
        // branches in hashCode never run.
        this.value = aKey == null ? "" : aKey;
        // The no-argument toLowerCase uses the default locale; for example "TV" yields key "tv"
        // and value "TV".
        lowerKey = this.value.toLowerCase();
    }

    @Override
    public Object getKey() {
        return lowerKey;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object clone() {
        // Returning this instead of a copy works because both fields are final strings and
        // setValue always throws.
        return this;  // immutable object
    }

    @Override
    public boolean equals(Object object) {
        // Any Map.Entry can compare equal, not only this class; for example "Tv" equals an entry
        // with key "tv" and value "Tv", but not one with key "Tv".
        if (!(object instanceof Map.Entry)) return false;
        Map.Entry that = (Map.Entry) object;
        return this.lowerKey.equals(that.getKey())
                && this.value.equals(that.getValue());
    }

    @Override
    public int hashCode() {
        return (this.lowerKey == null ? 0 : this.lowerKey.hashCode())
                ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return this.lowerKey + "=" + this.value;
    }

}
