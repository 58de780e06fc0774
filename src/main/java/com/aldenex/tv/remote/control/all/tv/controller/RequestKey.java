/*
 * Immutable key of version, name, enabled flag and tags, compared by value.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class RequestKey {
    public final boolean enabled;
    public final String name;
    public final String[] tags;
    public final int version;

    public RequestKey(int i, String str, boolean z, String[] strArr) {
        this.enabled = z;
        this.version = i;
        this.name = str;
        this.tags = strArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact RequestKey instances match, and tags play no part, so two keys that differ
        // only in tags are equal.
        if (obj != null && RequestKey.class == obj.getClass()) {
            RequestKey requestKey = (RequestKey) obj;
            if (this.enabled != requestKey.enabled || this.version != requestKey.version || !this.name.equals(requestKey.name)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, enabled true, version 2 and name "a" give (31 + 2) * 31 + 97 = 1120.
        return this.name.hashCode() + ((((this.enabled ? 1 : 0) * 31) + this.version) * 31);
    }
}
