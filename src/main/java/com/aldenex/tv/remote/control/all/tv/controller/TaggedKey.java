/*
 * Key paired with an Owner. The volatile active flag starts true.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class TaggedKey {
    public final Object key;
    public final Owner owner;
    public volatile boolean active;

    public TaggedKey(Object object, Owner owner) {
        this.key = object;
        this.owner = owner;
        this.active = true;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = false;
        if (object instanceof TaggedKey) {
            TaggedKey other = (TaggedKey) object;
            // The key is compared by reference and the owner by equals.
            if (this.key == other.key && this.owner.equals(other.owner)) {
                bl = true;
            }
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // The hash adds the key's hash to the hash of owner.ref, so equal pairs give equal hashes
        // only when equal owners share an equal ref.
        int n = this.key.hashCode();
        int n2 = this.owner.ref.hashCode();
        return n2 + n;
    }
}
