/* Stand-in for the Google Mobile Ads SDK: MediaContent of a native ad. */
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();
}
