/*
 * Pairs an ItemKey with an enabled flag; two instances are equal only when both the key and the
 * flag match.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class FlaggedKey {
    public boolean enabled;
    public ItemKey key;

    public FlaggedKey() {
    }

    public FlaggedKey(final boolean enabled, final ItemKey key) {
        this.enabled = enabled;
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof FlaggedKey)) {
            return false;
        }
        final FlaggedKey flaggedKey = (FlaggedKey)o;
        // The no-argument constructor leaves key null, and equals or hashCode then throw
        // NullPointerException.
        return flaggedKey.key.equals(this.key) && flaggedKey.enabled == this.enabled;
    }

    @Override
    public final int hashCode() {
        final ItemKey key = this.key;
        final boolean enabled = this.enabled;
        final int hashCode = key.hashCode();
        int n;
        // Enabled keeps the key's hash and disabled uses its bitwise complement, so hash 5 stays 5
        // or becomes -6, and the two states of one key hash differently.
        if (enabled) {
            n = hashCode;
        }
        else {
            n = ~hashCode;
        }
        return n;
    }
}
