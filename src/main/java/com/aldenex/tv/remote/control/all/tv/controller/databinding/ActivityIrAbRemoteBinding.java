/*
 * Implements ViewBinding through getRoot alone; it declares no view fields or inflate method.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityIrAbRemoteBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
