/*
 * Searches a delivered list for the j5 whose b matches appId, ignoring case, and hands it to
 * bb0.d; errors and failed searches go to bb0.c with a K10.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;
import java.util.List;

public final class AppIdResultListener implements sD {
    public final qD listener;
    public final String appId;

    public AppIdResultListener(String appId, qD listener) {
        this.listener = listener;
        this.appId = appId;
    }

    @Override
    public final void a(K10 error) {
        bb0.c(this.listener, error);
    }

    @Override
    public final void onSuccess(Object result) {
        // result must be a List, or this cast throws ClassCastException.
        Iterator iterator = ((List) result).iterator();
        j5 app;

        // Stops at the first match; an empty list or no match reports the error below instead.
        do {
            if (!iterator.hasNext()) {
                bb0.c(this.listener, new K10("Unable to find the App with id", null));
                return;
            }

            app = (j5) iterator.next();
        } while (!app.b.equalsIgnoreCase(this.appId));

        bb0.d(this.listener, app);
    }
}
