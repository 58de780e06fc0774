/* Stand-in for the Google Mobile Ads SDK: the load callback of rewarded ads. Declared over the raw AdLoadCallback, so
 * the loaded ad arrives as Object, as the app's subclass receives it. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

@SuppressWarnings("rawtypes")
public abstract class RewardedAdLoadCallback extends AdLoadCallback {
}
