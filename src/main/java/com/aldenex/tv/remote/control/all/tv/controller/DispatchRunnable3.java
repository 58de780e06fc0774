/*
 * Runs one of thirty deferred actions chosen by an integer code, each applied to the two objects
 * captured at construction. Codes 0 through 28 select a specific branch, and any other value falls
 * into the default branch. Most branches cast the two objects and pass them straight to another
 * method. The branches with logic inline do four things: complete a task with a supplier's result,
 * look up and cache a hardware address for a device IP, load a remote archive for an activity, and
 * forward a fetched config message to its callback and listeners. The caller must pair each code
 * with objects of the types that branch casts to, or run throws ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.ApplicationExitInfo;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.mediation.MaxAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Selects the branch taken in run; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int type;
    /**
     * First argument of the selected action, usually the receiver or listener; its required type
     * depends on type.
     */
    public final Object first;
    /**
     * Second argument, usually the value delivered; for codes 9 and 10 it is a remote name, and
     * for 16 a device whose IP is looked up.
     */
    public final Object second;

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Executes the selected branch on each call; nothing is remembered between calls, so running
     * the same instance twice repeats the action.
     */
    public final void run() {
        // Loop index used only by the listener walk in case 25.
        int i = 0;
        switch (this.type) {
            case 0:
                MapUpdateTask.applyUpdate((MapUpdateTask) this.first, (HashMap) this.second);
                return;
            case 1:
                LibraryLambdas.strictModeListener(this.first, this.second);
                return;
            case 2:
                LibraryLambdas.strictModeDeath((String) this.first, this.second);
                return;
            case 3:
                com.inmobi.media.H5.a((com.inmobi.media.H5) this.first, (com.inmobi.media.m8) this.second);
                return;
            case 4:
                ResultSupplier supplier = (ResultSupplier) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                // Computes the value on this thread and completes the task with it; any Exception
                // from compute fails the task instead, so waiters see either the value or the
                // exception.
                try {
                    taskCompletionSource.setResult(supplier.compute());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 5:
                TaggedDispatcher.dispatchSuspend((String) this.first, (Function2) this.second);
                return;
            case 6:
                TaggedDispatcher.dispatchTransform((String) this.first, (ValueTransform) this.second);
                return;
            case 7:
                InMobiBanner.a((InMobiBanner) this.first, (Function0) this.second);
                return;
            case 8:
                InMobiSdk.c((SdkInitializationListener) this.first, (String) this.second);
                return;
            case 9:
                IrAbRemoteActivity irAbRemoteActivity = (IrAbRemoteActivity) this.first;
                int i2 = IrAbRemoteActivity.DEFAULT_TYPE;
                irAbRemoteActivity.getClass();
                String remoteName = (String) this.second;
                AdPlacement adPlacement = new AdPlacement(irAbRemoteActivity, remoteName, false, 16);
                RemoteKeyUtilsKt.loadRemoteArchive(remoteName.toLowerCase(Locale.ROOT), adPlacement);
                return;
            case 10:
                IrUniRemoteActivity irUniRemoteActivity = (IrUniRemoteActivity) this.first;
                int i3 = IrUniRemoteActivity.DEFAULT_INDEX;
                irUniRemoteActivity.getClass();
                // Uses the same locale-independent lowercase key as case 9, but hands the result
                // to a dispatcher built from the activity with code 12.
                RemoteKeyUtilsKt.loadRemoteArchive(((String) this.second).toLowerCase(Locale.ROOT), new TypeDispatcher(irUniRemoteActivity, 12));
                return;
            case 11:
                // Tells the job scheduler the job is done; the false argument asks it not to
                // reschedule the job.
                int i4 = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            case 12:
                Location location = (Location) this.second;
                LibraryLambdas.deliverLocation((Consumer) this.first, location);
                return;
            case 13:
                com.inmobi.media.M5.a((com.inmobi.media.M5) this.first, (com.inmobi.media.R1) this.second);
                return;
            case 14:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) this.first, (com.applovin.impl.w2) this.second);
                return;
            case 15:
                MediationServiceImpl.b.a((MediationServiceImpl.b) this.first, (MaxAd) this.second);
                return;
            case 16:
                MacAddressLookup lookup = (MacAddressLookup) this.first;
                lookup.getClass();
                // Only the device's IP is used; if no neighbour entry matches it, the lookup
                // result stays empty.
                String str = ((NetworkDevice) this.second).ipAddress;
                BufferedReader bufferedReader = null;
                Process exec = null;
                // Stays empty unless a matching line is found, so any read or parse failure leaves
                // an empty address.
                String str2 = "";
                try {
                    // Below API 29 the kernel ARP table is read as a file; from API 29 on, this
                    // branch runs the ip neigh command and parses its output instead.
                    if (Build.VERSION.SDK_INT < 29) {
                        bufferedReader = new BufferedReader(new FileReader("/proc/net/arp"));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine != null) {
                                String[] split = readLine.split(" +");
                                // Lines with fewer than six space-separated fields are skipped; in
                                // the ARP table, field 0 is the IP and field 3 the hardware
                                // address.
                                if (split.length < 6) {
                                    continue;
                                } else {
                                    String str3 = split[0];
                                    String str4 = split[3];
                                    // The header line starts with IP, so it is excluded; the first
                                    // row whose address equals the device IP wins.
                                    if (!"IP".equalsIgnoreCase(str3) && str3.equals(str)) {
                                        str2 = str4;
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    } else {
                        exec = Runtime.getRuntime().exec("ip neigh show");
                        // Waits for the command to exit before reading, so the whole neighbour
                        // list is in the output stream.
                        exec.waitFor();
                        exec.exitValue();
                        bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream(), StandardCharsets.UTF_8));
                        while (true) {
                            String readLine2 = bufferedReader.readLine();
                            if (readLine2 == null) {
                                break;
                            }
                            String[] split2 = readLine2.split("\\s+");
                            if (split2.length > 4) {
                                String str6 = split2[0];
                                String str7 = split2[4];
                                // The address is a numeric literal, so getByName parses it without
                                // a name lookup; link-local and loopback neighbours are passed
                                // over.
                                InetAddress byName = InetAddress.getByName(str6);
                                if (!byName.isLinkLocalAddress() && !byName.isLoopbackAddress() && str6.equals(str)) {
                                    str2 = str7;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    // An exception can only arise before a match is found, so any failure,
                    // including an interrupted wait, leaves the address empty.
                    e2.getMessage();
                } finally {
                    // The reader is closed and the process destroyed on every path, whether or not
                    // the scan succeeded.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException closeError) {
                        }
                    }
                    if (exec != null) {
                        exec.destroy();
                    }
                }
                // The static cache is overwritten even with an empty result, but only a non-empty
                // address is persisted, so a failed lookup keeps the last stored value.
                DeviceManager.lastMac = str2;
                if (!TextUtils.isEmpty(str2)) {
                    Context context = ((DeviceManager) lookup.manager).app;
                    String str8 = DeviceManager.lastMac;
                    // commit writes synchronously on this thread, so the value is stored when run
                    // returns.
                    SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
                    editor.putString("last_mac", str8);
                    editor.commit();
                }
                return;
            case 17:
                com.inmobi.media.N8.a((com.inmobi.media.b8) this.first, (com.inmobi.media.e8) this.second);
                return;
            case 18:
                CallbackRelay.relay((RelayTarget) this.first, (RelayPayload) this.second);
                return;
            case 19:
                NativeCrashReporter.a((NativeCrashReporter) this.first, (com.applovin.impl.sdk.g.b) this.second);
                return;
            // Codes 20 and 21 wrap the message string in an HttpError and report it to the
            // listener as an error.
            case 20:
                ((AppListListener) this.first).onError(new HttpError((String) this.second));
                return;
            case 21:
                LoadCallback listener = (LoadCallback) this.first;
                listener.onFailure(new HttpError((String) this.second));
                return;
            case 22:
                LoadCallback listener2 = (LoadCallback) this.first;
                // Any exception from the success path, including a failed cast, is caught here and
                // reported to the caller as a failure.
                try {
                    ((LongResultCallback) listener2).onSuccess(Long.valueOf(((LongResponse) this.second).value));
                    return;
                } catch (Exception e3) {
                    e3.getMessage();
                    listener2.onFailure(new HttpError(e3.getMessage()));
                    return;
                }
            case 23:
                com.inmobi.media.O0.a((com.inmobi.media.O0) this.first, (ApplicationExitInfo) this.second);
                return;
            case 24:
                com.inmobi.media.Pa.a((com.inmobi.media.Pa) this.first, (com.inmobi.media.Sa) this.second);
                return;
            case 25:
                // Nothing happens unless a holder is attached and the message is non-null; the
                // request callback, if any, gets the text first, then listeners are walked only
                // when the payload asks for notification.
                WebViewConfig webViewConfig = (WebViewConfig) this.first;
                ConfigMessage configMessage = (ConfigMessage) this.second;
                ApplicationHolder holder = (ApplicationHolder) webViewConfig.configHolder;
                if (holder != null) {
                    String message = configMessage.value;
                    if (message != null) {
                        FetchCallback callback = (FetchCallback) ((ConfigRequest) holder.request).callback;
                        if (callback != null) {
                            callback.onResult(message);
                        }
                        ConfigRequest request = (ConfigRequest) holder.request;
                        if (!((ConfigPayload) request.payload).notifyListeners) {
                            return;
                        }
                        // The walk holds the request lock, and the listener count is read once
                        // before the loop.
                        synchronized ((byte[]) request.lock) {
                            int size = ((ArrayList) ((ConfigRequest) holder.request).listeners).size();
                            while (i < size) {
                                // Every listener entry fails: null ones with NullPointerException, others with ClassCastException.
                                try {
                                    if (((ArrayList) ((ConfigRequest) holder.request).listeners).get(i) == null) {
                                        throw new NullPointerException();
                                    }
                                    throw new ClassCastException();
                                } catch (Exception e4) {
                                    // Each failure is printed, and the loop moves on to the next
                                    // entry.
                                    e4.printStackTrace();
                                }
                                i++;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 26:
                // Reports the string as an error with code 2001 to the request callback; a missing
                // holder or callback makes this a no-op.
                ApplicationHolder holder2 = (ApplicationHolder) ((ConfigEvent) this.first).config.configHolder;
                if (holder2 != null) {
                    FetchCallback callback2 = (FetchCallback) ((ConfigRequest) holder2.request).callback;
                    if (callback2 != null) {
                        callback2.onError(2001, (String) this.second);
                        return;
                    }
                    return;
                }
                return;
            case 27:
                LibraryLambdas.installProfile((ProfileInstallerInitializer) this.first, (Context) this.second);
                return;
            case 28:
                com.inmobi.media.Q6.a((com.inmobi.media.P1) this.first, (com.inmobi.media.Q6) this.second);
                return;
            // Any code outside 0 to 28 lands here, so an unexpected code runs this branch rather
            // than failing.
            default:
                com.inmobi.media.R5.a((LinkedHashMap) this.first, (com.inmobi.media.N5) this.second);
                return;
        }
    }
}
