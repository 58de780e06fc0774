package com.applovin.impl.mediation;

/* Stand-in for the com.applovin.impl.mediation SDK: only the members the app calls; no network, no real SDK. */
public class MediationServiceImpl {
    public static void b(com.applovin.impl.mediation.MediationServiceImpl p0, Object p1, java.lang.Long p2, com.applovin.mediation.MaxAdListener p3) {  }
    public static class b {
        public static void a(com.applovin.impl.mediation.MediationServiceImpl.b p0, com.applovin.mediation.MaxAd p1) {  }
    }
}
