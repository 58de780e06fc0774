/* Stand-in for the AppLovin SDK: the native ad placer; b is an obfuscated internal that does nothing here. */
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public final class MaxAdPlacer {
    public static void b(MaxAdPlacer placer, int position, Collection ads) {
    }
}
