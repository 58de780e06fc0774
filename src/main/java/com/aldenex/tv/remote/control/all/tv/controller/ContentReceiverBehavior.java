/*
 * Handles content inserted into a view by returning the whole payload unchanged, consuming none of
 * it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return payload;
    }
}
