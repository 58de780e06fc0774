/*
 * Shows a dialog about a rejected confirmation, with a single button that hands control back to
 * the SamsungWifiRemoteActivity held by a RemoteActionHandler. showSamsungTvDialog records the
 * application context in a static field, builds and binds the dialog, sizes its window, stores the
 * handler and sets the title text before showing it. Pressing the button queues a
 * ShowRejectedTipTask on that activity's UI thread and closes the dialog.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteActionHandler;
import com.aldenex.tv.remote.control.all.tv.controller.ShowRejectedTipTask;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;

public class SamsungTvDialog extends BaseDialog {
  @BindView(R.id.tv_title_one)
  TextView mTvTitleOne;

  public RemoteActionHandler listener;
  /**
   * Overwritten on every showSamsungTvDialog call, so it holds the application context of the
   * last context passed.
   */
  public static Context appContext;

  public SamsungTvDialog(DialogBuilder builder) {
    super(builder);
  }

  public static void showSamsungTvDialog(Context context,
      RemoteActionHandler callback) {
    appContext = context.getApplicationContext();
    DialogBuilder builder = new DialogBuilder(context);
    builder.setLayout(R.layout.dialog_samsung_tip_refuse);
    builder.cancelable = false;
    SamsungTvDialog huaweiTvDialog = new SamsungTvDialog(builder);
    ButterKnife.bind(huaweiTvDialog, huaweiTvDialog.builder.contentView);

    Window window = huaweiTvDialog.getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    float v = 0.7777778f;
    // The width is 0.7777778 times the value DisplayUtils.getScreenWidth returns, truncated; a
    // value of 720 gives 560.
    attributes.width = (int) (v * DisplayUtils.getScreenWidth(huaweiTvDialog.getContext()));
    window.setAttributes(attributes);
    window.setBackgroundDrawableResource(android.R.color.transparent);

    huaweiTvDialog.listener = callback;

    // The string is read through the static appContext set above and prefixed with eight spaces,
    // which indent the first line of the title.
    huaweiTvDialog.mTvTitleOne.setText("        "+appContext.getString(
        R.string.confirmation_rejected_tip));

    // Unlike builder.cancelable, this flag lets a touch outside the window close the dialog
    // without the button's task running.
    huaweiTvDialog.setCanceledOnTouchOutside(true);
    huaweiTvDialog.show();
  }

  @OnClick(R.id.tv_connect)
  public void onViewClicked() {
    RemoteActionHandler listener = this.listener;
    // The activity comes from the handler stored at show time, so the task runs against the screen
    // that opened the dialog.
    SamsungWifiRemoteActivity activity = listener.activity;
    // runOnUiThread runs the task at once when called on the main thread; otherwise it posts the
    // task to the main thread's queue.
    activity.runOnUiThread(new ShowRejectedTipTask(activity, 0));
    super.dismiss();
  }
}
