/*
 * Lets the user name a Wi‑Fi remote and pick a room for it, saves it as a RemoteNameBean with
 * LitePal, then opens the matching remote screen. Brand, remote name, path, IP and MAC arrive as
 * intent extras. selectDeviceType fills the name field with the upper-cased remote name plus a
 * room label and highlights one of six tiles. Saving rejects empty or already used names, stores
 * the record, and starts a remote activity with request code 4. When that activity returns
 * RESULT_OK, this screen finishes with remote_sure true, while back reports remote_sure false. A
 * small native ad is attached unless the app is ad-free, and it follows the activity's pause,
 * resume and destroy.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.MultiCallbackHandler;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.view.RemoteNameNativeADView;

import java.util.List;

import org.litepal.LitePal;

/**
 * Suppressed because onViewClicked switches on R.id values, which lint flags when they may not be
 * constants.
 */
@SuppressLint("NonConstantResourceId")
public class WifiRemoteNameActivity extends BaseActivity implements TextWatcher {

    /**
     * Source of the saved alias. selectDeviceType overwrites its text on every tile tap, replacing
     * anything the user typed.
     */
    @BindView(R.id.et_name)
    MyEditText mEtName;
    /**
     * Six room tiles, numbered 1 to 6 in this order by selectDeviceType; one is selected at a
     * time.
     */
    @BindView(R.id.v_default)
    View mClDefault;
    @BindView(R.id.v_bedroom)
    View mClBedroom;
    @BindView(R.id.v_living_room)
    View mClLivingRoom;
    @BindView(R.id.v_bathroom)
    View mClBathroom;
    @BindView(R.id.v_home_theater)
    View mClHomeTheater;
    @BindView(R.id.v_office)
    View mClOffice;
    /**
     * The selected tile's icon is tinted blue and the other icons are cleared.
     */
    @BindView(R.id.iv_default)
    ImageView mIvDefault;
    @BindView(R.id.iv_bedroom)
    ImageView mIvBedroom;
    @BindView(R.id.iv_living_room)
    ImageView mIvLivingRoom;
    @BindView(R.id.iv_bathroom)
    ImageView mIvBathroom;
    @BindView(R.id.iv_home_theater)
    ImageView mIvHomeTheater;
    @BindView(R.id.iv_office)
    ImageView mIvOffice;
    @BindView(R.id.cl_ad)
    RemoteNameNativeADView mRemoteNameNativeADView;

    /**
     * Set from the intent and upper-cased on every selectDeviceType call. Routing also checks it
     * for an upper-cased brand word.
     */
    public String remoteName = "";
    public String remotePath = "";
    /**
     * Suggested alias, rebuilt by selectDeviceType and upper-cased in afterTextChanged. Save reads
     * the field itself, not this value.
     */
    public String nameText = "";
    public String brandName = "";
    /**
     * Room code "1" to "6", matching the selectDeviceType argument. It is saved as the bean type
     * and sent as an analytics value.
     */
    public String deviceType = "1";
    public String ipAddress = "";
    public String macAddress = "";

