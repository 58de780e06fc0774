package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog.DeleteDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog.RenameDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;

/**
 * Rows of the home screen's popup menus. The add menu: 0 adds a Wi-Fi remote, 1 an IR remote (the
 * brand list, request code 1, whose RESULT_OK reloads the list). The remote menu, for the row at
 * selectedPosition: 2 opens RenameDialog, 3 opens DeleteDialog (both close the menu when they
 * end). Taps while the home screen is finishing are ignored.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MenuItemClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 0:
            case 1: {
                if (activity.addPopup != null) {
                    activity.addPopup.dismiss();
                }
                String type = kind == 0 ? "wifi" : "ir";
                Bundle bundle = new Bundle();
                bundle.putString("remote_type", type);
                activity.startActivityForResultOf(1, BrandListActivity.class, bundle);
                return;
            }
            case 2:
                RenameDialog.showDialog(activity, new AdLoader2(activity));
                return;
            case 3: {
                RemoteNameBean bean = (RemoteNameBean) activity.remoteAdapter.getItem(activity.selectedPosition);
                if (bean == null) {
                    return;
                }
                DeleteDialog.showDialog(activity, new RemoteHelper(3, bean.getName(), activity));
                return;
            }
            default:
        }
    }
}
