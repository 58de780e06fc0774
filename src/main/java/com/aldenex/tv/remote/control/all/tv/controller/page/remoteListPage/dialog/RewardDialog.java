/*
 * Shows a non-cancelable reward dialog for a BrandListActivity and lends its title, ad-status and
 * cancel views to that activity, whose updateRewardButton then fills them. A click on the
 * ad-status view goes to a ChannelClickListener built on the AdManager. The cancel view's click,
 * through onViewClicked, saves a preference flag and dismisses the dialog.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;

public class RewardDialog extends BaseDialog {
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_ad_status)
  TextView mTvAdStatus;
  @BindView(R.id.tv_cancel)
  TextView mTvCancel;
  public AdManager holder;

  public RewardDialog(DialogBuilder c) {
    super(c);
  }

  public static RewardDialog show(BrandListActivity activity, AdManager adManager) {
    DialogBuilder builder = new DialogBuilder(activity);
    builder.setLayout(R.layout.dialog_reward);
    builder.cancelable = false;

    RewardDialog dialog = new RewardDialog(builder);
    View contentView = dialog.builder.contentView;
    // When there is no content view, binding is skipped and the three view fields stay null; that
    // is why tvAdStatus is null-checked below.
    if (contentView != null) {
      ButterKnife.bind(dialog, contentView);
    }
    Window window = dialog.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = (int) (0.7777778f * DisplayUtils.getScreenWidth(dialog.getContext()));
    // The width is fixed at 7/9 of the screen, while the height follows the content.
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    dialog.holder = adManager;
    TextView tvTitle = dialog.mTvTitle;
    TextView tvAdStatus = dialog.mTvAdStatus;
    TextView tvCancel = dialog.mTvCancel;
    // adManager.target must be a BrandListActivity, or this cast throws.
    BrandListActivity brandActivity = (BrandListActivity) adManager.target;
    if (!brandActivity.isFinishing()) {
      // The activity keeps these views only when it is not finishing, and only then is
      // updateRewardButton called.
      brandActivity.rewardTipText = tvTitle;
      brandActivity.rewardButton = tvAdStatus;
      brandActivity.noThanksButton = tvCancel;
      if (tvAdStatus != null) {
        tvAdStatus.setOnClickListener(new ChannelClickListener(adManager, 0));
      }
      brandActivity.updateRewardButton();
    }
    dialog.show();
    return dialog;
  }

  @OnClick(R.id.tv_cancel)
  public void onViewClicked() {
    BrandListActivity brandActivity = (BrandListActivity) holder.target;
    if (!brandActivity.isFinishing()) {
      // Stores false under "fail", and only while the activity is still alive; the dialog is
      // dismissed either way.
      PrefsHelper.saveFlag(brandActivity, "fail", Boolean.FALSE);
    }
    super.dismiss();
  }
}
