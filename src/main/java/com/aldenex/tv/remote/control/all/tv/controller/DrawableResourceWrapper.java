package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.res.Resources;

/**
 * A decoded bitmap resource shown as a drawable with the app's resources.
 */
public final class DrawableResourceWrapper implements CachedResource {
    public final Resources resources;
    public final CachedResource resource;

    public DrawableResourceWrapper(Resources resources, CachedResource resource) {
        this.resources = resources;
        this.resource = resource;
    }
}
