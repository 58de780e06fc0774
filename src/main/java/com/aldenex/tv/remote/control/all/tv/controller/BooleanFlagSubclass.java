/*
 * AdLoaderBase subclass that only forwards both constructor arguments to the base class.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class BooleanFlagSubclass extends AdLoaderBase {

    public BooleanFlagSubclass(AdPlacement adLoadStart, boolean adFetcherClient) {
        super(adLoadStart, adFetcherClient);
    }
}
