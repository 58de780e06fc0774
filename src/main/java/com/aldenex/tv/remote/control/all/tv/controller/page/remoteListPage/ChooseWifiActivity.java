/*
 * Screen that searches the local network for TVs of one brand and leads on to naming the chosen
 * remote. onCreate reads the brand from the intent, binds a DeviceAdapter to the devices list,
 * clears ConnectBrandTracker's shared device and player lists, and starts a discovery mode picked
 * by brand. It then posts a WifiStateUpdater and schedules a RefreshTask five seconds later. The
 * buttons offer manual IP entry, a rescan, naming without an IP, and an IR fallback. The name page
 * is started with request 666, and its result decides whether this screen reports "remote_sure"
 * and closes; onDestroy resets the shared tracker state and releases the ad managers.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.AbstractValueDecoder;
import com.aldenex.tv.remote.control.all.tv.controller.AdHelper;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager3;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AdSessionManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.BrandNames;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectBrandTracker;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.DialogHelper;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryManager;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.ObjectHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RefreshTask;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteHelper;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter.DeviceAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.WifiRemoteNameActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

import java.util.ArrayList;
import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class ChooseWifiActivity extends BaseActivity {
    @BindView(R.id.iv_no_found)
    ImageView mIvNoFound;
    @BindView(R.id.tv_status_tip)
    TextView mTvStatusTip;
    @BindView(R.id.tv_samsung_no_device_enter_ip)
    TextView mTvSamsungNoDeviceEnterIp;
    @BindView(R.id.tv_refresh)
    ImageView mTvRefresh;
    @BindView(R.id.tv_set_ip_later)
    TextView mTvSetIpLater;
    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;
    @BindView(R.id.loading)
    LottieAnimationView mLoading;
    @BindView(R.id.ad_choose_wifi)
    ChooseWifiNativeAd mAd;
    @BindView(R.id.cl_empty)
    ConstraintLayout mClEmpty;
    @BindView(R.id.cl_device)
    ConstraintLayout mClDevice;
    @BindView(R.id.tx_try_ir)
    TextView mTryIrMode;
    /**
     * Brand from the intent's brand_name extra; stays empty when there is no intent or no extra,
     * and drives discovery, the IP dialogs and the IR fallback.
     */
    public String brandName = "";
    /**
     * Cleared in onCreate before it is handed to the DeviceAdapter constructor.
     */
    public final ArrayList devices = new ArrayList();
    /**
     * Set to true by the first refresh tap and never reset in this class.
     */
    public boolean refreshRequested = false;
    /**
     * Keeps onCreate from loading the native ad more than once for this instance.
     */
    public boolean adLoaded = false;
    public String lastIp="";
    public String lastName="";
    public ArrayMap cache=null;
    public static final int RESULT_NONE = 0;
    /**
     * Request code for the name page; the calls below pass the literal 666, which onActivityResult
     * also checks, so these values must stay equal.
     */
    public static final int REQUEST_CODE = 666;
    /** Set once a device asked for a PIN or IP has connected; the PIN/IP dialog then closes. */
    public static boolean isConnected = false;
    public DeviceAdapter deviceAdapter;
    public AlertDialog alertDialog;
    /**
     * 0 means the name page is not open and 1 means it is. A returning name page and onDestroy
     * set it back to 0, so this instance opens at most one name page at a time.
     */
    public int navigating=0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_wifi;
    }
    /**
     * Opens WifiRemoteNameActivity for a result, passing brand, remote name, IP, the MAC held in
     * DeviceManager.macAddress, remote_type wifi and from_page 666. A null xml falls back to this
     * screen's brand, so the remote is then named after the brand.
     */
    public final void startWifiRemoteName(String brandName, String xml, String ip) {
        if (xml==null){
            xml=this.brandName;
        }
        // Guards against opening the name page more than once
        if (navigating==0) {
            navigating=1;
            Bundle bundle = new Bundle();
            bundle.putString("remote_path", "");
            bundle.putString("brand_name", brandName);
            bundle.putString("remote_name", xml);
            bundle.putInt("from_page", 666);
            bundle.putString("remote_type", "wifi");
            bundle.putString("ip", ip);
            bundle.putString("mac", DeviceManager.macAddress);
            startActivityForResultOf(666, WifiRemoteNameActivity.class, bundle);
        }
    }

        /**
         * Only request 666 is handled. On RESULT_OK the confirmation goes back to the caller
         * as "remote_sure" and this screen closes; any other result leaves it open.
         */
        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != 666) {
                return;
            }
            // Cleared for any result code on request 666, so the name page can be opened again
            // after the user returns without confirming.
            navigating = 0;
            if (resultCode == RESULT_OK) {
                    Intent result = new Intent();
                    result.putExtra("remote_sure", true);
                    setResult(RESULT_OK, result);
                    finish();
                }
        }



        @Override
        public final void onBackPressed() {
            // Closes without calling setResult, so unless a result was set earlier the caller gets
            // the default RESULT_CANCELED.
            finish();
        }

        @Override
        public final void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            AdSessionManager.getInstance(this).start();
             // brandName takes the extra when present; a missing extra resets it to empty, and
             // with no intent at all the initial empty string stays.
             if (getIntent() != null && (brandName = getIntent().getStringExtra("brand_name")) == null) {
                        brandName = "";
                   }
            // Empties devices and the static ConnectBrandTracker lists before discovery starts, so
            // results from an earlier visit are not shown again.
            devices.clear();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRvDevice.setLayoutManager(linearLayoutManager);
            deviceAdapter = new DeviceAdapter(devices);
            deviceAdapter.bindToRecyclerView(mRvDevice);
            deviceAdapter.setOnItemChildClickListener(new AdapterClickListener(this, 11));
            ConnectBrandTracker.searchedDevices.clear();
            ConnectBrandTracker.searchedPlayers.clear();

            // Brand names are compared ignoring case; LG, Samsung, Roku, Google or Android, and
            // Fire each get their own discovery call, and every other brand gets
            // startDiscovery(null).
            if ("LG".equalsIgnoreCase(brandName)) {
                DiscoveryManager.getInstance().startDlnaDiscovery();
            } else if ("Samsung".equalsIgnoreCase(brandName)) {
                DiscoveryManager.getInstance().startSamsungDiscovery();
            } else if ("Roku".equalsIgnoreCase(brandName)) {
                DiscoveryManager.getInstance().startRokuDiscovery();
            } else if ("Google".equalsIgnoreCase(brandName) || "Android".equalsIgnoreCase(brandName)) {
                DiscoveryManager.getInstance().startCastDiscovery(null);
            } else if ("Fire".equalsIgnoreCase(brandName)) {
                DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
                // The Fire branch acts only when the manager already holds a context: it stops the
                // running discovery and drops the listener before starting player discovery, and
                // does nothing otherwise.
                if (discoveryManager.context != null) {
                    discoveryManager.stopDiscovery();
                    discoveryManager.listener = null;
                    discoveryManager.startPlayerDiscovery();
                }
            } else {
                DiscoveryManager.getInstance().startDiscovery(null);
            }

            // Runs the status update now and schedules RefreshTask 5000 ms later on the main
            // handler; the refresh button repeats this same pair.
            runOnUiThread(new WifiStateUpdater(this, 1));
            ObjectHelper.getMainHandler().postDelayed(new RefreshTask(this, 0), 5000);
            // Premium users never trigger an ad load here; onStart also hides the ad view for
            // them.
            if (!AppUtils.isPremium() && !adLoaded) {
                mAd.loadAd(AdPlacement2.nativeSmall, "NavSmall_ChooseWifiPage");
                adLoaded = true;
            }
            // Logs whether a tunnel interface is present, as open_vpn or no_open_vpn.
            if (AbstractValueDecoder.hasTunnelInterface()) {
                JsonNode2.logOpenVpnOrNot("open_vpn");
            } else {
                JsonNode2.logOpenVpnOrNot("no_open_vpn");
            }
        }


        @Override
        public final void onDestroy() {
            super.onDestroy();
            // Resets the name-page guard, the dialog reference, the ad view, the ad managers and
            // ConnectBrandTracker's current session and search lists, so the next visit starts
            // empty.
            navigating = 0;
            alertDialog = null;
            ChooseWifiNativeAd nativeAd = mAd;
            if (nativeAd != null) {
                nativeAd.destroyAd();
            }
            DialogHelper.dismiss();
            AdHelper.getInstance(this).getClass();
            AdHelper.clear();
            AdSessionManager.getInstance(this).stop();
            AdManager3.getInstance(this).release();
             ConnectBrandTracker.currentSession = null;
            ConnectBrandTracker.searchedDevices.clear();
            ConnectBrandTracker.searchedPlayers.clear();
        }



        @Override
        public final void onPause() {
            super.onPause();
            // pauseAd and resumeAd follow the activity's onPause and onResume.
            ChooseWifiNativeAd nativeAd = mAd;
            if (nativeAd != null) {
                nativeAd.pauseAd();
            }
        }


        @Override
        public final void onResume() {
            super.onResume();
            ChooseWifiNativeAd nativeAd = mAd;
            if (nativeAd != null) {
                nativeAd.resumeAd();
            }
        }


        @Override
        public final void onStart() {
            super.onStart();
            // Rechecked on every start, so the ad view hides as soon as isPremium() returns true.
            if (AppUtils.isPremium()) {
                mAd.setVisibility(View.GONE);
            } else {
                mAd.setVisibility(View.VISIBLE);
            }
        }

    @OnClick({R.id.iv_back, R.id.tv_enter_ip, R.id.tv_refresh, R.id.tv_set_ip_later, R.id.tv_samsung_no_device_enter_ip, R.id.img_sub_enter, R.id.tx_try_ir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_sub_enter:

                startActivity(new Intent(this, SubscriptionActivity.class));
                break;
            case R.id.iv_back:

                finish();
                break;

            case R.id.tv_enter_ip:

                DialogHelper.showEnterIpDialog(this, new RemoteHelper(this, brandName, false, 6));

                break;
            case R.id.tv_refresh:

                // refreshRequested only goes from false to true; the status update and the delayed
                // RefreshTask run on every tap.
                if (!this.refreshRequested) {
                    this.refreshRequested = true;
                }
                runOnUiThread(new WifiStateUpdater(this, 1));
                ObjectHelper.getMainHandler().postDelayed(new RefreshTask(this, 0), 5000);

                break;
            case R.id.tv_samsung_no_device_enter_ip:


                // Compared case-sensitively with lowercase samsung; any other brand name,
                // capitalised Samsung included, opens the dialog with the Roku helper.
                if (brandName.equals("samsung")) {
                    DialogHelper.showEnterIpDialog(this, new RemoteHelper(this, "Samsung", false, 6));

                } else {
                    DialogHelper.showEnterIpDialog(this, new RemoteHelper(this, "Roku", false, 6));

                }
                break;
            case R.id.tv_set_ip_later:
                // Opens the name page with the brand as both brand and remote name and an empty
                // IP.
                startWifiRemoteName(brandName, brandName, "");

                break;

            case R.id.tx_try_ir:

                // RESULT_OK is set with no data, so the caller gets no remote_sure flag from this
                // path.
                setResult(RESULT_OK);
                if (!brandName.equals("")) {
                    // Only brands in UNI_IR_BRANDS, checked in lowercase, get a saved universal IR
                    // remote; for any other brand this tap just closes the screen.
                    if (BrandNames.UNI_IR_BRANDS.contains(brandName.toLowerCase())) {
                        String generatedName = BaseActivity.generateUniqueRemoteName(brandName);
                        Bundle bundle = new Bundle();
                        bundle.putString("brand_name", brandName);
                        bundle.putInt("from_page", 666);
                        bundle.putString("remote_name", generatedName);
                        RemoteNameBean remoteNameBean = new RemoteNameBean();
                        remoteNameBean.setName(generatedName);
                        // Random type from 1 to 6: nextInt(6) gives 0 to 5, plus one.
                        remoteNameBean.setType(String.valueOf(new Random().nextInt(6) + 1));
                        remoteNameBean.setPath("");
                        remoteNameBean.setRemote_type("ir");
                        remoteNameBean.setIp("");
                        remoteNameBean.setRemote_brand(brandName);
                        remoteNameBean.setUniIr(true);
                        remoteNameBean.save();
                        startActivityForResultOf(666, IrUniRemoteActivity.class, bundle);
                    }
                }
                // Finishes in every case, right after starting IrUniRemoteActivity when one was
                // started.
                finish();
                break;
            default:
                break;
        }
    }
}
