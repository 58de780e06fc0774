package com.applovin.impl.mediation.ads;

/* Stand-in for the com.applovin.impl.mediation.ads SDK: only the members the app calls; no network, no real SDK. */
public class MaxFullscreenAdImpl {
    public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1, java.lang.String p2, android.app.Activity p3) {  }
    public static void j(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, android.app.Activity p1, android.content.Context p2, Object p3) {  }
    public static class b {
        public static void a(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, String p1, com.applovin.mediation.MaxError p2) {  }
        public static void b(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.impl.w2 p1) {  }
        public static void f(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.mediation.MaxAd p1) {  }
        public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.mediation.MaxAd p1) {  }
        public static void d(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.mediation.MaxAd p1, boolean p2, com.applovin.impl.w2 p3, com.applovin.mediation.MaxError p4) {  }
    }
}
