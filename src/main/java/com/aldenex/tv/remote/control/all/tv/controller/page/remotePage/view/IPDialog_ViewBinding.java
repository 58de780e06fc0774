/*
 * Binds IPDialog's title, send button and text field from the source view and routes send clicks
 * to onViewClicked. unbind reverses this binding, once.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class IPDialog_ViewBinding implements Unbinder {
    public IPDialog target;

    public View connectView;

    @UiThread
    public IPDialog_ViewBinding(final IPDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // findRequiredView throws if the ID is missing, using the quoted description in its
        // message.
        view = Utils.findRequiredView(source, R.id.tv_connect, "field 'mTvConnect' and method 'onViewClicked'");
        target.mTvConnect = Utils.castView(view, R.id.tv_connect, "field 'mTvConnect'", TextView.class);
        connectView = view;
        // The debouncing listener drops a click that follows another too closely, so onViewClicked
        // is not run twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mEtIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'mEtIp'", CustomEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IPDialog target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvConnect = null;
        target.mEtIp = null;

        // Removing the listener stops the button from keeping a reference to the dialog after
        // unbinding.
        connectView.setOnClickListener(null);
        connectView = null;
    }
}
