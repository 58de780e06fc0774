/*
 * Unchecked subtype of UnsupportedOperationException with no added state.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class UnsupportedFeatureException extends UnsupportedOperationException {
}
