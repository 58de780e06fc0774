/*
 * TextureView serving as a RenderSurface that forwards surface lifecycle events to one listener.
 * setSurfaceListener stores the listener and registers this view as its own
 * SurfaceTextureListener, so availability and destruction reach the listener only after that call.
 * Size changes and frame updates are ignored. getHolder returns null because a TextureView has no
 * SurfaceHolder, and getView returns the view itself.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.NXR.LD.JXs;

public final class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener, RenderSurface {
    public JXs listener;

    public VideoTextureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void setSize(int i, int i2) {
        // getLayoutParams() must be non-null, so the view needs layout params from a parent or a
        // prior set call before this runs.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = i2;
        layoutParams.width = i;
        setLayoutParams(layoutParams);
    }

    @Override
    public final void setSurfaceListener(JXs lXs) {
        this.listener = lXs;
        setSurfaceTextureListener(this);
    }

    @Override
    public SurfaceHolder getHolder() {
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Any throwable from the superclass during detach is swallowed, so detaching never passes
        // it on to the caller.
        try {
            super.onDetachedFromWindow();
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        SurfaceListener lXs = this.listener;
        if (lXs != null) {
            lXs.Lxb(surfaceTexture, i, i2);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Without a listener, false is returned, telling TextureView not to release the
        // SurfaceTexture itself; with a listener, its answer decides.
        boolean z = false;
        SurfaceListener lXs = this.listener;
        if (lXs != null) {
            z = lXs.Lxb(surfaceTexture);
        }
        return z;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public void setWindowVisibilityChangedListener(OpaqueMarker hxM) {
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
    }
}
