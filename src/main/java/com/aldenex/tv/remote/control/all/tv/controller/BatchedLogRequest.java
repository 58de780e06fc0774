/*
 * Value object for a list of log requests. Equality, hash code and string form all come from that
 * list alone.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            ArrayList arrayList = ((BatchedLogRequest) obj).logRequests;
            return this.logRequests.equals(arrayList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with the constant 1000003 keeps equal lists hashing equally, which matches equals
        // comparing only logRequests.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
