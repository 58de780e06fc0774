package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * What a component provides in the dependency graph: an interface, either directly or as a set
 * element. Equal when both parts are equal.
 */
public final class ProvisionKey {
    public final DependencyKey key;
    public final boolean isSet;

    public ProvisionKey(DependencyKey key, boolean isSet) {
        this.key = key;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ProvisionKey)) {
            return false;
        }
        ProvisionKey other = (ProvisionKey) obj;
        return other.key.equals(this.key) && other.isSet == this.isSet;
    }

    @Override
    public int hashCode() {
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.isSet).hashCode();
    }
}
