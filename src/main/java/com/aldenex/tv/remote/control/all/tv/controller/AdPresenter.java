package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Turns a decoded image resource into the resource the app shows (e.g. a drawable).
 */
public interface AdPresenter {
    CachedResource wrapResource(CachedResource resource, ResourceOptions options);
}
