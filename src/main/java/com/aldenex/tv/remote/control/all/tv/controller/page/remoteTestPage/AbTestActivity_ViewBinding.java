/*
 * Binds the views of an AbTestActivity layout to the activity's fields and routes taps to its
 * handlers, under ButterKnife's Unbinder contract. The constructor finds each view by resource id
 * inside the source view, casts it to the field's type and stores it on the target. Clickable
 * views get a debouncing listener that forwards to onViewClicked or testClick. Views that carry a
 * listener are also kept in this object's own fields. unbind uses them to detach the listeners, so
 * it must run after the constructor and at most once.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TextRoundProgress;
import com.aldenex.tv.remote.control.all.tv.controller.view.BigOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.view.ad.AbTestIrNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TestNativeADView;

public class AbTestActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity while bindings are live; unbind sets it to null, and that null is
   * what marks the bindings as cleared.
   */
  public AbTestActivity target;

  /**
   * These view fields exist only so unbind can reach every view that got a listener, including
   * ones with no field on the target.
   */
  public View viewRetry;

  public View viewTestOneBtn;

  public View viewTvTestOneBtn;

  public View viewTestTwoBtn;

  public View viewTestThreeBtn;

  public View viewBack;

  public View viewTestIrPre;

  public View viewTestIrNext;

  @UiThread
  public AbTestActivity_ViewBinding(final AbTestActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTestTipOne = Utils.findRequiredViewAsType(source, R.id.tv_test_tip_one, "field 'mTvTestTipOne'", TextView.class);
    target.mLlTestTipTwo = Utils.findRequiredViewAsType(source, R.id.ll_test_tip_two, "field 'mLlTestTipTwo'", LinearLayout.class);
    target.mNormalProgress = Utils.findRequiredViewAsType(source, R.id.normal_progress, "field 'mNormalProgress'", TextRoundProgress.class);
    target.mTvLoadingTip = Utils.findRequiredViewAsType(source, R.id.tv_loading_tip, "field 'mTvLoadingTip'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    // The lookup and the cast are split here because the same view is stored on the target, kept
    // for unbind and given a listener, and the description names both the field and the method it
    // serves.
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mTvRetry' and method 'onViewClicked'");
    target.mTvRetry = Utils.castView(view, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
    viewRetry = view;
    // DebouncingOnClickListener ignores a tap that arrives before the reset posted after the last
    // accepted tap has run, and this holds across every view using it, so two quick taps on
    // different buttons yield one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, which is why unbind must remove it to stop the
        // view referring back to the activity.
        target.onViewClicked(v);
      }
    });
    target.mFailProgress = Utils.findRequiredViewAsType(source, R.id.fail_progress, "field 'mFailProgress'", RelativeLayout.class);
    target.mClLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'mClLoading'", ConstraintLayout.class);
    target.mTestNativeADView = Utils.findRequiredViewAsType(source, R.id.cl_ad, "field 'mTestNativeADView'", TestNativeADView.class);
    target.mBigOurApps = Utils.findRequiredViewAsType(source, R.id.big_ad_test, "field 'mBigOurApps'", BigOurApps.class);
    target.mAdLoading = Utils.findRequiredViewAsType(source, R.id.cl_test_ad_loading, "field 'mAdLoading'", ConstraintLayout.class);
    target.mIrTestLay = Utils.findRequiredViewAsType(source, R.id.include_test_ir_btn, "field 'mIrTestLay'", ConstraintLayout.class);
    target.mLottieOne = Utils.findRequiredViewAsType(source, R.id.lottie_test_ir_one, "field 'mLottieOne'", LottieAnimationView.class);
    target.mLottieTwo = Utils.findRequiredViewAsType(source, R.id.lottie_test_ir_two, "field 'mLottieTwo'", LottieAnimationView.class);
    target.mLottieThree = Utils.findRequiredViewAsType(source, R.id.lottie_test_ir_three, "field 'mLottieThree'", LottieAnimationView.class);
    // Six views in all forward to testClick, so that method has to tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.iv_test_ir_one_btn, "field 'mTestOneBtn' and method 'testClick'");
    target.mTestOneBtn = Utils.castView(view, R.id.iv_test_ir_one_btn, "field 'mTestOneBtn'", ImageView.class);
    viewTestOneBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_ir_one, "field 'mTvTestOneBtn' and method 'testClick'");
    target.mTvTestOneBtn = Utils.castView(view, R.id.tv_test_ir_one, "field 'mTvTestOneBtn'", TextView.class);
    viewTvTestOneBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_ir_two_btn, "field 'mTestTwoBtn' and method 'testClick'");
    target.mTestTwoBtn = Utils.castView(view, R.id.tv_test_ir_two_btn, "field 'mTestTwoBtn'", TextView.class);
    viewTestTwoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_ir_three_btn, "field 'mTestThreeBtn' and method 'testClick'");
    target.mTestThreeBtn = Utils.castView(view, R.id.tv_test_ir_three_btn, "field 'mTestThreeBtn'", TextView.class);
    viewTestThreeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testClick(v);
      }
    });
    target.mTestIrPage = Utils.findRequiredViewAsType(source, R.id.tv_test_ir_page, "field 'mTestIrPage'", TextView.class);
    target.mAbTestIrNativeAd = Utils.findRequiredViewAsType(source, R.id.ad_test_ir, "field 'mAbTestIrNativeAd'", AbTestIrNativeAd.class);
    // The back button has no field on the target; only its listener is bound, and viewBack is the
    // sole reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The previous and next arrows are bound the same way as back, listener only, and share
    // testClick with the test buttons.
    view = Utils.findRequiredView(source, R.id.iv_test_ir_pre, "method 'testClick'");
    viewTestIrPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_test_ir_next, "method 'testClick'");
    viewTestIrNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbTestActivity target = this.target;
    // A second unbind call, or one after the activity cleared bindings, fails here rather than
    // acting on already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later unbind hit the guard above.
    this.target = null;

    // Nulling these fields means the activity no longer holds the views after unbinding, so code
    // that runs later must not touch them.
    target.mTvTestTipOne = null;
    target.mLlTestTipTwo = null;
    target.mNormalProgress = null;
    target.mTvLoadingTip = null;
    target.mTvBrand = null;
    target.mTvRetry = null;
    target.mFailProgress = null;
    target.mClLoading = null;
    target.mTestNativeADView = null;
    target.mBigOurApps = null;
    target.mAdLoading = null;
    target.mIrTestLay = null;
    target.mLottieOne = null;
    target.mLottieTwo = null;
    target.mLottieThree = null;
    target.mTestOneBtn = null;
    target.mTvTestOneBtn = null;
    target.mTestTwoBtn = null;
    target.mTestThreeBtn = null;
    target.mTestIrPage = null;
    target.mAbTestIrNativeAd = null;

    // Each listener is removed before its reference is dropped; each of the eight kept views is
    // handled, and none may be null here, which the constructor guarantees.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewTestOneBtn.setOnClickListener(null);
    viewTestOneBtn = null;
    viewTvTestOneBtn.setOnClickListener(null);
    viewTvTestOneBtn = null;
    viewTestTwoBtn.setOnClickListener(null);
    viewTestTwoBtn = null;
    viewTestThreeBtn.setOnClickListener(null);
    viewTestThreeBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTestIrPre.setOnClickListener(null);
    viewTestIrPre = null;
    viewTestIrNext.setOnClickListener(null);
    viewTestIrNext = null;
  }
}
