/*
 * Text-entry dialog: Send passes the typed text to a KeyboardInputCallback when one is set,
 * otherwise it sends the edit text of the TouchFragment held in holder.payload through
 * NetworkUtils.sendText. showDialog builds it from dialog_ip, binds views, sizes the window, hands
 * the input field to the fragment and stores the dialog in the static instance field, which
 * dismissInstance and onDetachedFromWindow clear.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.EnterKeyListener;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.touch.TouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.InputKeyListener;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.KeyboardInputCallback;
import kotlin.jvm.internal.Intrinsics;

public class RokuInputDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_connect)
    TextView mTvConnect;
    @BindView(R.id.tx_dialog_cancel)
    TextView mCancel;
    @BindView(R.id.et_ip)
    CustomEditText mEtIp;
    public TypeDispatcher holder;

    /**
     * Dialog last built by showDialog; it is cleared by dismissInstance or when that same dialog
     * leaves its window.
     */
    public static RokuInputDialog instance;

    public static void dismissInstance() {
        if (instance != null) {
            if (instance.isShowing()) instance.dismiss();
            instance = null;
        }
    }

    /**
     * hol.payload must be a TouchFragment, since initAction casts it. Views are bound and holder
     * is set before initAction runs, because initAction reads both.
     */
    public static void showDialog(FragmentActivity mActivity, TypeDispatcher hol) {
        DialogBuilder builder = new DialogBuilder(mActivity);
        builder.setLayout(R.layout.dialog_ip);
        builder.cancelable = true;
        RokuInputDialog dialog = new RokuInputDialog(builder);
        ButterKnife.bind(dialog, dialog.builder.contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is about seven ninths of the screen: on a 1080-pixel-wide screen 0.7777778 × 1080
        // ≈ 840.00002, which the int cast truncates to 840.
        attributes.width = (int) (0.7777778f * DisplayUtils.getScreenWidth(dialog.getContext()));
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.holder = hol;
        dialog.initAction();
        instance = dialog;
        if (!mActivity.isFinishing()) {
            instance.show();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The identity check keeps an older dialog that detaches late from clearing the reference
        // to a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Points the fragment's editText at this dialog's field, so the holder route of onViewClicked
     * reads what the user types here, and attaches the enter and key listeners to that field. The
     * Intrinsics checks fail fast when a bound view is null.
     */
    private void initAction() {
        TypeDispatcher typeDispatcher = holder;
        CustomEditText customEditText = mEtIp;
        TextView textView = mTvConnect;
        Intrinsics.checkNotNullParameter(mTvTitle, "mTitle");
        Intrinsics.checkNotNullParameter(customEditText, "myEditText");
        Intrinsics.checkNotNullParameter(textView, "send");
        TouchFragment fragment = (TouchFragment)typeDispatcher.payload;
        fragment.editText = customEditText;
        mTvTitle.setText(R.string.enter_your_text);
        mTvConnect.setText(R.string.send);
        TextView editText = fragment.editText;
        if (editText != null) {
            editText.setOnEditorActionListener(new EnterKeyListener());
            View keyTarget = fragment.editText;
            Intrinsics.checkNotNull(keyTarget);
            keyTarget.setOnKeyListener(new InputKeyListener());
        }
    }

    @OnClick({R.id.tx_dialog_cancel, R.id.tv_connect})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_connect) {
            if (keyboardCallback != null) {
                // A null Editable counts as empty; empty text shows a short toast (duration 0 is
                // Toast.LENGTH_SHORT) and keeps the dialog open.
                String typed = mEtIp.getText() == null ? "" : String.valueOf(mEtIp.getText());
                if (typed.length() == 0) {
                    Toast.makeText(getContext(), R.string.text_can_not_empty, 0).show();
                } else {
                    keyboardCallback.onInput(typed);
                    dismissInstance();
                }
                return;
            }
           // Holder route: reads the fragment's editText, which initAction pointed at mEtIp;
           // nothing happens if that field or its text is null.
           TouchFragment fragment = (TouchFragment)holder.payload;
            AppCompatEditText editText = fragment.editText;
            if (editText != null && editText.getText() != null) {
                AppCompatEditText input = fragment.editText;
                Intrinsics.checkNotNull(input);
                String text = String.valueOf(input.getText());
                // requireContext throws when the fragment is detached, hence the isAdded guard on
                // the toast.
                if (text.length() == 0 && fragment.isAdded()) {
                    Toast.makeText(fragment.requireContext(), R.string.text_can_not_empty, 0).show();
                } else {
                    NetworkUtils.sendText(text);
                    dismissInstance();
                }
            }
        } else {
            dismiss();
        }
    }

    public RokuInputDialog(DialogBuilder builder) {
        super(builder);
    }

    /** Set when RokuWifiRemoteActivity opens the dialog: the typed text goes to it. */
    public KeyboardInputCallback keyboardCallback;

    /**
     * Callback route: binds its own views and sets no holder, so Send relies on keyboardCallback
     * being set.
     */
    public RokuInputDialog(DialogBuilder builder, KeyboardInputCallback callback) {
        super(builder);
        this.keyboardCallback = callback;
        ButterKnife.bind(this, this.builder.contentView);
        mTvTitle.setText(R.string.enter_your_text);
        mTvConnect.setText(R.string.send);
    }
}
