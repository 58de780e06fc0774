package com.aldenex.tv.remote.control.all.tv.controller.helper;

import android.content.Context;

import com.bumptech.glide.a_2;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.DelegateSink;
import com.aldenex.tv.remote.control.all.tv.controller.OkHttpGlideLoaderFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NeglectHttpsAppGlideModule extends AppUtils2 {
    @Override
    public final void initialize(Context context, a_2 glide, DelegateSink registry) {
        OkHttpClient okHttpClient;
        try {
            // Connect and read each give up after 20 seconds.
            okHttpClient = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).build();
        } catch (Exception e) {
            // Rethrown unchecked, so a builder failure aborts this initialization.
            throw new RuntimeException(e);
        }
        registry.l(new OkHttpGlideLoaderFactory(okHttpClient));
    }

    @Override
    public final void onStart() {
        throw null;
    }
}
