/*
 * Key identified by a name, raw bytes and a scope; equality and hashing compare the byte contents,
 * not array identity.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;

public final class RawKey extends Key
{
    public final String key;
    public final byte[] bytes;
    public final KeyScope scope;
    
    public RawKey(final String key, final byte[] bytes, final KeyScope scope) {
        this.key = key;
        this.bytes = bytes;
        this.scope = scope;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Key) {
            final Key key = (Key)o;
            // Any Key is cast to RawKey, and the arrays must match element by element.
            return this.key.equals(((RawKey)key).key) && Arrays.equals(this.bytes, ((RawKey)key).bytes) && this.scope.equals(((RawKey)key).scope);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Mixes the three parts with multiplier 1000003; 0xF4243 is that same number. Keys with
        // equal names, equal array contents and equal scopes hash alike.
        return ((this.key.hashCode() ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.bytes)) * 1000003 ^ this.scope.hashCode();
    }
}
