/*
 * Ad component contract for attaching a view into a container, given a context, a placement, a
 * string and a config provider.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.ViewGroup;

public interface ViewAttacher extends AdComponent {
    void attachView(Context context, ViewGroup viewGroup, AdPlacement adPlacement, String str, ConfigProvider adCallback);
}
