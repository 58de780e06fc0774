/*
 * Static helpers that build combined, negated and equality predicates, plus static methods with
 * the short-circuit logic for and, or, not, null and equality tests. and and or wrap two
 * predicates in a CombinedPredicate with mode 1 or 0; negate wraps one in a PredicateAdapter with
 * mode 2; isEqualTo chooses between a null-target predicate and an equality adapter.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateUtils {
    public static Predicate and(Predicate first, Predicate second) {
        // A null second predicate fails here at build time; first is not checked in this method.
        Objects.requireNonNull(second);
        return new CombinedPredicate(first, second, 1);
    }

    public static Predicate identityOf(Predicate predicate) {
        return new PredicateAdapter(predicate, 2);
    }

    public static boolean testAnd(Predicate first, Predicate second, Object value) {
        // Short-circuits: second is not tested when first returns false.
        return first.test(value) && second.test(value);
    }

    public static boolean testNegated(Predicate predicate, Object value) {
        return !predicate.test(value);
    }

    public static Predicate or(Predicate first, Predicate second) {
        Objects.requireNonNull(second);
        return new CombinedPredicate(first, second, 0);
    }

    public static boolean testOr(Predicate first, Predicate second, Object value) {
        // second is not tested when first returns true.
        return first.test(value) || second.test(value);
    }

    public static Predicate negate(Predicate predicate) {
        Objects.requireNonNull(predicate);
        return identityOf(predicate);
    }

    public static Predicate isEqualTo(Object targetRef) {
        // A null target gets IndexedPredicate 11; a non-null target is wrapped in an equality
        // adapter.
        if (targetRef == null) {
            return new IndexedPredicate(11);
        }
        return new PredicateAdapter(targetRef, 1);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean objectsEqual(Object object, Object objectToCompare) {
        // Calls equals on the first argument, so it must be non-null.
        return object.equals(objectToCompare);
    }
}
