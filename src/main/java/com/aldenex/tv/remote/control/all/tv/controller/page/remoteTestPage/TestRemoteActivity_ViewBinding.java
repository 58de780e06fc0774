/*
 * Connects a TestRemoteActivity to the views of its inflated layout, then disconnects it later.
 * The constructor looks up each view by resource id inside the given source view, casts it to the
 * type of the matching activity field, and writes it into that field. Views that react to taps
 * also get a debounced click listener, which forwards every tap to the activity's single
 * onViewClicked method. Each clickable view is also kept in a field of this object, because unbind
 * needs these references to detach the listeners after it has cleared the activity's fields. The
 * constructor must finish before the activity reads any bound field, and unbind may be called only
 * once.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage;

import android.view.View;
import android.widget.ImageButton;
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TextRoundProgress;
import com.aldenex.tv.remote.control.all.tv.controller.view.BigOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TestNativeADView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object calls unbind to drop the view
 * references and listeners set up here.
 */
public class TestRemoteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled at the start of unbind,
   * where a null value marks the bindings as already cleared.
   */
  public TestRemoteActivity target;

  /**
   * Each view-prefixed field holds the same object as the matching activity field but belongs to
   * this binder, so unbind can still remove its listener after clearing the activity's copy. Only
   * views given a click listener have such a field, 21 in all.
   */
  public View viewIvBack;

  public View viewTvRetry;

  public View viewIvOneButtonBig;

  public View viewTvOneButtonBig;

  public View viewIvLeft;

  public View viewIvRight;

  public View viewIvOneButtonSmall;

  /**
   * In the first small-button group the listener sits on the RelativeLayout and on the
   * ImageButton. The TextView inside that group is bound without one.
   */
  public View viewRlOneButtonSmall;

  public View viewIvTwoButtonBig;

  public View viewTvTwoButtonBig;

  public View viewIvLeftTwo;

  public View viewIvRightTwo;

  /**
   * In the second and third small-button groups the TextView and the RelativeLayout carry
   * listeners and the ImageButton does not. A change to which of these views is tappable has to be
   * made both in the constructor and in unbind.
   */
  public View viewTvTwoButtonSmall;

  public View viewRlTwoButtonSmall;

  public View viewIvThreeButtonBig;

  public View viewTvThreeButtonBig;

  public View viewIvLeftThree;

  public View viewIvRightThree;

  public View viewTvThreeButtonSmall;

  public View viewRlThreeButtonSmall;

  public View viewTvReset;

  @UiThread
  public TestRemoteActivity_ViewBinding(final TestRemoteActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is looked up untyped, cast into the
    // activity field, saved in the binder field, and then given its listener, in that order.
    View view;
    // The description names both the field and the handler, so a failure message points at
    // everything that depends on this id. The string is used only for error text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a tap if another tap was already accepted in the same
    // main-looper turn. Its enabled flag is shared by all such listeners, so two quick taps on
    // different bound buttons deliver only the first. All 21 listeners call the same
    // onViewClicked, and the clicked view is the only argument it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without handlers are found and cast in one call. They get no binder field, because
    // unbind has no listener to detach from them.
    target.mTvTestTipOne = Utils.findRequiredViewAsType(source, R.id.tv_test_tip_one, "field 'mTvTestTipOne'", TextView.class);
    target.mLlTestTipTwo = Utils.findRequiredViewAsType(source, R.id.ll_test_tip_two, "field 'mLlTestTipTwo'", LinearLayout.class);
    // TextRoundProgress is a project view class, so the view at normal_progress must be that class
    // or a subclass for the cast to succeed.
    target.mNormalProgress = Utils.findRequiredViewAsType(source, R.id.normal_progress, "field 'mNormalProgress'", TextRoundProgress.class);
    target.mTvLoadingTip = Utils.findRequiredViewAsType(source, R.id.tv_loading_tip, "field 'mTvLoadingTip'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mTvRetry' and method 'onViewClicked'");
    target.mTvRetry = Utils.castView(view, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mFailProgress is typed RelativeLayout, so changing that view to another container type in
    // the layout makes binding throw.
    target.mFailProgress = Utils.findRequiredViewAsType(source, R.id.fail_progress, "field 'mFailProgress'", RelativeLayout.class);
    target.mClLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'mClLoading'", ConstraintLayout.class);
    // The big image button of the first group has to be an ImageButton in the layout; a plain
    // ImageView fails the cast.
    view = Utils.findRequiredView(source, R.id.iv_one_button_big, "field 'mIvOneButtonBig' and method 'onViewClicked'");
    target.mIvOneButtonBig = Utils.castView(view, R.id.iv_one_button_big, "field 'mIvOneButtonBig'", ImageButton.class);
    viewIvOneButtonBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_button_big, "field 'mTvOneButtonBig' and method 'onViewClicked'");
    target.mTvOneButtonBig = Utils.castView(view, R.id.tv_one_button_big, "field 'mTvOneButtonBig'", TextView.class);
    viewTvOneButtonBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The container of the first big-button group gets no listener from this binder, so taps on it
    // are not routed to onViewClicked by this code.
    target.mClOneButtonBig = Utils.findRequiredViewAsType(source, R.id.cl_one_button_big, "field 'mClOneButtonBig'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_one_button_small, "field 'mIvOneButtonSmall' and method 'onViewClicked'");
    target.mIvOneButtonSmall = Utils.castView(view, R.id.iv_one_button_small, "field 'mIvOneButtonSmall'", ImageButton.class);
    viewIvOneButtonSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvOneButtonSmall = Utils.findRequiredViewAsType(source, R.id.tv_one_button_small, "field 'mTvOneButtonSmall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_one_button_small, "field 'mRlOneButtonSmall' and method 'onViewClicked'");
    target.mRlOneButtonSmall = Utils.castView(view, R.id.rl_one_button_small, "field 'mRlOneButtonSmall'", RelativeLayout.class);
    viewRlOneButtonSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two_button_big, "field 'mIvTwoButtonBig' and method 'onViewClicked'");
    target.mIvTwoButtonBig = Utils.castView(view, R.id.iv_two_button_big, "field 'mIvTwoButtonBig'", ImageButton.class);
    viewIvTwoButtonBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_button_big, "field 'mTvTwoButtonBig' and method 'onViewClicked'");
    target.mTvTwoButtonBig = Utils.castView(view, R.id.tv_two_button_big, "field 'mTvTwoButtonBig'", TextView.class);
    viewTvTwoButtonBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_two, "field 'mIvLeftTwo' and method 'onViewClicked'");
    target.mIvLeftTwo = Utils.castView(view, R.id.iv_left_two, "field 'mIvLeftTwo'", ImageView.class);
    viewIvLeftTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_two, "field 'mIvRightTwo' and method 'onViewClicked'");
    target.mIvRightTwo = Utils.castView(view, R.id.iv_right_two, "field 'mIvRightTwo'", ImageView.class);
    viewIvRightTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mClTwoButtonBig = Utils.findRequiredViewAsType(source, R.id.cl_two_button_big, "field 'mClTwoButtonBig'", ConstraintLayout.class);
    // mIvTwoButtonSmall is bound as an ImageButton but, unlike mIvOneButtonSmall, gets no listener
    // here and has no binder field.
    target.mIvTwoButtonSmall = Utils.findRequiredViewAsType(source, R.id.iv_two_button_small, "field 'mIvTwoButtonSmall'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_two_button_small, "field 'mTvTwoButtonSmall' and method 'onViewClicked'");
    target.mTvTwoButtonSmall = Utils.castView(view, R.id.tv_two_button_small, "field 'mTvTwoButtonSmall'", TextView.class);
    viewTvTwoButtonSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two_button_small, "field 'mRlTwoButtonSmall' and method 'onViewClicked'");
    target.mRlTwoButtonSmall = Utils.castView(view, R.id.rl_two_button_small, "field 'mRlTwoButtonSmall'", RelativeLayout.class);
    viewRlTwoButtonSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three_button_big, "field 'mIvThreeButtonBig' and method 'onViewClicked'");
    target.mIvThreeButtonBig = Utils.castView(view, R.id.iv_three_button_big, "field 'mIvThreeButtonBig'", ImageButton.class);
    viewIvThreeButtonBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_button_big, "field 'mTvThreeButtonBig' and method 'onViewClicked'");
    target.mTvThreeButtonBig = Utils.castView(view, R.id.tv_three_button_big, "field 'mTvThreeButtonBig'", TextView.class);
    viewTvThreeButtonBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_three, "field 'mIvLeftThree' and method 'onViewClicked'");
    target.mIvLeftThree = Utils.castView(view, R.id.iv_left_three, "field 'mIvLeftThree'", ImageView.class);
    viewIvLeftThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_three, "field 'mIvRightThree' and method 'onViewClicked'");
    target.mIvRightThree = Utils.castView(view, R.id.iv_right_three, "field 'mIvRightThree'", ImageView.class);
    viewIvRightThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mClThreeButtonBig = Utils.findRequiredViewAsType(source, R.id.cl_three_button_big, "field 'mClThreeButtonBig'", ConstraintLayout.class);
    // mIvThreeButtonSmall follows the second group's pattern: it is bound with no listener, so
    // only its TextView and RelativeLayout forward taps.
    target.mIvThreeButtonSmall = Utils.findRequiredViewAsType(source, R.id.iv_three_button_small, "field 'mIvThreeButtonSmall'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_three_button_small, "field 'mTvThreeButtonSmall' and method 'onViewClicked'");
    target.mTvThreeButtonSmall = Utils.castView(view, R.id.tv_three_button_small, "field 'mTvThreeButtonSmall'", TextView.class);
    viewTvThreeButtonSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_three_button_small, "field 'mRlThreeButtonSmall' and method 'onViewClicked'");
    target.mRlThreeButtonSmall = Utils.castView(view, R.id.rl_three_button_small, "field 'mRlThreeButtonSmall'", RelativeLayout.class);
    viewRlThreeButtonSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The following fields are display-only: a data container, three SpinKitView spinners, three
    // pop text-and-layout pairs, three page labels and a pop image. Each is found and cast in one
    // step.
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mWaveOne = Utils.findRequiredViewAsType(source, R.id.wave_one, "field 'mWaveOne'", SpinKitView.class);
    target.mWaveTwo = Utils.findRequiredViewAsType(source, R.id.wave_two, "field 'mWaveTwo'", SpinKitView.class);
    target.mWaveThree = Utils.findRequiredViewAsType(source, R.id.wave_three, "field 'mWaveThree'", SpinKitView.class);
    target.mTvPopOne = Utils.findRequiredViewAsType(source, R.id.tv_pop_one, "field 'mTvPopOne'", TextView.class);
    target.mClPopOne = Utils.findRequiredViewAsType(source, R.id.cl_pop_one, "field 'mClPopOne'", ConstraintLayout.class);
    target.mTvPopTwo = Utils.findRequiredViewAsType(source, R.id.tv_pop_two, "field 'mTvPopTwo'", TextView.class);
    target.mClPopTwo = Utils.findRequiredViewAsType(source, R.id.cl_pop_two, "field 'mClPopTwo'", ConstraintLayout.class);
    target.mTvPopThree = Utils.findRequiredViewAsType(source, R.id.tv_pop_three, "field 'mTvPopThree'", TextView.class);
    target.mClPopThree = Utils.findRequiredViewAsType(source, R.id.cl_pop_three, "field 'mClPopThree'", ConstraintLayout.class);
    target.mTvPageOne = Utils.findRequiredViewAsType(source, R.id.tv_page_one, "field 'mTvPageOne'", TextView.class);
    target.mTvPageTwo = Utils.findRequiredViewAsType(source, R.id.tv_page_two, "field 'mTvPageTwo'", TextView.class);
    target.mTvPageThree = Utils.findRequiredViewAsType(source, R.id.tv_page_three, "field 'mTvPageThree'", TextView.class);
    target.mIvPopThree = Utils.findRequiredViewAsType(source, R.id.iv_pop_three, "field 'mIvPopThree'", ImageView.class);
    // mTvReset is the last clickable view and the 21st binder field. Its place among the display
    // views has no effect, because each lookup stands alone, except that a failed lookup stops all
    // later ones.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mIvLoading must be a GifImageView from the android-gif-drawable library in the layout; a
    // plain ImageView there fails the cast.
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", GifImageView.class);
    target.mTvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'mTvLoading'", TextView.class);
    target.mClLoadingFilter = Utils.findRequiredViewAsType(source, R.id.cl_loading_filter, "field 'mClLoadingFilter'", ConstraintLayout.class);
    // Field names and layout ids differ here: cl_ad feeds mTestNativeADView, big_ad_test feeds
    // mBigOurApps, and cl_test_ad_loading feeds mAdLoading. Renaming either side must keep this
    // mapping.
    target.mTestNativeADView = Utils.findRequiredViewAsType(source, R.id.cl_ad, "field 'mTestNativeADView'", TestNativeADView.class);
    target.mBigOurApps = Utils.findRequiredViewAsType(source, R.id.big_ad_test, "field 'mBigOurApps'", BigOurApps.class);
    target.mAdLoading = Utils.findRequiredViewAsType(source, R.id.cl_test_ad_loading, "field 'mAdLoading'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRemoteActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup, so
    // callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binder stops holding the activity even if a later step
    // throws.
    this.target = null;

    // Nulling these fields lets the views be collected once nothing else holds them. Any later use
    // of them in the activity fails with NullPointerException rather than acting on views from an
    // old layout.
    target.mTvTestTipOne = null;
    target.mLlTestTipTwo = null;
    target.mNormalProgress = null;
    target.mTvLoadingTip = null;
    target.mTvBrand = null;
    target.mTvRetry = null;
    target.mFailProgress = null;
    target.mClLoading = null;
    target.mIvOneButtonBig = null;
    target.mTvOneButtonBig = null;
    target.mClOneButtonBig = null;
    target.mIvOneButtonSmall = null;
    target.mTvOneButtonSmall = null;
    target.mRlOneButtonSmall = null;
    target.mIvTwoButtonBig = null;
    target.mTvTwoButtonBig = null;
    target.mIvLeftTwo = null;
    target.mIvRightTwo = null;
    target.mClTwoButtonBig = null;
    target.mTvTwoButtonSmall = null;
    target.mRlTwoButtonSmall = null;
    target.mIvThreeButtonBig = null;
    target.mTvThreeButtonBig = null;
    target.mIvLeftThree = null;
    target.mIvRightThree = null;
    target.mClThreeButtonBig = null;
    target.mTvThreeButtonSmall = null;
    target.mRlThreeButtonSmall = null;
    target.mLlData = null;
    target.mWaveOne = null;
    target.mWaveTwo = null;
    target.mWaveThree = null;
    target.mTvPopOne = null;
    target.mClPopOne = null;
    target.mTvPopTwo = null;
    target.mClPopTwo = null;
    target.mTvPopThree = null;
    target.mClPopThree = null;
    target.mTvPageOne = null;
    target.mTvPageTwo = null;
    target.mTvPageThree = null;
    target.mTvReset = null;
    target.mIvLoading = null;
    target.mClLoadingFilter = null;
    target.mTestNativeADView = null;
    target.mBigOurApps = null;
    target.mAdLoading = null;

    // Listeners are removed through the binder's own references, because the activity's fields
    // were just cleared. Each removal drops an anonymous listener that captured the activity, so a
    // view that outlives the screen no longer keeps the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvOneButtonBig.setOnClickListener(null);
    viewIvOneButtonBig = null;
    viewTvOneButtonBig.setOnClickListener(null);
    viewTvOneButtonBig = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvOneButtonSmall.setOnClickListener(null);
    viewIvOneButtonSmall = null;
    viewRlOneButtonSmall.setOnClickListener(null);
    viewRlOneButtonSmall = null;
    viewIvTwoButtonBig.setOnClickListener(null);
    viewIvTwoButtonBig = null;
    viewTvTwoButtonBig.setOnClickListener(null);
    viewTvTwoButtonBig = null;
    viewIvLeftTwo.setOnClickListener(null);
    viewIvLeftTwo = null;
    viewIvRightTwo.setOnClickListener(null);
    viewIvRightTwo = null;
    viewTvTwoButtonSmall.setOnClickListener(null);
    viewTvTwoButtonSmall = null;
    viewRlTwoButtonSmall.setOnClickListener(null);
    viewRlTwoButtonSmall = null;
    viewIvThreeButtonBig.setOnClickListener(null);
    viewIvThreeButtonBig = null;
    viewTvThreeButtonBig.setOnClickListener(null);
    viewTvThreeButtonBig = null;
    viewIvLeftThree.setOnClickListener(null);
    viewIvLeftThree = null;
    viewIvRightThree.setOnClickListener(null);
    viewIvRightThree = null;
    viewTvThreeButtonSmall.setOnClickListener(null);
    viewTvThreeButtonSmall = null;
    viewRlThreeButtonSmall.setOnClickListener(null);
    viewRlThreeButtonSmall = null;
    // Last clickable view. Any listener added in the constructor needs a matching removal and null
    // assignment here; otherwise that listener keeps the activity referenced.
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
  }
}
