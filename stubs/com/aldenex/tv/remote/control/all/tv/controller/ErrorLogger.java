/* Stand-in for the R8-renamed logger RunnableWrapper calls when a wrapped task throws: writes one error line under the given tag. */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String tag) {
        Log.e(tag, "Background execution failure.");
    }
}
