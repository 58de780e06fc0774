/* Stand-in for the Kotlin companion object of the PairingMarker annotation: only its instance is referenced. */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class AnnotationCompanion {
    public static final AnnotationCompanion $$INSTANCE = new AnnotationCompanion();

    private AnnotationCompanion() {
    }
}
