/*
 * A SurfaceView that forwards its surface lifecycle to a listener held only through a
 * WeakReference. setListener stores the listener, sets the holder format, prunes stale entries
 * from a static list of pending callbacks, and registers the callback field with the holder. The
 * three surface methods then relay their events to the listener while it is still reachable.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.NXR.LD.JXs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class SurfaceViewHolder extends BaseSurfaceView implements SurfaceHolder.Callback, SurfaceRenderView {
    /**
     * The list is shared by every instance; entries whose wrapped callback has been collected are
     * removed in setListener.
     */
    public static final ArrayList pendingCallbacks = new ArrayList();

    public WeakSurfaceCallback callback;

    public WeakReference listener;

    public SurfaceViewHolder(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void Lxb(int width, int height) {
        // getLayoutParams returns null for a view without parameters, so this must run only after
        // the view has been given layout parameters.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    @Override
    public final void setListener(JXs target) {
        listener = new WeakReference(target);
        SurfaceHolder holder = getHolder();
        holder.setFormat(-3);
        Iterator it = pendingCallbacks.iterator();
        while (it.hasNext()) {
            WeakSurfaceCallback pending = (WeakSurfaceCallback) it.next();
            // Entries whose wrapped callback has been collected are dropped from both the holder
            // and the list; removing through the iterator avoids ConcurrentModificationException.
            if (pending != null && ((SurfaceHolder.Callback) pending.callbackRef.get()) == null) {
                holder.removeCallback(pending);
                it.remove();
            }
        }
        // Registration comes after pruning, so the holder never receives the new callback while
        // stale ones are still attached from this list.
        holder.addCallback(callback);
    }

    public void setWindowVisibilityChangedListener(OpaqueMarker opaqueMarker) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        WeakReference weakReference = listener;
        // Returns silently when no listener was set or it has been collected; surfaceCreated and
        // surfaceDestroyed use the same guard.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        ((SurfaceEventListener) listener.get()).Lxb(surfaceHolder, format, width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        WeakReference weakReference = listener;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        ((SurfaceEventListener) listener.get()).Lxb(surfaceHolder);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        WeakReference weakReference = listener;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        ((SurfaceEventListener) listener.get()).LD(surfaceHolder);
    }
}
