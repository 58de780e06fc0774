/*
 * Asks the user to confirm deleting the remote selected on the main screen, then removes it from
 * storage and refreshes the list. showDialog builds the dialog, binds its views through
 * ButterKnife and sizes it. It also stores the RemoteHelper, whose secondary field must hold a
 * MainActivity, and writes the selected remote's name into the title. onViewClicked reads that
 * same activity back. Cancel only closes the action popup, while delete removes the name's rows
 * from both tables, closes the popup, reloads remoteList from the database and refreshes the
 * adapter and empty state. Both buttons end by dismissing the dialog.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteHelper;
import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteDataBean;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.ActionMenu;

import java.util.ArrayList;
import java.util.Objects;

import org.litepal.LitePal;

public class DeleteDialog extends BaseDialog {
    public static void showDialog(Context context, RemoteHelper deleteTarget) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.setLayoutResource(R.layout.dialog_delete);
        dialogBuilder.cancelable = false;
        DeleteDialog dialog = new DeleteDialog(dialogBuilder);
        // Binding must come before mTvTitle is read below, since ButterKnife fills that field from
        // the dialog_delete content view.
        ButterKnife.bind(dialog, dialog.builder.contentView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 0.7777778 of the screen width, truncated by the cast, so a 1080 px screen
        // gives 840 px.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(dialog.getContext()) * 0.7777778f);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.deleteTarget = deleteTarget;

        TextView mTvTitle = dialog.mTvTitle;
        // The cast requires secondary to hold the MainActivity, and anything else throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) deleteTarget.secondary;
        if (!mainActivity.isFinishing()) {
            // The title is the delete_remote text followed by the selected name in curly quotes
            // and " ?". requireNonNull throws if the adapter has no item at selectedPosition.
            String title = mainActivity.getResources().getString(R.string.delete_remote)
                + " \u201c"
                + Objects.requireNonNull((RemoteNameBean) mainActivity.remoteAdapter.getItem(mainActivity.selectedPosition)).getName()
                + "\u201d ?";
            mTvTitle.setText(title);
        }

        // The dialog is shown even when the activity is finishing, and the title then keeps
        // whatever the layout set.
        dialog.show();
    }

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public RemoteHelper deleteTarget;

    public DeleteDialog(DialogBuilder builder) {
        super(builder);
    }

    @OnClick({R.id.tv_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        RemoteHelper deleteTarget = this.deleteTarget;
        // Cancel closes the activity's action popup if one exists, then closes the dialog.
        if (id == R.id.tv_cancel) {
            MainActivity mainActivity = (MainActivity) deleteTarget.secondary;
            if (!mainActivity.isFinishing()) {
                ActionMenu actionMenu = mainActivity.menuPopup;
                if (actionMenu != null) {
                    PopupWindow popupWindow = actionMenu.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
            super.dismiss();
        } else if (id == R.id.tv_delete) {
            MainActivity mainActivity = (MainActivity) deleteTarget.secondary;
            if (!mainActivity.isFinishing()) {
                // Rows match on the exact name in primary, so every stored row with that name is
                // removed from both tables.
                LitePal.deleteAll(RemoteNameBean.class, "name=?", (String) deleteTarget.primary);
                LitePal.deleteAll(RemoteDataBean.class, "name=?", (String) deleteTarget.primary);
                ActionMenu actionMenu = mainActivity.menuPopup;
                if (actionMenu != null) {
                    PopupWindow popupWindow = actionMenu.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                // The list is reloaded from the database rather than having one element removed,
                // so it matches what remains stored after the deletes.
                ArrayList remoteList = mainActivity.remoteList;
                remoteList.clear();
                remoteList.addAll(LitePal.findAll(RemoteNameBean.class));
                mainActivity.remoteAdapter.notifyDataSetChanged();
                mainActivity.refreshEmptyState();
            }
            // This runs even when the activity is finishing, so the dialog then closes without
            // deleting anything.
            super.dismiss();
        }
    }
}
