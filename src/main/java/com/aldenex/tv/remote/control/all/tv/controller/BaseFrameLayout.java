/*
 * Abstract FrameLayout base whose constructor passes a null Context upward.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    protected BaseFrameLayout() {
        super(null);
    }
}
