package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Brand name sets of the brand pickers. UNI_IR_BRANDS holds, in lower case, the IR brands served
 * by the universal IR remote (IrUniRemoteActivity: one remote built from the first code file of
 * the brand's archive) instead of the A/B code test; callers look brands up lower-cased.
 */
public final class BrandNames {
    public static final Set<String> UNI_IR_BRANDS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "roku",
            "tcl"
    )));

    private BrandNames() {
    }
}
