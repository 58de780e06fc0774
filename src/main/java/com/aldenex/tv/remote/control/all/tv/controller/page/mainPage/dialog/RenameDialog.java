/*
 * Lets the user rename the remote selected on the main screen. showDialog binds and sizes the
 * dialog, then hands its edit field and save button to the MainActivity held in
 * renameTarget.delegate, as searchInput and titleView. It fills the field with the current name
 * minus its room suffix, focuses the field, opens the keyboard after 50 ms and attaches editor,
 * focus and text listeners built from renameTarget. onViewClicked works through those activity
 * fields. Save checks the typed name, renames rows in both tables, reloads the list and closes the
 * action popup, while cancel only closes the popup. Both end by dismissing the dialog.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RenameFocusChangeListener;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoader2;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteDataBean;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.DefaultFocusChangeListener;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.ShowKeyboardRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.ActionMenu;
import com.aldenex.tv.remote.control.all.tv.controller.EditorActionListener;
import com.aldenex.tv.remote.control.all.tv.controller.TextWatcherAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class RenameDialog extends BaseDialog {
    @BindView(R.id.et_remote_name)
    MyEditText mEtRemoteName;

    @BindView(R.id.tv_save)
    TextView mTvSave;

    public AdLoader2 renameTarget;

    public static void showDialog(Context context, AdLoader2 renameTarget) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.setLayoutResource(R.layout.dialog_name);
        dialogBuilder.cancelable = false;
        RenameDialog dialog = new RenameDialog(dialogBuilder);
        ButterKnife.bind(dialog, dialog.builder.contentView);

        Window window = dialog.getWindow();
        // The dim amount runs from 0 (no dimming) to 1 (fully dark), so 0.6 darkens what lies
        // behind the dialog noticeably.
        window.setDimAmount(0.6f);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 0.7777778 of the screen, truncated, so 1080 px gives 840 px.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(dialog.getContext()) * 0.7777778f);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.renameTarget = renameTarget;

        MyEditText mEtRemoteName = dialog.mEtRemoteName;
        TextView mTvSave = dialog.mTvSave;
        MainActivity mainActivity = (MainActivity) renameTarget.delegate;
        if (!mainActivity.isFinishing()) {
            // Later steps, the listeners and the save handler reach the field through the
            // activity's searchInput, so it must be assigned before any of them use it.
            mainActivity.searchInput = mEtRemoteName;

            RemoteNameBean remoteNameBean = (RemoteNameBean) mainActivity.remoteAdapter.getItem(mainActivity.selectedPosition);
            String originRemoteName = Objects.requireNonNull(remoteNameBean).getName();
            String currentRemoteName = originRemoteName;
            if (currentRemoteName != null) {
                // show the name without its room suffix and the space before it
                String suffix = UiUtils.getRoomSuffix(mainActivity, currentRemoteName);
                // Strips the suffix and, when the suffix is non-empty, the one character before
                // it. For a 10-character name with a 7-character suffix, 10 - 7 - 1 leaves the
                // first 2 characters. An empty suffix keeps the full name.
                currentRemoteName = currentRemoteName.substring(0, currentRemoteName.length() - suffix.length() - (suffix.isEmpty() ? 0 : 1));
            }

            mainActivity.searchInput.setText(currentRemoteName);
            mainActivity.titleView = mTvSave;

            List<RemoteNameBean> remoteNameBeans = LitePal.findAll(RemoteNameBean.class);
            ArrayList<String> remoteNames = new ArrayList<>();
            for (RemoteNameBean nameBean : remoteNameBeans) {
                remoteNames.add(nameBean.getName());
            }

            // The original name comes from a stored item, so when the stored names include it,
            // save starts unclickable and greyed.
            if (remoteNames.contains(originRemoteName)) {
                mainActivity.titleView.setClickable(false);
                mainActivity.titleView.setTextColor(Color.parseColor("#757B83"));
            }
            mainActivity.searchInput.requestFocus();
            // The keyboard runnable is posted on the field 50 ms after the focus request above.
            mainActivity.searchInput.postDelayed(new ShowKeyboardRunnable(renameTarget, 12), 50L);
            mainActivity.searchInput.setOnFocusChangeListener(new DefaultFocusChangeListener());
            mainActivity.searchInput.setOnEditorActionListener(new EditorActionListener(renameTarget, 1));
            // A view keeps one focus listener, so this one replaces the DefaultFocusChangeListener
            // set just above.
            mainActivity.searchInput.setOnFocusChangeListener(new RenameFocusChangeListener(renameTarget, 1));
            mainActivity.searchInput.addTextChangedListener(new TextWatcherAdapter(renameTarget, 1));
        }

        // The dialog is shown even when the activity is finishing, and in that case the field
        // stays unfilled and no listeners are attached.
        dialog.show();
    }

    public RenameDialog(DialogBuilder builder) {
        super(builder);
    }

    @OnClick({R.id.tv_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        AdLoader2 renameTarget = this.renameTarget;
        if (id == R.id.tv_cancel) {
            MainActivity mainActivity = (MainActivity) renameTarget.delegate;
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
        } else if (id == R.id.tv_save) {
            MainActivity mainActivity = (MainActivity) renameTarget.delegate;
            if (!mainActivity.isFinishing()) {
                // The old name is captured from the selected item before any update, because the
                // updates below match rows by it.
                mainActivity.currentRemoteName = Objects.requireNonNull((RemoteNameBean) mainActivity.remoteAdapter.getItem(mainActivity.selectedPosition)).getName();
                if (mainActivity.searchInput.getText() != null) {
                    String remoteName = mainActivity.searchInput.getText().toString();
                    List<RemoteNameBean> remoteNameBeans = LitePal.findAll(RemoteNameBean.class);
                    ArrayList<String> remoteNames = new ArrayList<>();
                    for (RemoteNameBean nameBean : remoteNameBeans) {
                        remoteNames.add(nameBean.getName());
                    }

                    // Empty input and an already stored name each show a toast and change nothing,
                    // yet the dialog still closes below. The duplicate check compares against the
                    // full stored names.
                    if (TextUtils.isEmpty(remoteName)) {
                        ToastUtils.showToast(mainActivity, R.string.name_cannot_be_empty, 0);
                    } else if (remoteNames.contains(remoteName)) {
                        ToastUtils.showToast(mainActivity, R.string.name_already_exists, 0);
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("name", remoteName);
                        // Both tables are updated by the old name, so RemoteNameBean and
                        // RemoteDataBean rows keep sharing the same name afterwards.
                        LitePal.updateAll(RemoteNameBean.class, values, "name = ?", mainActivity.currentRemoteName);
                        LitePal.updateAll(RemoteDataBean.class, values, "name = ?", mainActivity.currentRemoteName);

                        ToastUtils.showToast(mainActivity, R.string.rename_saved, 0);

                        // The list is reloaded from the database so the adapter shows the new
                        // name.
                        ArrayList remoteList = mainActivity.remoteList;
                        remoteList.clear();
                        remoteList.addAll(LitePal.findAll(RemoteNameBean.class));
                        mainActivity.remoteAdapter.notifyDataSetChanged();

                        ActionMenu actionMenu = mainActivity.menuPopup;
                        if (actionMenu != null) {
                            PopupWindow popupWindow = actionMenu.popupWindow;
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    }
                }
            }
            // This is reached on every save path, including rejected input and a finishing
            // activity.
            super.dismiss();
        }
    }
}
