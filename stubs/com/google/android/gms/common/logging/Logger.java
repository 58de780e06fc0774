/* Stand-in for Google Play services: Logger (verbose messages go to Logcat). */
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag, String... prefixes) {
        this.tag = tag;
    }

    public void v(String message, Object... args) {
        Log.v(tag, args.length == 0 ? message : String.format(message, args));
    }
}
