/*
 * Reacts to Wi-Fi state broadcasts on behalf of the remote activity. When Wi-Fi disconnects, it
 * closes the WebSocket held in the shared RemoteConnection.activeRequest, clears that field and
 * refreshes the activity's connection status. When Wi-Fi connects, it posts a DelayedRunnable on
 * mIvConnectStatus one second later. The exception is the first CONNECTED broadcast while
 * firstResume is set, which only clears that flag.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.aldenex.tv.remote.control.all.tv.controller.DelayedRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteConnection;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.CloseFrame;

public final class WifiStateReceiver extends BroadcastReceiver {
    public final ToshibaActivity activity;

    public WifiStateReceiver(ToshibaActivity toshibaActivity) {
        this.activity = toshibaActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ToshibaActivity toshibaActivity = this.activity;
        // A finishing activity is ignored, so no socket close or view update starts during
        // teardown.
        if (toshibaActivity.isFinishing()) {
            return;
        }
        if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
            if (networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                WebSocketClient configRequest = RemoteConnection.activeRequest;
                if (configRequest != null) {
                    configRequest.close(CloseFrame.NORMAL, "1037");
                }
                // Cleared even when it was already null, so the shared field never keeps pointing
                // at a closed client.
                RemoteConnection.activeRequest = null;
                ToshibaActivity.refreshConnectStatus(toshibaActivity);
                return;
            }
            if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                // The first connect after firstResume is set only consumes the flag and schedules
                // nothing.
                if (toshibaActivity.firstResume) {
                    toshibaActivity.firstResume = false;
                } else {
                    // postDelayed on a view runs the task on the UI thread after 1000 ms.
                    toshibaActivity.mIvConnectStatus.postDelayed(new DelayedRunnable(this, 21), 1000L);
                }
            }
        }
    }
}
