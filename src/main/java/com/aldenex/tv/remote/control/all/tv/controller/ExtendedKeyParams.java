/*
 * Ad loader that adds nothing, passing placement and flag straight to AdLoaderBase.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ExtendedKeyParams extends AdLoaderBase {
    public ExtendedKeyParams(AdPlacement adPlacement, boolean z) {
        super(adPlacement, z);
    }
}
