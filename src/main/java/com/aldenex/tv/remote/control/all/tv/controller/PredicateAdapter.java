/*
 * A single Predicate class whose test behaviour depends on kind. Kind 0 compares the operand as a
 * ComponentName, kind 1 uses PredicateUtils.objectsEqual, kind 2 passes the wrapped predicate and
 * value to PredicateUtils.testNegated, and any other kind matches a Uri against the operand
 * UriMatcher. and, or and negate go to PredicateUtils in the same way for every kind.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object operand;

    public PredicateAdapter(Object obj, int i) {
        this.kind = i;
        this.operand = obj;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            default:
                return PredicateUtils.and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateUtils.negate(this);
            case 1:
                return PredicateUtils.negate(this);
            case 2:
                return PredicateUtils.negate(this);
            default:
                return PredicateUtils.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            default:
                return PredicateUtils.or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // An operand or argument of the wrong type for this kind throws
                // ClassCastException.
                return ((ComponentName) this.operand).equals((ComponentName) obj);
            case 1:
                return PredicateUtils.objectsEqual(this.operand, obj);
            case 2:
                return PredicateUtils.testNegated((Predicate) this.operand, obj);
            default:
                // Reached by any kind other than 0, 1 or 2; any code other than
                // UriMatcher.NO_MATCH counts as a match.
                return ((UriMatcher) this.operand).match((Uri) obj) != UriMatcher.NO_MATCH;
        }
    }
}
