/*
 * Scale and sample-size rules for image downsampling, each instance choosing its rule by
 * strategyType, with OPTION exposing DEFAULT under a Glide memory option key. Type 1 scales so the
 * image covers both requested dimensions, type 2 so it fits inside them, type 0 fits but never
 * upscales, and type 3 keeps the source scale.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class DownsampleStrategy {
    public static final DownsampleStrategy OPTIMAL = new DownsampleStrategy(2);
    public static final DownsampleStrategy NONE = new DownsampleStrategy(0);
    public static final DownsampleStrategy AT_LEAST = new DownsampleStrategy(1);
    public static final DownsampleStrategy AT_MOST = new DownsampleStrategy(3);
    public static final DownsampleStrategy DEFAULT = AT_LEAST;
    public static final com.bumptech.glide.load.Option OPTION = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    /**
     * The static block fixes this to true, so the integer branch of type 2 is not taken.
     */
    public static final boolean isScaleUsingFloat;
    public final int strategyType;

    static {
        isScaleUsingFloat = true;
    }

    public DownsampleStrategy(int i) {
        this.strategyType = i;
    }

    /**
     * With isScaleUsingFloat true, every branch returns 2; type 0 checks its own scale first and
     * otherwise defers to OPTIMAL.
     */
    public final int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        switch (this.strategyType) {
            case 0:
                return getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f
                        ? 2
                        : OPTIMAL.getSampleSize(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
            case 1:
                return 2;
            case 2:
                return isScaleUsingFloat ? 2 : 1;
            default:
                return 2;
        }
    }

    public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        switch (this.strategyType) {
            case 0:
                return Math.min(1.0f, OPTIMAL.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
            case 1:
                // Example: source 1000x500 to 500x500 gives max(0.5, 1.0) = 1.0; a zero source
                // dimension makes the ratio infinite.
                return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
            case 2: {
                float min;
                if (isScaleUsingFloat) {
                    min = Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
                } else {
                    int max = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
                    // Example: source 1000x500 with request 500x500 gives max(1, 2) = 2, so the
                    // scale is 1/2 = 0.5; a quotient of 3 rounds down to power 2 and also gives
                    // 0.5.
                    min = max == 0 ? 1.0f : 1.0f / Integer.highestOneBit(max);
                }
                return min;
            }
            default:
                return 1.0f;
        }
    }
}
