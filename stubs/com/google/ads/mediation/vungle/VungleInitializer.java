package com.google.ads.mediation.vungle;

/* Stand-in for the AdMob Vungle adapter SDK internal VungleInitializer: only the members the merged classes call; does nothing. */
public class VungleInitializer {
    public interface VungleInitializationListener { void onInitializeError(com.google.android.gms.ads.AdError p0); void onInitializeSuccess(); }
}
