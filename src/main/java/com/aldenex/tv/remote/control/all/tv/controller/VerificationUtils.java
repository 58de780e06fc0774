/*
 * Holds only a shared static TaggedLogger created with a fixed tag.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class VerificationUtils {
    public static final TaggedLogger logger = new TaggedLogger("PhoneskyVerificationUtils");
}
