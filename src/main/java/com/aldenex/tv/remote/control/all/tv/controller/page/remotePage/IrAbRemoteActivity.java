/*
 * Shows an IR remote test screen: a ViewPager2 of remote pages with a tab header, a banner ad, and
 * a back flow that uses either an interstitial or a dialog. onCreate reads brand_name, remote_path
 * and remote_name from the intent. With a path it loads that one file at once; otherwise, with a
 * brand, it shows the loading layout and hands the brand to a background task. loadRemoteFiles
 * turns the paths into base names in fileNames, posts TabSetupRunnable to build the pages, and
 * sets needsConfirm when no single path was given. needsConfirm then decides whether back opens
 * IrDialog or goes through showInterstitialThen, and whether showNoIrView may inflate its stub.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AdSessionManager;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BackPressCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BackgroundExecutor;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchRunnable3;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ReactiveMarker;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.IrPageVp2Adapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog.IrDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.fragment.IrAbFragment;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class IrAbRemoteActivity extends BaseActivity {
    @BindView(R.id.tv_ir_title)
    TextView mTitle;
    @BindView(R.id.tab_ir_ab_header)
    TabLayout mTabLayout;
    @BindView(R.id.vp2_ir_ab)
    ViewPager2 mViewPager2;
    @BindView(R.id.cl_ab_remote_loading)
    ConstraintLayout mClDataLoading;
    @BindView(R.id.frame_banner_ir_ab)
    FrameLayout mFlBanner;
    @BindView(R.id.small_ad_ir)
    SmallOurApps mSmallOurApps;
    @BindView(R.id.view_stub_no_ir)
    ViewStub viewStubNoIr;

    @BindView(R.id.img_sub_enter)
    ImageView imgSubEnter;

    /**
     * Set to true only by loadRemoteFiles when the screen came from a brand rather than a single
     * remote_path; nothing here sets it back to false.
     */
    public boolean needsConfirm = false;
    /**
     * Loaded from the is_ir preference in onCreate, with a default of false.
     */
    public boolean isIr =false;

    /**
     * Null until showNoIrView inflates the stub; it is kept so the stub is inflated only once.
     */
    public View noIrView;
    public static final int DEFAULT_TYPE = 0;
    /** Read by the IR dialog's callbacks before they reach this screen; nothing counts it. */
    public static int instanceCount;
    /**
     * Replaced in onCreate by the intent extras, so either field may be null when its extra is
     * absent.
     */
    public String remotePath = "";
    public String remoteName = "";
    /**
     * Base names of the loaded remote files, in load order; each loadRemoteFiles call appends to
     * it and nothing clears it.
     */
    public final ArrayList<String> fileNames = new ArrayList<>();

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_ir_ab_remote;
    }

    @OnClick(R.id.iv_ir_back)
    public void click(View view) {
        if (view.getId() == R.id.iv_ir_back) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started here and stopped in onDestroy, which ties the ad session to the activity's
        // lifetime.
        AdSessionManager.of(this).start();
        String brandName = getIntent().getStringExtra("brand_name");
        remotePath = getIntent().getStringExtra("remote_path");
        remoteName = getIntent().getStringExtra("remote_name");
        if (!AppUtils.isPremium()) {
            // Premium users get no banner request; onStart separately hides or shows the
            // container.
            AdManager.get().showBanner(this, mFlBanner, AdPlacement2.ADAPTIVE, "Adaptive_TestRemotePage", new RemotePageAdHandler(this,1));
        }
        if (remoteName != null) {
            mTitle.setText(remoteName);
        }
        // A given remote_path means one known remote, so the tabs stay invisible but keep their
        // space and the title shows; otherwise the title is gone and the files come from the brand
        // lookup.
        if (!TextUtils.isEmpty(remotePath)) {
            mTabLayout.setVisibility(View.INVISIBLE);
            loadRemoteFiles(Collections.singletonList(remotePath));
            mTitle.setVisibility(View.VISIBLE);
            imgSubEnter.setVisibility(View.VISIBLE);
        } else {
            if (brandName != null) {
                if (mClDataLoading != null) {
                    mClDataLoading.setVisibility(View.VISIBLE);
                }
                // The loading layout is shown first. With neither a brand name nor a path, nothing
                // loads and the screen stays empty.
                BackgroundExecutor.execute(new DispatchRunnable3(9, this, brandName));
            }
            mTitle.setVisibility(View.GONE);
            imgSubEnter.setVisibility(View.GONE);
        }
        Analytics.logEvent("ir_remote_display");
        // The cast unboxes the stored value, so is_ir must hold a Boolean.
        isIr = (boolean) PrefsHelper.get(this,"is_ir",false);
    }

    public final void loadRemoteFiles(List<String> remoteFiles) {
        if (remoteFiles != null) {
            // keep only the file name without directory and extension
            for (String postfix : remoteFiles) {
                // Keeps the text between the last '/' and the last '.', so "ir/sony/Sony_2.ir"
                // gives "Sony_2". Each path needs a '.' after its last '/', or substring throws.
                postfix = postfix.substring(postfix.lastIndexOf("/") + 1, postfix.lastIndexOf("."));
                fileNames.add(postfix);
            }
            // Tabs and pages are built on the UI thread; runOnUiThread runs the task at once when
            // already on that thread and posts it otherwise.
            runOnUiThread(new TabSetupRunnable(this, remoteFiles));
            if (remotePath == null || TextUtils.isEmpty(remotePath)) {
                needsConfirm = true;
            }
        }
    }

    public final ConstraintLayout getDataLoadingLayout() {
        return mClDataLoading;
    }

    public final void showInterstitialThen(ReactiveMarker wr) {
        // With no active dispatcher the callback gets false at once, so the caller still goes on
        // without an ad.
        if (!TypeDispatcher.getInstance().isActive()) {
            wr.onResult(false);
            return;
        }
        TypeDispatcher.getInstance().launchAd(this, "Inter_TestPageBackDialog", wr);
    }

    @Override
    public final void onBackPressed() {
        if (needsConfirm) {
            // Brand-based sessions ask for confirmation through IrDialog instead of leaving
            // straight away.
            IrDialog.showIrDialog(this,isIr, new AdManager(this, 14));
        } else {
            showInterstitialThen(new BackPressCallback(this, 14));
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the ad session stops and before super.onDestroy runs.
        AdManager.get().destroyBanner(mFlBanner);
        AdSessionManager.of(this).stop();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdManager.get().pauseBanner(mFlBanner);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.get().resumeBanner(mFlBanner);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Checked on every start, so a change in premium status shows or hides the banner when the
        // user returns to the screen.
        if (AppUtils.isPremium()) {
            mFlBanner.setVisibility(View.GONE);
        } else {
            mFlBanner.setVisibility(View.VISIBLE);
        }
    }

    /** Runs the task once the back interstitial has closed (or at once when none can show). */
    public final void runAfterAd(final Runnable task) {
        showInterstitialThen(new ReactiveMarker() {
            @Override
            public void onResult(boolean shown) {
                // The task runs whether or not an ad was shown.
                task.run();
            }
        });
    }

    /**
     * Keeps the remote being tested: saves a RemoteNameBean under remoteName with the code file of
     * the page on screen (type "ir", the brand, a random room type 1 to 6), so the home list shows
     * it. Nothing is saved without a page.
     */
    public final void saveCurrentRemote() {
        // Also false when the pager has no adapter yet, so nothing is saved before pages exist.
        if (!(mViewPager2.getAdapter() instanceof IrPageVp2Adapter)) {
            return;
        }
        IrPageVp2Adapter adapter = (IrPageVp2Adapter) mViewPager2.getAdapter();
        int index = mViewPager2.getCurrentItem();
        // Guards against an empty page list, where the current index would point past the list.
        if (index < 0 || index >= adapter.fragments.size()) {
            return;
        }
        String path = ((IrAbFragment) adapter.fragments.get(index)).path;
        RemoteNameBean bean = new RemoteNameBean();
        bean.setName(remoteName);
        // nextInt(6) gives 0 to 5, so the room type is 1 to 6, stored as text.
        bean.setType(String.valueOf(new Random().nextInt(6) + 1));
        bean.setPath(path);
        bean.setRemote_type("ir");
        bean.setIp("");
        bean.setRemote_brand(getIntent().getStringExtra("brand_name"));
        bean.setUniIr(false);
        bean.save();
    }

    public final void showNoIrView() {
        // A ViewStub can inflate only once, hence the null check; the view appears only for brand
        // sessions where is_ir is false.
        if (noIrView == null && needsConfirm && !isIr) {
            noIrView = viewStubNoIr.inflate();
        }
        if (noIrView != null) {
            // The listener is set again on each call, replacing the earlier one.
            noIrView.setOnClickListener(new ChannelClickListener(this, 4));
        }
    }
}
