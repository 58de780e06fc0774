/*
 * Replacement for LitePal's LitePalApplication (LitePal is not served by a registry): only the members the app calls.
 * Holds the application context handed to LitePal.initialize.
 */
package org.litepal;

import android.content.Context;

public class LitePalApplication {
    static Context sContext;

    public static Context getContext() {
        return sContext;
    }
}
