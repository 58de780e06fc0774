/* Stand-in for the Kotlin companion object of CompositeMediaContract (its DEFAULT); only the instance is referenced. */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class CompositeMediaContractDefaults {
    public static final CompositeMediaContractDefaults INSTANCE = new CompositeMediaContractDefaults();

    private CompositeMediaContractDefaults() {
    }
}
