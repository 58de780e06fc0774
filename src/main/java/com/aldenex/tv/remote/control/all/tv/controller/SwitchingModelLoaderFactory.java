/*
 * Glide model loader factory whose variant picks the loader that a builds. Some variants wrap a
 * loader the registry builds from GlideUrlModel or Uri; others build image loaders around helper
 * objects or return empty loaders.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public final class SwitchingModelLoaderFactory implements ModelLoaderFactory {
    public final int variant;
    /**
     * DEFAULT uses variant 0, so its a returns the shared EmptyModelLoader.b.
     */
    public static final SwitchingModelLoaderFactory DEFAULT = new SwitchingModelLoaderFactory(0);

    public SwitchingModelLoaderFactory(int n) {
        this.variant = n;
    }

    @Override
    public final ModelLoader a(ModelLoaderRegistry modelLoaderRegistry) {
        switch (this.variant) {
            // Any variant outside 0 to 7 builds a StreamModelLoader over the registry's
            // GlideUrlModel-to-InputStream loader.
            default: {
                return new StreamModelLoader(modelLoaderRegistry.buildModelLoader(GlideUrlModel.class, InputStream.class));
            }
            case 7: {
                // Variants 4 through 7 differ in the model and data classes asked of the registry.
                // Only variant 7 passes 1 as the second argument.
                return new UriModelLoader(modelLoaderRegistry.buildModelLoader(GlideUrlModel.class, InputStream.class), 1);
            }
            case 6: {
                return new UriModelLoader(modelLoaderRegistry.buildModelLoader(Uri.class, InputStream.class), 0);
            }
            case 5: {
                return new UriModelLoader(modelLoaderRegistry.buildModelLoader(Uri.class, ParcelFileDescriptor.class), 0);
            }
            case 4: {
                return new UriModelLoader(modelLoaderRegistry.buildModelLoader(Uri.class, AssetFileDescriptor.class), 0);
            }
            case 3: {
                return new EmptyModelLoader(1);
            }
            case 2: {
                return new ImageModelLoader(new SharedHelper(9), 0);
            }
            case 1: {
                return new ImageModelLoader(new TypeTaggedHelper(9), 0);
            }
            // Variant 0 leaves the switch and returns the shared instance, so it allocates
            // nothing. Variant 3, by contrast, builds a new EmptyModelLoader(1) on each call.
            case 0:
        }
        return EmptyModelLoader.b;
    }
}
