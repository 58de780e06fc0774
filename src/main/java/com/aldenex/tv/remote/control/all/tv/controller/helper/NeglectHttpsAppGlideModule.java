/*
 * Configures Glide to fetch GlideUrl models through an OkHttp client with 20-second connect and
 * read timeouts. It does this by swapping the registry's URL loader.
 */
package com.aldenex.tv.remote.control.all.tv.controller.helper;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils2;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NeglectHttpsAppGlideModule extends AppUtils2 {
    @Override
    public final void initialize(Context context, Glide glide, Registry registry) {
        OkHttpClient okHttpClient;
        try {
            okHttpClient = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).build();
        } catch (Exception e) {
            // A builder failure is rethrown unchecked, so the registry is never changed.
            throw new RuntimeException(e);
        }
        // replace removes the existing GlideUrl-to-InputStream loaders and registers the OkHttp
        // factory in their place.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public final void onStart() {
        throw null;
    }
}
