/*
 * Runs a three-stage infrared test that narrows one brand's remote files down to a file the user's
 * TV responds to, then passes that file to the naming screen. When the brand's file list arrives,
 * a background task groups every file by its highest-ranked key. The user then pages through
 * first-button candidates, sends each code and answers correct or wrong in a bottom sheet. A
 * correct answer is stored in three saved stage flags and starts a task that keeps only the files
 * sharing the confirmed code, which supplies the next button's candidates. A main-thread handler
 * drives the loading bar and the hold-to-page loop, and interstitial ads are triggered from answer
 * counts and page positions.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteKeyLoader;
import com.aldenex.tv.remote.control.all.tv.controller.AdHelper;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.umeng.analytics.MobclickAgent;
import com.aldenex.tv.remote.control.all.tv.controller.AnalyticsLogger;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteKeyUtilsKt;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.FirstAdCallback;
import com.aldenex.tv.remote.control.all.tv.controller.SecondAdCallback;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteListCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ResetDialogCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ThirdAdCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdLifecycleManager;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteDataLoader;
import com.aldenex.tv.remote.control.all.tv.controller.CommonUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AdDisplayManager;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.RemoteNameActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.dialog.ResetDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TextRoundProgress;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacements;
import com.aldenex.tv.remote.control.all.tv.controller.StringHelper;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteItem;
import com.aldenex.tv.remote.control.all.tv.controller.view.BigOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TestNativeADView;
import com.aldenex.tv.remote.control.all.tv.controller.AdViewBinder;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * All test state lives in fields shared by the UI thread and the AsyncTasks below. For each of the
 * three buttons there is a 1-based page index, a list of file paths, a list of one-key candidate
 * maps, and grouped lists that are merged into the candidate list in priority order. The current
 * stage is not held in a field. It is read back from the saved flags btn_one_save, btn_two_save
 * and btn_three_save: none set means button one is under test, one set means button two, two set
 * means button three.
 */
public class TestRemoteActivity extends BaseActivity {
    // Placeholder views of the native ad card and their animations (set by the ad view).
    public android.view.View loadingViewOne;
    public android.view.View loadingViewTwo;
    public android.view.View loadingViewThree;
    public android.view.View loadingViewFour;
    public android.view.View loadingViewFive;
    public final java.util.ArrayList loadingAnimations = new java.util.ArrayList();

