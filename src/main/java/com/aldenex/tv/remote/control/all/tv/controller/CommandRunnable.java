/*
 * Runs one action chosen by the opcode fixed at construction, on whatever thread executes the
 * runnable. Opcodes 3, 4, 6, 7, 15 and 16 all send PLAY over the current Jaku connection. 13 and
 * 14 send "Power" and "Backspace" requests to the local address, and 17 closes and clears the
 * shared browser probe. The other opcodes call static entry points of other classes and SDKs.
 * Opcode 0 does nothing, and any value outside 0 to 28 reaches the default branch.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import butterknife.internal.DebouncingOnClickListener;

import com.connectsdk.service.NewRokuService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.aldenex.tv.remote.control.all.tv.controller.rk.model.JakuCommands;

import java.io.IOException;

public final class CommandRunnable implements Runnable {
    public final int opcode;

    public CommandRunnable(int opcode) {
        this.opcode = opcode;
    }

    private void noOp() {
    }

    @Override
    public final void run() {
        // The holder is read before the switch even for opcodes that never use it.
        ActivityCleaner holder = JakuDevice.holder;
        switch (this.opcode) {
            case 0:
                break;
            case 1:
                {
                    // Reading the field forces the receiver class to initialize
                    int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                    break;
                }
            case 2:
                DeferredAction.execute();
                return;
            case 3:
                ((JakuDevice) holder.getConnection()).sendCommand(JakuCommands.PLAY);
                return;
            case 4:
                ((JakuDevice) holder.getConnection()).sendCommand(JakuCommands.PLAY);
                return;
            case 5:
                MediaCastManager.startProgressTimer();
                return;
            case 6:
                ((JakuDevice) holder.getConnection()).sendCommand(JakuCommands.PLAY);
                return;
            case 7:
                ((JakuDevice) holder.getConnection()).sendCommand(JakuCommands.PLAY);
                return;
            case 8:
                LibraryLambdas.enableClicksAgain();
                return;
            case 9:
                InMobiSdk.b();
                return;
            case 10:
                InMobiUnifiedIdService.a();
                return;
            case 11:
                NewRokuService.c();
                return;
            case 12:
                com.inmobi.media.R4.c();
                return;
            case 13:
                try {
                    // Any exception, including a failed address lookup or send, is swallowed, so
                    // the Power request fails silently.
                    new AdPlacement(17, new Request2(NetworkUtils.getLocalAddress(), "Power"), null).send();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 14:
                try {
                    new AdPlacement(17, new Request2(NetworkUtils.getLocalAddress(), "Backspace"), null).send();
                    return;
                } catch (IOException e) {
                    e.getMessage();
                    return;
                }
            case 15:
                ((JakuDevice) holder.getConnection()).sendCommand(JakuCommands.PLAY);
                return;
            case 16:
                ((JakuDevice) holder.getConnection()).sendCommand(JakuCommands.PLAY);
                return;
            case 17:
                HostProbe sharedHelper = BrowserController.sharedHelper;
                // The static field is cleared after closing, so running opcode 17 again finds null
                // and returns without doing anything.
                if (sharedHelper != null) {
                    sharedHelper.close();
                    BrowserController.sharedHelper = null;
                    return;
                }
                return;
            case 18:
                com.inmobi.media.ga.c();
                return;
            case 19:
                com.inmobi.media.ga.a();
                return;
            case 20:
                com.inmobi.media.h2.a();
                return;
            case 21:
                com.applovin.impl.d7.c();
                return;
            case 22:
                com.inmobi.media.kc.b();
                return;
            case 23:
                com.inmobi.media.m3.M();
                return;
            case 24:
                com.inmobi.media.m3.K();
                return;
            case 25:
                com.inmobi.media.m3.O();
                return;
            case 26:
                com.inmobi.media.m3.I();
                return;
            case 27:
                com.inmobi.media.oc.f();
                return;
            case 28:
                com.inmobi.media.sd.b();
                return;
            // The default branch covers negative opcodes and every value above 28.
            default:
                com.inmobi.media.w2.a();
                return;
        }
    }
}
