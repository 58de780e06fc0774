/*
 * Works out the usable pixel size of the wrapped ImageView along one axis. It prefers the
 * layout-param size less padding, then the laid-out size less padding, and in one case falls back
 * to the screen size. The listeners list and callback field are held for callers; computeSize does
 * not use them.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageSizeResolver {

    public final ImageView imageView;
    public SizeLayoutListener callback;
    public final ArrayList listeners = new ArrayList<>();

    public ImageSizeResolver(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Shared by every instance and filled on first use with the larger side of the default
     * display; it is not recomputed afterwards.
     */
    public static Integer cachedScreenSize = null;

    // Size along one axis minus padding; for wrap_content on a laid-out view, the larger screen dimension.
    public final int computeSize(int byLayout, int byLayoutParam, int padding) {
        // Example: a param of 300 with padding 20 gives 280. MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) params go negative and fall through to the laid-out size.
        int supplied = byLayoutParam - padding;
        if (supplied > 0) {
            return supplied;
        }

        supplied = byLayout - padding;
        if (supplied > 0) {
            return supplied;
        }

        ImageView imageView = this.imageView;
        // The screen fallback applies only when no layout is pending and the param is
        // WRAP_CONTENT; a 1080x2340 display gives 2340. Every other case returns 0.
        if (!imageView.isLayoutRequested() && byLayoutParam == ViewGroup.LayoutParams.WRAP_CONTENT) {
            Context context = imageView.getContext();
            if (cachedScreenSize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                CommonUtils.checkNotNull(windowManager, "Argument must not be null");
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                cachedScreenSize = Math.max(point.x, point.y);
            }
            return cachedScreenSize;
        }

        return 0;
    }
}
