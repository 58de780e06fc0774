/*
 * Implements ViewBinding with no fields or lookups, and getRoot always returns null.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutPcNativeNamePageBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
