/*
 * Shows an infrared remote for one saved remote and sends the matching IR pattern when a button is
 * pressed. onCreate reads the remote's name and path from the launching Intent and builds keyMap
 * from the path. It then hands out the key names: some to fixed image buttons, some one by one to
 * fallback text slots through bindKeyLabels, and the rest to a middle grid or a long-button list.
 * buttonKeys is shared state consumed in the order the slot blocks run, so reordering them changes
 * which key each slot gets. Every press goes through sendRemoteKey, which logs analytics and
 * transmits only keys with a non-empty pattern. A banner ad follows the activity lifecycle for
 * non-subscribers.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.PopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteKeyUtilsKt;
import com.aldenex.tv.remote.control.all.tv.controller.BundleUtil;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ItemChildClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.AdSessionManager;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.SortComparator;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.LongBtnAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.MiddleBtnAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences the lint warning about R.id values used as case labels in the switch of onViewClicked.
 */
@SuppressLint("NonConstantResourceId")
public class IrRemoteActivity extends BaseActivity {
    /**
     * Banner ad container; onStart sets it to GONE for subscribers and VISIBLE otherwise.
     */
    @BindView(R.id.frame_banner_ir)
    FrameLayout mFlBanner;
    /**
     * Outer list: LongBtnAdapter rows for longKeys, with headerView holding the middle-key grid on
     * top.
     */
    @BindView(R.id.rv_remote)
    RecyclerView mRvRemote;
    @BindView(R.id.small_ad_ir)
    SmallOurApps mSmallOurApps;

