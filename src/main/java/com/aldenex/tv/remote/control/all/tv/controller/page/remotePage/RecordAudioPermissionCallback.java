/*
 * Runs FireTvPingActivity's voice action only once microphone permission is held. With
 * RECORD_AUDIO granted, it starts the activity's ping task and schedules ActionCallback selector 2
 * on the mVoice view 5000 ms later; otherwise it asks for the permission under request code 1001.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aldenex.tv.remote.control.all.tv.controller.ActionCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdEventListener2;

public final class RecordAudioPermissionCallback implements AdEventListener2 {
    public final FireTvPingActivity activity;

    public RecordAudioPermissionCallback(FireTvPingActivity fireTvPingActivity) {
        this.activity = fireTvPingActivity;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.AdEventListener2
    public final void runKeyAction() {
        int i = FireTvPingActivity.DEFAULT_MODE;
        FireTvPingActivity fireTvPingActivity = this.activity;
        fireTvPingActivity.getClass();
        if (ContextCompat.checkSelfPermission(fireTvPingActivity, "android.permission.RECORD_AUDIO") == 0) {
            fireTvPingActivity.startPingTask();
            fireTvPingActivity.mVoice.postDelayed(new ActionCallback(fireTvPingActivity, 2), 5000L);
            return;
        }
        // Nothing starts here after asking; the grant arrives later in the activity's permission
        // result, identified by request code 1001.
        ActivityCompat.requestPermissions(fireTvPingActivity, new String[]{"android.permission.RECORD_AUDIO"}, 1001);
    }
}
