/*
 * Marker annotation with no members, kept at runtime so reflection can read it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedMarker {
}