    @BindView(R.id.tv_remote_name)
    TextView mTvRemoteName;
    /**
     * Slots 1 to 7 each pair an image button for one fixed key with a text button used when that
     * key is absent. The matching underline TextView holds the full key name that a text-button
     * press sends.
     */
    @BindView(R.id.iv_1)
    ImageButton mIv1;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_1_underline)
    TextView mTv1Underline;
    @BindView(R.id.iv_2)
    ImageButton mIv2;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_2_underline)
    TextView mTv2Underline;
    @BindView(R.id.iv_3)
    ImageButton mIv3;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_3_underline)
    TextView mTv3Underline;
    @BindView(R.id.iv_4)
    ImageButton mIv4;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.tv_4_underline)
    TextView mTv4Underline;
    @BindView(R.id.iv_5)
    ImageButton mIv5;
    @BindView(R.id.tv_5)
    TextView mTv5;
    @BindView(R.id.tv_5_underline)
    TextView mTv5Underline;
    @BindView(R.id.iv_6)
    ImageButton mIv6;
    @BindView(R.id.tv_6)
    TextView mTv6;
    @BindView(R.id.tv_6_underline)
    TextView mTv6Underline;
    @BindView(R.id.iv_7)
    ImageButton mIv7;
    @BindView(R.id.tv_7)
    TextView mTv7;
    @BindView(R.id.tv_7_underline)
    TextView mTv7Underline;
    @BindView(R.id.ib_ch_up_down)
    ImageButton mIv8;
    /**
     * Number slot: labelled "123" and opens the number popup only when the remote has NUM_0.
     */
    @BindView(R.id.tv_8)
    TextView mTv8;
    @BindView(R.id.tv_8_underline)
    TextView mTv8Underline;
    @BindView(R.id.iv_vol)
    ImageButton mIvVol;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    /**
     * Touch area for volume up; mIvAdd above is only its icon, swapped to a disabled drawable when
     * the key is missing.
     */
    @BindView(R.id.vol_up)
    View mVolUp;
    @BindView(R.id.iv_less)
    ImageView mIvLess;
    @BindView(R.id.vol_down)
    View mVolDown;
    @BindView(R.id.shade_1)
    View mShade1;
    @BindView(R.id.iv_dir)
    ImageView mIvDir;
    @BindView(R.id.iv_ok)
    ImageButton mIvOk;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    /**
     * Direction touch areas; mUp, mLeft, mDown and mRight further down are the icons greyed out
     * for missing directions.
     */
    @BindView(R.id.dir_up)
    View mDirUp;
    @BindView(R.id.dir_down)
    View mDirDown;
    @BindView(R.id.dir_left)
    View mDirLeft;
    @BindView(R.id.dir_right)
    View mDirRight;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.ch_up)
    View mChUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.ch_down)
    View mChDown;
    @BindView(R.id.up)
    ImageView mUp;
    @BindView(R.id.left)
    ImageView mLeft;
    @BindView(R.id.down)
    ImageView mDown;
    @BindView(R.id.right)
    ImageView mRight;
    @BindView(R.id.iv_return)
    ImageButton mIvReturn;
    @BindView(R.id.tv_9)
    TextView mTv9;
    @BindView(R.id.tv_9_underline)
    TextView mTv9Underline;
    @BindView(R.id.iv_mute)
    ImageButton mIvMute;
    @BindView(R.id.tv_mute)
    TextView mTvMute;
    @BindView(R.id.tv_mute_underline)
    TextView mTvMuteUnderline;
    /**
     * An int, so buttonKeys.remove(DEFAULT_INDEX) removes by position (the first element), not by
     * value as the String removals do.
     */
    public static final int DEFAULT_INDEX = 0;
    public String remoteName;
    public String remotePath;
    /**
     * Key name to IR pattern string, replaced in onCreate by the map built from remotePath;
     * sendRemoteKey reads patterns from it.
     */
    public ArrayMap<String, String> keyMap = new ArrayMap<>();
    /**
     * Every key name of the remote, sorted; the source for the middle and long lists when no short
     * keys are left.
     */
    public final ArrayList<String> allKeys = new ArrayList<>();
    /**
     * Names shorter than 13 characters not yet given a button; dedicated keys and bindKeyLabels
     * remove entries as slots are filled.
     */
    public final ArrayList<String> buttonKeys = new ArrayList<>();
    public final ArrayList<String> middleKeys = new ArrayList<>();
    public final ArrayList<String> longKeys = new ArrayList<>();
    /**
     * Only the names for 1 to 9 found on the remote, filled when NUM_0 exists, and shown in the
     * number popup.
     */
    public final ArrayList<String> numberKeys = new ArrayList<>();

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_remote;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with stop() in onDestroy.
        AdSessionManager.get(this).start();
        if (getIntent() != null) {
            remoteName = getIntent().getStringExtra("remote_name");
            remotePath = getIntent().getStringExtra("remote_path");
            // from_page defaults to 1; only the value 3 triggers the "remote saved" toast.
            int from = getIntent().getIntExtra("from_page", 1);
            if (from == 3) {
                ToastUtils.showToast(this, R.string.remote_saved, 0);
            }
        }
        // Non-subscribers get an adaptive banner in mFlBanner; subscribers get none.
        if (!AppUtils.isSubscribed()) {
            AdManager.getInstance().showBanner(this, mFlBanner, AdPlacement2.bannerId, "Adaptive_RemotePage", new RemotePageAdHandler(this, 2));
        }

        mTvRemoteName.setText(remoteName);
        // Overwrites the empty map set by the field initializer.
        keyMap = RemoteKeyUtilsKt.buildKeyMap(remotePath);
        for (String key : keyMap.keySet()) {
            allKeys.add(key);
        }
        Collections.sort(allKeys, new SortComparator(8));
        // Length picks short keys: "POWER" (5 chars) qualifies, while a 13-character name does not
        // and stays only in allKeys.
        if (allKeys.size() > 0) {
            for (int i = 0; i < allKeys.size(); i++) {
                if (allKeys.get(i).length() < 13) {
                    buttonKeys.add(allKeys.get(i));
                }
            }
        }
        Collections.sort(buttonKeys, new SortComparator(8));

        // Keys with a dedicated button are taken out of the list used to fill the free buttons
        if (hasKey("POWER")) {
            buttonKeys.remove("POWER");
        }
        // With SOURCE present the image button shows and the key leaves buttonKeys. Without it,
        // the text slot takes the next usable leftover key through bindKeyLabels, in the slot
        // order 1 to 7, then mute, then back.
        if (hasKey("SOURCE")) {
            mIv1.setVisibility(View.VISIBLE);
            mTv1.setVisibility(View.INVISIBLE);
            mTv1Underline.setText("SOURCE");
            buttonKeys.remove("SOURCE");
        } else {
            // Each text slot gets its own glow colour; radius 14 with zero offset.
            mTv1.setShadowLayer(14, 0, 0, Color.parseColor("#D92AEBFB"));
            mIv1.setVisibility(View.INVISIBLE);
            mTv1.setVisibility(View.VISIBLE);
            bindKeyLabels(mTv1, mTv1Underline);
        }
        if (hasKey("MENU")) {
            mIv2.setVisibility(View.VISIBLE);
            mTv2.setVisibility(View.INVISIBLE);
            mTv2Underline.setText("MENU");
            buttonKeys.remove("MENU");
        } else {
            mTv2.setShadowLayer(14, 0, 0, Color.parseColor("#3057FF"));
            mIv2.setVisibility(View.INVISIBLE);
            mTv2.setVisibility(View.VISIBLE);
            bindKeyLabels(mTv2, mTv2Underline);
        }
        if (hasKey("HOME")) {
            mIv3.setVisibility(View.VISIBLE);
            mTv3.setVisibility(View.INVISIBLE);
            mTv3Underline.setText("HOME");
            buttonKeys.remove("HOME");
        } else {
            mTv3.setShadowLayer(14, 0, 0, Color.parseColor("#5CF33E"));
            mIv3.setVisibility(View.INVISIBLE);
            mTv3.setVisibility(View.VISIBLE);
            bindKeyLabels(mTv3, mTv3Underline);
        }
        if (hasKey("INFO")) {
            mIv4.setVisibility(View.VISIBLE);
            mTv4.setVisibility(View.INVISIBLE);
            mTv4Underline.setText("INFO");
            buttonKeys.remove("INFO");
        } else {
            mTv4.setShadowLayer(14, 0, 0, Color.parseColor("#CD45FF"));
            mIv4.setVisibility(View.INVISIBLE);
            mTv4.setVisibility(View.VISIBLE);
            bindKeyLabels(mTv4, mTv4Underline);
        }
        if (hasKey("RECORD")) {
            mIv5.setVisibility(View.VISIBLE);
            mTv5.setVisibility(View.INVISIBLE);
            mTv5Underline.setText("RECORD");
            buttonKeys.remove("RECORD");
        } else {
            mTv5.setShadowLayer(14, 0, 0, Color.parseColor("#FF2A75"));
            mIv5.setVisibility(View.INVISIBLE);
            mTv5.setVisibility(View.VISIBLE);
            bindKeyLabels(mTv5, mTv5Underline);
        }
        if (hasKey("PLAY")) {
            mIv6.setVisibility(View.VISIBLE);
            mTv6.setVisibility(View.INVISIBLE);
            mTv6Underline.setText("PLAY");
            buttonKeys.remove("PLAY");
        } else {
            mTv6.setShadowLayer(14, 0, 0, Color.parseColor("#00FFE0"));
            mIv6.setVisibility(View.INVISIBLE);
            mTv6.setVisibility(View.VISIBLE);
            bindKeyLabels(mTv6, mTv6Underline);
        }
        if (hasKey("STOP")) {
            mIv7.setVisibility(View.VISIBLE);
            mTv7.setVisibility(View.INVISIBLE);
            mTv7Underline.setText("STOP");
            buttonKeys.remove("STOP");
        } else {
            mTv7.setShadowLayer(14, 0, 0, Color.parseColor("#FFD800"));
            mIv7.setVisibility(View.INVISIBLE);
            mTv7.setVisibility(View.VISIBLE);
            bindKeyLabels(mTv7, mTv7Underline);
        }
        // Channel, volume and direction keys are driven by the touch areas set up below, so they
        // are taken out of the leftover list.
        if (hasKey("CHANNEL_UP")) {
            buttonKeys.remove("CHANNEL_UP");
        }
        if (hasKey("CHANNEL_DOWN")) {
            buttonKeys.remove("CHANNEL_DOWN");
        }
        if (hasKey("VOLUME_UP")) {
            buttonKeys.remove("VOLUME_UP");
        }
        if (hasKey("VOLUME_DOWN")) {
            buttonKeys.remove("VOLUME_DOWN");
        }
        if (hasKey("DIR_UP")) {
            buttonKeys.remove("DIR_UP");
        }
        if (hasKey("DIR_DOWN")) {
            buttonKeys.remove("DIR_DOWN");
        }
        if (hasKey("DIR_LEFT")) {
            buttonKeys.remove("DIR_LEFT");
        }
        if (hasKey("DIR_RIGHT")) {
            buttonKeys.remove("DIR_RIGHT");
        }
        // Without OK, the OK button is disabled and dimmed to 20% opacity instead of being hidden.
        if (hasKey("OK")) {
            mIvOk.setEnabled(true);
            mIvOk.setAlpha(1f);
            mTvOk.setAlpha(1f);
            buttonKeys.remove("OK");
        } else {
            mIvOk.setEnabled(false);
            mIvOk.setAlpha(0.2f);
            mTvOk.setAlpha(0.2f);
        }
        // With NUM_0, slot 8 becomes the number popup trigger and the digit keys leave buttonKeys.
        // Without it, digit keys stay in buttonKeys: bindKeyLabels skips them for slots, but they
        // can still reach the middle grid.
        if (hasKey("NUM_0")) {
            mTv8.setShadowLayer(14, 0, 0, Color.parseColor("#FFFFFF"));
            mTv8.setText("123");
            mTv8Underline.setText("NUMBER");
            buttonKeys.remove("NUM_0");
            for (int i = 1; i < 10; i++) {
                // Builds the key name from "NUM_" and i for each i from 1 to 9.
                String itemK = BundleUtil.joinIndex("NUM_", i);
                if (hasKey(itemK)) {
                    numberKeys.add(itemK);
                    buttonKeys.remove(itemK);
                }
            }
        }
        // MUTE and BACK run after the number block, so their fallback slots draw from a list
        // already stripped of digit keys.
        if (hasKey("MUTE")) {
            mIvMute.setVisibility(View.VISIBLE);
            mTvMute.setVisibility(View.INVISIBLE);
            mTvMuteUnderline.setText("MUTE");
            buttonKeys.remove("MUTE");
        } else {
            mTvMute.setShadowLayer(14, 0, 0, Color.parseColor("#FFFFFF"));
            mIvMute.setVisibility(View.INVISIBLE);
            mTvMute.setVisibility(View.VISIBLE);
            bindKeyLabels(mTvMute, mTvMuteUnderline);
        }
        if (hasKey("BACK")) {
            mIvReturn.setVisibility(View.VISIBLE);
            mTv9.setVisibility(View.INVISIBLE);
            mTv9Underline.setText("BACK");
            buttonKeys.remove("BACK");
        } else {
            mTv9.setShadowLayer(14, 0, 0, Color.parseColor("#FFFFFF"));
            mIvReturn.setVisibility(View.INVISIBLE);
            mTv9.setVisibility(View.VISIBLE);
            bindKeyLabels(mTv9, mTv9Underline);
        }
        // Each present direction, channel or volume key gets a RemoteTouchListener with its own
        // index (0 to 7); a missing key gets a disabled icon and no listener, so its area does
        // nothing.
        if (keyMap.containsKey("DIR_UP")) {
            mDirUp.setOnTouchListener(new RemoteTouchListener(this,0));
        } else {
            mUp.setImageDrawable(getResources().getDrawable(R.drawable.remote_disable));
        }
        if (keyMap.containsKey("DIR_DOWN")) {
            mDirDown.setOnTouchListener(new RemoteTouchListener(this,1));
        } else {
            mDown.setImageDrawable(getResources().getDrawable(R.drawable.remote_disable));
        }
        if (keyMap.containsKey("DIR_LEFT")) {
            mDirLeft.setOnTouchListener(new RemoteTouchListener(this,2));
        } else {
            mLeft.setImageDrawable(getResources().getDrawable(R.drawable.remote_disable));
        }

        if (keyMap.containsKey("DIR_RIGHT")) {
            mDirRight.setOnTouchListener(new RemoteTouchListener(this,3));
        } else {
            mRight.setImageDrawable(getResources().getDrawable(R.drawable.remote_disable));
        }
        if (keyMap.containsKey("CHANNEL_UP")) {
            mChUp.setOnTouchListener(new RemoteTouchListener(this,4));
        } else {
            mIvUp.setImageDrawable(getResources().getDrawable(R.drawable.remote_ch_up_disable));
        }
        if (keyMap.containsKey("CHANNEL_DOWN")) {
            mChDown.setOnTouchListener(new RemoteTouchListener(this,5));
        } else {
            mIvDown.setImageDrawable(getResources().getDrawable(R.drawable.remote_ch_down_disable));
        }
        if (keyMap.containsKey("VOLUME_UP")) {
            mVolUp.setOnTouchListener(new RemoteTouchListener(this,6));
        } else {
            mIvAdd.setImageDrawable(getResources().getDrawable(R.drawable.remote_vol_add_disable));
        }
        if (keyMap.containsKey("VOLUME_DOWN")) {
            mVolDown.setOnTouchListener(new RemoteTouchListener(this,7));
        } else {
            mIvLess.setImageDrawable(getResources().getDrawable(R.drawable.remote_vol_reduce_disable));
        }
        // If any short keys survived the slot filling, only they go to the middle grid and
        // longKeys stays empty.
        if (buttonKeys.size() > 0) {
            for (int i = 0; i < buttonKeys.size(); i++) {
                middleKeys.add(buttonKeys.get(i));
            }
        } else {
            // Used only when every short key found a button: 13 to 19 characters go to the middle
            // grid, over 19 to the long-button list.
            for (int i = 0; i < allKeys.size(); i++) {
                // Bounds are inclusive: 13 and 19 characters go to the middle grid, and 20 or more
                // go to longKeys.
                if (allKeys.get(i).length() >= 13 && allKeys.get(i).length() <= 19) {
                    middleKeys.add(allKeys.get(i));
                }
            }
            for (int i = 0; i < allKeys.size(); i++) {
                if (allKeys.get(i).length() > 19) {
                    longKeys.add(allKeys.get(i));
                }
            }
        }
        // Columns are the screen width divided by 150 dp in pixels, rounded. For example, 1080 px
        // at density 3 gives 150 × 3 + 0.5 = 450.5, cast to 450, and 1080 / 450 = 2.
        int spanCount = getResources().getDisplayMetrics().widthPixels
                / (int) (getResources().getDisplayMetrics().density * 150.0F + 0.5F);
        // At least two columns even on screens narrower than 300 dp.
        GridLayoutManager manager = new GridLayoutManager(this, Math.max(spanCount, 2));
        mRvRemote.setLayoutManager(manager);
        mRvRemote.setNestedScrollingEnabled(false);
        BaseQuickAdapter<Object, BaseViewHolder> adapter = new LongBtnAdapter(R.layout.item_rv_btn_big, longKeys);
        adapter.bindToRecyclerView(mRvRemote);
        // Index 0 marks a click from the long-button list; the middle grid uses 1 and the number
        // popup uses 2.
        adapter.setOnItemChildClickListener(new ItemChildClickListener2(this,0));
        // Inflated once and kept in the field; added as the outer adapter's header so the middle
        // grid scrolls with the long list.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.layout_mid_head, null);
        }
        adapter.addHeaderView(headerView);
        RecyclerView recyclerView = headerView.findViewById(R.id.rv_mid_btn);
        // Same 150 dp column rule as the outer grid.
        int spanCount1 = getResources().getDisplayMetrics().widthPixels
                / (int) (150.0F * getResources().getDisplayMetrics().density + 0.5F);
        GridLayoutManager manager1 = new GridLayoutManager(this, Math.max(spanCount1, 2));
        recyclerView.setLayoutManager(manager1);
        BaseQuickAdapter<String, BaseViewHolder> adapter1 = new MiddleBtnAdapter(middleKeys);
        adapter1.bindToRecyclerView(recyclerView);
        adapter1.setOnItemChildClickListener(new ItemChildClickListener2(this,1));
        mSmallOurApps.setUtm("02remote_ir_remote");
    }

    /**
     * True only when the remote's map has this key name, whatever its pattern.
     */
    public final boolean hasKey(String k) {
        return keyMap.containsKey(k);
    }

    /**
     * Gives one text slot the first usable leftover key and removes it from buttonKeys. Names of 5
     * to 12 characters show their first four letters, while the underline keeps the full name to
     * send. For example, "GUIDE" shows as "GUID" and sends "GUIDE". With nothing left, the slot is
     * disabled and not clickable.
     */
    public final void bindKeyLabels(TextView mTv1, TextView mTv1Underline) {
        if (buttonKeys.size() > 0) {
            // The first entry is tested with contains, so it also catches names merely containing
            // such text; the scan below matches VOLUME, CHANNEL and OK exactly and NUM_ and DIR_
            // by contains.
            if (buttonKeys.get(0).contains("NUM_") || buttonKeys.get(0).contains("DIR_")
                    || buttonKeys.get(0).contains("VOLUME_UP")
                    || buttonKeys.get(0).contains("VOLUME_DOWN") || buttonKeys.get(0).contains("CHANNEL_UP")
                    || buttonKeys.get(0).contains("CHANNEL_DOWN") || buttonKeys.get(0).contains("OK")
            ) {
                // Example: for ["NUM_5", "EXIT"], NUM_5 is skipped and EXIT is used, unshortened
                // because it is only 4 characters. If no entry qualifies, the slot keeps its
                // layout text and nothing is removed.
                for (String key : buttonKeys) {
                    if (!key.contains("NUM_") & !key.contains("DIR_") & !key.equals("VOLUME_UP")
                            & !key.equals("VOLUME_DOWN") & !key.equals("CHANNEL_UP")
                            & !key.equals("CHANNEL_DOWN") & !key.equals("OK")) {
                        mTv1Underline.setText(key);
                        if (key.length() > 4 && key.length() < 13) {
                            mTv1.setText(key.substring(0, 4));
                        } else {
                            mTv1.setText(key);
                        }

                        buttonKeys.remove(key);
                        // The break is required: the list was just changed inside a for-each loop,
                        // and stepping the iterator again would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
            } else {
                // The first entry is usable, so it is taken directly and removed by position.
                mTv1Underline.setText(buttonKeys.get(0));
                if (buttonKeys.get(0).length() > 4 && buttonKeys.get(0).length() < 13) {
                    mTv1.setText(buttonKeys.get(0).substring(0, 4));
                } else {
                    mTv1.setText(buttonKeys.get(0));
                }
                buttonKeys.remove(DEFAULT_INDEX);
            }
        } else {
            List<String> premiumSkus = AllRemoteApp.premiumSkus;
            mTv1.setEnabled(false);
            mTv1.setClickable(false);
        }
    }

    /**
     * Every call logs a general use event and a per-key event, with short labels for channel,
     * volume and direction keys. The IR transmission and the 100 ms vibration happen only when
     * keyMap holds a non-empty pattern for k, so names missing from the remote, such as an empty
     * underline text, only log.
     */
    public final void sendRemoteKey(String k) {
        MobclickAgent.onEvent(this, "remote_btn_use", "remote_btn_use");
        List<String> premiumSkus = AllRemoteApp.premiumSkus;
        if (k.equals("CHANNEL_UP")) {
            MobclickAgent.onEvent(this, "remote_btn", "CH_UP");
        } else if (k.equals("CHANNEL_DOWN")) {
            MobclickAgent.onEvent(this, "remote_btn", "CH_DOWN");
        } else if (k.equals("VOLUME_UP")) {
            MobclickAgent.onEvent(this, "remote_btn", "VOL_UP");
        } else if (k.equals("VOLUME_DOWN")) {
            MobclickAgent.onEvent(this, "remote_btn", "VOL_DOWN");
        } else if (k.equals("DIR_UP")) {
            MobclickAgent.onEvent(this, "remote_btn", "UP");
        } else if (k.equals("DIR_DOWN")) {
            MobclickAgent.onEvent(this, "remote_btn", "DOWN");
        } else if (k.equals("DIR_LEFT")) {
            MobclickAgent.onEvent(this, "remote_btn", "LEFT");
        } else if (k.equals("DIR_RIGHT")) {
            MobclickAgent.onEvent(this, "remote_btn", "RIGHT");
        } else {
            MobclickAgent.onEvent(this, "remote_btn", k);
        }

        if (keyMap.size() > 0 && !TextUtils.isEmpty(keyMap.get(k))) {
            FeedbackHelper.vibrate(this, 100);
            FeedbackHelper.sendIrPattern(this, keyMap.get(k));
            String KeySkuName = keyMap.get(k);
            String KeyName = keyMap.get(k);
        }
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity is torn down.
        AdManager.getInstance().destroyBanner(mFlBanner);
        super.onDestroy();
        AdSessionManager.get(this).stop();
        // Dismisses the number popup so its window does not outlive the activity, and clears the
        // field.
        if (numPopup != null) {
            numPopup.dismiss();
            numPopup = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause and resume keep the banner in step with the activity's visibility.
        AdManager.getInstance().pauseBanner(mFlBanner);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged each time the screen comes to the foreground, not only on creation.
        Analytics.logEvent("ir_remote_display");
        AdManager.getInstance().resumeBanner(mFlBanner);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Checked on every start, so a subscription bought on another screen hides the banner when
        // the user returns.
        if (AppUtils.isSubscribed()) {
            mFlBanner.setVisibility(View.GONE);
        } else {
            mFlBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Does not call super: the activity is left to the callback. It receives false at once
        // when the dispatcher is inactive; otherwise it is passed to the interstitial launch for
        // that placement.
        AdCloseCallback cb = new AdCloseCallback(this, 12);

        if (!TypeDispatcher.getInstance().isActive()) {
            cb.onResult(false);
            return;
        }

        TypeDispatcher.getInstance()
                .launchAd(this, "Inter_RemotePageBack", cb);
    }

    /**
     * Inflated lazily in onCreate and reused as the outer adapter header.
     */
    public View headerView;
    /**
     * Created on the first tap of slot 8 and reused on later taps; dismissed and nulled in
     * onDestroy.
     */
    public PopupWindow numPopup;
    /**
     * Its null check guards the one-time popup setup of the grid, text view and adapter.
     */
    public RecyclerView numRecycler;
    public TextView numText;
    public PopNumAdapter numAdapter;

    @OnClick({R.id.iv_1, R.id.tv_1, R.id.iv_2, R.id.tv_2, R.id.iv_3, R.id.tv_3,
            R.id.iv_4, R.id.tv_4, R.id.iv_5, R.id.tv_5, R.id.iv_6,
            R.id.tv_6, R.id.iv_7, R.id.tv_7, R.id.tv_8, R.id.iv_mute, R.id.tv_mute, R.id.tv_9, R.id.iv_ok, R.id.iv_return, R.id.iv_back, R.id.iv_power, R.id.img_sub_enter})
    public void onViewClicked(View view) {
        // Logged for every handled click, including back, power and the subscription entry.
        Analytics.logEvent("ir_remote_btn_use");
        switch (view.getId()) {
            case R.id.iv_1:
                sendRemoteKey("SOURCE");
                break;
            case R.id.tv_1:
                sendRemoteKey(mTv1Underline.getText().toString());
                break;
            case R.id.iv_2:
                sendRemoteKey("MENU");
                break;
            case R.id.tv_2:
                sendRemoteKey(mTv2Underline.getText().toString());
                break;
            case R.id.iv_3:
                sendRemoteKey("HOME");
                break;
            case R.id.tv_3:
                sendRemoteKey(mTv3Underline.getText().toString());
                break;
            case R.id.iv_4:
                sendRemoteKey("INFO");
                break;
            case R.id.tv_4:
                sendRemoteKey(mTv4Underline.getText().toString());
                break;
            case R.id.iv_5:
                sendRemoteKey("RECORD");
                break;
            case R.id.tv_5:
                sendRemoteKey(mTv5Underline.getText().toString());
                break;
            case R.id.iv_6:
                sendRemoteKey("PLAY");
                break;
            case R.id.tv_6:
                sendRemoteKey(mTv6Underline.getText().toString());
                break;
            case R.id.iv_7:
                sendRemoteKey("STOP");
                break;
            case R.id.tv_7:
                sendRemoteKey(mTv7Underline.getText().toString());
                break;
            case R.id.tv_8:
                // Inflated on every tap, but it becomes the popup's content only when numPopup is
                // first created.
                View contentView = getLayoutInflater().inflate(R.layout.pop_num, null);
                if (numPopup == null) {
                    numPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                View popView = numPopup.getContentView();
                if (numRecycler == null) {
                    numRecycler = popView.findViewById(R.id.rv_num);
                    numText = popView.findViewById(R.id.tv_num);
                    GridLayoutManager manager = new GridLayoutManager(this, 3);
                    numRecycler.setLayoutManager(manager);
                    numAdapter = new PopNumAdapter("ir",false);
                    numAdapter.bindToRecyclerView(numRecycler);
                    // When numberKeys is empty, the adapter keeps whatever data it started with.
                    if (numberKeys.size() > 0) {
                        numAdapter.setNewData(numberKeys);
                    }
                }
                // Non-focusable and dismissed by outside touches. The screen behind is dimmed to
                // 50% while it shows, and the dismiss listener and click listeners are set again
                // on each tap.
                numPopup.setOutsideTouchable(true);
                numPopup.setFocusable(false);
                numPopup.setAnimationStyle(R.style.add_new_style);
                numPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                FeedbackHelper.setBackgroundAlpha(0.5f, IrRemoteActivity.this);
                numPopup.setOnDismissListener(new PopupDismissListener(this, 2));
                numAdapter.setOnItemChildClickListener(new ItemChildClickListener2(this, 2));
                numText.setOnClickListener(new ChannelClickListener(this, 5));
                break;
            case R.id.iv_mute:
                sendRemoteKey("MUTE");
                break;
            case R.id.tv_mute:
                sendRemoteKey(mTvMuteUnderline.getText().toString());
                break;
            case R.id.tv_9:
                sendRemoteKey(mTv9Underline.getText().toString());
                break;
            case R.id.iv_return:
                sendRemoteKey("BACK");
                break;
            case R.id.iv_back:
                // The in-screen back icon goes through the same interstitial flow as the system
                // back button.
                onBackPressed();
                break;
            case R.id.iv_power:
                // POWER has no visibility check in onCreate; sendRemoteKey still transmits only if
                // the remote defines it.
                sendRemoteKey("POWER");
                break;
            case R.id.iv_ok:
                sendRemoteKey("OK");
                break;
            case R.id.img_sub_enter:
                startActivity(new Intent(this, SubscriptionActivity.class));
                break;
        }
    }

}
