/*
 * Shows the brand list for choosing an IR or Wi-Fi remote and starts the next screen for the
 * chosen brand. onCreate reads the remote_type extra, decodes the remote_all asset into one brand
 * per line, adds wifiBrandNames for the Wi-Fi type and passes the result to BrandLoadTask, while
 * the search field feeds BrandSearchWatcher. remoteType and brandName are shared by the later
 * steps: the unlock, reward and rating dialogs, and onStart, which opens the IR remote or the
 * Wi-Fi chooser once pendingStart is true. Pause, resume and destroy are passed on to the banner
 * ad, and an OK result for request 2 or 21 closes this screen.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.remote.control.tv.code.util.z;
import com.aldenex.tv.remote.control.all.tv.controller.AbstractValueDecoder;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectionRetryTask;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.BrandNames;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.ReactiveMarker;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoader2;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.ObjectHelper;
import com.aldenex.tv.remote.control.all.tv.controller.BackPressCallback;
import com.aldenex.tv.remote.control.all.tv.controller.MultiCallbackHandler;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.SortComparator;
import com.aldenex.tv.remote.control.all.tv.controller.BrandClickCallback;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter.NormalBrandAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.NetErrorDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.RatingBarDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.RewardDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.SideBar;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoadCallback2;
import com.aldenex.tv.remote.control.all.tv.controller.CallbackHandler;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseIrNativeADView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class BrandListActivity extends BaseActivity {
    public static float scaleValue;
    public static int wifiLimit = 1;
    public static int irLimit = 1;
    public static boolean showAds = true;
    public static boolean adEnabled = true;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.searchEdit)
    public MyEditText mSearchEdit;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.cl_search_loading)
    ConstraintLayout mClLoading;
    @BindView(R.id.rv_normal_brand)
    RecyclerView mRvNormalBrand;
    @BindView(R.id.sidebar)
    SideBar mSidebar;
    @BindView(R.id.cl_brand)
    Group mBrand;
    @BindView(R.id.banner_ad)
    ChooseIrNativeADView chooseIrNativeADView;
    @BindView(R.id.wifi_ir_search_no_data_view)
    View wifiIrSearchNoDataView;
    @BindView(R.id.wifi_ir_no_data_info)
    TextView wifiIrSearchNoDataTx;
    @BindView(R.id.wifi_ir_no_data_btn)
    TextView wifiIrSearchNoDataBtn;
    public String remoteType;
    public final ArrayList brandList = new ArrayList<>();
    public View rootView;
    public String brandName;
    public NormalBrandAdapter brandAdapter;
    public SortComparator loadingHelper;
    public boolean isLoaded = false;
    public RewardDialog rewardDialog;
    public RatingBarDialog ratingBarDialog;
    /**
     * When true at onStart, the next screen for brandName is launched once and the flag is
     * cleared.
     */
    public boolean pendingStart = false;
    /**
     * Added to the asset's brands only when remoteType is wifi.
     */
    public final List wifiBrandNames = Arrays.asList(
            "TCL",
            "Arcelik",
            "RCA",
            "Leonet",
            "Razor Forge",
            "LeEco",
            "Google Nenus",
            "LMT",
            "Skyworth",
            "BAUHN",
            "Vitron",
            "RealMe",
            "Polytron",
            "Sinotec",
            "Stream",
            "Indurama",
            "Noblex",
            "Axen",
            "Prestiz",
            "Caixun",
            "Nasco",
            "Sunny",
            "Iris",
            "Ghia",
            "Hi Level",
            "TIM Vision Box",
            "Prestigio",
            "Mystery",
            "Orient",
            "Alhua",
            "EAIRTEC",
            "Singer",
            "RIVIERA",
            "Yasin",
            "Artel",
            "Horion",
            "Akari",
            "DEXP",
            "ATA",
            "Silvania",
            "Mediastar",
            "Vega",
            "KMC",
            "SHINON",
            "Magic",
            "Simply",
            "Shahab",
            "Starx",
            "Regal",
            "Kivi",
            "CAMRY",
            "FREGO",
            "Nautical",
            "Sesquiquadrate",
            "Fire",
            "Android/Google"
    );
    public boolean searchPending = false;
    public boolean unlockPending = false;
    /**
     * Handed to the search field in onCreate; MyEditText keeps it as its single outside watcher.
     */
    public final BrandSearchWatcher searchWatcher = new BrandSearchWatcher(this);
    public final CallbackHandler searchController = new CallbackHandler(this, this);
    public TextView rewardTipText;
    public TextView rewardButton;
    public TextView noThanksButton;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_ir;
    }

    @Override
    public final void onDestroy() {
        // The bound ad view is null-checked because unbind in the binding class sets it to null;
        // the ad is destroyed before super.onDestroy.
        if (chooseIrNativeADView != null) {
            MultiCallbackHandler.getInstance().destroyAd(chooseIrNativeADView);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (chooseIrNativeADView != null) {
            MultiCallbackHandler.getInstance().pauseBanner(chooseIrNativeADView);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (chooseIrNativeADView != null) {
            MultiCallbackHandler.getInstance().resumeBanner(chooseIrNativeADView);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The banner is hidden for ad-free users and shown again otherwise on every start.
        if (AppUtils.isAdFree()) {
            chooseIrNativeADView.setVisibility(View.GONE);
        } else {
            chooseIrNativeADView.setVisibility(View.VISIBLE);
        }
        if (this.pendingStart) {
            // The flag is cleared before launching so a later onStart does not open the same
            // screen twice.
            this.pendingStart = false;
            if (this.remoteType.equals("ir")) {
                this.openRemote();
            } else {
                Bundle args = new Bundle();
                // Wi-Fi brands go to ChooseWifiActivity in lower case under Locale.ROOT, e.g. "LG"
                // becomes "lg"; request code 2 makes an OK result close this screen too.
                args.putString("brand_name", this.brandName.toLowerCase(Locale.ROOT));
                startActivityForResultOf(2, ChooseWifiActivity.class, args);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search preference is reset to false each time this screen is created.
        PrefsHelper.putValue(this, "search", false);
        mSearchEdit.addTextChangedListener(this.searchWatcher);
        this.loadingHelper = new SortComparator(7);

        // The loading view stays visible and the brand group hidden until the list is loaded.
        mClLoading.setVisibility(View.VISIBLE);
        mBrand.setVisibility(View.GONE);
        if (getIntent() != null) {
            this.remoteType = getIntent().getStringExtra("remote_type");
            // Without a remote_type extra the method stops here, before any brands are loaded.
            if (this.remoteType == null) {
                return;
            }

            // An empty type logs nothing and later gets the IR brand list, since it never equals
            // wifi.
            if (!TextUtils.isEmpty(this.remoteType)) {
                if (this.remoteType.equals("ir")) {
                    Analytics.logEvent("ir_brand_page");
                } else {
                    Analytics.logEvent("wifi_brand_page");
                }
            }
        }
        ArrayList brands = new ArrayList<>();

        try {
            // The asset is read as one string, decoded through PrefsHelper.decode, then split on
            // newlines; blank lines are skipped and each kept line is trimmed, which also drops a
            // trailing carriage return.
            InputStream inputStream = getAssets().open("remote_all");
            String remoteAll = AbstractValueDecoder.readStreamToString(inputStream);
            remoteAll = PrefsHelper.decode(remoteAll, z.zz("remote_all"));

            for (String line : remoteAll.split("\n")) {
                if (!TextUtils.isEmpty(line)) {
                    brands.add(line.trim());
                }
            }
        } catch (Exception e) {
            // If reading or decoding fails, brands stays empty, so an IR list shows nothing and a
            // Wi-Fi list holds only wifiBrandNames.
            e.printStackTrace();
        }

        if (this.remoteType.equals("wifi")) {
            brands.addAll(this.wifiBrandNames);
        }

        // The list is passed as the only element of the array given to execute.
        new BrandLoadTask(this).execute(new List[]{brands});
    }

    @OnClick({R.id.iv_back, R.id.wifi_ir_no_data_btn})
    public void onViewClicked(View view) {
        // Clicks arriving while the activity is finishing are ignored.
        if (this.isFinishing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                this.onBackPressed();
                break;
            case R.id.wifi_ir_no_data_btn:
                // The no-data button first goes through showInterstitial, which answers the
                // callback directly when no ad can be shown.
                this.showInterstitial(new BrandClickCallback(this, 0));
                break;
        }

    }

    /**
     * Refreshes the reward dialog's views: the tip is the IR or Wi-Fi tip text, the brand in
     * double quotes, then the for-free text, and the button state depends on whether the reward ad
     * is loaded.
     */
    public final void updateRewardButton() {
        // Each view field is null-checked, so this can run while any of them is unset.
        if (this.rewardTipText != null) {
            int tipRes;
            if (this.remoteType.equals("ir")) {
                TextView tipText = this.rewardTipText;
                tipRes = R.string.reward_ir_tip;
                tipText.setText(this.getString(tipRes) + "\"" + this.brandName + "\"" + this.getString(R.string.for_free));
            } else {
                TextView tipText = this.rewardTipText;
                tipRes = R.string.reward_wifi_tip;
                tipText.setText(this.getString(tipRes) + "\"" + this.brandName + "\"" + this.getString(R.string.for_free));
            }
        }

        if (AdLoader2.getInstance().isLoaded()) {
            if (this.rewardButton != null) {
                // With an ad ready, the fail preference is reset to false and the watch button is
                // enabled.
                PrefsHelper.putValue(this, "fail", false);
                this.rewardButton.setBackground(this.getResources().getDrawable(R.drawable.shape_reward_dialog_btn));
                this.rewardButton.setText(R.string.watch);
                this.rewardButton.setEnabled(true);
            }

            if (this.noThanksButton != null) {
                TextView noThanks = this.noThanksButton;
                int noThanksRes = R.string.no_thanks;
                noThanks.setText(this.getResources().getString(noThanksRes));
            }
        } else {
            // Without an ad, the button gets a loading look and is disabled, a reward ad load
            // starts, and ConnectionRetryTask is posted on the main handler to run after 6000 ms.
            if (this.rewardButton != null) {
                View buttonView = this.rewardButton;
                buttonView.setBackground(this.getResources().getDrawable(R.drawable.bg_ad_loading));
                this.rewardButton.setText(R.string.ad_loading);
            }

            if (this.noThanksButton != null) {
                TextView noThanks = this.noThanksButton;
                int noThanksRes = R.string.no_thanks;
                noThanks.setText(this.getResources().getString(noThanksRes));
            }

            if (this.rewardButton != null) {
                this.rewardButton.setEnabled(false);
            }

            AdLoader2.getInstance().loadAd(this, AdPlacement2.REWARD, new AdLoadCallback2(this, 0));
            ObjectHelper.getMainHandler().postDelayed(new ConnectionRetryTask(this, 11), 6000L);
        }

    }

    public final void showInterstitial(ReactiveMarker callback) {
        // When TypeDispatcher is not active, the callback gets false at once, so callers handle
        // the no-ad case through the same callback; otherwise the ad is launched under the
        // Inter_BrandPageClick placement.
        if (!TypeDispatcher.getInstance().isActive()) {
            callback.onResult(false);
            return;
        }
        TypeDispatcher.getInstance().launchAd(this, "Inter_BrandPageClick", callback);
    }

    public final void showRatingDialog() {
        if (this.isFinishing()) {
            return;
        }

        // The shown dialog is kept in ratingBarDialog.
        BackPressCallback callback = new BackPressCallback(this, 4);
        this.ratingBarDialog = RatingBarDialog.show(this, callback);
    }

    public final void showUnlockDialog() {
        if (this.isFinishing()) {
            return;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo;
        // The offline branch runs only when there is no usable active network and
        // AbstractValueDecoder.isWifiEnabled also returns false; either one passing lets the
        // unlock dialog open.
        if ((connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null
                || !activeNetworkInfo.isAvailable()) && !AbstractValueDecoder.isWifiEnabled(this)) {
            if (this.isFinishing()) {
                return;
            }

            DispatchAdapter dismissListener = new DispatchAdapter(4);
            DialogBuilder builder = new DialogBuilder(this);
            builder.setCustomView(R.layout.dialog_error);
            // The error dialog can't be cancelled; it is bound with ButterKnife to the custom view
            // set on the builder.
            builder.cancelable = false;
            NetErrorDialog dialog = new NetErrorDialog(builder);
            ButterKnife.bind(dialog, dialog.builder.customView);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // dialog takes 7/9 of the screen width
            attributes.width = (int) (DisplayUtils.getScreenWidth(dialog.getContext()) * 0.7777778F);
            // The width set above is 840 pixels on a 1080-pixel-wide screen.
            window.setAttributes(attributes);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.holder = dismissListener;
            dialog.show();
            return;
        }

        int brandIndex;
        // For Wi-Fi, the upper-cased brand maps to index 0, 1 or 2 for Samsung, LG and Roku and -1
        // for others, and the index picks the analytics event; IR always logs one event.
        if (this.remoteType.equals("wifi")) {
            switch (this.brandName.toUpperCase()) {
                case "SAMSUNG":
                    brandIndex = 0;
                    break;
                case "LG":
                    brandIndex = 1;
                    break;
                case "ROKU":
                    brandIndex = 2;
                    break;
                default:
                    brandIndex = -1;
            }

            switch (brandIndex) {
                case 0:
                    Analytics.logEventWithValue("wifi_unlock_dialog_SAM_LG_ROK", "SAMSUNG");
                    break;
                case 1:
                    Analytics.logEventWithValue("wifi_unlock_dialog_SAM_LG_ROK", "LG");
                    break;
                case 2:
                    Analytics.logEventWithValue("wifi_unlock_dialog_SAM_LG_ROK", "ROKU");
                    break;
                default:
                    Analytics.logEvent("wifi_unlock_dialog_OTHER");
            }
        } else {
            Analytics.logEvent("ir_unlock_dialog");
        }

        AdManager callback = new AdManager(this, 4);
        // Reaching this point means one of the network checks passed; the reward dialog is kept in
        // rewardDialog.
        this.rewardDialog = RewardDialog.show(this, callback);
    }

    public final void openRemote() {
        // The new remote's name comes from BaseActivity.generateUniqueRemoteName for brandName and
        // is passed on with the brand and from_page 2.
        String remoteName = BaseActivity.generateUniqueRemoteName(this.brandName);
        Bundle args = new Bundle();
        args.putString("brand_name", this.brandName);
        args.putString("remote_name", remoteName);
        args.putInt("from_page", 2);
        boolean isUniBrand;
        // A null brand is treated as not a universal IR brand; otherwise the lower-cased name is
        // looked up in BrandNames.UNI_IR_BRANDS.
        if (this.brandName == null) {
            isUniBrand = false;
        } else {
            isUniBrand = BrandNames.UNI_IR_BRANDS.contains(this.brandName.toLowerCase());
        }
        if (isUniBrand) {
            // Universal brands get a RemoteNameBean saved before launch, with a type from 1 to 6
            // (nextInt(6) gives 0 to 5), an empty path and ip, and the uniIr flag set.
            RemoteNameBean bean = new RemoteNameBean();
            bean.setName(remoteName);
            bean.setType(String.valueOf(new Random().nextInt(6) + 1));
            bean.setPath("");
            bean.setRemote_type("ir");
            bean.setIp("");
            bean.setRemote_brand(this.brandName);
            bean.setUniIr(true);
            bean.save();
            this.startActivityForResultOf(2, IrUniRemoteActivity.class, args);
        } else {
            // Both remote screens use request code 2, so an OK result from either closes this
            // list.
            this.startActivityForResultOf(2, IrAbRemoteActivity.class, args);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request 2 is passed back to the caller and this screen closes.
        if (resultCode == RESULT_OK && requestCode == 2) {
            this.setResult(RESULT_OK);
            this.finish();
        }

        // An OK result for request 21 closes this screen and opens a fresh IR brand list; since
        // the request codes differ, at most one of the two blocks runs.
        if (resultCode == RESULT_OK && requestCode == 21) {
            this.setResult(RESULT_OK);
            this.finish();
            Bundle args = new Bundle();
            args.putString("remote_type", "ir");
            this.startActivityOf(BrandListActivity.class, args);
        }

    }
}
