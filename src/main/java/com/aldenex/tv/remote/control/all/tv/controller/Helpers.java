package com.aldenex.tv.remote.control.all.tv.controller;

/** Small helpers of the device list: brand code to brand name, and a value read only for its side effect. */
public class Helpers {
    /**
     * Brand code of a TvListDevice (1 LG, 2 Samsung, 3 Roku, 4 Fire, 5 Google, 6 TCL, 7 other) to
     * the brand name the remote pages are opened with.
     */
    public static String typeToBrand(int type) {
        switch (type) {
            case 1:
                return "LG";
            case 2:
                return "Samsung";
            case 3:
                return "Roku";
            case 4:
                return "Fire";
            case 5:
                return "Google";
            case 6:
                return "TCL";
            default:
                return "Other";
        }
    }

    /** The value has been produced (and any lazy work done); nothing else happens with it. */
    public static void consume(Object value) {
    }
}
