/*
 * Shows a non-cancelable rating dialog over a BrandListActivity. show stores that activity in a
 * static field, binds the rating bar and hands rating changes to a RatingChangeListener built on
 * the BackPressCallback. Choosing no-thanks shows a toast, saves a "no_thanks" flag, logs an
 * analytics event and continues the brand flow. That flow opens an IR remote directly, goes to
 * Wi-Fi selection for other remote types, or shows the unlock dialog when there is no network.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BackPressCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RatingChangeListener;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import java.util.Locale;

public class RatingBarDialog extends BaseDialog {
  /**
   * Static, so each show call overwrites it for all instances. onViewClicked uses it for the toast
   * and the saved flag even when holder is null.
   */
  public static BrandListActivity activity;
  @BindView(R.id.ratingBar)
  RatingBar mRatingBar;
  public BackPressCallback holder;

  public RatingBarDialog(DialogBuilder c) {
    super(c);
  }

  public static RatingBarDialog show(BrandListActivity activity, BackPressCallback holder) {
    RatingBarDialog.activity = activity;
    DialogBuilder builder = new DialogBuilder(activity);
    builder.setLayout(R.layout.dialog_rating);
    builder.cancelable = false;

    RatingBarDialog dialog = new RatingBarDialog(builder);
    ButterKnife.bind(dialog, dialog.builder.contentView);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // Same 7/9-of-screen width as the other dialogs, for example 840 px on a 1080 px screen.
    params.width = (int) (0.7777778f * DisplayUtils.getScreenWidth(dialog.getContext()));
    window.setAttributes(params);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    dialog.holder = holder;
    RatingBar ratingBar = dialog.mRatingBar;
    // holder.target must be a BrandListActivity. The rating listener is attached only while that
    // activity is not finishing.
    if (!((BrandListActivity) holder.target).isFinishing()) {
      ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(holder));
    }
    dialog.show();
    return dialog;
  }

  @OnClick(R.id.tv_no_thanks)
  public void onViewClicked() {
    ToastUtils.show(activity, R.string.rate_sorry_tip);
    PrefsHelper.saveFlag(activity, "no_thanks", Boolean.TRUE);
    BackPressCallback holder = this.holder;
    if (holder != null) {
      BrandListActivity brandActivity = (BrandListActivity) holder.target;
      if (!brandActivity.isFinishing()) {
        MobclickAgent.onEvent(brandActivity, "rating", "no_thanks");
        if (UiUtils.isNetworkAvailable(brandActivity)) {
          // Any remote type other than "ir" goes to ChooseWifiActivity with request code 2.
          if (brandActivity.remoteType.equals("ir")) {
            brandActivity.openRemote();
          } else {
            Bundle bundle = new Bundle();
            // Locale.ROOT makes the lowercasing the same on every device locale; for example,
            // "SONY" becomes "sony".
            bundle.putString("brand_name", brandActivity.brandName.toLowerCase(Locale.ROOT));
            brandActivity.startActivityForResultOf(2, ChooseWifiActivity.class, bundle);
          }
        } else {
          brandActivity.showUnlockDialog();
        }
      }
    }
    // Runs on every path, including a null holder or a finishing activity.
    super.dismiss();
  }
}
