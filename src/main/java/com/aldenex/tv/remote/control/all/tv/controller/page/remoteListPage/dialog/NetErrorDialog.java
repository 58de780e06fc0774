/*
 * Dialog with a single OK view; clicking it, through onViewClicked, only dismisses the dialog.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class NetErrorDialog extends BaseDialog {
    public static final int MODE_DEFAULT = 0;
    public DispatchAdapter holder;

    public NetErrorDialog(DialogBuilder c) {
        super(c);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // Calls BaseDialog's dismiss directly, so any override of dismiss in this class would be
        // skipped.
        super.dismiss();
    }


}
