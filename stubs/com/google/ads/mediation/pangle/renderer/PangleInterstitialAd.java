/* Stand-in for the AdMob Pangle adapter: the interstitial renderer; g is the AdMob callback of the shown ad. */
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public final class PangleInterstitialAd {
    public MediationAdCallback g;
}
