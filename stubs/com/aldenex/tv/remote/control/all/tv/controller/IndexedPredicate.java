/* Stand-in for the R8-merged androidx Predicate lambda class PredicateUtils.isEqualTo(null) creates (kind 11 = Objects::isNull). */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.core.util.Predicate;

public final class IndexedPredicate implements Predicate {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        // The only kind created (11) tests for null.
        return PredicateUtils.isNull(obj);
    }
}
