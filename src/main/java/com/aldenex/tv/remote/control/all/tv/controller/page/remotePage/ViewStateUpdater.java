/*
 * Runnable that applies one of four UI updates chosen by variant, with target holding a different
 * object type in each. Variant 0 shows the data-loading view of an IrAbRemoteActivity reached
 * through an AdPlacement. Variant 1 disables and dims each IrUniRemoteActivity button whose key is
 * missing from its key map. Variant 2 hides the Samsung Wi-Fi error row and then reconnects or
 * reports a missing IP. Any other value shows the Toshiba error row. It only changes views and
 * activity fields, so it belongs on the UI thread.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectivityReceiver;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;

public final class ViewStateUpdater implements Runnable {
    public final int variant;
    /**
     * Its type depends on variant: AdPlacement, TypeDispatcher, ConnectivityReceiver, or the
     * ToshibaActivity itself; a wrong pairing throws ClassCastException.
     */
    public final Object target;

    public ViewStateUpdater(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                View view = ((IrAbRemoteActivity) ((AdPlacement) obj).activity).mClDataLoading;
                if (view != null) {
                    // 0 is View.VISIBLE; TabSetupRunnable hides this view again once the pages are
                    // attached.
                    view.setVisibility(0);
                    return;
                }
                return;
            case 1:
                IrUniRemoteActivity irUniRemoteActivity = (IrUniRemoteActivity) ((TypeDispatcher) obj).payload;
                // A null map leaves every button as it is. Each check can only disable: nothing
                // here re-enables a button, and map keys outside this list have no effect.
                ArrayMap arrayMap = irUniRemoteActivity.keyCodeMap;
                if (arrayMap != null) {
                    if (!arrayMap.containsKey("POWER")) {
                        irUniRemoteActivity.mPower.setEnabled(false);
                        irUniRemoteActivity.mPower.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("MENU")) {
                        irUniRemoteActivity.mMenu.setEnabled(false);
                        irUniRemoteActivity.mMenu.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("MUTE")) {
                        irUniRemoteActivity.mMute.setEnabled(false);
                        irUniRemoteActivity.mMute.setAlpha(0.3f);
                    }
                    // The whole number pad depends on NUM_1 alone and is dimmed harder, to 0.1,
                    // than the other buttons at 0.3.
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("NUM_1")) {
                        irUniRemoteActivity.mNumber.setEnabled(false);
                        irUniRemoteActivity.mNumber.setAlpha(0.1f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("AV")) {
                        irUniRemoteActivity.mIndex.setEnabled(false);
                        irUniRemoteActivity.mIndex.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("CHLIST")) {
                        irUniRemoteActivity.mChList.setEnabled(false);
                        irUniRemoteActivity.mChList.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("BACK")) {
                        irUniRemoteActivity.mExit.setEnabled(false);
                        irUniRemoteActivity.mExit.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("BLUE")) {
                        irUniRemoteActivity.mA.setEnabled(false);
                        irUniRemoteActivity.mA.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("GREEN")) {
                        irUniRemoteActivity.mB.setEnabled(false);
                        irUniRemoteActivity.mB.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("RED")) {
                        irUniRemoteActivity.mC.setEnabled(false);
                        irUniRemoteActivity.mC.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("YELLOW")) {
                        irUniRemoteActivity.mD.setEnabled(false);
                        irUniRemoteActivity.mD.setAlpha(0.3f);
                    }
                    // For the d-pad, the clickable view such as mCrossLeft is disabled, but the
                    // alpha is set on a separate Enable-suffixed view.
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("DIR_LEFT")) {
                        irUniRemoteActivity.mCrossLeft.setEnabled(false);
                        irUniRemoteActivity.mCrossLeftEnable.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("DIR_UP")) {
                        irUniRemoteActivity.mCrossUp.setEnabled(false);
                        irUniRemoteActivity.mCrossUpEnable.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("DIR_RIGHT")) {
                        irUniRemoteActivity.mCrossRight.setEnabled(false);
                        irUniRemoteActivity.mCrossRightEnable.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("DIR_DOWN")) {
                        irUniRemoteActivity.mCrossDown.setEnabled(false);
                        irUniRemoteActivity.mCrossDownEnable.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("OK")) {
                        irUniRemoteActivity.mCrossOk.setEnabled(false);
                        irUniRemoteActivity.mCrossOkEnable.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("VOLUME_UP")) {
                        irUniRemoteActivity.mVolUp.setEnabled(false);
                        irUniRemoteActivity.mVolUp.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("VOLUME_DOWN")) {
                        irUniRemoteActivity.mVolDown.setEnabled(false);
                        irUniRemoteActivity.mVolDown.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("CHANNEL_UP")) {
                        irUniRemoteActivity.mChUp.setEnabled(false);
                        irUniRemoteActivity.mChUp.setAlpha(0.3f);
                    }
                    if (!irUniRemoteActivity.keyCodeMap.containsKey("CHANNEL_DOWN")) {
                        irUniRemoteActivity.mChDown.setEnabled(false);
                        irUniRemoteActivity.mChDown.setAlpha(0.3f);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) obj;
                int connectStatus = SamsungWifiRemoteActivity.connectStatus;
                SamsungWifiRemoteActivity samsungWifiRemoteActivity = (SamsungWifiRemoteActivity) connectivityReceiver.target;
                // The error row is hidden first (8 is View.GONE), whichever path follows.
                samsungWifiRemoteActivity.mErrorItem.setVisibility(8);
                // isActive works as a one-shot skip: when set, this call clears it and neither
                // reconnects nor shows an error, so only the next call acts.
                if (samsungWifiRemoteActivity.isActive) {
                    samsungWifiRemoteActivity.isActive = false;
                    return;
                } else if (!TextUtils.isEmpty(samsungWifiRemoteActivity.remoteIp)) {
                    samsungWifiRemoteActivity.refreshConnection();
                    return;
                } else {
                    samsungWifiRemoteActivity.showIpError();
                    return;
                }
            default:
                ((ToshibaActivity) obj).mErrorItem.setVisibility(0);
                return;
        }
    }
}
