/*
 * Sends infrared patterns through a vendor IR service. bind() checks that com.lge.qremote is
 * installed and enabled, locates a com.uei.lg.quicksetsdk package, and builds an OpenSdkConnector
 * that binds two remote services and listens for a device-added broadcast. handleResult() forwards
 * a carrier frequency and pulse pattern to that connector and records the parsed status. unbind()
 * tears all of this down again. The connection field is the shared state: bind() does nothing
 * while it is set, and unbind() clears it. When a prerequisite is missing, bind() asks an update
 * service to download or enable the app, or shows a dialog, and connection stays null.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Html;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

public final class QuickSetBinder extends AdSessionManager {
    /**
     * Non-null from a successful bind() until the next unbind(); while it is set, further bind()
     * calls return at once.
     */
    public OpenSdkConnector connection;
    /**
     * This class only ever clears this flag; handleResult sends only while it is true.
     */
    public boolean bound;

    @Override
    public final void bind() {
        if (this.connection != null) {
            return;
        }
        OpenSdkConnector openSdkConnector = null;
        // The callback built here with id 15 is kept by the connector until unbind() nulls it.
        BackPressCallback backPressCallback = new BackPressCallback(this, 15);
        Context context = (Context) this.owner;
        if (isQRemoteInstalled(context)) {
            if (!isQRemoteDisabled(context)) {
                // A non-null cached package name skips the installed-package scan; a null result
                // leaves the cache empty, so the next bind() scans again.
                String sdkPackage = TypeUtils.sdkPackage != null ? TypeUtils.sdkPackage : findSdkPackage(context);
                // Stored statically on OpenSdkConnector before any connector exists, even when the
                // lookup produced null.
                OpenSdkConnector.sdkPackage = sdkPackage;
                if (sdkPackage != null) {
                    openSdkConnector = createConnector(context, backPressCallback);
                } else {
                    showSdkMissingDialog(context);
                }
            } else {
                // Installed but disabled: the update service is asked to enable the app rather
                // than download it.
                requestQRemoteUpdate(context, "enable");
            }
        } else {
            requestQRemoteUpdate(context, "download");
        }
        // Null on every failure path, so a later bind() call repeats the whole check from the
        // start.
        this.connection = openSdkConnector;
    }

    @Override
    public final void handleResult(int frequency, int[] pattern) {
        // The field is read once into a local, so the null check and the send act on the same
        // connector.
        OpenSdkConnector openSdkConnector = this.connection;
        if (openSdkConnector == null || !this.bound) {
            return;
        }
        try {
            // The raw reply of sendIr is converted by PrefsHelper.parseStatus and kept on the
            // connector as its resultCode.
            openSdkConnector.resultCode = PrefsHelper.parseStatus(openSdkConnector.sendIr(frequency, pattern));
            // 18: sending was blocked by the device policy
            if (openSdkConnector.resultCode == 18) {
                showPolicyMessage(openSdkConnector.context);
            }
        } catch (RemoteException e) {
            // A failed remote call is recorded as status 1, the same value createConnector starts
            // with.
            openSdkConnector.resultCode = 1;
            e.printStackTrace();
        }
    }

    @Override
    public final void unbind() {
        // Cleared first, so handleResult stops sending before any of the teardown runs.
        this.bound = false;
        OpenSdkConnector openSdkConnector = this.connection;
        if (openSdkConnector != null) {
            try {
                // Each service is released only if it was connected, and the SDK callback is
                // unregistered before its service is released.
                if (openSdkConnector.commandService != null) {
                    openSdkConnector.releaseIrService();
                }
                if (openSdkConnector.sdkService != null) {
                    Object controlCallback = openSdkConnector.serviceCallback;
                    if (openSdkConnector.isCallbackRegistered()) {
                        openSdkConnector.sdkService.unregisterCallback(controlCallback);
                    }
                    openSdkConnector.releaseControlService();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Both connections are unbound whether or not their services ever connected, and their
            // flags and references are reset to the values a fresh connector has.
            openSdkConnector.context.unbindService(openSdkConnector.commandConnection);
            openSdkConnector.commandServiceBound = false;
            openSdkConnector.commandService = null;
            openSdkConnector.context.unbindService(openSdkConnector.sdkConnection);
            openSdkConnector.sdkServiceBound = false;
            openSdkConnector.sdkService = null;
            Context context = openSdkConnector.context;
            // Removes the device-added receiver that createConnector registered.
            if (context != null) {
                context.unregisterReceiver(openSdkConnector.deviceAddedReceiver);
            }
            // Dropping the context and callback releases the owner's objects, and clearing
            // connection lets bind() run again.
            openSdkConnector.context = null;
            openSdkConnector.callback = null;
            this.connection = null;
        }
    }

    public QuickSetBinder(Object owner, int i) {
        super(owner, i);
    }

    private static boolean isQRemoteInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.lge.qremote", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // True only when the app is found and disabled
    private static boolean isQRemoteDisabled(Context context) {
        try {
            return !context.getPackageManager().getApplicationInfo("com.lge.qremote", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Asks the LG AppBox service to download or enable the QRemote app
    private static void requestQRemoteUpdate(Context context, String type) {
        // The component is set explicitly because startService needs explicit intents on current
        // Android versions; the package to update is always com.lge.qremote.
        Intent intent = new Intent("com.lge.appbox.commonservice.update");
        intent.setComponent(new ComponentName("com.lge.appbox.client",
                "com.lge.appbox.service.AppBoxCommonService"));
        intent.putExtra("packagename", "com.lge.qremote");
        intent.putExtra("type", type);
        context.startService(intent);
    }

    // Finds the installed QuickSet SDK package and caches it
    private static String findSdkPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Any exception during the scan is swallowed and turns the result into the base SDK
        // package name.
        boolean lookupFailed = false;
        if (packageManager != null) {
            try {
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_SERVICES);
                if (installedPackages != null) {
                    Iterator<PackageInfo> iterator = installedPackages.iterator();
                    while (iterator.hasNext()) {
                        PackageInfo info = iterator.next();
                        // A prefix match, so suffixed variants of the SDK package also qualify;
                        // the first match in list order wins.
                        if (info.packageName.startsWith("com.uei.lg.quicksetsdk")) {
                            TypeUtils.detectedPackage = info.packageName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                lookupFailed = true;
            }
        }
        // Worked cases: the scan throws, giving com.uei.lg.quicksetsdk; the scan finds
        // com.uei.lg.quicksetsdk.v2, giving that name; nothing is found, giving
        // TypeUtils.detectedPackage as it already was, possibly null, which makes bind() show the
        // missing-SDK dialog.
        TypeUtils.sdkPackage = lookupFailed ? "com.uei.lg.quicksetsdk" : TypeUtils.detectedPackage;
        return TypeUtils.sdkPackage;
    }

    private static OpenSdkConnector createConnector(Context context, BackPressCallback callback) {
        // All state is set before bindServices is called, because the service connections and
        // receiver created here call back into this same connector.
        OpenSdkConnector connector = new OpenSdkConnector();
        connector.commandServiceBound = false;
        connector.commandServiceConnected = false;
        connector.modeHandler = null;
        connector.sdkServiceBound = false;
        connector.sdkServiceReady = false;
        connector.lastSendTime = 0L;
        connector.sendCount = 0;
        connector.resultCode = 1;
        // One connector backs the receiver and both service connections; ids 0 and 1 tell the
        // command connection from the SDK connection.
        BroadcastReceiver receiver = connector.deviceAddedReceiver = new ConnectivityReceiver(connector, 3);
        connector.commandConnection = new RemoteServiceConnection(connector, 0);
        connector.sdkConnection = new RemoteServiceConnection(connector, 1);
        // Plain Binder objects act as callback tokens; serviceCallback is the one unbind() later
        // passes to unregisterCallback.
        connector.serviceCallback = new Binder();
        connector.statusCallback = new Binder();
        connector.context = context;
        connector.modeHandler = new Handler(Looper.getMainLooper());
        connector.callback = callback;
        connector.bindServices(connector.context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lge.qremote.action.DeviceAdded");
        // Registered last, after the services are bound; unbind() removes this same receiver
        // through deviceAddedReceiver.
        connector.context.registerReceiver(receiver, filter);
        return connector;
    }

    private static void showSdkMissingDialog(Context context) {
        String model = Build.MODEL;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(model);
        // The dialog is not cancelable, so it closes only through OK, which is handled by
        // DialogButtonListener with id 1.
        builder.setMessage(Html.fromHtml("<b>QuickSetSDK is not installed</b>")).setCancelable(false)
                .setPositiveButton(Html.fromHtml("<b>OK</b>"), new DialogButtonListener(1));
        builder.create().show();
    }

    // Shows the policy message that the QRemote app provides, if any
    private static void showPolicyMessage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = null;
        try {
            // The message is loaded from the other package's resources, so its text comes from
            // that app rather than from this one.
            resources = packageManager.getResourcesForApplication("com.lge.qremote");
        } catch (PackageManager.NameNotFoundException e) {
            // no message without the app's resources
        }
        if (resources != null) {
            // getIdentifier returns 0 when no such string exists, and then no toast is shown.
            int identifier = resources.getIdentifier("ir_3rdapp_mdm_policy", "string", "com.lge.qremote");
            if (identifier != 0) {
                try {
                    String message = resources.getString(identifier);
                    if (message != null) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException e) {
                    // message not available
                }
            }
        }
    }
}