    /**
     * Keeps the ad from being attached twice within this activity instance.
     */
    public boolean adLoaded = false;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_remote_name;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra. remote_name must be present because
            // selectDeviceType calls toUpperCase on it, and brand_name because save compares it.
            brandName = getIntent().getStringExtra("brand_name");
            remoteName = getIntent().getStringExtra("remote_name");
            remotePath = getIntent().getStringExtra("remote_path");
            ipAddress = getIntent().getStringExtra("ip");
            macAddress = getIntent().getStringExtra("mac");
            // Starts on the default tile, which prefills the field with the upper-cased remote
            // name.
            selectDeviceType(1);
            Analytics.logEvent("wifi_remote_name_display");
        }
        // Registered after the prefill, so that first setText does not reach afterTextChanged.
        mEtName.addTextChangedListener(this);

        // The ad is attached only once, and only when the app is not ad-free.
        if (!AppUtils.isAdFree() && !adLoaded) {
            MultiCallbackHandler.getInstance().attachView(mRemoteNameNativeADView.getContext(), mRemoteNameNativeADView,
                    AdPlacement2.NATIVE_SMALL, "NavSmall_NamePage", new BannerAdListener(mRemoteNameNativeADView));
            adLoaded = true;
        }
    }

    @OnClick({R.id.iv_back, R.id.v_default, R.id.v_bedroom, R.id.v_living_room, R.id.v_bathroom, R.id.v_home_theater, R.id.v_office, R.id.tv_save})
    public void onViewClicked(View view) {
        // Clicks that arrive while the activity is finishing are ignored.
        if (isFinishing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back -> {
                // Both the back arrow and system back return RESULT_OK with remote_sure false, so
                // the caller tells cancel from success by the extra, not by the result code.
                Intent intent = new Intent();
                intent.putExtra("remote_sure", false);
                setResult(RESULT_OK, intent);
                finish();
            }
            // Each tile passes its room number, which becomes deviceType and picks the label
            // appended to the name.
            case R.id.v_default -> selectDeviceType(1);
            case R.id.v_bedroom -> selectDeviceType(2);
            case R.id.v_living_room -> selectDeviceType(3);
            case R.id.v_bathroom -> selectDeviceType(4);
            case R.id.v_home_theater -> selectDeviceType(5);
            case R.id.v_office -> selectDeviceType(6);

            case R.id.tv_save -> {
                MobclickAgent.onEvent(WifiRemoteNameActivity.this, "save", "save");
                MobclickAgent.onEvent(WifiRemoteNameActivity.this, "device_location", deviceType);
                Analytics.logEvent("wifi_save");
                // An empty alias shows a toast and stops. Otherwise every saved bean is loaded and
                // compared by exact, case-sensitive equality, so "TV" and "tv" count as different
                // names.
                if (mEtName.getText() != null) {
                    String alias = mEtName.getText().toString();
                    if (alias.isEmpty()) {
                        Toast.makeText(WifiRemoteNameActivity.this, R.string.name_cannot_be_empty, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //check alias
                    List<RemoteNameBean> remoteNameBeanList = LitePal.findAll(RemoteNameBean.class);
                    // Linear scan over all saved remotes; each saved bean must have a non-null
                    // name for the equals call.
                    for (RemoteNameBean remoteNameBean : remoteNameBeanList) {
                        if (remoteNameBean.getName().equals(alias)) {
                            ToastUtils.show(WifiRemoteNameActivity.this, R.string.name_already_save, Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                }

                if (mEtName.getText() != null) {
                    if (mEtName.getText() == null) {
                        return;
                    }
                    // Reads the field again rather than nameText, so the saved name is exactly
                    // what the field shows.
                    String name = mEtName.getText().toString();
                    RemoteNameBean remoteNameBean = new RemoteNameBean();
                    remoteNameBean.setName(name);
                    remoteNameBean.setType(deviceType);
                    remoteNameBean.setPath(remotePath);
                    // Marks the record as a Wi‑Fi remote. The type holds the room code, and path,
                    // IP, MAC and brand come from the intent.
                    remoteNameBean.setRemote_type("wifi");
                    remoteNameBean.setIp(ipAddress);
                    remoteNameBean.setRemote_brand(brandName);
                    remoteNameBean.setMac(macAddress);
                    // Stored before the remote screen opens, so the record stays saved even if the
                    // user backs out of that screen.
                    remoteNameBean.save();

                    Bundle bundle = new Bundle();
                    bundle.putInt("from_page", 2);
                    bundle.putString("remote_name", mEtName.getText().toString());
                    bundle.putString("ip", ipAddress);
                    bundle.putString("mac", macAddress);

                    // Routes by brand name compared without case. The third branch also matches
                    // when remoteName contains the upper-cased brand word, and any unmatched brand
                    // goes to the last activity. All branches use request code 4, which
                    // onActivityResult checks.
                    if (brandName.equalsIgnoreCase("Samsung")) {
                        startActivityForResultOf(4, SamsungWifiRemoteActivity.class, bundle);
                    } else if (brandName.equalsIgnoreCase("Roku")) {
                        startActivityForResultOf(4,RokuActivity.class,bundle);
                    } else if (brandName.equalsIgnoreCase("Toshiba") || remoteName.contains("Toshiba".toUpperCase())) {
                        startActivityForResultOf(4, ToshibaActivity.class, bundle);
                    } else if (brandName.equalsIgnoreCase("Fire")) {
                        startActivityForResultOf(4, FireTvPingActivity.class, bundle);
                    } else if (brandName.equalsIgnoreCase("Google")) {
                        startActivityForResultOf(4, AndroidActivity.class, bundle);
                    } else {
                        startActivityForResultOf(4, LgActivity.class, bundle);
                    }

                    // After the remote screen is started, an interstitial is launched only when
                    // the dispatcher reports it is active.
                    if (TypeDispatcher.getInstance().isActive()) {
                        TypeDispatcher.getInstance().launchAd(this, "Inter_NamePageSave", null);
                    }
                }

            }
        }

    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (isFinishing()) return;
        if (!TextUtils.isEmpty(s.toString())) {
            nameText = s.toString().toUpperCase();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Each case sets the room code and builds nameText from the upper-cased remoteName plus a
     * space and a localized room label; type 2, for example, appends the bedroom string. It then
     * gives the chosen tile the Wi‑Fi background, selects it, deselects the other five and tints
     * only its icon. A value outside 1 to 6 changes no tile but still rewrites the field with the
     * current nameText.
     */
    public final void selectDeviceType(int type) {
        remoteName = remoteName.toUpperCase();
        switch (type) {
            case 1 -> {
                deviceType = "1";
                nameText = remoteName;
                mClDefault.setBackgroundResource(R.drawable.bg_remote_type_wifi);
                mClDefault.setSelected(true);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(false);
                mIvDefault.setColorFilter(Color.parseColor("#0085FF"));
                mIvBedroom.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
                mIvOffice.clearColorFilter();
            }
            case 2 -> {
                deviceType = "2";
                nameText = remoteName + " " + getResources().getString(R.string.bedroom);
                mClBedroom.setBackgroundResource(R.drawable.bg_remote_type_wifi);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(true);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(false);
                mIvBedroom.setColorFilter(Color.parseColor("#0085FF"));
                mIvDefault.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
                mIvOffice.clearColorFilter();
            }
            case 3 -> {
                deviceType = "3";
                nameText = remoteName + " " + getResources().getString(R.string.living_room);
                mClLivingRoom.setBackgroundResource(R.drawable.bg_remote_type_wifi);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(true);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(false);
                mIvLivingRoom.setColorFilter(Color.parseColor("#0085FF"));
                mIvDefault.clearColorFilter();
                mIvBedroom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
                mIvOffice.clearColorFilter();
            }
            case 4 -> {
                deviceType = "4";
                nameText = remoteName + " " + getResources().getString(R.string.bathroom);
                mClBathroom.setBackgroundResource(R.drawable.bg_remote_type_wifi);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(true);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(false);
                mIvBathroom.setColorFilter(Color.parseColor("#0085FF"));
                mIvDefault.clearColorFilter();
                mIvBedroom.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
                mIvOffice.clearColorFilter();
            }
            case 5 -> {
                deviceType = "5";
                nameText = remoteName + " " + getResources().getString(R.string.home_theater);
                mClHomeTheater.setBackgroundResource(R.drawable.bg_remote_type_wifi);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(true);
                mClOffice.setSelected(false);
                mIvHomeTheater.setColorFilter(Color.parseColor("#0085FF"));
                mIvDefault.clearColorFilter();
                mIvBedroom.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvOffice.clearColorFilter();
            }
            case 6 -> {
                deviceType = "6";
                nameText = remoteName + " " + getResources().getString(R.string.office);
                mClOffice.setBackgroundResource(R.drawable.bg_remote_type_wifi);
                mClDefault.setSelected(false);
                mClBedroom.setSelected(false);
                mClLivingRoom.setSelected(false);
                mClBathroom.setSelected(false);
                mClHomeTheater.setSelected(false);
                mClOffice.setSelected(true);
                mIvOffice.setColorFilter(Color.parseColor("#0085FF"));
                mIvDefault.clearColorFilter();
                mIvBedroom.clearColorFilter();
                mIvLivingRoom.clearColorFilter();
                mIvBathroom.clearColorFilter();
                mIvHomeTheater.clearColorFilter();
            }
        }
        // Replaces whatever the user typed. Once the watcher is registered, this also triggers
        // afterTextChanged, which stores an upper-cased copy including the room label.
        mEtName.setText(nameText);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 4 returning RESULT_OK closes this screen with remote_sure true; any other
        // result leaves it open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                Intent intent = new Intent();
                intent.putExtra("remote_sure", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The result is set before super.onBackPressed, which finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("remote_sure", false);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the native ad when the activity is destroyed.
        if (mRemoteNameNativeADView != null) {
            MultiCallbackHandler.getInstance().destroyAd(mRemoteNameNativeADView);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the ad while the activity is not in the foreground; onResume resumes it.
        if (mRemoteNameNativeADView != null) {
            MultiCallbackHandler.getInstance().pauseBanner(mRemoteNameNativeADView);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mRemoteNameNativeADView != null) {
            MultiCallbackHandler.getInstance().resumeBanner(mRemoteNameNativeADView);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Visibility is checked again on every start, so the ad slot hides once the app becomes
        // ad-free, even though onCreate only decides whether to attach the ad.
        if (AppUtils.isAdFree()) {
            mRemoteNameNativeADView.setVisibility(View.GONE);
        } else {
            mRemoteNameNativeADView.setVisibility(View.VISIBLE);
        }

    }

}
