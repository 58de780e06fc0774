/*
 * Lets the user name a TV remote and pick a room for it, stores the result as a LitePal
 * RemoteNameBean row, then opens the matching remote screen and reports back to its caller. The
 * launching intent supplies the brand name, IR path, remote type, ip and mac; selectLocation turns
 * the brand and room into a suggested name in the edit field, and afterTextChanged keeps
 * displayName in step with what the user types. Saving first checks the name with validateName. A
 * Wi-Fi remote is saved and launched at once, and an interstitial follows with no callback. An IR
 * remote waits for the interstitial's close callback before it saves and launches. A native ad
 * card is loaded once in onCreate, and the lifecycle methods pause, resume and destroy it.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteItem;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.BaseApplication;
import com.aldenex.tv.remote.control.all.tv.controller.MultiCallbackHandler;
import com.aldenex.tv.remote.control.all.tv.controller.NameNativeAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.view.MediumOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.view.RemoteNameNativeADView;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

@SuppressLint("NonConstantResourceId")
public class RemoteNameActivity extends BaseActivity implements TextWatcher {
    // Placeholder views of the native ad card and their animations (set by the ad view).
    public android.view.View nativeViewOne;
    public android.view.View nativeViewTwo;
    public android.view.View nativeViewThree;
    public android.view.View nativeViewFour;
    public android.view.View nativeViewFive;
    public android.widget.ImageView nativeAdIcon;
    public final java.util.ArrayList animationQueues = new java.util.ArrayList();


    public static final int defaultIndex = 0;
    @BindView(R.id.medium_ad_name)
    public MediumOurApps mMediumOurApps;
    @BindView(R.id.v_default)
    public View mClDefault;
    @BindView(R.id.v_bedroom)
    public View mClBedroom;
    @BindView(R.id.v_living_room)
    public View mClLivingRoom;
    @BindView(R.id.v_bathroom)
    public View mClBathroom;
    @BindView(R.id.v_home_theater)
    public View mClHomeTheater;
    @BindView(R.id.v_office)
    public View mClOffice;
    @BindView(R.id.iv_default)
    public ImageView mIvDefault;
    @BindView(R.id.iv_bedroom)
    public ImageView mIvBedroom;
    @BindView(R.id.iv_living_room)
    public ImageView mIvLivingRoom;
    @BindView(R.id.iv_bathroom)
    public ImageView mIvBathroom;
    @BindView(R.id.iv_home_theater)
    public ImageView mIvHomeTheater;
    @BindView(R.id.iv_office)
    public ImageView mIvOffice;
    @BindView(R.id.et_name)
    public MyEditText mEtName;
    @BindView(R.id.tv_save)
    public TextView mTvSave;
    @BindView(R.id.cl_ad)
    public RemoteNameNativeADView mRemoteNameNativeADView;
    @BindView(R.id.frame_ad_save)
    public FrameLayout mFlcBanner;


    /**
     * remoteName is upper-cased by selectLocation before any save, so brand checks against it
     * compare with upper-case literals; displayName is the name handed to the IR remote screen,
     * while the stored name is always the raw edit-field text.
     */
    public String remoteName, remotePath, displayName, remoteType = "ir", ip, mac;
    public List<RemoteItem> itemList = new ArrayList<>();

    public View placeholderView1;
    public View placeholderView2;
    public View placeholderView3;
    public View placeholderView4;
    public View placeholderView5;
    public View placeholderView6;

    /**
     * Guards the native ad setup in onCreate so the listener is attached and loadAd is called at
     * most once per instance.
     */
    public boolean adListenerAttached = false;

    /**
     * Keeps the brand name exactly as received, before selectLocation upper-cases remoteName, so
     * brand checks can also compare it with equalsIgnoreCase.
     */
    public String initialName = "";
    /**
     * Room code written to the saved row and to the device_location event: "1" default through "6"
     * office, set only by selectLocation.
     */
    public String locationType = "1";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_name;
    }

    /**
     * Reads the launch extras, then preselects the default room, which fills the edit field with
     * the suggested name, e.g. remote_name "Sony" gives "SONY TV".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            remoteName = getIntent().getStringExtra("remote_name");
            remotePath = getIntent().getStringExtra("remote_path");
            remoteType = getIntent().getStringExtra("remote_type");
            ip = getIntent().getStringExtra("ip");
            mac = getIntent().getStringExtra("mac");

            // Must be copied before selectLocation(1), because that call replaces remoteName with
            // its upper-case form.
            initialName = remoteName;

            int dataId = AllRemoteApp.dataId;
            selectLocation(1);
            if (remoteType.equals("wifi")) {
                // 进入WIFI
                Analytics.logEvent("wifi_remote_name_display");
            } else if (remoteType.equals("ir")) {
                // 进入IR
                Analytics.logEvent("ir_remote_name_display");
            }

        }
        // Attached after selectLocation(1), so the initial setText does not run afterTextChanged.
        // Later location taps do run it, and it keeps the displayName they set.
        mEtName.addTextChangedListener(this);
        // Sets up the native ad card with a listener tied to this activity and loads it under the
        // "NavSmall_NamePage" placement.
        if (!adListenerAttached) {
            mRemoteNameNativeADView.setNameNativeADListener(new NameNativeAdListener(this));
            mRemoteNameNativeADView.loadAd(this, AdConfig.nativeUnitId, "NavSmall_NamePage");
            adListenerAttached = true;
        }
    }


    /**
     * Handles the room tiles, save and back; every path returns early once the activity is
     * finishing, so a late tap cannot save or launch twice.
     */
    @OnClick({R.id.v_default, R.id.v_bedroom, R.id.v_living_room, R.id.v_bathroom, R.id.v_home_theater,
            R.id.v_office, R.id.tv_save, R.id.iv_back})
    public void onViewClicked(View view) {
        if (isFinishing()) return;
        switch (view.getId()) {
            // Same result as onBackPressed: the caller receives remote_sure false.
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.putExtra("remote_sure", false);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_save:
                Context context = Analytics.app;
                MobclickAgent.onEvent(this, "save", "save");
                // Reports the chosen room code, e.g. "3" after the living-room tile was tapped.
                MobclickAgent.onEvent(this, "device_location", locationType);
                if (remoteType.equals("wifi")) {
                    Analytics.logEvent("wifi_save");

                    // For Wi-Fi the row is written and the remote screen started before any ad, so
                    // a failed interstitial never blocks the save.
                    if (validateName()) {
                        saveRemote("wifi");
                        Bundle bundle = new Bundle();
                        bundle.putInt("from_page", 2);
                        // Passes the edit-field text as typed, not displayName, so a user-typed
                        // "kitchen" reaches the Wi-Fi screen as "kitchen".
                        bundle.putString("remote_name", mEtName.getText().toString());
                        bundle.putString("ip", ip);
                        bundle.putString("mac", mac);
                        // The brand chain here must match the one in saveRemote, or the stored
                        // brand would differ from the screen launched; the first match wins, so a
                        // name containing both SAMSUNG and LG opens the Samsung screen.
                        if (remoteName.contains("SAMSUNG")) {
                            startActivityForResultOf(4, SamsungWifiRemoteActivity.class, bundle);
                        } else if (remoteName.contains("ROKU")) {
                            startActivityForResultOf(4, RokuWifiRemoteActivity.class, bundle);
                        } else if ((initialName.equalsIgnoreCase("Toshiba")) || remoteName.contains("Toshiba".toUpperCase())) {
                            startActivityForResultOf(4, ToshibaActivity.class, bundle);
                        } else if ((initialName.equalsIgnoreCase("Fire")) || remoteName.contains("Fire".toUpperCase())) {
                            startActivityForResultOf(4, FireTvPingActivity.class, bundle);
                        } else if ((initialName.equalsIgnoreCase("Google")) || remoteName.contains("Google".toUpperCase())) {
                            startActivityForResultOf(4, AndroidActivity.class, bundle);
                        } else if (("Lg".equalsIgnoreCase(initialName)) || remoteName.contains("LG")) {
                            startActivityForResultOf(4, LgWifiRemoteActivity.class, bundle);
                        } else {
                            // No listed brand matched: UiUtils.isSmallBrand picks the generic
                            // Wi-Fi screen, otherwise the LG screen is used.
                            if (UiUtils.isSmallBrand(BaseApplication.instance)) {
                                startActivityForResultOf(4, WifiUniRemoteActivity.class, bundle);
                            } else {
                                startActivityForResultOf(4, LgWifiRemoteActivity.class, bundle);
                            }
                        }
                        // Null callback: the remote screen is already launched, so nothing needs
                        // to run when the ad closes.
                        showSaveInterstitial(null);
                    }
                } else {
                    Analytics.logEvent("ir_save");
                    if (validateName()) {
                        // For IR the save and launch run inside the close callback, which
                        // showSaveInterstitial also invokes directly with false when no ad may be
                        // shown.
                        showSaveInterstitial(new AdCloseCallback() {
                            @Override
                            public void onAdClosed(boolean isShowAd) {
                                if (isFinishing()) return;
                                saveRemote("ir");
                                String showName;
                                // Strips the room suffix and the separator before it, e.g. "SONY
                                // TV Bedroom" with suffix "Bedroom" (7 chars) gives substring(0,
                                // 15 - 7 - 1) = "SONY TV".
                                if (!TextUtils.isEmpty(UiUtils.getRoomSuffix(RemoteNameActivity.this, displayName))) {
                                    showName = displayName.substring(0, displayName.length() - UiUtils.getRoomSuffix(RemoteNameActivity.this, displayName).length() - 1);
                                } else {
                                    showName = displayName;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("remote_name", showName);
                                bundle.putString("remote_path", remotePath);
                                bundle.putInt("from_page", 3);
                                // Request code 4 is the one onActivityResult waits for to close
                                // this screen with remote_sure true.
                                startActivityForResultOf(4, IrRemoteActivity.class, bundle);
                            }
                        });
                    }
                }
                break;
            case R.id.v_default:
                selectLocation(1);
                break;
            case R.id.v_bedroom:
                selectLocation(2);
                break;
            case R.id.v_living_room:
                selectLocation(3);
                break;
            case R.id.v_bathroom:
                selectLocation(4);
                break;
            case R.id.v_home_theater:
                selectLocation(5);
                break;
            case R.id.v_office:
                selectLocation(6);
                break;
        }
    }

    /**
     * Returns false with a toast when the field is empty or the exact text, compared
     * case-sensitively, is already a stored name; a null Editable passes as valid.
     */
    public final boolean validateName() {
        if (mEtName.getText() != null) {
            String name = mEtName.getText().toString();
            if (name.isEmpty()) {
                Toast.makeText(this, R.string.name_cannot_be_empty, Toast.LENGTH_SHORT).show();
                return false;
            }
            // Loads every saved remote and scans them linearly, so the check costs one full table
            // read per save tap.
            List<RemoteNameBean> remoteNameBeans = LitePal.findAll(RemoteNameBean.class);
            for (RemoteNameBean remoteNameBean : remoteNameBeans) {
                if (remoteNameBean.getName().equals(name)) {
                    UiUtils.showToast(this, R.string.name_already_save);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes one row from the current field text, room code, IR path, type and ip; the brand
     * stored follows the same first-match order as the launch choice in onViewClicked.
     */
    public final void saveRemote(String type) {
        if (mEtName.getText() != null) {
            String name = mEtName.getText().toString();
            RemoteNameBean nameBean = new RemoteNameBean();
            nameBean.setName(name);
            nameBean.setType(locationType);
            nameBean.setPath(remotePath);
            nameBean.setRemote_type(type);
            nameBean.setIp(ip);

            if (remoteName.contains("SAMSUNG")) {
                nameBean.setRemote_brand("SAMSUNG");
            } else if (remoteName.contains("ROKU")) {
                nameBean.setRemote_brand("ROKU");
            } else if ((initialName.equalsIgnoreCase("Toshiba")) || remoteName.contains("Toshiba".toUpperCase())) {
                nameBean.setRemote_brand("Toshiba");
            } else if ((initialName.equalsIgnoreCase("Fire")) || remoteName.contains("Fire".toUpperCase())) {
                nameBean.setRemote_brand("Fire");
            } else if ((initialName.equalsIgnoreCase("Google")) || remoteName.contains("Google".toUpperCase())) {
                nameBean.setRemote_brand("Google");
            } else if (("Lg".equalsIgnoreCase(initialName)) || remoteName.contains("LG")) {
                nameBean.setRemote_brand("LG");
                // Only the LG branches store the mac; every other brand leaves it unset on the
                // row.
                nameBean.setMac(mac);
            } else {
                if (UiUtils.isSmallBrand(BaseApplication.instance)) {
                    nameBean.setRemote_brand("small_brand");
                } else {
                    nameBean.setRemote_brand("LG");
                    nameBean.setMac(mac);
                }
            }
            // No duplicate check happens here; callers must run validateName first.
            nameBean.save();
        }
    }

    /**
     * pos 1 to 6 maps to default, bedroom, living room, bathroom, home theater and office; it sets
     * locationType, builds displayName from the brand plus " TV" and the localized room, and
     * highlights only the chosen tile.
     */
    public final void selectLocation(int pos) {
        // Idempotent, since later calls upper-case an already upper-case name.
        remoteName = remoteName.toUpperCase();
        switch (pos) {
            case 1:
                locationType = "1";
                displayName = remoteName + " TV";
                // Only the selected tile gets its background set; the others rely on
                // setSelected(false) for their look.
                mClDefault.setBackgroundResource(
                        remoteType.equals("wifi") ? R.drawable.bg_remote_type_wifi : R.drawable.bg_remote_type_ir);
                mClDefault.setSelected(true);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(false);
                // The icon tint depends on remote type, one colour for wifi and another for ir;
                // the other five icons have their filters cleared.
                mIvDefault.setColorFilter(remoteType.equals("wifi") ? Color.parseColor("#0085FF") : Color.parseColor("#10A14E"));
                mIvBedroom.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
                mIvOffice.clearColorFilter();
                break;
            case 2:
                locationType = "2";
                displayName = remoteName + " TV" + " " + getResources().getString(R.string.bedroom);
                mClBedroom.setBackgroundResource(remoteType.equals("wifi") ? R.drawable.bg_remote_type_wifi : R.drawable.bg_remote_type_ir);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(true);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(false);
                mIvBedroom.setColorFilter(remoteType.equals("wifi") ? Color.parseColor("#0085FF") : Color.parseColor("#10A14E"));
                mIvDefault.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
                mIvOffice.clearColorFilter();
                break;
            case 3:
                locationType = "3";
                displayName = remoteName + " TV" + " " + getResources().getString(R.string.living_room);
                mClLivingRoom.setBackgroundResource(remoteType.equals("wifi") ? R.drawable.bg_remote_type_wifi : R.drawable.bg_remote_type_ir);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(true);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(false);
                mIvLivingRoom.setColorFilter(remoteType.equals("wifi") ? Color.parseColor("#0085FF") : Color.parseColor("#10A14E"));
                mIvDefault.clearColorFilter();
                mIvBedroom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
                mIvOffice.clearColorFilter();
                break;
            case 4:
                locationType = "4";
                displayName = remoteName + " TV" + " " + getResources().getString(R.string.bathroom);
                mClBathroom.setBackgroundResource(remoteType.equals("wifi") ? R.drawable.bg_remote_type_wifi : R.drawable.bg_remote_type_ir);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(true);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(false);
                mIvBathroom.setColorFilter(remoteType.equals("wifi") ? Color.parseColor("#0085FF") : Color.parseColor("#10A14E"));
                mIvDefault.clearColorFilter();
                mIvBedroom.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
                mIvOffice.clearColorFilter();
                break;
            case 5:
                locationType = "5";
                displayName = remoteName + " TV" + " " + getResources().getString(R.string.home_theater);
                mClHomeTheater.setBackgroundResource(remoteType.equals("wifi") ? R.drawable.bg_remote_type_wifi : R.drawable.bg_remote_type_ir);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(true);
                mClOffice.setSelected(false);
                mIvHomeTheater.setColorFilter(remoteType.equals("wifi") ? Color.parseColor("#0085FF") : Color.parseColor("#10A14E"));
                mIvDefault.clearColorFilter();
                mIvBedroom.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvOffice.clearColorFilter();
                break;
            case 6:
                locationType = "6";
                displayName = remoteName + " TV" + " " + getResources().getString(R.string.office);
                mClOffice.setBackgroundResource(remoteType.equals("wifi") ? R.drawable.bg_remote_type_wifi : R.drawable.bg_remote_type_ir);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(true);
                mIvOffice.setColorFilter(remoteType.equals("wifi") ? Color.parseColor("#0085FF") : Color.parseColor("#10A14E"));
                mIvDefault.clearColorFilter();
                mIvBedroom.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
                break;
        }
        // Any text the user typed is replaced, so choosing a room after editing resets the name to
        // the suggestion; when the listener is attached, afterTextChanged sees text equal to
        // displayName and leaves it as set.
        mEtName.setText(displayName);
    }

    /**
     * Either shows the "Inter_NamePageSave" interstitial through AdManager, handing it the
     * callback, or, when AdManager refuses, runs the callback at once with false.
     */
    public final void showSaveInterstitial(AdCloseCallback callback) {
        // 检查是否应该显示广告
        if (!AdManager.getInstance().canShowInterstitial()) {
            // The null check lets the Wi-Fi path pass no callback.
            if (callback != null) {
                callback.onAdClosed(false);
            }
            return;
        }

        AdManager.getInstance().showInterstitial(this, "Inter_NamePageSave", AdManager.getInstance().getAdUnits().interstitialId, callback);
    }


    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFinishing()) return;
        // An empty field, or the displayName that selectLocation just put in it, leaves
        // displayName as it was.
        if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(displayName)){
            // Typed text becomes the IR display name with " TV" appended, e.g. "kitchen" gives
            // "KITCHEN TV"; the saved row still uses the raw field text.
            displayName = s.toString().toUpperCase() + " TV";
        }
    }

    /**
     * Reports remote_sure false so the caller knows nothing was confirmed.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("remote_sure", false);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A remote screen started with request code 4 returned OK, so this screen passes
        // remote_sure true to its caller and closes.
        if (resultCode == RESULT_OK && requestCode == 4) {
            Intent intent = new Intent();
            intent.putExtra("remote_sure", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    // 释放广告资源
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad view is released through MultiCallbackHandler first, then the loaded native ad,
        // if any, is destroyed directly.
        if (mRemoteNameNativeADView != null) {
            MultiCallbackHandler.getInstance().destroyAd(mRemoteNameNativeADView);
            if (mRemoteNameNativeADView.nativeAd != null) {
                mRemoteNameNativeADView.nativeAd.destroy();
            }
        }
    }

    // 暂停广告
    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume of the ad card go through MultiCallbackHandler, paired with onResume
        // below.
        if (mRemoteNameNativeADView != null) {
            MultiCallbackHandler.getInstance().pauseBanner(mRemoteNameNativeADView);
        }
    }

    // 恢复广告
    @Override
    public void onResume() {
        super.onResume();
        if (mRemoteNameNativeADView != null) {
            MultiCallbackHandler.getInstance().resumeBanner(mRemoteNameNativeADView);
        }
    }
}
