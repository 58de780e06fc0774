package com.applovin.impl.mediation.debugger.ui.testmode;

/* Stand-in for the AppLovin SDK internal a_2: only the members the merged classes call; does nothing. */
public class a_2 {
    public static void a(a_2 p0, android.view.View p1) {  }
    public static void b(a_2 p0, android.view.View p1) {  }
    public static void c(a_2 p0, android.view.View p1) {  }
    public static void d(a_2 p0, android.view.View p1) {  }
}
