package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/**
 * The ads SDK as the managers see it: the application context and whether it is initialized.
 */
public abstract class AdsConfig {
    public Context context;

    public abstract boolean isInitialized();
}
