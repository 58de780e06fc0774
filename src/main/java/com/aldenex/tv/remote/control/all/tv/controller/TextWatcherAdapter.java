/*
 * Updates buttons, a title view and an input tint from an edit field's text, with one watcher
 * class serving three kinds of owner. The constructor stores an untyped target and a kind. Each
 * callback switches on kind and casts the target as that branch needs. Kinds 0, 1 and default act
 * in afterTextChanged, kind 2 acts in onTextChanged, and beforeTextChanged does nothing for any
 * kind.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;

import java.util.Objects;

public final class TextWatcherAdapter implements TextWatcher {
    /**
     * Chooses the branch in every callback, and so the type that the target is cast to.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 0 expects DialogHelper, 1 AdLoader2 with a MainActivity delegate, 2 BaseDialog, and any
     * other value DialogHelper. A mismatched target throws ClassCastException on the first edit.
     */
    public TextWatcherAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void editRemoved(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void editCounted(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void editChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void editReplaced(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void afterEdit(Editable editable) {
    }

    private final void editInserted(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void editFinished(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeEdit(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Kind 0 and default enable the confirm button at full opacity for non-empty text, and disable
     * it at 0.6 alpha when the text is empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (!TextUtils.isEmpty(editable.toString())) {
                    ((DialogHelper) obj).confirmButton.setAlpha(1.0f);
                    ((DialogHelper) obj).confirmButton.setEnabled(true);
                    return;
                }
                ((DialogHelper) obj).confirmButton.setAlpha(0.6f);
                ((DialogHelper) obj).confirmButton.setEnabled(false);
                return;
            case 1:
                // Nothing is updated once the activity is finishing.
                if (!((MainActivity) ((AdLoader2) obj).delegate).isFinishing()) {
                    // Empty text leaves the title unclickable and grey without looking up the
                    // stored name.
                    if (TextUtils.isEmpty(editable.toString())) {
                        ((MainActivity) ((AdLoader2) obj).delegate).titleView.setClickable(false);
                        ((MainActivity) ((AdLoader2) obj).delegate).titleView.setTextColor(Color.parseColor("#757B83"));
                        return;
                    }
                    MainActivity mainActivity = (MainActivity) ((AdLoader2) obj).delegate;
                    // requireNonNull makes a missing item at the selected position fail here with
                    // a NullPointerException.
                    RemoteNameBean item = (RemoteNameBean) mainActivity.remoteAdapter.getItem(mainActivity.selectedPosition);
                    Objects.requireNonNull(item);
                    String name = item.getName();
                    // The current name without its suffix and the separator before it
                    // (The separator is only there when the name has a room suffix.)
                    String suffix = name != null ? AppUtils.getNameSuffix(mainActivity, name) : "";
                    // For example, if getNameSuffix returns "Room1" for "TV Room1", the cut is 8 -
                    // 5 - 1 = 2, giving "TV". An empty suffix keeps the whole name, and a null
                    // name gives "", which any non-empty text differs from.
                    String baseName = name != null
                            ? name.substring(0, name.length() - suffix.length() - (suffix.isEmpty() ? 0 : 1))
                            : "";
                    // Text equal to the base name counts as unchanged and keeps the title
                    // disabled; any other text makes it clickable and light.
                    if (baseName.equals(editable.toString())) {
                        ((MainActivity) ((AdLoader2) obj).delegate).titleView.setClickable(false);
                        ((MainActivity) ((AdLoader2) obj).delegate).titleView.setTextColor(Color.parseColor("#757B83"));
                        return;
                    } else {
                        ((MainActivity) ((AdLoader2) obj).delegate).titleView.setClickable(true);
                        ((MainActivity) ((AdLoader2) obj).delegate).titleView.setTextColor(Color.parseColor("#FDFDFD"));
                        return;
                    }
                }
                return;
            case 2:
                return;
            default:
                if (!TextUtils.isEmpty(editable.toString())) {
                    ((DialogHelper) obj).confirmButton.setAlpha(1.0f);
                    ((DialogHelper) obj).confirmButton.setEnabled(true);
                    return;
                }
                ((DialogHelper) obj).confirmButton.setAlpha(0.6f);
                ((DialogHelper) obj).confirmButton.setEnabled(false);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
            default:
                return;
            case 2:
                return;
        }
    }

    /**
     * Only kind 2 reacts here: the positive button is enabled exactly when the text is non-empty.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                int length = charSequence.toString().length();
                DialogBuilder dialogBuilder = ((BaseDialog) obj).builder;
                dialogBuilder.getClass();
                boolean z = length == 0;
                ((BaseDialog) obj).positiveButton.setEnabled(!z);
                // With a hint view, each change hides the hint (8 is View.GONE) and tints the
                // input with the builder's positiveColor when non-empty or 0 when empty. It then
                // sets the button again from the same empty test.
                if (((BaseDialog) obj).hintView != null) {
                    dialogBuilder.getClass();
                    ((BaseDialog) obj).hintView.setVisibility(8);
                    boolean z2 = z && length == 0;
                    if (length < -1) {
                        z2 = true;
                    }
                    CommonUtils.tintEditText(((BaseDialog) obj).inputField, !z2 ? dialogBuilder.positiveColor : 0);
                    ((BaseDialog) obj).positiveButton.setEnabled(!z2);
                }
                dialogBuilder.getClass();
                return;
            default:
                return;
        }
    }
}
