/*
 * Model loader for Uri values. handles reports whether a Uri's scheme is one of file,
 * android.resource or content. buildLoadData pairs a SourceKey for the Uri with a fetcher whose
 * kind depends on the factory's type. Both methods cast their argument to Uri, so another model
 * type throws ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LocalUriLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES;
    public final Object factory;

    static {
        HashSet hashSet = new HashSet(Arrays.asList("file", "android.resource", "content"));
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(hashSet);
    }

    public LocalUriLoader(LocalUriLoaderFactory loaderFactory) {
        this.factory = loaderFactory;
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        LocalFetcher fetcher;
        Uri uri = (Uri) obj;
        Object key = new SourceKey(uri);
        LocalUriLoaderFactory loaderFactory = (LocalUriLoaderFactory) this.factory;
        // Types 0 and 1 share ContentUriFetcher and differ only in the flag passed to it; any
        // other type uses StreamUriFetcher, built with 1 as its first argument.
        switch (loaderFactory.type) {
            case 0:
                fetcher = new ContentUriFetcher(loaderFactory.contentResolver, uri, 0);
                break;
            case 1:
                fetcher = new ContentUriFetcher(loaderFactory.contentResolver, uri, 1);
                break;
            default:
                Object defaults = StreamUriFetcher.defaults;
                ContentResolver contentResolver = loaderFactory.contentResolver;
                fetcher = new StreamUriFetcher(1, uri, contentResolver);
                break;
        }
        return new LoadRequest(key, fetcher);
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // A Uri without a scheme gives null, which the HashSet lookup treats as absent, so such a
        // Uri is not handled.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
