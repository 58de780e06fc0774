package com.applovin.impl.mediation;

/* Stand-in for the com.applovin.impl.mediation SDK: only the members the app calls; no network, no real SDK. */
public class g {
    public static void o(Object p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, com.applovin.mediation.MaxAdFormat p2, android.app.Activity p3) {  }
    public static void b(Object p0, Object p1, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters p2, android.app.Activity p3) {  }
    public static void a(g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {  }
    public static void l(g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {  }
    public static void p(g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {  }
    public static void n(g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {  }
    public static void e(g p0, android.view.ViewGroup p1, androidx.lifecycle.Lifecycle p2, android.app.Activity p3) {  }
    public static void u(g p0, android.view.ViewGroup p1, androidx.lifecycle.Lifecycle p2, android.app.Activity p3) {  }
}
