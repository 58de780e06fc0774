/*
 * Runs the home screen, which lists the saved remotes, lets the user add a Wi-Fi or IR remote, and
 * shows ads or subscription entries. onCreate loads the banner (non-premium users only), may open
 * the subscription screen, builds the two pop-up menus, sizes the drawer and binds the remote list
 * to the rows stored through LitePal. The in-memory remoteList is reloaded from the database in
 * onActivityResult after a brand screen returns RESULT_OK, and refreshEmptyState switches between
 * the list and the empty layout. onStart restyles the drawer's subscription entry and the ad views
 * on every start, so a premium change made elsewhere shows on return.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.TypeUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.BackgroundExecutor;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BoundedList;
import com.aldenex.tv.remote.control.all.tv.controller.DialogShowListener;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.YoutubeVideoHandler;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.SimpleCallback;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.ReactiveMarker;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoader2;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.ObjectHelper;
import com.aldenex.tv.remote.control.all.tv.controller.ActivityCallback;
import com.aldenex.tv.remote.control.all.tv.controller.MenuItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.MainListClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.adapter.RemoteListAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.startPage.StartActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.ShowKeyboardRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.ActionMenu;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.DialogContext;
import com.aldenex.tv.remote.control.all.tv.controller.DismissListenerAdapter;

import java.util.ArrayList;

import org.litepal.LitePal;

/**
 * @description: 主页
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity implements ActivityCallback {
    // Placeholder views of the empty-state native ad card and their animations (set by the ad view).
    public android.view.View viewOne;
    public android.view.View viewTwo;
    public android.view.View viewThree;
    public android.view.View viewFour;
    public android.view.View viewFive;
    public android.view.View viewSix;
    public final java.util.ArrayList animationQueues = new java.util.ArrayList();

    /** Listener of the empty-state native ad card; it hands the card's views to this screen. */
    public static final class MainActivityAdListener implements com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.HomeEmptyADView.HomeEmptyAdListener {
        /**
         * Weak reference, so the listener does not by itself keep a finished activity from being
         * garbage collected.
         */
        public final java.lang.ref.WeakReference<MainActivity> listenerRef;

        public MainActivityAdListener(MainActivity activity) {
            this.listenerRef = new java.lang.ref.WeakReference<>(activity);
        }
    }


    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.cl_drawer)
    ConstraintLayout mClDrawer;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    @BindView(R.id.iv_screen_mirror)
    ImageView mIvScreenMirror;
    @BindView(R.id.rv_remote)
    RecyclerView mRvRemote;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.empty_layout)
    ConstraintLayout mEmptyLayout;
    @BindView(R.id.v_pop_add_location)
    View mPopAddLocation;
    @BindView(R.id.cl_slide)
    ConstraintLayout mClSlide;
    @BindView(R.id.main_banner)
    FrameLayout mFlBanner;
    @BindView(R.id.home_native_ad)
    ChooseWifiNativeAd mHomeNativeAd;
    @BindView(R.id.img_mirror_ad_label)
    ImageView imgMirrorAdLabel;
    /**
     * Backing list of the saved remotes. The adapter is built on this same instance, so reloads
     * clear and refill it in place and then notify the adapter, rather than replacing it.
     */
    public final ArrayList remoteList = new ArrayList<>();//数据源
    public RemoteListAdapter remoteAdapter;
    /**
     * While false, onCreate requests a banner for non-premium users.
     */
    public boolean adShown = false;
    /**
     * Pop-up offering the Wi-Fi and IR add choices, anchored under mPopAddLocation; set to null in
     * onDestroy, so click code checks it first.
     */
    public ActionMenu addPopup;
    /**
     * Pop-up with the rename and delete items.
     */
    public ActionMenu menuPopup;

    @BindView(R.id.tv_ac_remote)
    LinearLayout mAdLayout;

    public final BoundedList requestQueue = new BoundedList(28);

    public static final int defaultCode;
    public String brandName = "";
    public String modelName = "";
    public String remoteCode = "";
    public String remoteType = "wifi";
    public String defaultBrand = "LG";
    public MyEditText searchInput;
    public InputMethodManager inputManager;

    public String currentRemoteName;
    public int selectedPosition;
    public TextView titleView;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_feedback)
    TextView mTvFeedback;
    @BindView(R.id.tv_privacy)
    TextView mTvPrivacy;
    @BindView(R.id.img_sub_enter)
    ImageView imgSubEnter;
    @BindView(R.id.tx_sub_enter)
    TextView txSubEnter;
    @BindView(R.id.img_sub_next)
    ImageView imgSubNext;
    @BindView(R.id.tx_sub_go)
    TextView txSubGo;

    static {
        defaultCode = 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because the bound views used below (mFlBanner, mClDrawer,
        // mRvRemote) must already be bound.
        super.onCreate(savedInstanceState);
        Analytics.logEvent("main_page");

        // Premium users get no banner at all; others get an adaptive banner placed in mFlBanner,
        // with results reported to a MainAdListener.
        if (AppUtils.isPremium()) {
            mFlBanner.setVisibility(View.GONE);
        } else {
            if (!this.adShown) {
                AdManager loader = AdManager.getInstance();
                loader.loadBanner(this, mFlBanner, com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2.bannerUnitId, "Adaptive_MainPage", new MainAdListener(this));
            }
        }

        // Non-premium users are sent to the subscription screen when the app start count is
        // exactly 2 or 8, for example on the second launch. Setting AllRemoteApp.started first
        // means later onCreate calls in the same process skip this, so the screen opens once per
        // process. An ad is then preloaded for the preload unit.
        if (!AppUtils.isPremium()) {
            if (!AppUtils.isPremium()) {
                if (!AllRemoteApp.started) {
                    int appStartCount = AllRemoteApp.appStartCount;
                    if (appStartCount == 2 || appStartCount == 8) {
                        AllRemoteApp.started = true;
                        startActivity(new Intent(MainActivity.this, SubscriptionActivity.class));
                    }
                }
            }
            AdLoader2.getInstance().loadAd(this, com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2.preloadUnitId, new SimpleCallback());
        }

        // Shows the empty layout or the list based on the database row count, before the adapter
        // exists.
        refreshEmptyState();
        inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        // The add menu is 200 by 156 dp. Its two items get click listeners built with this
        // activity and an index, 0 for Wi-Fi and 1 for IR; that index is the only thing that tells
        // the four menu listeners apart.
        ActionMenu addMenu = ActionMenu.create();
        addMenu.context = this;
        addMenu.contentView = null;
        addMenu.layoutId = R.layout.menu_item;
        addMenu.width = DisplayUtils.dp2px(200.0F);
        addMenu.height = DisplayUtils.dp2px(156.0F);
        addMenu.showShadow = true;
        addMenu.build();
        addPopup = addMenu;
        // findView is called only after build(), which the order here depends on.
        addMenu.findView(R.id.tv_add_wifi).setOnClickListener(new MenuItemClickListener(this, 0));
        addPopup.findView(R.id.tv_add_ir).setOnClickListener(new MenuItemClickListener(this, 1));

        // The remote menu is 150 by 146 dp and uses indices 2 (rename) and 3 (delete) on the same
        // listener class.
        ActionMenu remoteMenu = ActionMenu.create();
        remoteMenu.context = this;
        remoteMenu.contentView = null;
        remoteMenu.layoutId = R.layout.layout_remote_menu_item;
        remoteMenu.width = DisplayUtils.dp2px(150.0F);
        remoteMenu.height = DisplayUtils.dp2px(146.0F);
        remoteMenu.showShadow = true;
        remoteMenu.build();
        menuPopup = remoteMenu;
        remoteMenu.findView(R.id.tv_rename).setOnClickListener(new MenuItemClickListener(this, 2));
        menuPopup.findView(R.id.tv_delete).setOnClickListener(new MenuItemClickListener(this, 3));

        ViewGroup.LayoutParams cl_p = mClDrawer.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // The drawer takes about five sixths of the screen width, cast down to whole pixels; a
        // 720-pixel-wide screen gives a 600-pixel drawer.
        cl_p.width = (int) (screenWidth * 0.83333333f);
        mClDrawer.setLayoutParams(cl_p);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false);
        mRvRemote.setLayoutManager(layoutManager);
        // Clears first so that a repeated onCreate cannot duplicate rows, then loads every stored
        // RemoteNameBean.
        remoteList.clear();
        remoteList.addAll(LitePal.findAll(RemoteNameBean.class));
        remoteAdapter = new RemoteListAdapter(R.layout.item_rv_remote, remoteList);
        // Both row taps and taps on child views inside a row go to MainListClickListener instances
        // bound to this activity.
        remoteAdapter.bindToRecyclerView(mRvRemote);

        remoteAdapter.setOnItemClickListener(new MainListClickListener(this));
        remoteAdapter.setOnItemChildClickListener(new MainListClickListener(this));

        // Queued on the background executor after the list and menus are set up.
        BackgroundExecutor.execute(new ShowKeyboardRunnable(this, 11));
    }

    @Override
    public final void onDestroy() {
        // Ad, timer and log cleanup runs before super.onDestroy, while mFlBanner is still valid.
        YoutubeVideoHandler.logger.clear();
        MediaCastManager.cancelProgressTimer();
        AdManager.getInstance().destroyBanner(mFlBanner);
        super.onDestroy();
        // Drops every pending callback on the shared main handler and clears the static reference,
        // so nothing queued runs against a destroyed screen.
        if (ObjectHelper.mainHandler != null) {
            ObjectHelper.mainHandler.removeCallbacksAndMessages(null);
            ObjectHelper.mainHandler = null;
        }
        // Releases both pop-ups; onViewClicked's null check on addPopup relies on this.
        menuPopup = null;
        addPopup = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdManager loader = AdManager.getInstance();
        // Banner pause and resume follow the activity's onPause and onResume so the banner only
        // runs while the screen is in the foreground.
        loader.pauseBanner(mFlBanner);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager ins = AdManager.getInstance();
        ins.resumeBanner(mFlBanner);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, not just once, so the drawer entry, banner, ad row and mirror icon
        // follow the current premium state. Premium users see "manage subscription" with the next
        // arrow; others see the upsell title with the go label and the mirror button with its ad
        // badge.
        if (AppUtils.isPremium()) {
            mFlBanner.setVisibility(View.GONE);
            mAdLayout.setVisibility(View.GONE);
            txSubEnter.setSelected(true);
            txSubGo.setVisibility(View.GONE);
            imgSubNext.setVisibility(View.VISIBLE);
            txSubEnter.setText(R.string.manage_subscription);
            mIvScreenMirror.setVisibility(View.GONE);
            imgMirrorAdLabel.setVisibility(View.GONE);
        } else {
            txSubEnter.setSelected(false);
            mFlBanner.setVisibility(View.VISIBLE);
            mAdLayout.setVisibility(View.VISIBLE);
            txSubGo.setVisibility(View.VISIBLE);
            imgSubNext.setVisibility(View.GONE);
            txSubEnter.setText(R.string.sub_title1);
            mIvScreenMirror.setVisibility(View.VISIBLE);
            imgMirrorAdLabel.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_sub_enter, R.id.tx_sub_enter})
    public void OnSubClick(View view) {
        switch (view.getId()) {
            case R.id.img_sub_enter:
            case R.id.tx_sub_enter:
                startActivity(new Intent(MainActivity.this, SubscriptionActivity.class));
                break;
            default:
        }
    }

    @OnClick({R.id.iv_menu,
            R.id.img_main_add_wifi_remote,
            R.id.img_main_add_ir_remote,
            R.id.tv_ac_remote,
            R.id.iv_screen_mirror,
            R.id.tv_more,
            R.id.tv_share,
            R.id.tv_feedback,
            R.id.tv_privacy,
            R.id.iv_add})
    public void onViewClicked(View view) {
        // Ignores clicks that arrive once the activity has begun finishing.
        if (isFinishing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_menu:
                // Opens the drawer only if it is closed. When the database holds no remotes, the
                // tap is also logged as a drawer tap from the empty state.
                if (!mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
                if (LitePal.findAll(RemoteNameBean.class).size() <= 0) {
                    Analytics.logEventValue("main_no_remote_btn_click", "drawer");
                }
                break;
            case R.id.img_main_add_wifi_remote:
                Analytics.logEventValue("main_no_remote_btn_click", "add_wifi");
                Analytics.logEvent("new_add_wifi");
                // Opens the brand list with request code 1 and remote_type "wifi";
                // onActivityResult ignores the code and only checks for RESULT_OK.
                remoteAdapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                bundle.putString("remote_type", "wifi");
                startActivityForResultOf(1, BrandListActivity.class, bundle);
                // The interstitial is skipped on the first Wi-Fi add, since the flag defaults to
                // true and is then stored as false. From the second tap on it shows, unless
                // StartActivity.started is set, in which case no ad is shown and the flag is left
                // alone.
                Boolean firstAddWifi = (Boolean) PrefsHelper.get(MainActivity.this,
                        "cool_start_no_enter_ad_first_add_wifi",
                        true);
                if (!StartActivity.started) {
                    if (firstAddWifi) {
                        PrefsHelper.put(MainActivity.this, "cool_start_no_enter_ad_first_add_wifi", false);
                    } else {
                        showInterstitial(null);
                    }
                }
                break;
            case R.id.img_main_add_ir_remote:
                Analytics.logEventValue("main_no_remote_btn_click", "add_ir");
                Analytics.logEvent("new_add_ir");
                // Same flow as the Wi-Fi branch, but with remote_type "ir" and its own first-add
                // flag, so each type gets one ad-free first add.
                remoteAdapter.notifyDataSetChanged();
                Bundle bundle2 = new Bundle();
                bundle2.putString("remote_type", "ir");
                startActivityForResultOf(1, BrandListActivity.class, bundle2);
                Boolean firstAddIr = (Boolean) PrefsHelper.get(MainActivity.this,
                        "cool_start_no_enter_ad_first_add_ir",
                        true);
                if (!StartActivity.started) {
                    if (firstAddIr) {
                        PrefsHelper.put(MainActivity.this, "cool_start_no_enter_ad_first_add_ir", false);
                    } else {
                        showInterstitial(null);
                    }
                }
                break;
            case R.id.tv_ac_remote:
                // Both of these open another app through TypeUtils, tagged with "main_page" as the
                // source.
                TypeUtils.openApp(this, "com.aldenex.ac.remote.control.air.conditioner", "main_page");
                break;
            case R.id.iv_screen_mirror:
                TypeUtils.openApp(this, "com.screen.mirroring.tv.cast.remote", "main_page");
                break;
            case R.id.iv_add:
                Analytics.logEvent("old_add_btn");
                // Shows the add menu under the anchor view, lifted 10 dp; after onDestroy nulls
                // addPopup, the tap does nothing.
                if (addPopup != null) {
                    addPopup.show(mPopAddLocation, 0, 0, -DisplayUtils.dp2px(10.0F));
                }
                break;
            case R.id.tv_more:
                try {
                    // Opens a store search with a market URI. If no app handles it, a toast
                    // explains that the store is needed; a null pointer from this call is
                    // swallowed.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + "pub:" + "Sample Apps Studio")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, getString(R.string.no_install_gp), Toast.LENGTH_LONG).show();
                } catch (NullPointerException e2) {
                }
                break;
            case R.id.tv_share:
                // The drawer closes before the share chooser opens. The shared text is the share
                // message plus a store link built from this app's package name; any failure is
                // only printed.
                mDrawerLayout.closeDrawer(GravityCompat.START);
                String shareMsg = getString(R.string.share_msg);
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Apps Studio");
                    intent.putExtra(Intent.EXTRA_TEXT, shareMsg + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(intent, "Share to"));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
            case R.id.tv_feedback:
                mDrawerLayout.closeDrawer(GravityCompat.START);
                String appName = MainActivity.this.getString(R.string.app_name);
                // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps. The
                // subject carries the app name and version code, and the body carries the device
                // model and SDK level, so the user only needs to add their feedback text. If no
                // email app is found, a toast is shown.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@apps.example"});
                PackageInfo packageInfo = null;
                try {
                    packageInfo = this.getPackageManager().getPackageInfo(getPackageName(), 16384);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra(Intent.EXTRA_SUBJECT, "RemoteApp: " + appName + ";\r\n" + "Ver Code: " + packageInfo.versionCode);
                intent.putExtra(Intent.EXTRA_TEXT, "Mobile Model:" + Build.MODEL + ";\r\n" + "SDK:" + android.os.Build.VERSION.SDK_INT + ";\r\n" + "Feedback:");
                try {
                    startActivity(intent);
                } catch (Exception e4) {
                    Toast.makeText(MainActivity.this, R.string.email_app_needed, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_privacy:
                mDrawerLayout.closeDrawer(GravityCompat.START);
                // Below API 23 the dialog context is built from createConfigurationContext with a
                // blank Configuration; from API 23 on, the activity itself is used.
                DialogContext ctx = new DialogContext(Build.VERSION.SDK_INT < 23 ? createConfigurationContext(new Configuration()) : this);
                DialogBuilder builder = new DialogBuilder(this);
                builder.customView(ctx);
                builder.negativeText = this.getText(R.string.policy_close);
                // The show and dismiss listeners get the same DialogContext, with codes 1 and 2 to
                // tell them apart.
                builder.onShow = new DialogShowListener(ctx, 1);
                builder.onDismiss = new DismissListenerAdapter(ctx, 2);
                // Neither back nor an outside touch closes the dialog, so the black close button
                // is the only way out.
                builder.cancelable = false;
                builder.canceledOnTouchOutside = false;
                BaseDialog dialog1 = new BaseDialog(builder);
                dialog1.negativeButton.setTextColor(Color.BLACK);
                if (dialog1.getWindow() != null) {
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                }
                dialog1.show();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the main-page interstitial only when the dispatcher is active. Otherwise a non-null
     * callback gets false right away, so callers waiting on it still continue. With a null
     * callback, as in the add branches, an inactive dispatcher means nothing happens.
     */
    public final void showInterstitial(ReactiveMarker callBack) {
        if (!TypeDispatcher.getInstance().isActive()) {
            if (callBack != null) {
                callBack.onResult(false);
            }
            return;
        }
        TypeDispatcher.getInstance().launchAd(MainActivity.this, "Inter_MainPageClick", callBack);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Any RESULT_OK reloads the full list from the database, whatever the request code, so
        // remotes added on the brand screens appear here. The list is cleared first so rows are
        // not duplicated, and the empty state is checked again after the adapter is notified.
        if (i2 == RESULT_OK) {
            remoteList.clear();
            remoteList.addAll(LitePal.findAll(RemoteNameBean.class));
            remoteAdapter.notifyDataSetChanged();
            refreshEmptyState();
        }
    }


    @Override
    public final void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is already closed does it finish
        // the activity directly, bypassing the default back handling.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    public final void refreshEmptyState() {
        // Counts the rows in the database rather than remoteList, so it reflects stored data even
        // before the list is loaded. With one or more remotes the list and the add button show;
        // with zero the empty layout replaces them.
        if (LitePal.findAll(RemoteNameBean.class).size() > 0) {
            mIvAdd.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            mRvRemote.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRvRemote.setVisibility(View.GONE);
        }
    }
}
