package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Ad loader that adds nothing to AdLoaderBase, passing the placement and flag straight through.
 */
public final class ProxyBuffer extends AdLoaderBase {
    public ProxyBuffer(AdPlacement adPlacementConfig, boolean z) {
        super(adPlacementConfig, z);
    }
}
