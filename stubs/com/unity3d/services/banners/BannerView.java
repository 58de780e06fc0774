/* Stand-in for the Unity Ads SDK: the banner view (a container here; it never loads an ad). */
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
