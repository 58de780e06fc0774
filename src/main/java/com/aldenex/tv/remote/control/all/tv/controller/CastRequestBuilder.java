/*
 * Narrows the parent request builder's chaining API to CastRequestBuilder. Nearly every override
 * calls the parent's method and casts the result, so chained calls keep this type without casts at
 * the call site. Each cast throws ClassCastException if the parent method returns another type.
 * Several overrides take a different route. Three load overloads use loadGeneric, apply goes
 * through applyOptions, and clone and e_4 both use copy. downsample stores its option through set,
 * and lock only flags the builder.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class CastRequestBuilder extends GlideRequest {
    public CastRequestBuilder(com.bumptech.glide.Glide glide, ImageRequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final BaseRequestOptions transform(BitmapTransformer[] bitmapTransformerArr) {
        return (CastRequestBuilder) super.transform(bitmapTransformerArr);
    }

    @Override
    public final BaseRequestOptions C() {
        return (CastRequestBuilder) super.C();
    }

    @Override
    public final GlideRequest listener(LoadListener loadListener) {
        return (CastRequestBuilder) super.listener(loadListener);
    }

    @Override
    public final GlideRequest applyOptions(BaseRequestOptions baseRequestOptions) {
        return (CastRequestBuilder) super.applyOptions(baseRequestOptions);
    }

    @Override
    public final GlideRequest copy() {
        return (CastRequestBuilder) super.copy();
    }

    @Override
    public final GlideRequest addListener(LoadListener loadListener) {
        return (CastRequestBuilder) super.addListener(loadListener);
    }

    @Override
    public final GlideRequest load(Bitmap bitmap) {
        // Bitmap and Integer sources use the parent's load overloads, unlike the
        // CardMediaContentStyle, File and String overloads.
        return (CastRequestBuilder) super.load(bitmap);
    }

    @Override
    public final GlideRequest load(CardMediaContentStyle cardMediaContentStyle) {
        // Passes the raw source object directly to loadGeneric.
        return (CastRequestBuilder) loadGeneric(cardMediaContentStyle);
    }

    @Override
    public final GlideRequest load(File file) {
        return (CastRequestBuilder) loadGeneric(file);
    }

    @Override
    public final GlideRequest load(Integer num) {
        return (CastRequestBuilder) super.load(num);
    }

    @Override
    public final GlideRequest load(String str) {
        return (CastRequestBuilder) loadGeneric(str);
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions baseRequestOptions) {
        // Follows the same path as applyOptions, but is typed as BaseRequestOptions for callers
        // that use the options API.
        return (CastRequestBuilder) super.applyOptions(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions c() {
        return (CastRequestBuilder) super.c();
    }

    @Override
    public final Object clone() {
        // Cloning is a copy: clone and e_4 both return the result of the parent's copy.
        return (CastRequestBuilder) super.copy();
    }

    @Override
    public final BaseRequestOptions e_4() {
        return (CastRequestBuilder) super.copy();
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (CastRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions h(RequestSetting requestSetting) {
        return (CastRequestBuilder) super.h(requestSetting);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleMode downsampleMode) {
        // Stored as the DownsampleMode.OPTION entry through this class's set override, which
        // applies the cast.
        return (CastRequestBuilder) set(DownsampleMode.OPTION, downsampleMode);
    }

    @Override
    public final BaseRequestOptions j() {
        return (CastRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions lock() {
        // Only sets isLocked and returns this, without calling a parent lock method or copying
        // anything.
        isLocked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions m() {
        return (CastRequestBuilder) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (CastRequestBuilder) super.n();
    }

    @Override
    public final BaseRequestOptions o() {
        return (CastRequestBuilder) super.o();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (CastRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions r() {
        return (CastRequestBuilder) super.r();
    }

    @Override
    public final BaseRequestOptions s() {
        return (CastRequestBuilder) super.s();
    }

    @Override
    public final BaseRequestOptions set(RequestOption requestOption, Object value) {
        return (CastRequestBuilder) super.set(requestOption, value);
    }

    @Override
    public final BaseRequestOptions signature(CacheKey cacheKey) {
        return (CastRequestBuilder) super.signature(cacheKey);
    }

    @Override
    public final BaseRequestOptions w() {
        return (CastRequestBuilder) super.w();
    }

    @Override
    public final BaseRequestOptions transform(BitmapTransformer bitmapTransformer) {
        // A single transformer goes through the two-argument transform, with true as the second
        // argument.
        return (CastRequestBuilder) transform(bitmapTransformer, true);
    }
}
