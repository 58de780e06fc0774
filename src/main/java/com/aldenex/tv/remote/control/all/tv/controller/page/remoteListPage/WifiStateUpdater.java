/*
 * Applies one Wi-Fi search state to the device screen, logging the matching event through
 * JsonNode2 and setting view visibility and text. Searching shows the spinner and hides every
 * follow-up action. Nothing found shows the empty image and the refresh and set-IP-later actions,
 * plus, under conditions, the IP-entry hint and the IR fallback. Found swaps the empty panel for
 * the device list. Any other state value does nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage;

import android.text.TextUtils;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public final class WifiStateUpdater implements Runnable {

    public final ChooseWifiActivity activity;

    public final int state;

    public WifiStateUpdater(ChooseWifiActivity chooseWifiActivity, int i) {
        this.activity = chooseWifiActivity;
        this.state = i;
    }

    // 1: searching, 2: nothing found, 3: devices found
    public final void run() {
        ChooseWifiActivity chooseWifiActivity = this.activity;
        int state = this.state;
        if (state != 1) {
            if (state == 2) {
                JsonNode2.logWifiSearchFail();
                chooseWifiActivity.mClEmpty.setVisibility(View.VISIBLE);
                chooseWifiActivity.mClDevice.setVisibility(View.GONE);
                chooseWifiActivity.mLoading.setVisibility(View.INVISIBLE);
                chooseWifiActivity.mIvNoFound.setVisibility(View.VISIBLE);
                chooseWifiActivity.mTvStatusTip.setText(R.string.device_no_found);
                // The IP-entry hint is shown only for Samsung or Roku, ignoring case. With an
                // empty brandName its visibility is left unchanged.
                if (!TextUtils.isEmpty(chooseWifiActivity.brandName)) {
                    if (chooseWifiActivity.brandName.equalsIgnoreCase("samsung") || chooseWifiActivity.brandName.equalsIgnoreCase("roku")) {
                        chooseWifiActivity.mTvSamsungNoDeviceEnterIp.setVisibility(View.VISIBLE);
                    } else {
                        chooseWifiActivity.mTvSamsungNoDeviceEnterIp.setVisibility(View.GONE);
                    }
                }
                chooseWifiActivity.mTvRefresh.setVisibility(View.VISIBLE);
                chooseWifiActivity.mTvSetIpLater.setVisibility(View.VISIBLE);
                // The IR fallback button appears only when the stored is_ir flag is true and
                // refreshRequested is set; otherwise it keeps its current visibility.
                if (!((Boolean) PrefsHelper.get(chooseWifiActivity, "is_ir", Boolean.FALSE)).booleanValue()) {
                    return;
                }
                if (chooseWifiActivity.refreshRequested) {
                    chooseWifiActivity.mTryIrMode.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            } else if (state == 3) {
                // Only the two panels are swapped here, so the spinner and action views keep
                // whatever an earlier state set.
                JsonNode2.logWifiSearchSuccess();
                chooseWifiActivity.mClEmpty.setVisibility(View.GONE);
                chooseWifiActivity.mClDevice.setVisibility(View.VISIBLE);
                return;
            } else {
                return;
            }
        }
        // Searching hides every conditional view, so a later nothing-found state starts from a
        // known layout.
        JsonNode2.logWifiSearching();
        chooseWifiActivity.mClEmpty.setVisibility(View.VISIBLE);
        chooseWifiActivity.mClDevice.setVisibility(View.GONE);
        chooseWifiActivity.mLoading.setVisibility(View.VISIBLE);
        chooseWifiActivity.mIvNoFound.setVisibility(View.INVISIBLE);
        chooseWifiActivity.mTvStatusTip.setText(R.string.searching_devices);
        chooseWifiActivity.mTvSamsungNoDeviceEnterIp.setVisibility(View.GONE);
        chooseWifiActivity.mTvRefresh.setVisibility(View.GONE);
        chooseWifiActivity.mTvSetIpLater.setVisibility(View.GONE);
        chooseWifiActivity.mTryIrMode.setVisibility(View.GONE);
    }
}
