/*
 * Callbacks for a view being seen as an impression and for a view going out of sight.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

public interface ViewVisibilityListener {
    void onImpression(View view);
    void onViewInvisible(View view);
}
