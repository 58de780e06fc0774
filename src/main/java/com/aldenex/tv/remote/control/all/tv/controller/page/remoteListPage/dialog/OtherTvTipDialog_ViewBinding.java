/*
 * Connects the tip dialog's connect view to its onViewClicked handler, and removes that link on
 * unbind. The binding keeps the dialog and the view in fields so unbind can clear both.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class OtherTvTipDialog_ViewBinding implements Unbinder {
    public OtherTvTipDialog target;

    public View connectView;

    @UiThread
    public OtherTvTipDialog_ViewBinding(OtherTvTipDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id. The description string only names the
        // requester in that error message.
        view = Utils.findRequiredView(source, R.id.tv_connect, "method 'onViewClicked'");
        connectView = view;
        // ButterKnife's debouncing listener drops quick repeat taps, so a double tap does not fire
        // two connect requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call fails here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the click listener drops the view's reference to the dialog.
        connectView.setOnClickListener(null);
        connectView = null;
    }
}