    public static TextView statusTextView;
    public static List<Class> mTargetActivities = Collections.singletonList(RemoteNameActivity.class);
    public static List<AdPlacement> mPlacements = Collections.singletonList(AdPlacements.interstitial);
    /**
     * Lower-cased brand name followed by a slash, for example "Sony" becomes "sony/".
     * RemoteLoadTask cuts each remote's name out of a file path starting just after this prefix.
     */
    public String brandPrefix;
    /**
     * Raw code last sent for the first button. FirstButtonFilterTask compares every entry of every
     * file against it, so a send must have set it before stage one is confirmed. If it is empty,
     * that task finds no candidates.
     */
    public String firstButtonBinaryString;
    /**
     * Raw code last sent for the second button. SecondButtonFilterTask and both third-stage
     * fallback scans use it to select files, and they skip the search entirely while it is empty.
     */
    public String secondButtonBinaryString;
    public String thirdButtonBinaryString;
    /**
     * Incremented for each match inside FirstButtonFilterTask, then overwritten by
     * refreshSecondButton with the number of stored second-stage paths. handleSaveState wraps the
     * second page index at this value.
     */
    public int secondButtonMatchedCount;
    /**
     * Set to the number of third candidates once SecondButtonFilterTask finishes. The wrong answer
     * on stage three wraps its page index at this value, and nextPage shows an "n/1" counter when
     * it is zero.
     */
    public int thirdButtonMatchedCount;
    /**
     * Comes from the "brand_name" intent extra. Loading only starts when the extra is present, and
     * the retry button reloads the same brand.
     */
    public String brandName;
    /**
     * Correct/wrong sheet created once in onCreate and set to null in onDestroy. showPopup rebinds
     * both of its click listeners every time the sheet opens.
     */
    public PopupWindow popupWindow;
    public View popupView;
    @BindView(R.id.tv_brand)
    public TextView mTvBrand;
    @BindView(R.id.ll_data)
    public LinearLayout mLlData;
    @BindView(R.id.iv_loading)
    public GifImageView mIvLoading;
    @BindView(R.id.tv_loading)
    public TextView mTvLoading;
    @BindView(R.id.cl_loading)
    public ConstraintLayout mClLoading;
    @BindView(R.id.cl_loading_filter)
    public ConstraintLayout mClLoadingFilter;
    @BindView(R.id.cl_test_ad_loading)
    public ConstraintLayout mAdLoading;
    @BindView(R.id.normal_progress)
    public TextRoundProgress mNormalProgress;
    @BindView(R.id.fail_progress)
    public RelativeLayout mFailProgress;
    @BindView(R.id.tv_loading_tip)
    public TextView mTvLoadingTip;
    @BindView(R.id.tv_retry)
    public TextView mTvRetry;
    @BindView(R.id.ll_test_tip_two)
    public LinearLayout mLlTestTipTwo;
    @BindView(R.id.tv_test_tip_one)
    public TextView mTvTestTipOne;
    /**
     * Runs from 0 to 100, raised by one on each START_LOADING tick and reset to 0 when loading
     * fails.
     */
    public int loadingProgress = 0;
    public View correctPopupView;
    public View errorPopupView;
    public View resetPopupView;
    public View upArrowPopupView;
    public View downArrowPopupView;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_left)
    public ImageView mIvLeft;
    @BindView(R.id.tv_page_one)
    public TextView mTvPageOne;
    @BindView(R.id.tv_page_two)
    public TextView mTvPageTwo;
    @BindView(R.id.tv_page_three)
    public TextView mTvPageThree;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.iv_one_button_small)
    public ImageButton mIvOneButtonSmall;
    @BindView(R.id.tv_one_button_small)
    public TextView mTvOneButtonSmall;
    @BindView(R.id.iv_one_button_big)
    public ImageButton mIvOneButtonBig;
    @BindView(R.id.tv_one_button_big)
    public TextView mTvOneButtonBig;
    @BindView(R.id.iv_two_button_small)
    public ImageButton mIvTwoButtonSmall;
    @BindView(R.id.tv_two_button_small)
    public TextView mTvTwoButtonSmall;
    @BindView(R.id.iv_two_button_big)
    public ImageButton mIvTwoButtonBig;
    @BindView(R.id.tv_two_button_big)
    public TextView mTvTwoButtonBig;
    @BindView(R.id.iv_three_button_small)
    public ImageButton mIvThreeButtonSmall;
    @BindView(R.id.tv_three_button_small)
    public TextView mTvThreeButtonSmall;
    @BindView(R.id.iv_three_button_big)
    public ImageButton mIvThreeButtonBig;
    @BindView(R.id.tv_three_button_big)
    public TextView mTvThreeButtonBig;
    @BindView(R.id.tv_reset)
    public TextView mTvReset;
    @BindView(R.id.iv_left_two)
    public ImageView mIvLeftTwo;
    @BindView(R.id.iv_right_two)
    public ImageView mIvRightTwo;
    @BindView(R.id.iv_left_three)
    public ImageView mIvLeftThree;
    @BindView(R.id.iv_right_three)
    public ImageView mIvRightThree;
    @BindView(R.id.rl_three_button_small)
    public RelativeLayout mRlThreeButtonSmall;
    @BindView(R.id.cl_three_button_big)
    public ConstraintLayout mClThreeButtonBig;
    @BindView(R.id.rl_two_button_small)
    public RelativeLayout mRlTwoButtonSmall;
    @BindView(R.id.cl_two_button_big)
    public ConstraintLayout mClTwoButtonBig;
    @BindView(R.id.rl_one_button_small)
    public RelativeLayout mRlOneButtonSmall;
    @BindView(R.id.cl_one_button_big)
    public ConstraintLayout mClOneButtonBig;
    @BindView(R.id.cl_pop_one)
    public ConstraintLayout mClPopOne;
    @BindView(R.id.wave_one)
    public SpinKitView mWaveOne;
    @BindView(R.id.tv_pop_one)
    public TextView mTvPopOne;
    @BindView(R.id.cl_pop_two)
    public ConstraintLayout mClPopTwo;
    @BindView(R.id.cl_pop_three)
    public ConstraintLayout mClPopThree;
    @BindView(R.id.iv_pop_three)
    public ImageView mIvPopThree;
    @BindView(R.id.tv_pop_three)
    public TextView mTvPopThree;
    @BindView(R.id.tv_pop_two)
    public TextView mTvPopTwo;
    @BindView(R.id.wave_two)
    public SpinKitView mWaveTwo;
    @BindView(R.id.wave_three)
    public SpinKitView mWaveThree;
    @BindView(R.id.big_ad_test)
    public BigOurApps mBigOurApps;
    @BindView(R.id.cl_ad)
    public TestNativeADView mTestNativeADView;
    /**
     * The page indexes are 1-based: each list is read with get(index - 1), and paging wraps from
     * the last candidate back to 1.
     */
    public int firstButtonPageIndex = 1;
    public int secondButtonPageIndex = 1;
    public int thirdButtonPageIndex = 1;
    /**
     * Remote names in the same order as remoteFilePathList, so one index selects a path and its
     * name.
     */
    public List<String> remoteNames = new ArrayList<>();
    public List<String> remoteFilePathList = new ArrayList<>();
    /**
     * One-key maps for stage one, grouped by key priority. Their order therefore differs from
     * firstFilterStringList, which stays in file order. mapPaths links each map back to its file.
     */
    public List<HashMap<String, String>> firstFilterMapList = new ArrayList<>();
    public List<String> firstFilterStringList = new ArrayList<>();// 第一次筛选结果 绑定在第一个按键上
    /**
     * Stage-two candidates. FirstButtonFilterTask adds one path to the string list for each map it
     * puts into a group, and refreshSecondButton merges those groups into the map list.
     */
    public List<HashMap<String, String>> secondFilterMapList = new ArrayList<>();
    public List<String> secondFilterStringList = new ArrayList<>();
    /**
     * After SecondButtonFilterTask.onPostExecute, the string list is rebuilt from mapPaths in
     * map-list order, so index i in both lists refers to the same candidate.
     */
    public List<HashMap<String, String>> thirdFilterMapList = new ArrayList<>();
    public List<String> thirdFilterStringList = new ArrayList<>();
    /**
     * Counts answers given in the sheet. On the correct path, the second and third answers trigger
     * an interstitial. Reset in onCreate and onDestroy.
     */
    public int clickPageCount = 0;
    public List<RemoteItem> mRemoteItems = new ArrayList<>();
    /**
     * Per-entry flag used inside SecondButtonFilterTask; cleared before each entry of a file is
     * examined.
     */
    public boolean handleTwoKeys = false;
    /**
     * Message codes handled by messageHandler: START_LOADING advances the loading bar, and
     * LONG_CLICK_PAGE advances one page while a button is held.
     */
    private static final int START_LOADING = 0x01;
    private static final int LONG_CLICK_PAGE = 0x02;

    /*直接遍历出来的结果*/
    public List<HashMap<String, String>> powerFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> vupFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> muteFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> ch_upFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> okFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> infoFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> srcFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> menuFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> num1FilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> homeFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> playFilterMapList = new ArrayList<>();
    public List<HashMap<String, String>> recoFilterMapList = new ArrayList<>();
    /**
     * Set when a key name was longer than four characters and was shortened for display. For
     * example, "SLEEP" is shown as "SLEE". In that case the send path uses mFirstLongKey, because
     * the shortened label no longer names a key.
     */
    public boolean isFirstLongKeyState = false;
    public String mFirstLongKey = "";
    public boolean matchedFirst = false;
    public boolean isSecondLongKeyState = false;
    public String mSecondLongKey = "";
    public boolean isThirdLongKeyState = false;
    public String mThirdLongKey = "";
    /*第二个按键按优先级分组的候选结果*/
    public List<HashMap<String, String>> ch_upFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> okFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> vupFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> muteFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> infoFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> srcFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> menuFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> num1FilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> homeFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> playFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> recoFilterMapList2 = new ArrayList<>();
    public List<HashMap<String, String>> otherFilterMapList2 = new ArrayList<>();
    /*第三个按键按优先级分组的候选结果*/
    public List<HashMap<String, String>> okFilterMapList3 = new ArrayList<>();
    public List<HashMap<String, String>> vupFilterMapList3 = new ArrayList<>();
    public List<HashMap<String, String>> muteFilterMapList3 = new ArrayList<>();
    public List<HashMap<String, String>> infoFilterMapList3 = new ArrayList<>();
    public List<HashMap<String, String>> srcFilterMapList3 = new ArrayList<>();
    public List<HashMap<String, String>> menuFilterMapList3 = new ArrayList<>();
    public List<HashMap<String, String>> num1FilterMapList3 = new ArrayList<>();
    public List<HashMap<String, String>> homeFilterMapList3 = new ArrayList<>();
    public List<HashMap<String, String>> playFilterMapList3 = new ArrayList<>();
    public List<HashMap<String, String>> extraList3 = new ArrayList<>();
    public List<HashMap<String, String>> otherFilterMapList3 = new ArrayList<>();
    /*自动点的时候 每次的按钮不一样 需要用不同的标识来记录reset的值*/
    public int secondButtonResetCount = 0;
    public int thirdButtonResetCount = 0;
    /*自动点的按键总数量，每点击4次出广告1次*/
    public int clickPageTotal = 0;
    /**
     * Ensures the native ad is requested and its listener attached only once for this activity
     * instance.
     */
    public boolean isNativeAdInited = false;

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick adds 1 and posts the next tick 60 ms later, so the bar takes about 100 ×
            // 60 ms = 6 s to fill even when parsing finishes sooner.
            if (msg.what == START_LOADING) {
                if (loadingProgress < 100) {
                    loadingProgress++;
                    mNormalProgress.setProgress(loadingProgress);
                    messageHandler.sendEmptyMessageDelayed(START_LOADING, 60);
                } else if (!isRemoteLoaded) {
                    // The bar is full but RemoteLoadTask has not finished, so keep polling every
                    // 60 ms without changing the progress.
                    messageHandler.sendEmptyMessageDelayed(START_LOADING, 60);
                } else {
                    // At 100 with the files parsed the ticks stop and the loading view gives way
                    // to the test buttons; this branch does not post another tick.
                    MobclickAgent.onEvent(TestRemoteActivity.this, "data_load_success", "data_load_success");
                    AllRemoteApp.debugToast(TestRemoteActivity.this, "数据加载成功");
                    messageHandler.removeMessages(START_LOADING);
                    mTvLoadingTip.setText(R.string.loading_success);
                    mTvTestTipOne.setVisibility(View.VISIBLE);
                    mLlTestTipTwo.setVisibility(View.VISIBLE);
                    mClLoading.setVisibility(View.INVISIBLE);
                    mLlData.setVisibility(View.VISIBLE);
                    AnalyticsLogger.logDisplay("test_btn_display");
                }
            } else if (msg.what == LONG_CLICK_PAGE) {
                // 长按时自动翻页
                if (mClOneButtonBig.getVisibility() == View.VISIBLE) {
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    if (firstFilterStringList.size() > 1) {
                        nextPage(1);
                    } else if (!popupWindow.isShowing()) {
                        showPopup(mTvPageOne);
                    }
                } else if (mClTwoButtonBig.getVisibility() == View.VISIBLE) {
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    if (secondFilterStringList.size() > 1) {
                        nextPage(2);
                    } else if (!popupWindow.isShowing()) {
                        showPopup(mTvPageTwo);
                    }
                } else if (mClThreeButtonBig.getVisibility() == View.VISIBLE) {
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    if (thirdFilterStringList.size() > 1) {
                        nextPage(3);
                    } else if (!popupWindow.isShowing()) {
                        showPopup(mTvPageThree);
                    }
                }
                // The tick posts itself again every 1500 ms whatever branch ran; only the
                // ACTION_UP handling in dispatchTouchEvent and onDestroy remove it, so every place that starts
                // the loop relies on that to end it.
                messageHandler.sendEmptyMessageDelayed(LONG_CLICK_PAGE, 1500);
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.iv_left, R.id.iv_right, R.id.iv_one_button_small, R.id.rl_one_button_small, R.id.tv_one_button_big, R.id.iv_two_button_big, R.id.tv_two_button_big, R.id.rl_two_button_small, R.id.tv_reset, R.id.iv_left_two, R.id.iv_right_two, R.id.iv_left_three, R.id.iv_right_three, R.id.tv_three_button_small, R.id.rl_three_button_small, R.id.tv_retry, R.id.iv_one_button_big, R.id.iv_three_button_big, R.id.tv_three_button_big, R.id.tv_two_button_small})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The small first-button row appears once stage one is confirmed. Its text is visible
            // unless the key was POWER, which is shown as an icon. So a visible text label goes
            // through sendFirstKey (type 4), and the icon case sends the POWER code (type 1).
            case R.id.rl_one_button_small:
                if (mTvOneButtonSmall.getVisibility() == View.VISIBLE) {
                    sendPageKey(4);
                } else {
                    sendPageKey(1);
                }
                break;
            // Leaving clears all three stage flags and returns remote_sure=false, so the caller
            // knows no remote was chosen.
            case R.id.iv_back:
                PrefsHelper.put(TestRemoteActivity.this, "btn_one_save", false);
                PrefsHelper.put(TestRemoteActivity.this, "btn_two_save", false);
                PrefsHelper.put(TestRemoteActivity.this, "btn_three_save", false);
                Intent data = new Intent();
                data.putExtra("remote_sure", false);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.iv_left:
                previousPage(1);
                break;
            case R.id.iv_right:
                nextPage(1);
                break;
            case R.id.iv_one_button_big:
                sendPageKey(1);
                break;
            case R.id.tv_one_button_big:
                sendPageKey(4);
                break;
            case R.id.iv_one_button_small:
                // Sends only when the big icon is visible, meaning the current candidate is a
                // POWER key. It also records that code as the first-button code.
                if (firstFilterMapList.size() > 0) {
                    HashMap<String, String> map = firstFilterMapList.get(firstButtonPageIndex - 1);
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    if (mIvOneButtonBig.getVisibility() == View.VISIBLE) {
                        FeedbackHelper.sendIrCode(TestRemoteActivity.this, map.get("POWER"));
                        firstButtonBinaryString = map.get("POWER");
                    }
                }

                break;
            case R.id.iv_two_button_big:
            case R.id.tv_two_button_big:
                sendPageKey(2);
                break;
            case R.id.rl_two_button_small:
            case R.id.tv_two_button_small:
                // Sends the code found under the big label but stores the code found under the
                // small label as the second-button code. refreshSecondButton writes the same text
                // into both labels, so the two lookups normally agree. keyNameForLabel turns the
                // shortened label back into the key name.
                if (secondFilterMapList.size() > 0) {
                    HashMap<String, String> map = secondFilterMapList.get(secondButtonPageIndex - 1);
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    FeedbackHelper.sendIrCode(TestRemoteActivity.this, map.get(keyNameForLabel(mTvTwoButtonBig.getText().toString())));
                    secondButtonBinaryString = map.get(keyNameForLabel(mTvTwoButtonSmall.getText().toString()));

                }
                break;
            case R.id.iv_three_button_big:
            case R.id.tv_three_button_big:
                sendPageKey(3);
                break;
            case R.id.rl_three_button_small:
            case R.id.tv_three_button_small:
                // Like the second button, but both the send and the stored third code use the big
                // label.
                if (thirdFilterMapList.size() > 0) {
                    HashMap<String, String> map = thirdFilterMapList.get(thirdButtonPageIndex - 1);
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    FeedbackHelper.sendIrCode(TestRemoteActivity.this, map.get(keyNameForLabel(mTvThreeButtonBig.getText().toString())));
                    thirdButtonBinaryString = map.get(keyNameForLabel(mTvThreeButtonBig.getText().toString()));
                }
                break;
            // The sheet is closed first so it does not stay on top of the dialog. The dialog
            // receives the three current stage flags, and the callback built from them decides
            // what is rolled back.
            case R.id.tv_reset:
                if (popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
                boolean firstSaved = (boolean) PrefsHelper.get(TestRemoteActivity.this, "btn_one_save", false);
                boolean secondSaved = (boolean) PrefsHelper.get(TestRemoteActivity.this, "btn_two_save", false);
                boolean thirdSaved = (boolean) PrefsHelper.get(TestRemoteActivity.this, "btn_three_save", false);
                ResetDialog.show(this,new ResetDialogCallback(TestRemoteActivity.this,firstSaved,secondSaved,thirdSaved));
                break;
            case R.id.iv_left_two:
                previousPage(2);
                break;
            case R.id.iv_right_two:
                nextPage(2);
                break;
            case R.id.iv_left_three:
                previousPage(3);
                break;
            case R.id.iv_right_three:
                nextPage(3);
                break;
            // Shown only after a load failure; it runs the whole load again for the same brand.
            case R.id.tv_retry:
                loadRemoteFiles(brandName);
                break;
        }
    }

    // 按已绑定按键的状态处理复位
    public final void handleSaveState(boolean firstSaved, boolean secondSaved, boolean thirdSaved) {
        // Stage three was exhausted. The third counters and the three_btn_reset flag are cleared
        // and btn_two_save is unset, so the stage flags now read as "testing button two" again.
        if (firstSaved && secondSaved && !thirdSaved) {
            thirdButtonResetCount = 0;
            PrefsHelper.put(TestRemoteActivity.this, "three_btn_reset", false);
            MobclickAgent.onEvent(TestRemoteActivity.this, "reset_btn", "2");
            AllRemoteApp.debugToast(TestRemoteActivity.this, "已绑定了2个按钮点reset");
            PrefsHelper.put(TestRemoteActivity.this, "btn_two_save", false);
            if (secondFilterStringList.size() > 1) {
                // Wraps at secondButtonMatchedCount, so with 3 candidates index 3 becomes 1,
                // otherwise index 2 becomes 3. With only one candidate the index is left
                // unchanged.
                if (secondButtonPageIndex < secondButtonMatchedCount) {
                    secondButtonPageIndex++;
                } else {
                    secondButtonPageIndex = 1;
                }
            }
            mTvPageTwo.setText(String.format(Locale.ENGLISH, "%d" + "/%d", secondButtonPageIndex, secondFilterMapList.size()));
            // Collapses button three back to its small row and expands button two. Clearing the
            // third labels means a later third search starts with no stale text.
            mClThreeButtonBig.setVisibility(View.GONE);
            mRlThreeButtonSmall.setVisibility(View.VISIBLE);

            mClTwoButtonBig.setVisibility(View.VISIBLE);
            mRlTwoButtonSmall.setVisibility(View.GONE);
            mTvThreeButtonBig.setText("");
            mTvThreeButtonSmall.setText("");
            // Reset stays available when there is somewhere to go back to: the second index is
            // past 1, or there is only a single candidate.
            if (secondButtonPageIndex >= 2 || secondFilterStringList.size() == 1) {
                mTvReset.setVisibility(View.VISIBLE);
            }
            if (secondFilterStringList.size() == 1) {
                mIvLeftTwo.setVisibility(View.INVISIBLE);
                mIvRightTwo.setVisibility(View.INVISIBLE);
            } else {
                mIvLeftTwo.setVisibility(View.VISIBLE);
                mIvRightTwo.setVisibility(View.VISIBLE);

            }
            refreshSecondButton();

        } else if (firstSaved && !secondSaved && !thirdSaved) {
            secondButtonResetCount = 0;
            PrefsHelper.put(TestRemoteActivity.this, "two_btn_reset", false);
            MobclickAgent.onEvent(TestRemoteActivity.this, "reset_btn", "1");
            AllRemoteApp.debugToast(TestRemoteActivity.this, "已绑定了1个按钮点reset");
            PrefsHelper.put(TestRemoteActivity.this, "btn_one_save", false);
            if (firstFilterStringList.size() > 1) {
                if (firstButtonPageIndex < remoteFileCount) {
                    firstButtonPageIndex++;
                } else {
                    firstButtonPageIndex = 1;
                }
            }
            mTvPageOne.setText(String.format(Locale.ENGLISH, "%d" + "/%d", firstButtonPageIndex, remoteFileCount));
            mClTwoButtonBig.setVisibility(View.GONE);
            mRlTwoButtonSmall.setVisibility(View.VISIBLE);

            mClOneButtonBig.setVisibility(View.VISIBLE);
            mRlOneButtonSmall.setVisibility(View.GONE);
            mTvTwoButtonBig.setText("");
            mTvTwoButtonSmall.setText("");
            if (firstButtonPageIndex >= 2 || firstFilterStringList.size() == 1) {
                mTvReset.setVisibility(View.VISIBLE);
            }
            refreshFirstButton();

        } else if (!firstSaved && !secondSaved && !thirdSaved) {

            // With nothing saved, steps back exactly as previousPage does: page 1 wraps to
            // remoteFileCount, so 1 of 5 becomes 5. Reset is hidden on page 1, since nothing
            // precedes it.
            firstButtonPageIndex = firstButtonPageIndex > 1 ? (firstButtonPageIndex - 1) : remoteFileCount;
            if (firstButtonPageIndex < 2) {
                mTvReset.setVisibility(View.INVISIBLE);
            } else {
                mTvReset.setVisibility(View.VISIBLE);
            }
            refreshFirstButton();
            mTvPageOne.setText(String.format(Locale.ENGLISH, "%d" + "/%d", firstButtonPageIndex, remoteFileCount));
        }
    }


    /**
     * Advances the given button (1, 2 or 3) by one candidate, wrapping from the last to 1. It then
     * updates the "n/m" counter, the hold bubble and the label, closes any open sheet, and runs
     * the ad check. Button one wraps at remoteFileCount; buttons two and three wrap at the size of
     * their map lists.
     */
    public final void nextPage(int viewId) {
        switch (viewId) {
            case 1:
                if (firstButtonPageIndex < remoteFileCount) {
                    firstButtonPageIndex++;
                } else {
                    firstButtonPageIndex = 1;
                }
                mTvPageOne.setText(String.format(Locale.ENGLISH, "%d" + "/%d", firstButtonPageIndex, remoteFileCount));
                mTvPopOne.setText(String.valueOf(firstButtonPageIndex));
                refreshFirstButton();
                if (firstButtonPageIndex > 1) {
                    mTvReset.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (secondButtonPageIndex < secondFilterMapList.size()) {
                    secondButtonPageIndex++;
                } else {
                    secondButtonPageIndex = 1;
                }
                mTvPageTwo.setText(String.format(Locale.ENGLISH, "%d" + "/%d", secondButtonPageIndex, secondFilterMapList.size()));
                mTvPopTwo.setText(String.valueOf(secondButtonPageIndex));
                refreshSecondButton();
                if (secondButtonPageIndex > 1) {
                    mTvReset.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (thirdButtonPageIndex < thirdFilterMapList.size()) {
                    thirdButtonPageIndex++;
                } else {
                    thirdButtonPageIndex = 1;
                }
                // When no third match exists, the counter shows "n/1", and only if some label was
                // produced by the fallback scan.
                if (thirdButtonMatchedCount == 0) {
                    if (!TextUtils.isEmpty(mTvThreeButtonBig.getText().toString())) {
                        mTvPageThree.setText(String.format(Locale.ENGLISH, "%d" + "/%d", thirdButtonPageIndex, 1));
                    }
                } else {
                    mTvPageThree.setText(String.format(Locale.ENGLISH, "%d" + "/%d", thirdButtonPageIndex, thirdFilterMapList.size()));

                }
                mTvPopThree.setText(String.valueOf(thirdButtonPageIndex));
                refreshThirdButton();
                if (thirdButtonPageIndex > 1) {
                    mTvReset.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Guarded because the handler loop can call this method, and popupWindow is null after
        // onDestroy.
        if (popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        //自动点击4次出现一次广告
        checkAdTrigger();
    }

    /**
     * Mirror of nextPage that steps back, wrapping from 1 to the last candidate, so 1 of 4 becomes
     * 4. It does not call checkAdTrigger, so moving backward never shows an interstitial. It
     * dereferences popupWindow without a check, so it must only run between onCreate and
     * onDestroy.
     */
    public final void previousPage(int viewId) {
        switch (viewId) {
            case 1:
                firstButtonPageIndex = firstButtonPageIndex > 1 ? (firstButtonPageIndex - 1) : remoteFileCount;
                mTvPageOne.setText(String.format(Locale.ENGLISH, "%d" + "/%d", firstButtonPageIndex, remoteFileCount));
                mTvPopOne.setText(String.valueOf(firstButtonPageIndex));
                refreshFirstButton();
                if (firstButtonPageIndex > 1) {
                    mTvReset.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                secondButtonPageIndex = secondButtonPageIndex > 1 ? (secondButtonPageIndex - 1) : secondFilterMapList.size();
                mTvPageTwo.setText(String.format(Locale.ENGLISH, "%d" + "/%d", secondButtonPageIndex, secondFilterMapList.size()));
                mTvPopTwo.setText(String.valueOf(secondButtonPageIndex));
                refreshSecondButton();

                if (secondButtonPageIndex > 1) {
                    mTvReset.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                thirdButtonPageIndex = thirdButtonPageIndex > 1 ? (thirdButtonPageIndex - 1) : thirdFilterMapList.size();
                mTvPageThree.setText(String.format(Locale.ENGLISH, "%d" + "/%d", thirdButtonPageIndex, thirdFilterMapList.size()));
                mTvPopThree.setText(String.valueOf(thirdButtonPageIndex));
                refreshThirdButton();
                if (thirdButtonPageIndex > 1) {
                    mTvReset.setVisibility(View.VISIBLE);
                }
                break;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Static entry points that forward to the instance methods for callers holding an activity
     * reference. FirstButtonFilterTask uses the first one when it finishes.
     */
    public static void callRefreshSecondButton(TestRemoteActivity testRemoteActivity) {
        testRemoteActivity.refreshSecondButton();
    }

    public static void callHandleSaveState(TestRemoteActivity testRemoteActivity, boolean firstSaved, boolean secondSaved, boolean thirdSaved) {
        testRemoteActivity.handleSaveState(firstSaved, secondSaved, thirdSaved);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_test;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy.
        AdLifecycleManager.get(TestRemoteActivity.this).register();
        clickPageCount = 0;
        mWaveOne.setVisibility(View.VISIBLE);
        PrefsHelper.put(TestRemoteActivity.this, "btn_one_save", false);
        PrefsHelper.put(TestRemoteActivity.this, "btn_two_save", false);
        PrefsHelper.put(TestRemoteActivity.this, "btn_three_save", false);
        if (getIntent() != null) {
            brandName = getIntent().getStringExtra("brand_name");
            if (brandName != null) {
                loadRemoteFiles(brandName);
            }
        }
        // The sheet is created only once and reused for every question.
        if (popupWindow == null) {
            popupView = getLayoutInflater().inflate(R.layout.pop_test, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mWaveOne.setVisibility(View.INVISIBLE);
        mWaveTwo.setVisibility(View.INVISIBLE);
        mWaveThree.setVisibility(View.INVISIBLE);
        // Holding the first button shows the page bubble and wave, opens the question, sends the
        // current candidate's code, and starts LONG_CLICK_PAGE, which advances a page every 1.5 s
        // until the finger lifts. Returning false leaves the long press unconsumed, so the
        // framework also delivers the normal click on release and onViewClicked sends once more.
        mIvOneButtonBig.setOnLongClickListener(v -> {
            MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "hold");
            mClPopOne.setVisibility(View.VISIBLE);
            mWaveOne.setVisibility(View.VISIBLE);
            mTvPopOne.setText(String.valueOf(firstButtonPageIndex));
            showPopup(mTvPageOne);
            if (firstFilterMapList.size() > 0 && firstButtonPageIndex > 0 && firstButtonPageIndex < firstFilterMapList.size() + 1) {
                sendFirstKey(firstFilterMapList.get(firstButtonPageIndex - 1));
                messageHandler.sendEmptyMessageDelayed(LONG_CLICK_PAGE, 1500);
            }
            return false;
        });
        // Same as the icon view, but it also makes reset visible as soon as the hold starts.
        mTvOneButtonBig.setOnLongClickListener(v -> {
            mTvReset.setVisibility(View.VISIBLE);
            MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "hold");
            mClPopOne.setVisibility(View.VISIBLE);
            mWaveOne.setVisibility(View.VISIBLE);
            mTvPopOne.setText(String.valueOf(firstButtonPageIndex));
            showPopup(mTvPageOne);
            if (firstFilterMapList.size() > 0 && firstButtonPageIndex > 0 && firstButtonPageIndex < firstFilterMapList.size() + 1) {
                sendFirstKey(firstFilterMapList.get(firstButtonPageIndex - 1));
                messageHandler.sendEmptyMessageDelayed(LONG_CLICK_PAGE, 1500);
            }
            return false;
        });
        // Stage-two hold. Returning true consumes the long press, so releasing does not also fire
        // onViewClicked.
        mIvTwoButtonBig.setOnLongClickListener(v -> {
            MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "hold");
            mClPopTwo.setVisibility(View.VISIBLE);
            mWaveTwo.setVisibility(View.VISIBLE);
            mTvPopTwo.setText(String.valueOf(secondButtonPageIndex));
            showPopup(mTvPageTwo);
            if (secondFilterMapList.size() > 0 && secondButtonPageIndex > 0 && secondButtonPageIndex < secondFilterMapList.size() + 1) {
                sendSecondKey(secondFilterMapList.get(secondButtonPageIndex - 1));
                messageHandler.sendEmptyMessageDelayed(LONG_CLICK_PAGE, 1500);
            }
            return true;
        });
        mTvTwoButtonBig.setOnLongClickListener(v -> {
            MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "hold");
            mClPopTwo.setVisibility(View.VISIBLE);
            mWaveTwo.setVisibility(View.VISIBLE);
            mTvPopTwo.setText(String.valueOf(secondButtonPageIndex));
            showPopup(mTvPageTwo);
            if (secondFilterMapList.size() > 0 && secondButtonPageIndex > 0 && secondButtonPageIndex < secondFilterMapList.size() + 1) {
                sendSecondKey(secondFilterMapList.get(secondButtonPageIndex - 1));
                messageHandler.sendEmptyMessageDelayed(LONG_CLICK_PAGE, 1500);
            }

            return true;
        });
        mIvThreeButtonBig.setOnLongClickListener(v -> {
            MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "hold");
            mClPopThree.setVisibility(View.VISIBLE);
            mWaveThree.setVisibility(View.VISIBLE);
            mTvPopThree.setText(String.valueOf(thirdButtonPageIndex));
            showPopup(mTvPageThree);
            if (thirdFilterMapList.size() > 0 && thirdButtonPageIndex > 0 && thirdButtonPageIndex < thirdFilterMapList.size() + 1) {
                sendThirdKey(thirdFilterMapList.get(thirdButtonPageIndex - 1));
                messageHandler.sendEmptyMessageDelayed(LONG_CLICK_PAGE, 1500);
            }

            return true;
        });
        mTvThreeButtonBig.setOnLongClickListener(v -> {
            MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "hold");
            mClPopThree.setVisibility(View.VISIBLE);
            mWaveThree.setVisibility(View.VISIBLE);
            mTvPopThree.setText(String.valueOf(thirdButtonPageIndex));
            showPopup(mTvPageThree);
            if (thirdFilterMapList.size() > 0 && thirdButtonPageIndex > 0 && thirdButtonPageIndex < thirdFilterMapList.size() + 1) {
                sendThirdKey(thirdFilterMapList.get(thirdButtonPageIndex - 1));
                messageHandler.sendEmptyMessageDelayed(LONG_CLICK_PAGE, 1500);
            }

            return true;
        });
        // The ad view is given the activity and the native placement before loading, so the binder
        // and listener can reach both.
        if (!isNativeAdInited) {
            //初始化原生广告
            TestNativeADView view = mTestNativeADView;
            AdPlacement adPlacement = AdPlacements.nativeAd;
            view.activity = TestRemoteActivity.this;
            view.placement = adPlacement;
            AdViewBinder adViewBinder = new AdViewBinder(view);
            AdHelper.loadNativeAd(TestRemoteActivity.this, adPlacement,1,adViewBinder,1);
            mTestNativeADView.setTestNativeADListener(new NativeAdListener(TestRemoteActivity.this));
            isNativeAdInited = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger.logDisplay("ir_load_data_display");
    }

    /**
     * Moves any grouped results from RemoteLoadTask into firstFilterMapList (POWER group first,
     * then VOL+, MUTE, CH+, OK, INFO, SRC, MENU, 1, HOME, PLAY, RECO with leftovers) and empties
     * the groups, so later calls append nothing. It then labels the big and small first buttons
     * for the candidate at firstButtonPageIndex.
     */
    public final void refreshFirstButton() {
        mIvOneButtonBig.setVisibility(View.INVISIBLE);
        mTvOneButtonBig.setVisibility(View.VISIBLE);
        firstFilterMapList.addAll(powerFilterMapList);
        firstFilterMapList.addAll(vupFilterMapList);
        firstFilterMapList.addAll(muteFilterMapList);
        firstFilterMapList.addAll(ch_upFilterMapList);
        firstFilterMapList.addAll(okFilterMapList);
        firstFilterMapList.addAll(infoFilterMapList);
        firstFilterMapList.addAll(srcFilterMapList);
        firstFilterMapList.addAll(menuFilterMapList);
        firstFilterMapList.addAll(num1FilterMapList);
        firstFilterMapList.addAll(homeFilterMapList);
        firstFilterMapList.addAll(playFilterMapList);
        firstFilterMapList.addAll(recoFilterMapList);
        powerFilterMapList.clear();
        ch_upFilterMapList.clear();
        okFilterMapList.clear();
        vupFilterMapList.clear();
        muteFilterMapList.clear();
        infoFilterMapList.clear();
        srcFilterMapList.clear();
        menuFilterMapList.clear();
        num1FilterMapList.clear();
        homeFilterMapList.clear();
        playFilterMapList.clear();
        recoFilterMapList.clear();
        // The index must lie between 1 and the list size. Outside that range, or with an empty
        // list, the labels keep their previous state.
        if (firstFilterMapList.size() > 0 && firstButtonPageIndex > 0 && firstButtonPageIndex < firstFilterMapList.size() + 1) {
            HashMap<String, String> map = firstFilterMapList.get(firstButtonPageIndex - 1);
            isFirstLongKeyState = false;
            // POWER is the only key shown as an icon; every other key switches both views to a
            // glowing text label.
            if (map.containsKey("POWER")) {
                mIvOneButtonBig.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setVisibility(View.INVISIBLE);
                mIvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setText("POWER");
                mTvOneButtonSmall.setText("POWER");
                mIvOneButtonBig.setImageDrawable(getResources().getDrawable(R.drawable.ic_power));
                mIvOneButtonSmall.setImageDrawable(getResources().getDrawable(R.drawable.ic_power));
            } else if (map.containsKey("VOLUME_UP")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("VOL+");
                mTvOneButtonSmall.setText("VOL+");
            } else if (map.containsKey("MUTE")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("MUTE");
                mTvOneButtonSmall.setText("MUTE");
            } else if (map.containsKey("CHANNEL_UP")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("CH+");
                mTvOneButtonSmall.setText("CH+");
            } else if (map.containsKey("OK")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("OK");
                mTvOneButtonSmall.setText("OK");
            } else if (map.containsKey("INFO")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("INFO");
                mTvOneButtonSmall.setText("INFO");
            } else if (map.containsKey("SOURCE")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("SRC");
                mTvOneButtonSmall.setText("SRC");
            } else if (map.containsKey("MENU")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("MENU");
                mTvOneButtonSmall.setText("MENU");
            } else if (map.containsKey("NUM_1")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("1");
                mTvOneButtonSmall.setText("1");
            } else if (map.containsKey("HOME")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("HOME");
                mTvOneButtonSmall.setText("HOME");
            } else if (map.containsKey("PLAY")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("PLAY");
                mTvOneButtonSmall.setText("PLAY");
            } else if (map.containsKey("RECORD")) {
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvOneButtonBig.setText("RECO");
                mTvOneButtonSmall.setText("RECO");
            } else {
                // 不是以上按键时显示第一个按键名，过长时截取前4位
                mIvOneButtonBig.setVisibility(View.INVISIBLE);
                mTvOneButtonBig.setVisibility(View.VISIBLE);
                mIvOneButtonSmall.setVisibility(View.INVISIBLE);
                mTvOneButtonSmall.setVisibility(View.VISIBLE);
                mTvOneButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                if (!map.isEmpty()) {
                    // Each stage-one map holds exactly one key, as RemoteLoadTask builds them, so
                    // the first key is that key.
                    String key = map.keySet().iterator().next();
                    mTvOneButtonBig.setText(key);
                    mTvOneButtonSmall.setText(key);
                    // Labels longer than four characters are shortened. The full key is kept so
                    // sendFirstKey can still find its code; for example "SLEEP" is displayed as
                    // "SLEE".
                    if (mTvOneButtonBig.getText().length() > 4) {
                        isFirstLongKeyState = true;
                        mFirstLongKey = key;

                        mTvOneButtonBig.setText(key.substring(0, 4));
                        mTvOneButtonSmall.setText(key.substring(0, 4));
                    } else {
                        isFirstLongKeyState = false;
                    }
                }
            }
        }

        // The denominator is remoteFileCount, which equals the size of firstFilterMapList once
        // loading has finished.
        mTvPageOne.setText(String.format(Locale.ENGLISH, "%d" + "/%d", firstButtonPageIndex, remoteFileCount));
    }

    /**
     * Drains the stage-two groups into secondFilterMapList in VOL+ first order and relabels the
     * second button for the current index. Calls after the groups have been emptied only relabel.
     * Unlike stage one, no icon is used: every key is shown as text.
     */
    public final void refreshSecondButton() {
        mIvTwoButtonBig.setVisibility(View.INVISIBLE);
        mTvTwoButtonBig.setVisibility(View.VISIBLE);
        secondFilterMapList.addAll(vupFilterMapList2);
        secondFilterMapList.addAll(muteFilterMapList2);
        secondFilterMapList.addAll(ch_upFilterMapList2);
        secondFilterMapList.addAll(okFilterMapList2);
        secondFilterMapList.addAll(infoFilterMapList2);
        secondFilterMapList.addAll(srcFilterMapList2);
        secondFilterMapList.addAll(menuFilterMapList2);
        secondFilterMapList.addAll(num1FilterMapList2);
        secondFilterMapList.addAll(homeFilterMapList2);
        secondFilterMapList.addAll(playFilterMapList2);
        secondFilterMapList.addAll(recoFilterMapList2);
        secondFilterMapList.addAll(otherFilterMapList2);
        // Resets the match count to the number of stored second paths, which is the value
        // handleSaveState later wraps at.
        secondButtonMatchedCount = secondFilterStringList.size();
        mTvPageTwo.setText(String.format(Locale.ENGLISH, "%d" + "/%d", secondButtonPageIndex, secondFilterMapList.size()));
        vupFilterMapList2.clear();
        muteFilterMapList2.clear();
        ch_upFilterMapList2.clear();
        okFilterMapList2.clear();
        infoFilterMapList2.clear();
        srcFilterMapList2.clear();
        menuFilterMapList2.clear();
        num1FilterMapList2.clear();
        homeFilterMapList2.clear();
        playFilterMapList2.clear();
        recoFilterMapList2.clear();
        otherFilterMapList2.clear();
        // The index must lie between 1 and the list size; otherwise the labels are left unchanged.
        if (secondFilterMapList.size() > 0 && secondButtonPageIndex > 0 && secondButtonPageIndex < secondFilterMapList.size() + 1) {
            HashMap<String, String> map = secondFilterMapList.get(secondButtonPageIndex - 1);
            isSecondLongKeyState = false;
            mTvTwoButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
            mTvTwoButtonSmall.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
            // The maps come from StringHelper.createMap and may hold more than the copied key. The
            // first key found in this fixed order decides the label.
            if (map.containsKey("VOLUME_UP")) {
                mTvTwoButtonBig.setText("VOL+");
                mTvTwoButtonSmall.setText("VOL+");
            } else if (map.containsKey("MUTE")) {
                mTvTwoButtonBig.setText("MUTE");
                mTvTwoButtonSmall.setText("MUTE");
            } else if (map.containsKey("CHANNEL_UP")) {
                mTvTwoButtonBig.setText("CH+");
                mTvTwoButtonSmall.setText("CH+");


            } else if (map.containsKey("OK")) {
                mTvTwoButtonBig.setText("OK");
                mTvTwoButtonSmall.setText("OK");
            } else if (map.containsKey("INFO")) {
                mTvTwoButtonBig.setText("INFO");
                mTvTwoButtonSmall.setText("INFO");
            } else if (map.containsKey("SOURCE")) {
                mTvTwoButtonBig.setText("SRC");
                mTvTwoButtonSmall.setText("SRC");
            } else if (map.containsKey("MENU")) {
                mTvTwoButtonBig.setText("MENU");
                mTvTwoButtonSmall.setText("MENU");
            } else if (map.containsKey("NUM_1")) {
                mTvTwoButtonBig.setText("1");
                mTvTwoButtonSmall.setText("1");
            } else if (map.containsKey("HOME")) {
                mTvTwoButtonBig.setText("HOME");
                mTvTwoButtonSmall.setText("HOME");
            } else if (map.containsKey("PLAY")) {
                mTvTwoButtonBig.setText("PLAY");
                mTvTwoButtonSmall.setText("PLAY");
            } else if (map.containsKey("RECORD")) {
                mTvTwoButtonBig.setText("RECO");
                mTvTwoButtonSmall.setText("RECO");
            } else {
                // For an unlisted key, takes the first key in the map's iteration order. POWER and
                // the first button's own label are rejected. When a key is rejected, the label
                // keeps its previous text.
                if (!map.isEmpty()) {
                    String key = map.keySet().iterator().next();
                    if (!key.equals("POWER") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, key)) {
                        mTvTwoButtonBig.setText(key);
                        mTvTwoButtonSmall.setText(key);

                        if (mTvTwoButtonBig.getText().length() > 4) {
                            isSecondLongKeyState = true;
                            mSecondLongKey = key;
                            mTvTwoButtonBig.setText(key.substring(0, 4));
                            mTvTwoButtonSmall.setText(key.substring(0, 4));
                        } else {
                            isSecondLongKeyState = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Labels the third button for the current candidate without merging any groups;
     * SecondButtonFilterTask.onPostExecute does the merging. The label order here starts with OK,
     * and a map with none of the listed keys leaves the previous text. With no candidates it scans
     * the second-stage files for the exact second code instead.
     */
    public final void refreshThirdButton() {
        mIvThreeButtonBig.setVisibility(View.INVISIBLE);
        mTvThreeButtonBig.setVisibility(View.VISIBLE);
        if (thirdFilterMapList.size() > 0 && thirdButtonPageIndex > 0 && thirdButtonPageIndex < thirdFilterMapList.size() + 1) {
            HashMap<String, String> map = thirdFilterMapList.get(thirdButtonPageIndex - 1);
            isThirdLongKeyState = false;
            mTvThreeButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
            mTvThreeButtonSmall.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
            if (map.containsKey("OK")) {
                mTvThreeButtonBig.setText("OK");
                mTvThreeButtonSmall.setText("OK");
            } else if (map.containsKey("VOLUME_UP")) {
                mTvThreeButtonBig.setText("VOL+");
                mTvThreeButtonSmall.setText("VOL+");
            } else if (map.containsKey("MUTE")) {
                mTvThreeButtonBig.setText("MUTE");
                mTvThreeButtonSmall.setText("MUTE");
            } else if (map.containsKey("INFO")) {
                mTvThreeButtonBig.setText("INFO");
                mTvThreeButtonSmall.setText("INFO");
            } else if (map.containsKey("SOURCE")) {
                mTvThreeButtonBig.setText("SRC");
                mTvThreeButtonSmall.setText("SRC");

            } else if (map.containsKey("MENU")) {
                mTvThreeButtonBig.setText("MENU");
                mTvThreeButtonSmall.setText("MENU");
            } else if (map.containsKey("NUM_1")) {
                mTvThreeButtonBig.setText("1");
                mTvThreeButtonSmall.setText("1");
            } else if (map.containsKey("HOME")) {
                mTvThreeButtonBig.setText("HOME");
                mTvThreeButtonSmall.setText("HOME");
            } else if (map.containsKey("PLAY")) {
                mTvThreeButtonBig.setText("PLAY");
                mTvThreeButtonSmall.setText("PLAY");
            } else if (map.containsKey("RECORD")) {
                mTvThreeButtonBig.setText("RECO");
                mTvThreeButtonSmall.setText("RECO");

            } else if (map.containsKey("TV")) {
                mTvThreeButtonBig.setText("TV");
                mTvThreeButtonSmall.setText("TV");

            } else if (map.containsKey("EXIT")) {
                mTvThreeButtonBig.setText("EXIT");
                mTvThreeButtonSmall.setText("EXIT");
            } else if (map.containsKey("NUM_0")) {
                mTvThreeButtonBig.setText("0");
                mTvThreeButtonSmall.setText("0");
            }
        } else {
            // Fallback used when no third candidate exists: keep each second-stage file that holds
            // the second code as an exact string value, and bind its first key that differs from
            // both earlier labels.
            for (String str : secondFilterStringList) {
                ArrayMap<String, String> filterMap = RemoteKeyUtilsKt.buildKeyMap(str);
                if (!TextUtils.isEmpty(secondButtonBinaryString) && filterMap.containsValue(secondButtonBinaryString)) {
                    thirdFilterStringList.add(str);
                    thirdButtonMatchedCount++;
                    ArrayMap<String, String> arrayMap = RemoteKeyUtilsKt.buildKeyMap(str);
                    for (String key : arrayMap.keySet()) {
                        if (!StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, key) && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, key)) {
                            HashMap<String, String> mapObj = new HashMap<>();
                            mapObj.put(key, filterMap.get(key));
                            thirdFilterMapList.add(mapObj);
                            mTvThreeButtonBig.setText(key);
                            mTvThreeButtonSmall.setText(key);
                            break;
                        }
                    }
                }

            }

        }
        if (thirdFilterStringList.size() == 0) {//一个第三个按钮都绑不上的情况
            // Shows "n/1" only when the fallback found a label; otherwise the counter is left as
            // it was.
            if (!TextUtils.isEmpty(mTvThreeButtonBig.getText().toString())) {
                mTvPageThree.setText(String.format(Locale.ENGLISH, "%d" + "/%d", thirdButtonPageIndex, 1));
            }

        }

    }

    /**
     * Shows the correct/wrong sheet for the button whose counter view is passed in. Both listeners
     * are rebound on every call, so the lambdas capture the current view. The correct handler
     * reads the stage flags at tap time, but the wrong handler uses the flags read below when the
     * sheet opened.
     */
    public final void showPopup(TextView view) {
        View contentView = popupWindow.getContentView();
        // Confirms the current candidate and advances the stage machine by one step, based on the
        // saved flags.
        contentView.findViewById(R.id.ll_correct).setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
                boolean firstSaved = (boolean) PrefsHelper.get(TestRemoteActivity.this, "btn_one_save", false);
                boolean secondSaved = (boolean) PrefsHelper.get(TestRemoteActivity.this, "btn_two_save", false);
                boolean thirdSaved = (boolean) PrefsHelper.get(TestRemoteActivity.this, "btn_three_save", false);
                // Stage one confirmed: save it, show button two, and clear the stage-two state
                // before filtering.
                if (!firstSaved && !secondSaved && !thirdSaved) {
                    MobclickAgent.onEvent(TestRemoteActivity.this, "btn_1_work", "btn_1_work");
                    AllRemoteApp.debugToast(TestRemoteActivity.this, "测试完成第一个按钮");
                    MobclickAgent.onEvent(this, "test_btn_1", "POWER");
                    PrefsHelper.put(TestRemoteActivity.this, "btn_one_save", true);
                    mClOneButtonBig.setVisibility(View.GONE);
                    mClTwoButtonBig.setVisibility(View.VISIBLE);
                    mRlOneButtonSmall.setVisibility(View.VISIBLE);
                    mRlTwoButtonSmall.setVisibility(View.INVISIBLE);
                    mTvReset.setVisibility(View.VISIBLE);
                    secondFilterStringList.clear();
                    secondButtonMatchedCount = 0;
                    secondButtonPageIndex = 1;
                    // Filters all stage-one files by the confirmed first code. The task fills the
                    // second stage, relabels it and hides its overlay when done.
                    if (!firstFilterStringList.isEmpty())
                        new FirstButtonFilterTask().execute(firstFilterStringList);


                } else if (firstSaved && !secondSaved && !thirdSaved) {
                    // Stage two confirmed: save it, reset the third counters, and search the
                    // second-stage files for the confirmed second code.
                    secondButtonResetCount = 0;
                    PrefsHelper.put(TestRemoteActivity.this, "two_btn_reset", false);
                    MobclickAgent.onEvent(TestRemoteActivity.this, "btn_2_work", "btn_2_work");
                    AllRemoteApp.debugToast(TestRemoteActivity.this, "测试完成第二个按钮");
                    MobclickAgent.onEvent(this, "test_btn_2", mTvTwoButtonBig.getText().toString());
                    String tag = mTvTwoButtonBig.getText().toString();
                    PrefsHelper.put(TestRemoteActivity.this, "btn_two_save", true);
                    thirdFilterStringList.clear();
                    thirdButtonPageIndex = 1;
                    thirdButtonMatchedCount = 0;
                    //进入第三阶段遍历
                    if (!secondFilterStringList.isEmpty())
                        new SecondButtonFilterTask().execute(secondFilterStringList);
                    mClTwoButtonBig.setVisibility(View.INVISIBLE);
                    mClThreeButtonBig.setVisibility(View.VISIBLE);
                    mRlTwoButtonSmall.setVisibility(View.VISIBLE);
                    mRlThreeButtonSmall.setVisibility(View.INVISIBLE);
                    mTvReset.setVisibility(View.VISIBLE);

                } else if (firstSaved && secondSaved && !thirdSaved) {
                    // Stage three confirmed: every flag is now set, and the chosen file goes to
                    // the naming screen.
                    thirdButtonResetCount = 0;
                    PrefsHelper.put(TestRemoteActivity.this, "three_btn_reset", false);
                    MobclickAgent.onEvent(TestRemoteActivity.this, "btn_3_work", "btn_3_work");
                    AllRemoteApp.debugToast(TestRemoteActivity.this, "测试完成第三个按钮");
                    MobclickAgent.onEvent(this, "test_btn_3", mTvThreeButtonBig.getText().toString());
                    String tag = mTvThreeButtonBig.getText().toString();
                    PrefsHelper.put(TestRemoteActivity.this, "btn_three_save", true);
                    mClThreeButtonBig.setVisibility(View.GONE);
                    mRlThreeButtonSmall.setVisibility(View.VISIBLE);
                    // Finds the chosen first candidate's file through mapPaths, then its position
                    // in remoteFilePathList. The same position in remoteNames gives the model
                    // name, because both lists are built in file order.
                    if (!remoteNames.isEmpty() && firstButtonPageIndex >= 1) {
                        String remoteName = remoteNames.get(remoteFilePathList.indexOf(mapPaths.get(firstFilterMapList.get(firstButtonPageIndex - 1))));
                        MobclickAgent.onEvent(TestRemoteActivity.this, "remote_save_model", brandName + "_" + remoteName);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("remote_name", brandName);
                    // Prefers the third candidate's path, whose index matches the third map list.
                    // It falls back to the second-stage path when no valid third index exists.
                    if (thirdFilterStringList.size() > 0 && thirdButtonPageIndex > 0 && thirdButtonPageIndex < thirdFilterStringList.size() + 1) {
                        bundle.putString("remote_path", thirdFilterStringList.get(thirdButtonPageIndex - 1));
                    } else {
                        if (secondFilterStringList.size() > 0 && secondButtonPageIndex > 0 && secondButtonPageIndex < secondFilterStringList.size() + 1) {
                            bundle.putString("remote_path", secondFilterStringList.get(secondButtonPageIndex - 1));
                        }
                    }

                    if (thirdFilterStringList.size() == 1 || thirdFilterStringList.size() == 0) {
                        mIvLeftThree.setVisibility(View.INVISIBLE);
                        mIvRightThree.setVisibility(View.INVISIBLE);
                    } else {
                        mIvLeftThree.setVisibility(View.VISIBLE);
                        mIvRightThree.setVisibility(View.VISIBLE);

                    }
                    // from_page 3, remote_type "ir" and an empty ip describe this source to the
                    // naming screen.
                    bundle.putInt("from_page", 3);
                    bundle.putString("remote_type", "ir");
                    bundle.putString("ip", "");
                    // Started with request code 3, which onActivityResult checks to reopen stage
                    // three.
                    startActivityForResultOf(3, RemoteNameActivity.class, bundle);

                }

            }
            // Counts every correct answer, including the final one. The second answer shows the
            // interstitial after a one-second loading overlay, but only if an ad is ready. The
            // third answer asks AdDisplayManager to show it immediately.
            clickPageCount++;
            if (clickPageCount == 2) {
                if (AdDisplayManager.getInstance().isAdReady(TestRemoteActivity.this, AdPlacements.interstitial)) {
                    mAdLoading.setVisibility(View.VISIBLE);
                    mAdLoading.postDelayed(() -> runOnUiThread(() -> {
                        mAdLoading.setVisibility(View.GONE);
                        //展示广告
                        AdDisplayManager.getInstance().showAd(TestRemoteActivity.this, AdPlacements.interstitial, new FirstAdCallback(TestRemoteActivity.this));
                    }), 1000);
                }
            } else if (clickPageCount == 3) {
                //展示广告
                AdDisplayManager.getInstance().showAd(TestRemoteActivity.this, AdPlacements.interstitial, new SecondAdCallback(TestRemoteActivity.this));

            }

        });
        HashMap<Integer, Boolean> vaildPageTwo = new HashMap<>();
        HashMap<Integer, Boolean> vaildPageThree = new HashMap<>();
        // Read once when the sheet opens and captured by the wrong handler below; that handler
        // does not read them again on tap.
        boolean firstSaved = (boolean) PrefsHelper.get(TestRemoteActivity.this, "btn_one_save", false);
        boolean secondSaved = (boolean) PrefsHelper.get(TestRemoteActivity.this, "btn_two_save", false);
        boolean thirdSaved = (boolean) PrefsHelper.get(TestRemoteActivity.this, "btn_three_save", false);
        // Rejects the current candidate: moves that stage's counter forward, and rolls back a
        // stage once every candidate has been rejected.
        contentView.findViewById(R.id.ll_wrong).setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
                String text = "";
                // Stage one only moves the index, wrapping at remoteFileCount; no roll-back is
                // counted here.
                if (view == mTvPageOne) {
                    if (firstButtonPageIndex < remoteFileCount) {
                        firstButtonPageIndex++;
                    } else {
                        firstButtonPageIndex = 1;
                    }
                    text = String.format(Locale.ENGLISH, "%d/%d", firstButtonPageIndex, remoteFileCount);
                } else if (view == mTvPageTwo) {
                    // The first wrong answer in a stage sets two_btn_reset, which stays set until
                    // the stage is confirmed or rolled back.
                    boolean isTwoResetNow = (boolean) PrefsHelper.get(TestRemoteActivity.this, "two_btn_reset", false);
                    if (!isTwoResetNow) {
                        PrefsHelper.put(TestRemoteActivity.this, "two_btn_reset", true);
                        vaildPageTwo.clear();
                        if (secondFilterMapList.size() > 1) {
                            for (int i = 0; i < secondFilterMapList.size(); i++) {
                                vaildPageTwo.put(i + 1, true);
                            }
                        } else {
                            vaildPageTwo.put(1, false);
                        }
                    }

                    // Wraps at the map list size. For example, with 3 maps: 1→2→3→1, adding one to
                    // secondButtonResetCount on each step.
                    if (secondFilterStringList.size() > 0) {
                        if (secondButtonPageIndex < secondFilterMapList.size()) {
                            secondButtonPageIndex++;
                        } else {
                            secondButtonPageIndex = 1;
                        }
                        vaildPageTwo.put(secondButtonPageIndex, false);
                        secondButtonResetCount++;
                    }
                    // With 3 candidates, the third wrong answer makes the count 3, equal to the
                    // list size, so handleSaveState reopens stage one on its next file.
                    if (secondButtonResetCount == secondFilterMapList.size()) {
                        handleSaveState(firstSaved, secondSaved, thirdSaved);
                    }
                    text = String.format(Locale.ENGLISH, "%d/%d", secondButtonPageIndex, secondFilterMapList.size());
                } else {
                    // Stage three follows the same pattern, but its index wraps at
                    // thirdButtonMatchedCount and the count is compared with the map list size.
                    boolean isThreeResetNow = (boolean) PrefsHelper.get(TestRemoteActivity.this, "three_btn_reset", false);
                    if (!isThreeResetNow) {
                        PrefsHelper.put(TestRemoteActivity.this, "three_btn_reset", true);
                        vaildPageThree.clear();
                        if (thirdFilterMapList.size() > 1) {
                            for (int i = 0; i < thirdFilterMapList.size(); i++) {
                                vaildPageThree.put(i + 1, true);
                            }

                        } else {
                            vaildPageThree.put(1, false);

                        }
                    }
                    if (thirdFilterMapList.size() > 0) {
                        if (thirdButtonPageIndex < thirdButtonMatchedCount) {
                            thirdButtonPageIndex++;
                        } else {
                            thirdButtonPageIndex = 1;
                        }
                        vaildPageThree.put(thirdButtonPageIndex, false);
                        thirdButtonResetCount++;
                    }
                    if (thirdButtonResetCount == thirdFilterMapList.size()) {
                        handleSaveState(firstSaved, secondSaved, thirdSaved);

                    }
                    text = String.format(Locale.ENGLISH, "%d/%d", thirdButtonPageIndex, thirdFilterMapList.size());
                }
                // Only the counter text changes here; the button labels are not refreshed by this
                // handler.
                view.setText(text);
            }
            // Every wrong answer counts as a page turn for the ad check, just like the correct
            // path.
            clickPageCount++;
            checkAdTrigger();
        });
        // The sheet stays up until a handler dismisses it; touches outside it do not close it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Derives a page-turn total from the three 1-based indexes. At the start it is 1+1+1-2 = 1.
     * For example, first page 4 with the others at 1 gives 4. Totals of 4 and 8 show the
     * interstitial after a one-second overlay if one is ready. A total of 12 shows it without the
     * ready check and with an empty close callback. Because wrapping lowers the indexes, the same
     * total can be reached again later.
     */
    public final void checkAdTrigger() {
        clickPageTotal = firstButtonPageIndex + secondButtonPageIndex + thirdButtonPageIndex - 2;
        // Only exact multiples of four act; 0 is also a multiple, but 0 / 4 matches no branch.
        if (clickPageTotal % 4 == 0) {
            if (clickPageTotal / 4 == 1) {
                if (AdDisplayManager.getInstance().isAdReady(TestRemoteActivity.this, AdPlacements.interstitial)) {
                    mAdLoading.setVisibility(View.VISIBLE);
                    mAdLoading.postDelayed(() -> runOnUiThread(() -> {
                        mAdLoading.setVisibility(View.GONE);
                        //展示广告
                        AdDisplayManager.getInstance().showAd(TestRemoteActivity.this, AdPlacements.interstitial, new ThirdAdCallback(TestRemoteActivity.this));
                    }), 1000);
                }
            } else if (clickPageTotal / 4 == 2) {
                if (AdDisplayManager.getInstance().isAdReady(TestRemoteActivity.this, AdPlacements.interstitial)) {
                    mAdLoading.setVisibility(View.VISIBLE);
                    mAdLoading.postDelayed(() -> runOnUiThread(() -> {
                        mAdLoading.setVisibility(View.GONE);
                        //展示广告
                        AdDisplayManager.getInstance().showAd(TestRemoteActivity.this, AdPlacements.interstitial, new ThirdAdCallback(TestRemoteActivity.this));
                    }), 1000);
                }
            } else if (clickPageTotal / 4 == 3) {
                //展示广告
                AdDisplayManager.getInstance().showAd(TestRemoteActivity.this, AdPlacements.interstitial, new AdCloseCallback() {
                    @Override
                    public void onAdClosed() {
                    }
                });
            }
        }
    }

    /**
     * Sends the first button's code for the given map and records it as firstButtonBinaryString. A
     * shortened label uses the stored full key. Otherwise both labels are turned back into key
     * names, and the send happens only if the small label's code is non-empty.
     */
    public final void sendFirstKey(HashMap<String, String> map){
        if (isFirstLongKeyState) {
            firstButtonBinaryString = map.get(mFirstLongKey);
            if (!TextUtils.isEmpty(firstButtonBinaryString)) {
                FeedbackHelper.sendIrCode(TestRemoteActivity.this, firstButtonBinaryString);
            }
        } else {
            if (!TextUtils.isEmpty(firstButtonBinaryString = map.get(keyNameForLabel(mTvOneButtonSmall.getText().toString())))) {
                FeedbackHelper.sendIrCode(TestRemoteActivity.this, map.get(keyNameForLabel(mTvOneButtonBig.getText().toString())));
            }
            AllRemoteApp.debugToast(TestRemoteActivity.this, "按钮值为：" + map.get(keyNameForLabel(mTvOneButtonBig.getText().toString())));
        }
    }
    /**
     * Stage-two counterpart of sendFirstKey. The code stored under the small label becomes the
     * filter for SecondButtonFilterTask.
     */
    public final void sendSecondKey(HashMap<String, String> map){
        if (isSecondLongKeyState ) {
            secondButtonBinaryString = map.get(mSecondLongKey);
            if (!TextUtils.isEmpty(secondButtonBinaryString)) {
                FeedbackHelper.sendIrCode(TestRemoteActivity.this, secondButtonBinaryString);
            }
        } else {
            if (!TextUtils.isEmpty(secondButtonBinaryString = map.get(keyNameForLabel(mTvTwoButtonSmall.getText()
                    .toString())))) {
                FeedbackHelper.sendIrCode(TestRemoteActivity.this, map.get(keyNameForLabel(mTvTwoButtonBig.getText().toString())));
            }
            AllRemoteApp.debugToast(TestRemoteActivity.this, "按钮值为：" + map.get(keyNameForLabel(mTvTwoButtonBig.getText().toString())));
        }
    }
    /**
     * Stage-three counterpart. For a shortened key with no code it returns early and skips the
     * debug toast.
     */
    public final void sendThirdKey(HashMap<String, String> map){
        if (isThirdLongKeyState) {
            thirdButtonBinaryString = map.get(mThirdLongKey);
            if (!TextUtils.isEmpty(thirdButtonBinaryString)) {
                FeedbackHelper.sendIrCode(TestRemoteActivity.this, thirdButtonBinaryString);
            } else {
                return;
            }
            AllRemoteApp.debugToast(TestRemoteActivity.this, "按钮值为：" + thirdButtonBinaryString);
        } else {
            if (!TextUtils.isEmpty(thirdButtonBinaryString = map.get(keyNameForLabel(mTvThreeButtonSmall.getText()
                    .toString())))) {
                FeedbackHelper.sendIrCode(TestRemoteActivity.this, map.get(keyNameForLabel(mTvThreeButtonBig.getText().toString())));
            }
            AllRemoteApp.debugToast(TestRemoteActivity.this, "按钮值为：" + map.get(keyNameForLabel(mTvThreeButtonBig.getText().toString())));

        }

    }
    /**
     * Handles a tap: 1 sends the POWER code of the first candidate, 4 sends the first candidate
     * through its label, and 2 and 3 send the current second and third candidates. Each valid send
     * vibrates and opens the question sheet. An empty list or an out-of-range index sends nothing.
     */
    public final void sendPageKey(int type) {
        switch (type) {
            case 1:
                MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "tap");
                if (firstFilterMapList.size() <= 0) break;
                if (firstButtonPageIndex > 0 && firstButtonPageIndex < firstFilterMapList.size() + 1) {
                    HashMap<String, String> map = firstFilterMapList.get(firstButtonPageIndex - 1);
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    // Type 1 reads the POWER entry directly, because in that case the button shows
                    // an icon instead of a text label.
                    if (!TextUtils.isEmpty(firstButtonBinaryString = map.get("POWER"))) {
                        FeedbackHelper.sendIrCode(TestRemoteActivity.this, firstButtonBinaryString);
                    }
                    AllRemoteApp.debugToast(TestRemoteActivity.this, "按钮值为：" + firstButtonBinaryString);
                    showPopup(mTvPageOne);
                }
                break;
            case 2:
                MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "tap");
                if (secondFilterMapList.size() > 0 && secondButtonPageIndex > 0 && secondButtonPageIndex < secondFilterMapList.size() + 1) {
                    HashMap<String, String> map = secondFilterMapList.get(secondButtonPageIndex - 1);
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    sendSecondKey(map);
                    showPopup(mTvPageTwo);
                }
                break;
            case 3:
                MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "tap");
                if (thirdFilterMapList.size() > 0 && thirdButtonPageIndex > 0 && thirdButtonPageIndex < thirdFilterMapList.size() + 1) {
                    HashMap<String, String> map = thirdFilterMapList.get(thirdButtonPageIndex - 1);
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    sendThirdKey(map);
                    showPopup(mTvPageThree);
                }
                break;
            case 4:
                MobclickAgent.onEvent(TestRemoteActivity.this, "tap_or_hold", "tap");
                if (firstFilterMapList.size() <= 0) break;
                if (firstButtonPageIndex > 0 && firstButtonPageIndex < firstFilterMapList.size() + 1) {
                    HashMap<String, String> map = firstFilterMapList.get(firstButtonPageIndex - 1);
                    FeedbackHelper.vibrate(TestRemoteActivity.this, 100);
                    sendFirstKey(map);
                    showPopup(mTvPageOne);
                }
                break;
        }
    }

    // 将按钮上显示的简写还原为按键名，其他文字原样返回
    public final String keyNameForLabel(String label) {
        // Reverses the shortened labels used on the buttons. For example, "VOL+" gives "VOLUME_UP"
        // and "1" gives "NUM_1". Labels that already equal a key name, such as "MUTE" or "OK", are
        // returned unchanged.
        String keyName = label;
        switch (label) {
            case "VOL+":
                keyName = "VOLUME_UP";
                break;
            case "CH+":
                keyName = "CHANNEL_UP";
                break;
            case "SRC":
                keyName = "SOURCE";
                break;
            case "RECO":
                keyName = "RECORD";
                break;
            case "1":
                keyName = "NUM_1";
                break;

        }
        return keyName;
    }

    /**
     * Shows the loading view and asks RemoteDataLoader for the brand's file list. Success starts
     * the progress ticks and the parsing task; failure stops the ticks and shows the retry view.
     */
    public final void loadRemoteFiles(String brandName) {
        mNormalProgress.setVisibility(View.VISIBLE);
        mTvBrand.setVisibility(View.VISIBLE);
        mTvRetry.setVisibility(View.INVISIBLE);
        mFailProgress.setVisibility(View.INVISIBLE);
        mTvLoadingTip.setText(R.string.loading_source_tip);
        mTvBrand.setText(this.brandName);
        // Uses the brandName field rather than the parameter. Both callers pass that same field,
        // so they agree.
        brandPrefix = this.brandName.toLowerCase(Locale.ROOT) + "/";
        RemoteListCallback remoteListCallback = new RemoteListCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> filePathList) {
                TestRemoteActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick follows 50 ms later; every tick after that is 60 ms
                        // apart.
                        messageHandler.sendEmptyMessageDelayed(START_LOADING, 50);
                    }
                });
                new RemoteLoadTask().execute(filePathList);
            }

            @Override
            public void onFailure() {
                TestRemoteActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingProgress = 0;
                        messageHandler.removeMessages(START_LOADING);
                        mTvLoadingTip.setText(R.string.failed_to_load);
                        mTvRetry.setVisibility(View.VISIBLE);
                        mFailProgress.setVisibility(View.VISIBLE);
                        mNormalProgress.setVisibility(View.INVISIBLE);
                        mTvBrand.setVisibility(View.INVISIBLE);
                    }
                });
            }
        };
        // The brand is lower-cased with Locale.ROOT here and when building the prefix, so the
        // result does not depend on the device language.
        RemoteDataLoader.load(brandName.toLowerCase(Locale.ROOT), remoteListCallback);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mClPopOne.setVisibility(View.INVISIBLE);
            mClPopTwo.setVisibility(View.INVISIBLE);
            mClPopThree.setVisibility(View.INVISIBLE);
            mWaveOne.setVisibility(View.INVISIBLE);
            mWaveTwo.setVisibility(View.INVISIBLE);
            mWaveThree.setVisibility(View.INVISIBLE);
            // This is where LONG_CLICK_PAGE ends. Without it, the 1.5 s loop would keep paging
            // after a hold.
            messageHandler.removeMessages(LONG_CLICK_PAGE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.getBooleanExtra("remote_sure", false)) {
                Intent result = new Intent();
                result.putExtra("remote_sure", true);
                setResult(RESULT_OK, result);
                finish();
            } else if (resultCode == RESULT_OK && requestCode == 3) {
                PrefsHelper.put(TestRemoteActivity.this, "btn_three_save", false);
                mTvReset.setVisibility(View.VISIBLE);
                mClThreeButtonBig.setVisibility(View.VISIBLE);
                mRlThreeButtonSmall.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        clickPageCount = 0;
        PrefsHelper.put(TestRemoteActivity.this, "btn_one_save", false);
        PrefsHelper.put(TestRemoteActivity.this, "btn_two_save", false);
        PrefsHelper.put(TestRemoteActivity.this, "btn_three_save", false);
        PrefsHelper.put(TestRemoteActivity.this, "two_btn_reset", false);
        PrefsHelper.put(TestRemoteActivity.this, "three_btn_reset", false);
        messageHandler.removeMessages(START_LOADING);
        messageHandler.removeMessages(LONG_CLICK_PAGE);
        AdLifecycleManager.get(TestRemoteActivity.this).unregister();
    }

    /**
     * Number of stage-one pages. RemoteLoadTask sets it to the file count first, then to the
     * number of files that produced a candidate.
     */
    public int remoteFileCount;

    /**
     * Set once RemoteLoadTask has finished, so the test buttons are not shown while files are
     * still being sorted.
     */
    private boolean isRemoteLoaded = false;
    /**
     * File path of each candidate map added by RemoteLoadTask or SecondButtonFilterTask, keyed by
     * the map instance.
     */
    private final IdentityHashMap<HashMap<String, String>, String> mapPaths = new IdentityHashMap<>();

    // Ties the map just appended to one of the groups to its file path.
    private void bindLatestMap(List<List<HashMap<String, String>>> groups, String path) {
        // Exactly one group has grown since the previous call, and every older last element is
        // already bound, so only the new map is recorded. For example, with power=[A] already
        // bound, adding B to vup binds B to the path and skips A. The identity map keeps equal
        // maps from different files apart.
        for (List<HashMap<String, String>> group : groups) {
            if (!group.isEmpty() && !mapPaths.containsKey(group.get(group.size() - 1))) {
                mapPaths.put(group.get(group.size() - 1), path);
            }
        }
    }

    /**
     * Parses the brand's file list off the UI thread into stage-one groups, then shows the first
     * candidate on the UI thread.
     */
    public class RemoteLoadTask extends AsyncTask<List<String>, Integer, Boolean> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Boolean doInBackground(List<String>[] lists) {
            List<String> filePaths = lists[0];
            remoteFilePathList = filePaths;
            remoteFileCount = filePaths.size();
            for (int i = 0; i < filePaths.size(); i++) {
                String path = filePaths.get(i);
                AllRemoteApp.debugLog(path);
                // Expects every path to contain brandPrefix and ".json". For example,
                // ".../sony/rm1.json" with prefix "sony/" yields "rm1".
                int brandIndex = path.indexOf(brandPrefix);
                String remoteName = path.substring(brandIndex + brandPrefix.length(), path.indexOf(".json"));
                remoteNames.add(remoteName);
            }
            AllRemoteApp.debugLog("遥控个数" + remoteFileCount);
            if (remoteFileCount > 0) {
                for (String remoteFilePath : remoteFilePathList) {
                    // Only one entry is copied from each file, the highest-ranked key it has.
                    // Stage one therefore tests a single key per file.
                    ArrayMap<String, String> map = RemoteKeyUtilsKt.buildKeyMap(remoteFilePath);
                    if (map.containsKey("POWER")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("POWER", map.get("POWER"));
                        powerFilterMapList.add(map2);
                    } else if (map.containsKey("VOLUME_UP")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("VOLUME_UP", map.get("VOLUME_UP"));
                        vupFilterMapList.add(map2);
                    } else if (map.containsKey("MUTE")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("MUTE", map.get("MUTE"));
                        muteFilterMapList.add(map2);
                    } else if (map.containsKey("CHANNEL_UP")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("CHANNEL_UP", map.get("CHANNEL_UP"));
                        ch_upFilterMapList.add(map2);
                    } else if (map.containsKey("OK")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("OK", map.get("OK"));
                        okFilterMapList.add(map2);
                    } else if (map.containsKey("INFO")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("INFO", map.get("INFO"));
                        infoFilterMapList.add(map2);
                    } else if (map.containsKey("SOURCE")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("SOURCE", map.get("SOURCE"));
                        srcFilterMapList.add(map2);
                    } else if (map.containsKey("MENU")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("MENU", map.get("MENU"));
                        menuFilterMapList.add(map2);
                    } else if (map.containsKey("NUM_1")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("NUM_1", map.get("NUM_1"));
                        num1FilterMapList.add(map2);
                    } else if (map.containsKey("HOME")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("HOME", map.get("HOME"));
                        homeFilterMapList.add(map2);
                    } else if (map.containsKey("PLAY")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("PLAY", map.get("PLAY"));
                        playFilterMapList.add(map2);
                    } else if (map.containsKey("RECORD")) {
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("RECORD", map.get("RECORD"));
                        recoFilterMapList.add(map2);

                    } else {//上面都过滤完还不能匹配的 特殊处理
                        // A file with none of the ranked keys contributes its ArrayMap's first
                        // entry, which is stored in the RECORD group.
                        HashMap<String, String> map2 = new HashMap<>();
                        if (!map.isEmpty()) {
                            map2.put(map.keyAt(0), map.get(map.keyAt(0)));
                            recoFilterMapList.add(map2);
                        } else {
                            // A file with no keys is skipped. It gets no path entry, which is why
                            // onPostExecute recounts the files.
                            continue;
                        }
                    }

                    bindLatestMap(Arrays.asList(powerFilterMapList, vupFilterMapList, muteFilterMapList, ch_upFilterMapList, okFilterMapList, infoFilterMapList, srcFilterMapList, menuFilterMapList, num1FilterMapList, homeFilterMapList, playFilterMapList, recoFilterMapList), remoteFilePath);
                    // Paths are added only for files that produced a map, so this list and the
                    // grouped maps always have the same count.
                    firstFilterStringList.add(remoteFilePath);
                }

            }
            return true;
        }

        @Override
        public void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(Boolean result) {
            // Excludes files that had no keys, so the first-stage counter matches
            // firstFilterMapList.size().
            remoteFileCount = firstFilterStringList.size();
            isRemoteLoaded = true;
            refreshFirstButton();//load完成显示第一个界面
        }
    }

    /**
     * Builds the stage-two candidates: among the stage-one files, those containing an entry whose
     * code equals the confirmed first code. For each such entry, the highest-ranked key not
     * already used by button one is recorded.
     */
    public class FirstButtonFilterTask extends AsyncTask<List<String>, Integer, Boolean> {
        @Override
        public void onPreExecute() {
            // Clears the previous stage-two results on the UI thread before the search, and shows
            // the filter overlay until onPostExecute hides it.
            secondFilterStringList.clear();
            secondFilterMapList.clear();
            mClLoadingFilter.setVisibility(View.VISIBLE);
            mIvLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public Boolean doInBackground(List<String>[] lists) {
            if (lists.length > 0) {
                List<String> filterList = lists[0];
                if (filterList.size() > 0) {
                    for (String s : filterList) {
                        ArrayMap<String, String> map = RemoteKeyUtilsKt.buildKeyMap(s);
                        // With no recorded first code, no file can match and stage two stays
                        // empty.
                        if (!TextUtils.isEmpty(firstButtonBinaryString)) {
                            for (int i = 0; i < map.size(); i++) {
                                // Cleared before every entry, so a file with several entries
                                // carrying the first code adds one candidate per matching entry.
                                matchedFirst = false; // 预置全部都不匹配
                                // Both codes are converted with RemoteKeyLoader.toCodeList and
                                // compared as arrays, so a match needs equal lists element for
                                // element.
                                if (Arrays.equals(RemoteKeyLoader.toCodeList(map.valueAt(i)).toArray(), RemoteKeyLoader.toCodeList(firstButtonBinaryString).toArray())) {
                                    secondButtonMatchedCount++;
                                    AllRemoteApp.debugLog("按发送的二进制码进行匹配" + secondButtonMatchedCount);
                                    ArrayMap<String, String> match = RemoteKeyUtilsKt.buildKeyMap(s);
                                    if (!matchedFirst) {
                                        // Keys are tried in VOL+ first order, skipping any key
                                        // whose name matches the first button's label. The
                                        // createMap tag names the group the candidate belongs to.
                                        if (match.containsKey("VOLUME_UP") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "VOLUME_UP")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyVOLUME_UP");
                                            mapObj.put("VOLUME_UP", match.get("VOLUME_UP"));
                                            secondFilterStringList.add(s);
                                            vupFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("MUTE") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "MUTE")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyMUTE");
                                            mapObj.put("MUTE", match.get("MUTE"));
                                            secondFilterStringList.add(s);
                                            muteFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("CHANNEL_UP") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "CHANNEL_UP")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyCHANNEL_UP");
                                            mapObj.put("CHANNEL_UP", match.get("CHANNEL_UP"));
                                            secondFilterStringList.add(s);
                                            ch_upFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("OK") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "OK")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyOK");
                                            mapObj.put("OK", match.get("OK"));
                                            secondFilterStringList.add(s);
                                            okFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("INFO") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "INFO")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyINFO");
                                            mapObj.put("INFO", match.get("INFO"));
                                            secondFilterStringList.add(s);
                                            infoFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("SOURCE") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "SOURCE")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeySOURCE");
                                            mapObj.put("SOURCE", match.get("SOURCE"));
                                            secondFilterStringList.add(s);
                                            srcFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("MENU") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "MENU")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyMENU");
                                            mapObj.put("MENU", match.get("MENU"));
                                            secondFilterStringList.add(s);
                                            menuFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("NUM_1") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "NUM_1")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyNUM_1");
                                            mapObj.put("NUM_1", match.get("NUM_1"));
                                            secondFilterStringList.add(s);
                                            num1FilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("HOME") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "HOME")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyHOME");
                                            mapObj.put("HOME", match.get("HOME"));
                                            secondFilterStringList.add(s);
                                            homeFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("PLAY") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "PLAY")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyPLAY");
                                            mapObj.put("PLAY", match.get("PLAY"));
                                            secondFilterStringList.add(s);
                                            playFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else if (match.containsKey("RECORD") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "RECORD")) {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyRECORD");
                                            mapObj.put("RECORD", match.get("RECORD"));
                                            secondFilterStringList.add(s);
                                            recoFilterMapList2.add(mapObj);
                                            matchedFirst = true;

                                        } else {
                                            HashMap<String, String> mapObj = StringHelper.createMap("dealTwoKeyOther");
                                            // If no ranked key fits, the file's second ArrayMap
                                            // entry is used, provided the file has more than one
                                            // entry and that key differs from the first label.
                                            if (!match.isEmpty() && match.size() > 1) {
                                                mapObj.put(match.keyAt(1), match.get(match.keyAt(1)));
                                                String tag = match.keyAt(1);
                                                //没有五个都能绑 所以要判断是否和第一个按钮绑定的已经重复了，重复了就不能绑上去
                                                if (!StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, tag)) {
                                                    secondFilterStringList.add(s);
                                                    otherFilterMapList2.add(mapObj);
                                                    matchedFirst = true;
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
            }
            return true;
        }

        @Override
        public void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(Boolean result) {
            callRefreshSecondButton(TestRemoteActivity.this);
            // A single candidate hides both arrows, since paging would stay on the same page.
            if (secondFilterStringList.size() == 1) {
                mIvLeftTwo.setVisibility(View.INVISIBLE);
                mIvRightTwo.setVisibility(View.INVISIBLE);
            } else {
                mIvLeftTwo.setVisibility(View.VISIBLE);
                mIvRightTwo.setVisibility(View.VISIBLE);
            }
            mTvPageTwo.setText(String.format(Locale.ENGLISH, "%d" + "/%d", secondButtonPageIndex, secondFilterMapList.size()));
            mClLoadingFilter.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Builds the stage-three candidates from the stage-two files: those containing an entry whose
     * code equals the confirmed second code. For each, a key unused by both earlier buttons is
     * recorded and tied to its file through mapPaths.
     */
    public class SecondButtonFilterTask extends AsyncTask<List<String>, Integer, Boolean> {
        @Override
        public void onPreExecute() {
            // Clears the previous stage-three lists before the search; onPostExecute rebuilds them
            // from the groups.
            thirdFilterStringList.clear();
            thirdFilterMapList.clear();
            mClLoadingFilter.setVisibility(View.VISIBLE);
            mIvLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public Boolean doInBackground(List<String>[] lists) {
            if (lists.length > 0) {
                List<String> filterList = lists[0];
                if (filterList.size() > 0) {
                    for (String s : filterList) {
                        ArrayMap<String, String> map = RemoteKeyUtilsKt.buildKeyMap(s);
                        if (!TextUtils.isEmpty(secondButtonBinaryString)) {
                            for (int i = 0; i < map.size(); i++) {
                                handleTwoKeys = false;
                                // Uses the same parsed-code comparison as stage one, but against
                                // secondButtonBinaryString.
                                if (Arrays.equals(RemoteKeyLoader.toCodeList(map.valueAt(i)).toArray(), RemoteKeyLoader.toCodeList(secondButtonBinaryString).toArray())) {
                                    thirdButtonMatchedCount++;
                                    ArrayMap<String, String> mapStr = RemoteKeyUtilsKt.buildKeyMap(s);
                                    if (!handleTwoKeys) {
                                        // Keys are tried in VOL+, MUTE, OK, INFO, SRC, MENU, 1,
                                        // HOME, PLAY, RECORD order, and a key is skipped when its
                                        // name matches either earlier button's label.
                                        if (mapStr.containsKey("VOLUME_UP") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "VOLUME_UP") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "VOLUME_UP")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("VOLUME_UP", mapStr.get("VOLUME_UP"));
                                            thirdFilterStringList.add(s);
                                            vupFilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else if (mapStr.containsKey("MUTE") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "MUTE") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "MUTE")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("MUTE", mapStr.get("MUTE"));
                                            thirdFilterStringList.add(s);
                                            muteFilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else if (mapStr.containsKey("OK") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "OK") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "OK")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("OK", mapStr.get("OK"));
                                            thirdFilterStringList.add(s);
                                            okFilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else if (mapStr.containsKey("INFO") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "INFO") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "INFO")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("INFO", mapStr.get("INFO"));
                                            thirdFilterStringList.add(s);
                                            infoFilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else if (mapStr.containsKey("SOURCE") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "SOURCE") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "SOURCE")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("SOURCE", mapStr.get("SOURCE"));
                                            thirdFilterStringList.add(s);
                                            srcFilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else if (mapStr.containsKey("MENU") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "MENU") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "MENU")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("MENU", mapStr.get("MENU"));
                                            thirdFilterStringList.add(s);
                                            menuFilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else if (mapStr.containsKey("NUM_1") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "NUM_1") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "NUM_1")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("NUM_1", mapStr.get("NUM_1"));
                                            thirdFilterStringList.add(s);
                                            num1FilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else if (mapStr.containsKey("HOME") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "HOME") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "HOME")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("HOME", mapStr.get("HOME"));
                                            thirdFilterStringList.add(s);
                                            homeFilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else if (mapStr.containsKey("PLAY") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "PLAY") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "PLAY")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("PLAY", mapStr.get("PLAY"));
                                            thirdFilterStringList.add(s);
                                            playFilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else if (mapStr.containsKey("RECORD") && !StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, "RECORD") && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, "RECORD")) {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            mapObj.put("RECORD", mapStr.get("RECORD"));
                                            thirdFilterStringList.add(s);
                                            playFilterMapList3.add(mapObj);
                                            handleTwoKeys = true;
                                        } else {
                                            HashMap<String, String> mapObj = new HashMap<>();
                                            // Fallback to the file's third ArrayMap entry. It
                                            // needs more than two entries and a key that differs
                                            // from both earlier labels.
                                            if (!mapStr.isEmpty() && mapStr.size() > 2) {
                                                mapObj.put(mapStr.keyAt(2), mapStr.get(mapStr.keyAt(2)));
                                                String str = mapStr.keyAt(2);
                                                //没有五个都能绑 所以要判断是否和第一个按钮绑定的已经重复了，重复了就不能绑上去
                                                if (!StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, str)) {
                                                    if (!StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, str)) {
                                                        thirdFilterStringList.add(s);
                                                        otherFilterMapList3.add(mapObj);
                                                        matchedFirst = true;
                                                    }
                                                }


                                            }
                                        }
                                        // Records the file path for the map just added. Entries
                                        // that added nothing leave every last element already
                                        // bound, so no path is recorded.
                                        bindLatestMap(Arrays.asList(vupFilterMapList3, muteFilterMapList3, okFilterMapList3, infoFilterMapList3, srcFilterMapList3, menuFilterMapList3, num1FilterMapList3, homeFilterMapList3, playFilterMapList3, otherFilterMapList3), s);

                                    }
                                }
                            }
                        }

                    }
                }
            }
            return true;
        }

        @Override
        public void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(Boolean result) {
            mIvThreeButtonBig.setVisibility(View.INVISIBLE);
            mTvThreeButtonBig.setVisibility(View.VISIBLE);

            thirdFilterMapList.addAll(vupFilterMapList3);
            thirdFilterMapList.addAll(muteFilterMapList3);
            thirdFilterMapList.addAll(okFilterMapList3);
            thirdFilterMapList.addAll(infoFilterMapList3);
            thirdFilterMapList.addAll(srcFilterMapList3);
            thirdFilterMapList.addAll(menuFilterMapList3);
            thirdFilterMapList.addAll(num1FilterMapList3);
            thirdFilterMapList.addAll(homeFilterMapList3);
            thirdFilterMapList.addAll(playFilterMapList3);
            thirdFilterMapList.addAll(extraList3);
            thirdFilterMapList.addAll(otherFilterMapList3);
            // The paths collected during the search follow file order. Replacing them with
            // mapPaths lookups puts path i next to map i, which the confirm step relies on when it
            // picks remote_path.
            thirdFilterStringList.clear();
            for (HashMap<String, String> added : thirdFilterMapList) {
                thirdFilterStringList.add(mapPaths.get(added));
            }
            // Both the wrap limit used by the wrong answer and the counter denominator become the
            // merged list size.
            thirdButtonMatchedCount = thirdFilterMapList.size();
            mTvPageThree.setText(String.format(Locale.ENGLISH, "%d" + "/%d", thirdButtonPageIndex, thirdFilterMapList.size()));
            okFilterMapList3.clear();
            vupFilterMapList3.clear();
            muteFilterMapList3.clear();
            infoFilterMapList3.clear();
            srcFilterMapList3.clear();
            menuFilterMapList3.clear();
            num1FilterMapList3.clear();
            homeFilterMapList3.clear();
            playFilterMapList3.clear();
            extraList3.clear();
            otherFilterMapList3.clear();
            // The index must lie between 1 and the list size. Otherwise no candidate exists and
            // the fallback below runs.
            if (thirdFilterMapList.size() > 0 && thirdButtonPageIndex > 0 && thirdButtonPageIndex < thirdFilterMapList.size() + 1) {
                HashMap<String, String> map = thirdFilterMapList.get(thirdButtonPageIndex - 1);
                isThirdLongKeyState = false;
                mTvThreeButtonBig.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                mTvThreeButtonSmall.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
                if (map.containsKey("VOLUME_UP")) {
                    mTvThreeButtonBig.setText("VOL+");
                    mTvThreeButtonSmall.setText("VOL+");
                } else if (map.containsKey("MUTE")) {
                    mTvThreeButtonBig.setText("MUTE");
                    mTvThreeButtonSmall.setText("MUTE");
                } else if (map.containsKey("OK")) {
                    mTvThreeButtonBig.setText("OK");
                    mTvThreeButtonSmall.setText("OK");
                } else if (map.containsKey("INFO")) {
                    mTvThreeButtonBig.setText("INFO");
                    mTvThreeButtonSmall.setText("INFO");
                } else if (map.containsKey("SOURCE")) {
                    mTvThreeButtonBig.setText("SRC");
                    mTvThreeButtonSmall.setText("SRC");

                } else if (map.containsKey("MENU")) {
                    mTvThreeButtonBig.setText("MENU");
                    mTvThreeButtonSmall.setText("MENU");
                } else if (map.containsKey("NUM_1")) {
                    mTvThreeButtonBig.setText("1");
                    mTvThreeButtonSmall.setText("1");
                } else if (map.containsKey("HOME")) {
                    mTvThreeButtonBig.setText("HOME");
                    mTvThreeButtonSmall.setText("HOME");
                } else if (map.containsKey("PLAY")) {
                    mTvThreeButtonBig.setText("PLAY");
                    mTvThreeButtonSmall.setText("PLAY");
                } else if (map.containsKey("RECORD")) {
                    mTvThreeButtonBig.setText("RECO");
                    mTvThreeButtonSmall.setText("RECO");

                } else if (map.containsKey("TV")) {
                    mTvThreeButtonBig.setText("TV");
                    mTvThreeButtonSmall.setText("TV");

                } else if (map.containsKey("EXIT")) {
                    mTvThreeButtonBig.setText("EXIT");
                    mTvThreeButtonSmall.setText("EXIT");
                } else if (map.containsKey("NUM_0")) {
                    mTvThreeButtonBig.setText("0");
                    mTvThreeButtonSmall.setText("0");
                } else {
                    // 取第一个与前两个按钮不同的按键名
                    String tag = "";
                    // Takes the first key, in iteration order, whose raw name differs from both
                    // small labels' text, and shortens it to four characters if it is longer.
                    boolean can = false;
                    for (String key : map.keySet()) {
                        if (!key.equals(mTvOneButtonSmall.getText().toString()) && !key.equals(mTvTwoButtonSmall.getText().toString()) && !can) {
                            can = true;
                            tag = key;
                        }
                    }

                    mTvThreeButtonBig.setText(tag);
                    mTvThreeButtonSmall.setText(tag);

                    if (mTvThreeButtonBig.getText().length() > 4) {
                        isThirdLongKeyState = true;
                        mThirdLongKey = tag;
                        mTvThreeButtonBig.setText(tag.substring(0, 4));
                        mTvThreeButtonSmall.setText(tag.substring(0, 4));
                    } else {
                        isThirdLongKeyState = false;

                    }

                }
            } else {
                // No candidate matched, so each stage-two file holding the second code as an exact
                // string value is added. Its first key not used by the earlier buttons becomes a
                // single candidate.
                for (String str : secondFilterStringList) {
                    ArrayMap<String, String> filterMap = RemoteKeyUtilsKt.buildKeyMap(str);
                    if (!TextUtils.isEmpty(secondButtonBinaryString) && filterMap.containsValue(secondButtonBinaryString)) {
                        thirdFilterStringList.add(str);
                        thirdButtonMatchedCount++;
                        ArrayMap<String, String> arrayMap = RemoteKeyUtilsKt.buildKeyMap(str);
                        for (String key : arrayMap.keySet()) {
                            if (!StringHelper.matchesLabel(mTvOneButtonSmall, TestRemoteActivity.this, key) && !StringHelper.matchesLabel(mTvTwoButtonSmall, TestRemoteActivity.this, key)) {
                                HashMap<String, String> mapObj = new HashMap<>();
                                mapObj.put(key, filterMap.get(key));
                                thirdFilterMapList.add(mapObj);
                                // Long keys are shortened here as well, and the full key is kept
                                // for sendThirdKey.
                                if (key.length() > 4) {
                                    isThirdLongKeyState = true;
                                    mThirdLongKey = key;
                                    mTvThreeButtonBig.setText(key.substring(0, 4));
                                    mTvThreeButtonSmall.setText(key.substring(0, 4));
                                } else {
                                    isThirdLongKeyState = false;
                                    mTvThreeButtonBig.setText(key);
                                    mTvThreeButtonSmall.setText(key);

                                }
                                break;
                            }
                        }
                    }

                }

            }

            // Arrows appear only when there is more than one path to page through.
            if (thirdFilterStringList.size() == 1 || thirdFilterStringList.size() == 0) {
                mIvLeftThree.setVisibility(View.INVISIBLE);
                mIvRightThree.setVisibility(View.INVISIBLE);
            } else {
                mIvLeftThree.setVisibility(View.VISIBLE);
                mIvRightThree.setVisibility(View.VISIBLE);
            }
            mTvPageThree.setText(String.format(Locale.ENGLISH, "%d" + "/%d", thirdButtonPageIndex, thirdFilterMapList.size()));
            mClLoadingFilter.setVisibility(View.INVISIBLE);
        }
    }
}
