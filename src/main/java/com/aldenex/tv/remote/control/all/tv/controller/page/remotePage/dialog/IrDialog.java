/*
 * Builds and shows a dialog in one of two variants, picked by whether the device has IR, and
 * passes each button press to a DialogCallbacks listener. showIrDialog creates the dialog from a
 * DialogBuilder, binds its views, sizes the window, stores the callback and fills in the texts
 * before showing it. onViewClicked calls that stored listener directly and then dismisses the
 * dialog, so the listener must be set before any click.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.DialogCallbacks;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class IrDialog extends BaseDialog {

  @BindView(R.id.dialog_ir_title)
  TextView mTitle;
  @BindView(R.id.dialog_ir_yes)
  TextView mYes;
  @BindView(R.id.dialog_ir_try_wifi)
  TextView mTryWifi;

  /**
   * Assigned by showIrDialog before show() and read on every click in onViewClicked.
   */
  public DialogCallbacks listener;

  public IrDialog(DialogBuilder builder) {
    super(builder);
  }

  public static void showIrDialog(
      Context context,
      boolean hasIr,
      DialogCallbacks callback) {
    DialogBuilder builder = new DialogBuilder(context);
    builder.setLayout(R.layout.dialog_ir);
    builder.cancelable = false;
    IrDialog irDialog = new IrDialog(builder);
    // Binding must come before the mTitle, mYes and mTryWifi accesses below, which are null until
    // IrDialog_ViewBinding fills them from builder.contentView.
    ButterKnife.bind(irDialog, irDialog.builder.contentView);

    Window window = irDialog.getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    float v = 0.7777778f;
    // The width is 0.7777778 times the value DisplayUtils.t returns, truncated by the int cast;
    // for 1080 this gives 840.000024, stored as 840.
    attributes.width = (int)(v * DisplayUtils.t(irDialog.getContext()));
    window.setGravity(Gravity.CENTER);
    window.setAttributes(attributes);
    // A transparent window background leaves only what the layout itself draws visible around the
    // content.
    window.setBackgroundDrawableResource(android.R.color.transparent);

    irDialog.listener = callback;

    // With IR, the Yes button shows and the second button uses the try-button shape. Without IR,
    // Yes is GONE, so it also takes no layout space, and the second button takes the yes-button
    // shape and different text.
    if (hasIr) {
      irDialog.mTitle.setText(irDialog.getContext().getString(R.string.view_ir_text));
      irDialog.mYes.setVisibility(View.VISIBLE);
      irDialog.mTryWifi.setText(irDialog.getContext().getString(R.string.dialog_ir_not_work));
      irDialog.mTryWifi.setBackgroundResource(R.drawable.shape_dialog_ir_try_btn);
    } else {
      irDialog.mTitle.setText(
          irDialog.getContext().getString(R.string.dialog_no_ir_title));
      irDialog.mYes.setVisibility(View.GONE);
      irDialog.mTryWifi.setText(irDialog.getContext().getString(R.string.ir_no_search_data_btn));
      irDialog.mTryWifi.setBackgroundResource(R.drawable.shape_dialog_ir_yes_btn);
    }

    // Touches outside do not close the dialog, so it ends only through one of the three bound
    // buttons.
    irDialog.setCanceledOnTouchOutside(false);
    irDialog.show();
  }

  @OnClick({R.id.dialog_ir_close, R.id.dialog_ir_yes, R.id.dialog_ir_try_wifi})
  public void onViewClicked(View view) {
    int id= view.getId();
    DialogCallbacks listener = this.listener;
      switch (id){
        case R.id.dialog_ir_yes:
          listener.onConfirm();
          break;
        case R.id.dialog_ir_try_wifi:
          listener.onSwitchToWifi();
          break;
        case R.id.dialog_ir_close:
          listener.onClose();
          break;
      }
    // Runs after every bound button, so each press closes the dialog once its callback has
    // returned.
    dismiss();
  }
}
