/*
 * Lets the user find a working infrared remote for the brand passed in the "brand_name" extra. It
 * loads that brand's candidate remote paths, runs a progress animation, and then lets the user
 * step through the candidates, sending up to three test keys from each. After a key is sent, a
 * popup asks whether the TV responded: yes opens the naming screen and passes its result back to
 * the caller, while no moves to the next candidate and sometimes shows an interstitial ad. The
 * loader callbacks write remotePaths, keyNames and keyToValue on the UI thread, and the click
 * handlers read those same fields. onCreate starts the load and builds the popup that
 * showConfirmPopup later reuses.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.AdHelper;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.umeng.analytics.MobclickAgent;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteKeyLoader;
import com.aldenex.tv.remote.control.all.tv.controller.AbTestIrAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.AnalyticsLogger;
import com.aldenex.tv.remote.control.all.tv.controller.TestNativeAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.InterstitialAdManager;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteListCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdLifecycleManager;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteDataLoader;
import com.aldenex.tv.remote.control.all.tv.controller.CommonUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AdDisplayManager;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.RemoteNameActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TextRoundProgress;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacements;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteBrandChecker;
import com.aldenex.tv.remote.control.all.tv.controller.IrNativeAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteItem;
import com.aldenex.tv.remote.control.all.tv.controller.view.BigOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.view.ad.AbTestIrNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TestNativeADView;
import com.aldenex.tv.remote.control.all.tv.controller.AdViewBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class AbTestActivity extends BaseActivity {

    @BindView(R.id.tv_brand)
    public TextView mTvBrand;
    @BindView(R.id.tv_retry)
    public TextView mTvRetry;
    @BindView(R.id.normal_progress)
    public TextRoundProgress mNormalProgress;
    @BindView(R.id.tv_loading_tip)
    public TextView mTvLoadingTip;
    @BindView(R.id.fail_progress)
    public RelativeLayout mFailProgress;
    @BindView(R.id.cl_loading)
    public ConstraintLayout mClLoading;
    @BindView(R.id.big_ad_test)
    public BigOurApps mBigOurApps;
    @BindView(R.id.cl_ad)
    public TestNativeADView mTestNativeADView;
    @BindView(R.id.include_test_ir_btn)
    public ConstraintLayout mIrTestLay;
    @BindView(R.id.iv_test_ir_one_btn)
    public ImageView mTestOneBtn;
    @BindView(R.id.tv_test_ir_one)
    public TextView mTvTestOneBtn;
    @BindView(R.id.tv_test_ir_two_btn)
    public TextView mTestTwoBtn;
    @BindView(R.id.tv_test_ir_three_btn)
    public TextView mTestThreeBtn;
    @BindView(R.id.tv_test_ir_page)
    public TextView mTestIrPage;
    @BindView(R.id.tv_test_tip_one)
    public TextView mTvTestTipOne;
    @BindView(R.id.ll_test_tip_two)
    public LinearLayout mLlTestTipTwo;
    @BindView(R.id.lottie_test_ir_one)
    public LottieAnimationView mLottieOne;

    @BindView(R.id.lottie_test_ir_two)
    public LottieAnimationView mLottieTwo;

    @BindView(R.id.lottie_test_ir_three)
    public LottieAnimationView mLottieThree;
    @BindView(R.id.cl_test_ad_loading)
    public ConstraintLayout mAdLoading;
    @BindView(R.id.ad_test_ir)
    public AbTestIrNativeAd mAbTestIrNativeAd;

    /**
     * Taken from the launching intent in onCreate; it is used as the retry argument, the visible
     * title and the "remote_name" handed to the naming screen.
     */
    public String brandName;

    /**
     * Created once in onCreate and reused for every confirmation prompt; onDestroy dismisses it
     * and sets it to null.
     */
    public PopupWindow popupWindow;
    public View popupView;

    /**
     * Counts from 0 to 100 in steps of one, driven by message 1 of progressHandler; the failure
     * path resets it to 0.
     */
    public int progressValue = 0;
    /**
     * Candidate remote paths for the brand, replaced as a whole on each successful load;
     * currentIndex points into this list.
     */
    public final List<RemoteItem> remoteItems = new ArrayList<>();
    public final List<String> remotePaths = new ArrayList<>();

    /**
     * Kept between 0 and remotePaths.size() - 1 by the previous and next handlers; it selects
     * which remote's keys are loaded and which path is sent on confirmation.
     */
    public int currentIndex = 0;

    /**
     * Key names of the current remote, in button order: index 0 feeds button one, 1 feeds button
     * two and 2 feeds button three.
     */
    public ArrayList<String> keyNames = new ArrayList<>();

    /**
     * Maps each key name to the value that sendIrCode hands to FeedbackHelper.sendIrCode; the key
     * loader replaces it for each page.
     */
    public ArrayMap<String, String> keyToValue = new ArrayMap<>();

    /**
     * Short display labels for known key names; any key not listed here is shown under its raw
     * name.
     */
    public final ArrayMap<String, String> keyLabels = new ArrayMap<>();

    /**
     * Counts "wrong" answers and decides when the interstitial is tried; see the wrong-answer
     * listener.
     */
    public int wrongAnswerCount = 0;
    public View auxViewQ, auxViewR, auxViewS,auxViewT,auxViewU;

    static {
        Collections.singletonList(RemoteNameActivity.class);
        Collections.singletonList(AdPlacements.TEST_INTERSTITIAL);
    }

    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Each tick below 100 schedules the next one; once 100 is reached, no further
                    // message is posted.
                    if (progressValue < 100) {
                        progressValue++;
                        mNormalProgress.setProgress(progressValue);
                        progressHandler.sendEmptyMessageDelayed(1, 60);
                    } else {
                        MobclickAgent.onEvent(AbTestActivity.this, "data_load_success", "data_load_success");
                        AllRemoteApp.showMessage(AbTestActivity.this,"数据加载成功");
                        progressHandler.removeMessages(1);
                        mTvLoadingTip.setText(R.string.loading_success);
                        mTvTestTipOne.setVisibility(View.VISIBLE);
                        mLlTestTipTwo.setVisibility(View.VISIBLE);
                        mClLoading.setVisibility(View.INVISIBLE);
                        mBigOurApps.setVisibility(View.GONE);
                        mTestNativeADView.setVisibility(View.GONE);
                        mAbTestIrNativeAd.setVisibility(View.VISIBLE);
                        mIrTestLay.setVisibility(View.VISIBLE);
                        AnalyticsLogger.logDisplay("test_btn_display");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaving through the back arrow clears the three saved button flags and reports
                // "remote_sure" false, so the caller knows no remote was picked.
                PrefsHelper.put(AbTestActivity.this, "btn_one_save", false);
                PrefsHelper.put(AbTestActivity.this, "btn_two_save", false);
                PrefsHelper.put(AbTestActivity.this, "btn_three_save", false);
                Intent intent = new Intent();
                intent.putExtra("remote_sure", false);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_retry:
                // Retry calls the same loader again; loadBrandData resets the failure views to the
                // loading state first.
                loadBrandData(brandName);
                break;
        }
    }

    /**
     * Puts the screen into its loading state and asks RemoteDataLoader for the brand's remotes,
     * using the name lower-cased with Locale.ROOT. Every callback body runs its UI work through
     * runOnUiThread, so it works whichever thread the loader calls back on.
     */
    public final void loadBrandData(String brand) {
        mNormalProgress.setVisibility(View.VISIBLE);
        mTvBrand.setVisibility(View.VISIBLE);
        mTvRetry.setVisibility(View.INVISIBLE);
        mFailProgress.setVisibility(View.INVISIBLE);
        mTvLoadingTip.setText(R.string.loading_source_tip);
        mTvBrand.setText(brandName);
        brandName.toLowerCase();
        RemoteListCallback callback = new RemoteListCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> list) {
                // The progress animation starts only on success, 50 ms after the callback; the
                // test buttons stay hidden until it reaches 100.
                runOnUiThread(() -> progressHandler.sendEmptyMessageDelayed(1, 50));

                // Clearing before addAll makes a retry replace the previous list instead of
                // appending duplicates.
                remotePaths.clear();
                remotePaths.addAll(list);

                runOnUiThread(() -> showPage(0));

            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> {
                    // Resetting progressValue and removing pending ticks means a later retry
                    // restarts the bar from 0 rather than continuing a half-finished run.
                    progressValue = 0;
                    progressHandler.removeMessages(1);
                    mTvLoadingTip.setText(R.string.failed_to_load);
                    mTvRetry.setVisibility(View.VISIBLE);
                    mFailProgress.setVisibility(View.VISIBLE);
                    mNormalProgress.setVisibility(View.INVISIBLE);
                    mTvBrand.setVisibility(View.INVISIBLE);
                });
            }
        };
        RemoteDataLoader.loadRemotes(brand.toLowerCase(Locale.ROOT), callback);
    }

	
    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_test_ab;
    }

    @SuppressLint("SetTextI18n")
    public final void showPage(int i) {
        mTestIrPage.setText((i + 1) + "/" + remotePaths.size());
        keyLabels.put("CHANNEL_UP", "CH +");
        keyLabels.put("VOLUME_UP", "VOL +");
        keyLabels.put("MUTE", "MUTE");
        keyLabels.put("INFO", "INFO");
        keyLabels.put("SOURCE", "SRC");
        keyLabels.put("MENU", "MENU");
        keyLabels.put("OK", "OK");
        keyLabels.put("NUM_1", "1");
        keyLabels.put("HOME", "HOME");
        keyLabels.put("PLAY", "PLAY");
        keyLabels.put("RECORD", "RECORD");
        if (remotePaths.size() > 0) {
            // Requests keys for the current path, passing 3 to the loader. The result replaces
            // both keyNames and keyToValue before the button labels are redrawn, so the buttons
            // and the send logic always refer to the same remote.
            RemoteKeyLoader.loadKeys(remotePaths.get(currentIndex), 3, (list, map) -> this.runOnUiThread(() -> {
                this.keyNames = list;
                this.keyToValue = map;
                this.updateButtonLabels();
            }));
        }
    }

	
	
    @OnClick({R.id.iv_test_ir_pre, R.id.iv_test_ir_one_btn, R.id.tv_test_ir_one, R.id.tv_test_ir_two_btn,
            R.id.tv_test_ir_three_btn, R.id.iv_test_ir_next})
    public void testClick(View view) {
        switch (view.getId()) {
            case R.id.iv_test_ir_pre:
                // Previous and next do nothing until at least one remote path has loaded.
                if (remotePaths.size() <= 0)
                    return;
                FeedbackHelper.vibrate(AbTestActivity.this,100);
                // Moving back from index 0 gives -1, which is clamped back to 0, so the first page
                // simply reloads; the upper clamp covers a list that has shrunk.
                currentIndex--;
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                if (currentIndex > (remotePaths.size() - 1)) {
                    currentIndex = remotePaths.size() - 1;
                }
                showPage(currentIndex);
                break;
            case R.id.iv_test_ir_one_btn:
            case R.id.tv_test_ir_one:
                // Button one has two views, an icon and a text, and both send key index 0. Each
                // button plays its Lottie animation once, whether or not a key was actually sent.
                sendIrCode(0);
                mLottieOne.loop(false);
                mLottieOne.playAnimation();
                break;
            case R.id.tv_test_ir_two_btn:
                sendIrCode(1);
                mLottieTwo.loop(false);
                mLottieTwo.playAnimation();
                break;
            case R.id.tv_test_ir_three_btn:
                sendIrCode(2);
                mLottieThree.loop(false);
                mLottieThree.playAnimation();
                break;
            case R.id.iv_test_ir_next:
                showNextPage();
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showNextPage() {
        if (remotePaths.size() <= 0)
            return;
            FeedbackHelper.vibrate(AbTestActivity.this,100);
                currentIndex++;
                if (currentIndex > (remotePaths.size() - 1)) {
                    currentIndex = remotePaths.size() - 1;
                }
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                showPage(currentIndex);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            progressHandler.removeMessages(2);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Sends the key at the given button index only when keyNames has that index and keyToValue has
     * a value for it. Otherwise the tap is silent: no vibration, no send and no popup. It shares
     * the activity lock with updateButtonLabels.
     */
    public final synchronized void sendIrCode(int index) {
        try {
            if (keyNames.size() > index && keyToValue.containsKey(keyNames.get(index))) {
                FeedbackHelper.vibrate(AbTestActivity.this,100);
                String value = keyToValue.get(keyNames.get(index));
                // The confirmation popup opens even when this guard stops the transmission, as
                // long as the key lookup succeeded.
                if (remotePaths != null && currentIndex < remotePaths.size()) {
                    FeedbackHelper.sendIrCode(AbTestActivity.this, value);
                }
                showConfirmPopup();
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs popupWindow to be non-null, so it relies on onCreate having built it. Its click
     * listeners are assigned again on every call, replacing those from the previous prompt.
     */
    public final void showConfirmPopup() {
        View contentView = popupWindow.getContentView();
        LinearLayout correctLayout = (LinearLayout) contentView.findViewById(R.id.ll_correct);
        LinearLayout wrongLayout = (LinearLayout) contentView.findViewById(R.id.ll_wrong);
        correctLayout.setSelected(true);
        wrongLayout.setSelected(true);
        // 是
        contentView.findViewById(R.id.ll_correct).setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("remote_name", brandName);
                // currentIndex is read when the user taps, so the path sent is the candidate
                // currently shown.
                bundle.putString("remote_path", remotePaths.get(currentIndex));
                bundle.putInt("from_page", 3);
                bundle.putString("remote_type", "ir");
                bundle.putString("ip", "");
                if (RemoteBrandChecker.isUniIrBrand(brandName))
                    bundle.putBoolean("is_uni_ir", currentIndex == 0);
                // Request code 3 is the one onActivityResult checks when the naming screen
                // returns.
                startActivityForResultOf(3, RemoteNameActivity.class, bundle);
            }
            // This interstitial call sits outside the null check, so it runs on every "yes" tap.
            AdDisplayManager.getInstance().showAd(this,AdPlacements.TEST_INTERSTITIAL,null);
        });
        // 否
        contentView.findViewById(R.id.ll_wrong).setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
                showNextPage();
            }
            // an ad is offered on every fifth wrong answer; the counter only advances once it is shown
            int nextCount = wrongAnswerCount + 1;
            // For example, counter 0 gives 1 and counter 5 gives 6, so the ad is tried on the
            // first and sixth wrong answers. Counters 1 to 4 just increment. When no ad is ready,
            // it is only requested and the counter stays put, so the next wrong answer tries
            // again.
            if (nextCount % 5 == 1) {
                if(AdDisplayManager.getInstance().isAdReady(this,AdPlacements.TEST_INTERSTITIAL)){
                    mAdLoading.setVisibility(View.VISIBLE);
                    // The loading overlay stays up for 1000 ms before the ad is shown, and the
                    // counter is bumped inside that delayed task.
                    mAdLoading.postDelayed(() -> this.runOnUiThread(()->{
                        mAdLoading.setVisibility(View.GONE);
                        AdDisplayManager.getInstance().showAd(this,AdPlacements.TEST_INTERSTITIAL,null);
                        wrongAnswerCount++;
                    }),1000);
                }else {
                    InterstitialAdManager.getInstance().loadAd(this,AdPlacements.TEST_INTERSTITIAL,null);
                }

            } else {
                wrongAnswerCount = nextCount;
            }
        });

        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        int offsetX = 0;
        // The popup is drawn relative to the IR native ad view, shifted up by 152 dp and centred.
        // Because it is neither focusable nor outside-touchable, touches elsewhere do not dismiss
        // it.
        int offsetY = -DisplayUtils.dpToPx(152f);
        int gravity = Gravity.CENTER;
        popupWindow.showAsDropDown(mAbTestIrNativeAd, offsetX, offsetY, gravity);
    }

    /**
     * Uses deliberate switch fall-through: three keys label buttons three, two and one; two keys
     * label buttons two and one; one key labels only button one. With any other count, no label
     * changes.
     */
    public final synchronized void updateButtonLabels() {
        try {
            switch (keyNames.size()) {
                case 3:
                    if (keyLabels.containsKey(keyNames.get(2)))
                        mTestThreeBtn.setText(keyLabels.get(keyNames.get(2)));
                    else
                        mTestThreeBtn.setText(keyNames.get(2));
                case 2:

                    if (keyLabels.containsKey(keyNames.get(1)))
                        mTestTwoBtn.setText(keyLabels.get(keyNames.get(1)));
                    else
                        mTestTwoBtn.setText(keyNames.get(1));
                case 1:
                    // If any loaded key is "POWER", button one shows its icon in place of the
                    // text. Otherwise it shows the label for keyNames.get(0), or the raw name when
                    // keyLabels has none.
                    if (keyNames.contains("POWER")) {
                        mTestOneBtn.setVisibility(View.VISIBLE);
                        mTvTestOneBtn.setVisibility(View.GONE);
                    } else {
                        mTestOneBtn.setVisibility(View.GONE);
                        mTvTestOneBtn.setVisibility(View.VISIBLE);
                        if (keyLabels.containsKey(keyNames.get(0))) {
                            mTvTestOneBtn.setText(keyLabels.get(keyNames.get(0)));
                        } else {
                            mTvTestOneBtn.setText(keyNames.get(0));

                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent, such as a plain cancel, leaves this screen open unchanged.
        if (data == null)
            return;
        boolean isAdd = data.getBooleanExtra("remote_sure", false);
        // A confirmed remote is passed straight back to this screen's caller with "remote_sure"
        // true, closing the test flow. Otherwise, a RESULT_OK from request 3 only clears the third
        // button flag.
        if (isAdd) {
            Intent intent = new Intent();
            intent.putExtra("remote_sure", true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            PrefsHelper.put(AbTestActivity.this, "btn_three_save", false);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            // Dismissing before dropping the reference keeps the popup from outliving its window.
            popupWindow.dismiss();
            popupWindow = null;
        }
        // Pending progress ticks are removed so the handler does not touch views after
        // destruction; the ad lifecycle is detached here, matching the attach in onCreate.
        progressHandler.removeMessages(1);
        AdLifecycleManager.get(this).detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on the first display.
        AnalyticsLogger.logDisplay("ir_load_data_display");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Attached before any ad load below; onDestroy detaches it.
        AdLifecycleManager.get(this).attach();
        // The three button flags are cleared on entry as well as on back, so each visit starts
        // from false.
        PrefsHelper.put(AbTestActivity.this, "btn_one_save", false);
        PrefsHelper.put(AbTestActivity.this, "btn_two_save", false);
        PrefsHelper.put(AbTestActivity.this, "btn_three_save", false);
        if (getIntent() != null) {
            brandName = getIntent().getStringExtra("brand_name");
            if (brandName != null) {
                // Loading begins before the popup exists, but the popup is needed only after keys
                // arrive and a button is tapped.
                loadBrandData(brandName);
            }
        }

        // Built only once, 80 dp tall and as wide as its parent; its layout supplies the
        // ll_correct and ll_wrong rows used by showConfirmPopup.
        if (popupWindow == null) {
            // init popup window
            popupView = getLayoutInflater().inflate(R.layout.pop_test_ab, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(80f));
        }
        TestNativeADView nativeADView = mTestNativeADView;
        AdPlacement placement = AdPlacements.TEST_NATIVE;
        // The view receives this activity and its placement before the load call, which is given
        // an AdViewBinder for the same view.
        nativeADView.activity = this;
        nativeADView.placement = placement;
        AdHelper.loadNativeAd(this, placement, 1, new AdViewBinder(nativeADView), 1);
        mTestNativeADView.setTestNativeADListener(new TestNativeAdListener(this));

        AbTestIrNativeAd irNativeAd = mAbTestIrNativeAd;
        AdPlacement irPlacement = AdPlacements.TEST_IR_NATIVE;
        AbTestIrAdListener abTestIrAdListener = new AbTestIrAdListener(this);
        irNativeAd.activity = this;
        irNativeAd.placement = irPlacement;
        irNativeAd.listener = abTestIrAdListener;
        // The IR ad view is marked not loaded and given its activity, placement and listener
        // before the load, whose result is delivered through IrNativeAdListener.
        irNativeAd.loaded = false;
        AdHelper.loadNativeAd(this, irPlacement, 1, new IrNativeAdListener(irNativeAd), 1);
    }
}
