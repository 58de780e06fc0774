/*
 * Wires five child views of a source view into a RokuNativeAd's fields and later clears them,
 * following the ButterKnife Unbinder contract. The constructor runs on the UI thread and fails
 * through Utils.findRequiredView if any of the five ids is absent. unbind drops its own target
 * reference first and then nulls each field, so the target no longer holds these views.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class RokuNativeAd_ViewBinding implements Unbinder {
    public RokuNativeAd target;

    @UiThread
    public RokuNativeAd_ViewBinding(RokuNativeAd target, View source) {
        this.target = target;

        target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
        target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
        target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
        target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
        target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RokuNativeAd target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewMedia = null;
        target.mViewIcon = null;
        target.mViewHeadline = null;
        target.mViewBody = null;
        target.mViewDownload = null;
    }
}
