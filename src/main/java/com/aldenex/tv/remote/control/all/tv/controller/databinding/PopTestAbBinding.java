/*
 * Declares a final ViewBinding implementation with a public no-argument constructor and no fields
 * holding views.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PopTestAbBinding implements ViewBinding {

    public PopTestAbBinding() {
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
