/*
 * A Predicate whose test depends on kind: 0 ORs two predicates, 1 ANDs them, and any other value
 * first checks that the input is an instance of a stored Class, then tests the cast value with the
 * first predicate. and, or and negate build their result through PredicateUtils from this object,
 * whatever the kind.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final int kind;
    public final Predicate first;
    /**
     * Holds a Predicate for kinds 0 and 1 and a Class for kind 2, and test casts it to match, so
     * the wrong kind of object here fails with ClassCastException only when test runs.
     */
    public final Object second;

    public CombinedPredicate(Predicate first, Predicate second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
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
                return PredicateUtils.testOr(this.first, (Predicate) this.second, obj);
            case 1:
                return PredicateUtils.testAnd(this.first, (Predicate) this.second, obj);
            default:
                // The instance check runs first, so null or an input of another type returns false
                // without calling the first predicate; with String.class stored, test(5) is false.
                return ((Class) this.second).isInstance(obj) && this.first.test(((Class) this.second).cast(obj));
        }
    }

    public CombinedPredicate(Class type, Predicate predicate) {
        kind = 2;
        this.second = type;
        this.first = predicate;
    }
}
