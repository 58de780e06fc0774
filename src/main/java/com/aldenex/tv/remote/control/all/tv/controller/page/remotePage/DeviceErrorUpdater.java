/*
 * Runnable that redraws a device-search screen to match one of three search states, picking the
 * screen class by variant: 0 FireWifiErrorActivity, 1 LgWifiErrorActivity, 2 ReSearchActivity, 3
 * RokuWifiErrorActivity, and any other value SamWifiErrorActivity. Each branch casts the stored
 * activity and logs the state through JsonNode2. It then shows either the empty-state container or
 * the device list, and sets the loader, icon, tip text and buttons to match. It only changes
 * views, so it belongs on the UI thread that owns them.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public final class DeviceErrorUpdater implements Runnable {
    /**
     * Selects which activity class run() casts to; it must match the real class of activity or the
     * cast throws ClassCastException.
     */
    public final int variant;
    public final BaseActivity activity;
    /**
     * Search state handled by run(); any value other than 1, 2 or 3 still casts the activity but
     * changes nothing on screen.
     */
    public final int deviceState;

    /**
     * Argument order differs from field order: i is the state and i2 the variant, so new
     * DeviceErrorUpdater(a, 2, 3) shows the nothing-found state on a Roku screen.
     */
    public DeviceErrorUpdater(BaseActivity baseActivity, int i, int i2) {
        this.variant = i2;
        this.activity = baseActivity;
        this.deviceState = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int state = this.deviceState;
        BaseActivity baseActivity = this.activity;
        // state 1: searching, 2: nothing found, 3: devices found
        switch (this.variant) {
            case 0:
                int fireDefaultCode = FireWifiErrorActivity.defaultCode;
                FireWifiErrorActivity fireWifiErrorActivity = (FireWifiErrorActivity) baseActivity;
                // Visibility arguments are the Android View constants 0 VISIBLE, 4 INVISIBLE
                // (keeps its layout space) and 8 GONE. Searching shows the empty container with
                // the spinner and hides every action view under it.
                if (state == 1) {
                    JsonNode2.logDeviceSearching();
                    fireWifiErrorActivity.mClEmpty.setVisibility(0);
                    fireWifiErrorActivity.mClDevice.setVisibility(8);
                    fireWifiErrorActivity.mLoading.setVisibility(0);
                    fireWifiErrorActivity.mIvNoFound.setVisibility(4);
                    fireWifiErrorActivity.mTvStatusTip.setText(R.string.searching_devices);
                    fireWifiErrorActivity.mTvSamsungNoDeviceEnterIp.setVisibility(4);
                    fireWifiErrorActivity.mTvRefresh.setVisibility(4);
                    fireWifiErrorActivity.mTvSetIpLater.setVisibility(4);
                } else if (state == 2) {
                    JsonNode2.logDeviceNotFound();
                    fireWifiErrorActivity.mClEmpty.setVisibility(0);
                    fireWifiErrorActivity.mClDevice.setVisibility(8);
                    fireWifiErrorActivity.mLoading.setVisibility(4);
                    fireWifiErrorActivity.mIvNoFound.setVisibility(0);
                    fireWifiErrorActivity.mTvStatusTip.setText(R.string.device_no_found);
                    fireWifiErrorActivity.mTvSamsungNoDeviceEnterIp.setVisibility(4);
                    fireWifiErrorActivity.mTvRefresh.setVisibility(0);
                } else if (state == 3) {
                    JsonNode2.logDeviceFound();
                    fireWifiErrorActivity.mClEmpty.setVisibility(8);
                    fireWifiErrorActivity.mClDevice.setVisibility(0);
                }
                return;
            case 1:
                int lgEmptyCode = LgWifiErrorActivity.emptyCode;
                LgWifiErrorActivity lgWifiErrorActivity = (LgWifiErrorActivity) baseActivity;
                // LG screen follows exactly the same view choices as the Fire branch for all three
                // states.
                if (state == 1) {
                    JsonNode2.logDeviceSearching();
                    lgWifiErrorActivity.mClEmpty.setVisibility(0);
                    lgWifiErrorActivity.mClDevice.setVisibility(8);
                    lgWifiErrorActivity.mLoading.setVisibility(0);
                    lgWifiErrorActivity.mIvNoFound.setVisibility(4);
                    lgWifiErrorActivity.mTvStatusTip.setText(R.string.searching_devices);
                    lgWifiErrorActivity.mTvSamsungNoDeviceEnterIp.setVisibility(4);
                    lgWifiErrorActivity.mTvRefresh.setVisibility(4);
                    lgWifiErrorActivity.mTvSetIpLater.setVisibility(4);
                } else if (state == 2) {
                    JsonNode2.logDeviceNotFound();
                    lgWifiErrorActivity.mClEmpty.setVisibility(0);
                    lgWifiErrorActivity.mClDevice.setVisibility(8);
                    lgWifiErrorActivity.mLoading.setVisibility(4);
                    lgWifiErrorActivity.mIvNoFound.setVisibility(0);
                    lgWifiErrorActivity.mTvStatusTip.setText(R.string.device_no_found);
                    lgWifiErrorActivity.mTvSamsungNoDeviceEnterIp.setVisibility(4);
                    lgWifiErrorActivity.mTvRefresh.setVisibility(0);
                } else if (state == 3) {
                    JsonNode2.logDeviceFound();
                    lgWifiErrorActivity.mClEmpty.setVisibility(8);
                    lgWifiErrorActivity.mClDevice.setVisibility(0);
                }
                return;
            case 2:
                int reSearchEmptyCode = ReSearchActivity.emptyCode;
                ReSearchActivity reSearchActivity = (ReSearchActivity) baseActivity;
                // Re-search screen uses the same view choices as the Fire and LG branches.
                if (state == 1) {
                    JsonNode2.logDeviceSearching();
                    reSearchActivity.mClEmpty.setVisibility(0);
                    reSearchActivity.mClDevice.setVisibility(8);
                    reSearchActivity.mLoading.setVisibility(0);
                    reSearchActivity.mIvNoFound.setVisibility(4);
                    reSearchActivity.mTvStatusTip.setText(R.string.searching_devices);
                    reSearchActivity.mTvSamsungNoDeviceEnterIp.setVisibility(4);
                    reSearchActivity.mTvRefresh.setVisibility(4);
                    reSearchActivity.mTvSetIpLater.setVisibility(4);
                } else if (state == 2) {
                    JsonNode2.logDeviceNotFound();
                    reSearchActivity.mClEmpty.setVisibility(0);
                    reSearchActivity.mClDevice.setVisibility(8);
                    reSearchActivity.mLoading.setVisibility(4);
                    reSearchActivity.mIvNoFound.setVisibility(0);
                    reSearchActivity.mTvStatusTip.setText(R.string.device_no_found);
                    reSearchActivity.mTvSamsungNoDeviceEnterIp.setVisibility(4);
                    reSearchActivity.mTvRefresh.setVisibility(0);
                } else if (state == 3) {
                    JsonNode2.logDeviceFound();
                    reSearchActivity.mClEmpty.setVisibility(8);
                    reSearchActivity.mClDevice.setVisibility(0);
                }
                return;
            case 3:
                int rokuZeroCode = RokuWifiErrorActivity.ZERO_CODE;
                RokuWifiErrorActivity rokuWifiErrorActivity = (RokuWifiErrorActivity) baseActivity;
                if (state == 1) {
                    JsonNode2.logDeviceSearching();
                    rokuWifiErrorActivity.mClEmpty.setVisibility(0);
                    rokuWifiErrorActivity.mClDevice.setVisibility(8);
                    rokuWifiErrorActivity.mLoading.setVisibility(0);
                    rokuWifiErrorActivity.mIvNoFound.setVisibility(4);
                    rokuWifiErrorActivity.mTvStatusTip.setText(R.string.searching_devices);
                    rokuWifiErrorActivity.mTvSamsungNoDeviceEnterIp.setVisibility(4);
                    rokuWifiErrorActivity.mTvRefresh.setVisibility(4);
                    rokuWifiErrorActivity.mTvSetIpLater.setVisibility(4);
                } else if (state == 2) {
                    JsonNode2.logDeviceNotFound();
                    rokuWifiErrorActivity.mClEmpty.setVisibility(0);
                    rokuWifiErrorActivity.mClDevice.setVisibility(8);
                    rokuWifiErrorActivity.mLoading.setVisibility(4);
                    rokuWifiErrorActivity.mIvNoFound.setVisibility(0);
                    rokuWifiErrorActivity.mTvStatusTip.setText(R.string.device_no_found);
                    rokuWifiErrorActivity.mTvSamsungNoDeviceEnterIp.setVisibility(0);
                    rokuWifiErrorActivity.mTvRefresh.setVisibility(0);
                    rokuWifiErrorActivity.mTvSetIpLater.setVisibility(0);
                } else if (state == 3) {
                    JsonNode2.logDeviceFound();
                    rokuWifiErrorActivity.mClEmpty.setVisibility(8);
                    rokuWifiErrorActivity.mClDevice.setVisibility(0);
                }
                return;
            // Every variant outside 0 to 3, negative values included, lands here, so it fails with
            // ClassCastException unless the activity really is a SamWifiErrorActivity.
            default:
                int samZeroCode = SamWifiErrorActivity.ZERO_CODE;
                SamWifiErrorActivity samWifiErrorActivity = (SamWifiErrorActivity) baseActivity;
                if (state == 1) {
                    JsonNode2.logDeviceSearching();
                    samWifiErrorActivity.mClEmpty.setVisibility(0);
                    samWifiErrorActivity.mClDevice.setVisibility(8);
                    samWifiErrorActivity.mLoading.setVisibility(0);
                    samWifiErrorActivity.mIvNoFound.setVisibility(4);
                    samWifiErrorActivity.mTvStatusTip.setText(R.string.searching_devices);
                    samWifiErrorActivity.mTvSamsungNoDeviceEnterIp.setVisibility(4);
                    samWifiErrorActivity.mTvRefresh.setVisibility(4);
                    samWifiErrorActivity.mTvSetIpLater.setVisibility(4);
                } else if (state == 2) {
                    JsonNode2.logDeviceNotFound();
                    samWifiErrorActivity.mClEmpty.setVisibility(0);
                    samWifiErrorActivity.mClDevice.setVisibility(8);
                    samWifiErrorActivity.mLoading.setVisibility(4);
                    samWifiErrorActivity.mIvNoFound.setVisibility(0);
                    samWifiErrorActivity.mTvStatusTip.setText(R.string.device_no_found);
                    samWifiErrorActivity.mTvSamsungNoDeviceEnterIp.setVisibility(0);
                    samWifiErrorActivity.mTvRefresh.setVisibility(0);
                    samWifiErrorActivity.mTvSetIpLater.setVisibility(0);
                } else if (state == 3) {
                    JsonNode2.logDeviceFound();
                    samWifiErrorActivity.mClEmpty.setVisibility(8);
                    samWifiErrorActivity.mClDevice.setVisibility(0);
                }
                return;
        }
    }
}
