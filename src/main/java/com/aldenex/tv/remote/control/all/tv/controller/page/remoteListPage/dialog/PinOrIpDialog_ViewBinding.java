/*
 * Binds the PIN/IP dialog's edit box, connect button and title into its fields, and sends clicks
 * on the connect and cancel views to one onViewClicked method. That method tells the two apart by
 * view id. unbind reverses all of this once: it nulls the dialog's view fields, removes both click
 * listeners and drops its own references. Calling it a second time throws.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;

public class PinOrIpDialog_ViewBinding implements Unbinder {
    public PinOrIpDialog target;

    public View connectView;
    public View cancelView;

    @UiThread
    public PinOrIpDialog_ViewBinding(PinOrIpDialog target, View source) {
        this.target = target;

        View view;
        target.mEtRemoteName = Utils.findRequiredViewAsType(source, R.id.et_remote_name, "field 'mEtRemoteName'", MyEditText.class);
        // One lookup serves two uses: the connect view fills the mTvConnect field and also gets
        // the click listener. castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_connect, "field 'mTvConnect' and method 'onViewClicked'");
        target.mTvConnect = Utils.castView(view, R.id.tv_connect, "field 'mTvConnect'", TextView.class);
        connectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed along so the handler can branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The cancel view has no field, only a click binding, so it is kept only in cancelView so
        // that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.tx_ip_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so its fields can still be nulled after
        // this.target is cleared.
        PinOrIpDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the dialog from holding views after unbinding.
        target.mEtRemoteName = null;
        target.mTvConnect = null;
        target.mTvTitle = null;

        connectView.setOnClickListener(null);
        connectView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
