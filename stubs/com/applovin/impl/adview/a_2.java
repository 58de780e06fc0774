package com.applovin.impl.adview;

/* Stand-in for the com.applovin.impl.adview SDK: only the members the app calls; no network, no real SDK. */
public class a_2 {
    public static void n(Object p0, com.applovin.sdk.AppLovinAd p1) {  }
    public static void t(Object p0, android.webkit.WebView p1) {  }
    public static void a(Object p0, android.view.MotionEvent p1) {  }
    public static void u(a_2 p0) {  }
    public static void s(a_2 p0) {  }
    public static void p(a_2 p0) {  }
    public static void k(a_2 p0) {  }
    public static void l(a_2 p0) {  }
    public static void o(a_2 p0) {  }
}
