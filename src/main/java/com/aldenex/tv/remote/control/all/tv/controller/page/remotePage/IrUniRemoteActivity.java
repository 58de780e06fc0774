/*
 * Drives an infrared universal remote screen: bound buttons either call sendKey with a key name
 * or, for the number key, open a bottom popup holding a three-column digit grid. sendKey vibrates,
 * asks CommonUtils to show an interstitial, then passes the code it finds in keyCodeMap to
 * FeedbackHelper.sendCode, so a code is sent only once that map holds the key's name. onCreate
 * reads the brand and remote names from the launching Intent, sets up press highlighting for the
 * direction pad, volume and channel keys, and loads a banner for non-premium users. The lifecycle
 * methods pause, resume and destroy that banner, and the ad session started in onCreate is stopped
 * in onDestroy.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AdSessionManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BackgroundExecutor;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.CommonUtils;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchRunnable3;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.PopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.PressHighlightListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

import java.util.ArrayList;

/**
 * The lint suppression covers the switch in click, which uses R.id values as case labels.
 */
@SuppressLint("NonConstantResourceId")
public class IrUniRemoteActivity extends BaseActivity {

    /**
     * Maps a key name such as "POWER" or "BLUE" to the code string that sendKey passes on. sendKey
     * casts each value to String and skips names the map lacks, and this class never assigns the
     * map itself, so while it stays null no key sends anything.
     */
    public ArrayMap keyCodeMap;
    /**
     * Created on the first number-key tap and reused on later taps; onDestroy dismisses it and
     * sets it back to null.
     */
    public PopupWindow numPopup;
    /**
     * Reset to null at the end of each popup setup, so every number-key tap finds the grid again
     * and builds a fresh adapter.
     */
    public RecyclerView rvNum;
    public PopNumAdapter numAdapter;
    public TextView tvNum;
    /**
     * Filled once with the nine strings "1" to "9" on the first number-key tap; the isEmpty check
     * keeps later taps from adding duplicates.
     */
    public final ArrayList numbers = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.tv_uni_title)
    TextView mTitle;

    @BindView(R.id.v_uni_cross_bg)
    View mCrossBg;
    @BindView(R.id.v_uni_vol_bg)
    View mVolBg;
    @BindView(R.id.v_uni_ch_bg)
    View mChBg;

    @BindView(R.id.aiv_uni_power)
    AppCompatImageView mPower;
    @BindView(R.id.aiv_uni_menu)
    AppCompatImageView mMenu;
    @BindView(R.id.aiv_uni_mute)
    AppCompatImageView mMute;
    @BindView(R.id.aiv_uni_number)
    AppCompatImageView mNumber;
    @BindView(R.id.aiv_uni_index)
    AppCompatImageView mIndex;
    @BindView(R.id.aiv_uni_ch_list)
    AppCompatImageView mChList;
    @BindView(R.id.aiv_uni_exit)
    AppCompatImageView mExit;
    @BindView(R.id.atv_uni_a)
    AppCompatImageView mA;
    @BindView(R.id.atv_uni_b)
    AppCompatImageView mB;
    @BindView(R.id.atv_uni_c)
    AppCompatImageView mC;
    @BindView(R.id.atv_uni_d)
    AppCompatImageView mD;

    @BindView(R.id.v_uni_cross_up)
    View mCrossUp;
    @BindView(R.id.img_uni_ir_cross_up)
    ImageView mCrossUpEnable;
    @BindView(R.id.v_uni_cross_down)
    View mCrossDown;
    @BindView(R.id.img_uni_ir_cross_down)
    ImageView mCrossDownEnable;
    @BindView(R.id.v_uni_cross_left)
    View mCrossLeft;
    @BindView(R.id.img_uni_ir_cross_left)
    ImageView mCrossLeftEnable;
    @BindView(R.id.v_uni_cross_right)
    View mCrossRight;
    @BindView(R.id.img_uni_ir_cross_right)
    ImageView mCrossRightEnable;
    @BindView(R.id.v_uni_cross_ok)
    View mCrossOk;
    @BindView(R.id.tx_uni_ir_cross_ok)
    TextView mCrossOkEnable;

    @BindView(R.id.v_uni_vol_up)
    ImageButton mVolUp;
    @BindView(R.id.v_uni_vol_down)
    ImageButton mVolDown;
    @BindView(R.id.v_uni_ch_up)
    ImageButton mChUp;
    @BindView(R.id.v_uni_ch_down)
    ImageButton mChDown;

    @BindView(R.id.frame_banner_uni)
    FrameLayout mFlBanner;

    @BindView(R.id.small_ad_ir)
    SmallOurApps mSmallOurApps;
    @BindView(R.id.cl_ad_loading)
    ConstraintLayout mAdLoading;


    @OnClick({R.id.img_sub_enter, R.id.iv_uni_back,
            R.id.atv_uni_a, R.id.atv_uni_b,
            R.id.atv_uni_c, R.id.atv_uni_d,
            R.id.aiv_uni_power, R.id.aiv_uni_menu,
            R.id.aiv_uni_mute, R.id.aiv_uni_number,
            R.id.aiv_uni_index, R.id.aiv_uni_ch_list,
            R.id.aiv_uni_exit})
    public void click(View view) {
        // Each key case hands a name to sendKey, and those names are the keyCodeMap keys. The A to
        // D buttons send BLUE, GREEN, RED and YELLOW in that order, and the exit button sends
        // BACK.
        switch (view.getId()){
            case R.id.iv_uni_back:{
                // Calls the overridden onBackPressed, so the back icon goes through the same ad
                // gate as the system back key.
                onBackPressed();
                break;
            }
            case R.id.img_sub_enter: {
                startActivity(new Intent(IrUniRemoteActivity.this, SubscriptionActivity.class));
                break;
            }

            case R.id.aiv_uni_power:{
                sendKey("POWER");
                break;
            }
            case R.id.aiv_uni_menu:{
                sendKey("MENU");
                break;
            }
            case R.id.aiv_uni_mute:{
                sendKey("MUTE");
                break;
            }
            case R.id.aiv_uni_number:{
                if (numbers.isEmpty()) {
                    // i runs from 1 to 9, so with the span-3 GridLayoutManager below the digits
                    // fill three rows of three in order.
                    for (int i = 1; i < 10; i++) {
                        numbers.add(String.valueOf(i));
                    }
                }
                // A new view is inflated on every tap, but only the first one becomes the popup
                // content; later ones serve only as the anchor passed to showAtLocation.
                View contentView = getLayoutInflater().inflate(R.layout.pop_num, null);
                if (numPopup == null) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the popup spans
                    // the window width and sizes itself to the grid.
                    numPopup = new PopupWindow(contentView, -1, -2);
                }
                // Lookups go through the popup's own content view, which stays the first inflated
                // view even when contentView is a newer one.
                View root = numPopup.getContentView();
                if (rvNum == null) {
                    rvNum = root.findViewById(R.id.rv_num);
                    tvNum = root.findViewById(R.id.tv_num);
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    rvNum.setLayoutManager(layoutManager);
                    numAdapter = new PopNumAdapter("wifi", false);
                    numAdapter.bindToRecyclerView(rvNum);
                    numPopup.setOutsideTouchable(true);
                    numPopup.setFocusable(false);
                    numPopup.setAnimationStyle(R.style.add_new_style);
                    // The popup is shown only inside this block, which runs only when rvNum is
                    // null; the reset below makes that true on every tap.
                    numPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                    numAdapter.setNewData(numbers);
                    // Cleared so the next tap sets the popup up and shows it again
                    rvNum = null;
                }
                // Dims the activity window to half opacity behind the popup.
                FeedbackHelper.setWindowAlpha(0.5f, this);
                numPopup.setOnDismissListener(new PopupDismissListener(this,3));
                // These listeners are attached on every tap, after the setup block, because that
                // block replaces numAdapter and looks tvNum up again each time it runs.
                tvNum.setOnClickListener(new RemoteClickListener2(this, 2));
                numAdapter.setOnItemChildClickListener(new AdapterClickListener(this, 23));
                break;
            }
            case R.id.aiv_uni_index:{
                sendKey("AV");
                break;
            }
            case R.id.aiv_uni_ch_list: {
                sendKey("CHLIST");
                break;
            }
            case R.id.aiv_uni_exit: {
                sendKey("BACK");
                break;
            }
            case R.id.atv_uni_a: {
                sendKey("BLUE");
                break;
            }
            case R.id.atv_uni_b: {
                sendKey("GREEN");
                break;
            }
            case R.id.atv_uni_c: {
                sendKey("RED");
                break;
            }
            case R.id.atv_uni_d:{
                sendKey("YELLOW");
                break;
            }


        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_ir_uni_remote;
    }


    /**
     * The steps run in order: vibrate for 80 ms, call the interstitial helper with mAdLoading,
     * then send. A missing vibrator service skips only the vibration. For example, sendKey("MUTE")
     * with a map that lacks "MUTE" still vibrates and calls the ad helper but sends nothing.
     */
    public final void sendKey(String key) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(80L);
        }
        CommonUtils.showInterstitialAd(this, mAdLoading);

        if (keyCodeMap != null && keyCodeMap.containsKey(key)) {
            FeedbackHelper.sendCode(this, (String) keyCodeMap.get(key));
        }
    }


    @Override
    public final void onBackPressed() {
        // The callback is the only way out of this method. When TypeDispatcher is inactive, the
        // callback runs at once with false; otherwise launchAd receives it with the
        // Inter_RemotePageBack placement. super.onBackPressed is not called here, so any leaving
        // of the screen must come from the callback.
        AdCloseCallback pendingAction = new AdCloseCallback(this, 14);
        if (!TypeDispatcher.getInstance().isActive()){
            pendingAction.onAdClosed(false);
        } else {
            TypeDispatcher.getInstance().launchAd(this, "Inter_RemotePageBack", pendingAction);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Bound views such as mTitle are read right after this call, so the view binding must be
        // in place by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        AdSessionManager.getInstance(this).start();
        String brand_name  = getIntent().getStringExtra("brand_name");
        String remote_name  = getIntent().getStringExtra("remote_name");
        // The brand-name work runs on BackgroundExecutor rather than the main thread, with code
        // 10; without the extra it is skipped.
        if (brand_name != null){
            BackgroundExecutor.execute(new DispatchRunnable3( 10,this,brand_name));
        }
        // Without the extra, the title keeps whatever text the layout gives it.
        if (remote_name != null) {
            mTitle.setText(remote_name);
        }

        // Press feedback for the direction pad, volume and channel keys
        PressHighlightListener crossUpListener = new PressHighlightListener(mCrossUp);
        // Each pad, volume and channel key gets its own PressHighlightListener, which swaps a
        // shared background view between a normal and a pressed drawable. All five pad parts share
        // mCrossBg with ic_uni_cross as the resting image. The null checks leave highlightedView
        // unset when a background view is absent.
        if (mCrossBg != null) {
            crossUpListener.highlightedView = mCrossBg;
        }
        crossUpListener.normalBackground = R.drawable.ic_uni_cross;
        crossUpListener.pressedBackground = R.drawable.ic_uni_cross_up;
        // Click codes run from 3 to 7 for up, down, left, right and OK, 8 and 9 for volume up and
        // down, and 0 and 1 for channel up and down. The number popup's text view uses 2.
        crossUpListener.setClickListener(new RemoteClickListener2(this, 3));
        PressHighlightListener crossDownListener = new PressHighlightListener(mCrossDown);
        if (mCrossBg != null) {
            crossDownListener.highlightedView = mCrossBg;
        }
        crossDownListener.normalBackground = R.drawable.ic_uni_cross;
        crossDownListener.pressedBackground = R.drawable.ic_uni_cross_down;
        crossDownListener.setClickListener(new RemoteClickListener2(this, 4));
        PressHighlightListener crossLeftListener = new PressHighlightListener(mCrossLeft);
        if (mCrossBg != null) {
            crossLeftListener.highlightedView = mCrossBg;
        }
        crossLeftListener.normalBackground = R.drawable.ic_uni_cross;
        crossLeftListener.pressedBackground = R.drawable.ic_uni_cross_left;
        crossLeftListener.setClickListener(new RemoteClickListener2(this, 5));
        PressHighlightListener crossRightListener = new PressHighlightListener(mCrossRight);
        if (mCrossBg != null) {
            crossRightListener.highlightedView = mCrossBg;
        }
        crossRightListener.normalBackground = R.drawable.ic_uni_cross;
        crossRightListener.pressedBackground = R.drawable.ic_uni_cross_right;
        crossRightListener.setClickListener(new RemoteClickListener2(this, 6));
        PressHighlightListener crossOkListener = new PressHighlightListener(mCrossOk);
        if (mCrossBg != null) {
            crossOkListener.highlightedView = mCrossBg;
        }
        crossOkListener.normalBackground = R.drawable.ic_uni_cross;
        crossOkListener.pressedBackground = R.drawable.ic_uni_cross_ok;
        crossOkListener.setClickListener(new RemoteClickListener2(this, 7));
        PressHighlightListener volUpListener = new PressHighlightListener(mVolUp);
        if (mVolBg != null) {
            volUpListener.highlightedView = mVolBg;
        }
        volUpListener.normalBackground = R.drawable.ic_uni_vol;
        volUpListener.pressedBackground = R.drawable.ic_uni_vol_up;
        volUpListener.setClickListener(new RemoteClickListener2(this, 8));
        PressHighlightListener volDownListener = new PressHighlightListener(mVolDown);
        if (mVolBg != null) {
            volDownListener.highlightedView = mVolBg;
        }
        volDownListener.normalBackground = R.drawable.ic_uni_vol;
        volDownListener.pressedBackground = R.drawable.ic_uni_vol_down;
        volDownListener.setClickListener(new RemoteClickListener2(this, 9));
        PressHighlightListener chUpListener = new PressHighlightListener(mChUp);
        if (mChBg != null) {
            chUpListener.highlightedView = mChBg;
        }
        // The channel keys reuse the volume drawables but highlight mChBg, so both rockers look
        // alike while lighting separate backgrounds.
        chUpListener.normalBackground = R.drawable.ic_uni_vol;
        chUpListener.pressedBackground = R.drawable.ic_uni_vol_up;
        chUpListener.setClickListener(new RemoteClickListener2(this, 0));
        PressHighlightListener chDownListener = new PressHighlightListener(mChDown);
        if (mChBg != null) {
            chDownListener.highlightedView = mChBg;
        }
        chDownListener.normalBackground = R.drawable.ic_uni_vol;
        chDownListener.pressedBackground = R.drawable.ic_uni_vol_down;
        chDownListener.setClickListener(new RemoteClickListener2(this, 1));


        // Premium users get no banner load at all, and onStart also hides the frame for them.
        if (!AppUtils.isPremium()) {
            AdManager.getInstance().loadBanner(this, mFlBanner, AdPlacement2.ADAPTIVE_BANNER, "Adaptive_RemotePage", new RemotePageAdHandler(this, 3));
        }
        Analytics.logEvent("ir_remote_display");

    }




    @Override
    public final void onDestroy() {
        // Tears down the banner and the ad session before super.onDestroy. It also dismisses the
        // popup so the popup does not outlive the activity window.
        AdManager.getInstance().destroyBanner(mFlBanner);
        AdSessionManager.getInstance(this).stop();
        if (numPopup != null) {
            numPopup.dismiss();
            numPopup = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Banner pause and resume follow the activity's own pause and resume.
        AdManager.getInstance().pauseBanner(mFlBanner);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().resumeBanner(mFlBanner);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Visibility is checked again on every start, so a change in AppUtils.isPremium() between
        // visits shows when the user returns.
        if (AppUtils.isPremium()) {
            mFlBanner.setVisibility(View.GONE);
        } else {
            mFlBanner.setVisibility(View.VISIBLE);
        }
    }

}
