/*
 * Bundles many unrelated deferred jobs into one Runnable: the kind code picks a branch in run(),
 * and payload and argument are cast to whatever that branch expects. Some branches only forward
 * the pair to a listener or SDK helper. Others do the work themselves, such as sending a wake
 * packet, calling HTTP endpoints on a TV, rebuilding a device's app list, or deciding whether an
 * update dialog shows. Callers must pair each kind with matching object types, since a mismatch
 * surfaces only as a ClassCastException once run() executes. Several branches do blocking network
 * I/O, so those tasks need a background thread.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ReSearchActivity;
import com.aldenex.tv.remote.control.all.tv.controller.rk.model.AuthResponse;

import java.lang.ref.Reference;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run(); values 0 to 28 have their own case, and anything else takes the
     * default branch.
     */
    public final int kind;
    /**
     * First operand, usually the object acted on; its type depends entirely on kind.
     */
    public final Object payload;
    /**
     * Second operand, usually the data delivered to payload; its type also depends on kind.
     */
    public final Object argument;

    public TaskRunnable(final int kind, final Object payload, final Object argument) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 2: the third parameter is never read, payload holds string parts, and
     * argument is the listener that run() refreshes.
     */
    public TaskRunnable(final String[] payload, final DispatchingListener argument, final int ignored) {
        this.kind = 2;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final Object payload = this.payload;
        final Object argument = this.argument;
        final int kind = this.kind;
        // Each case casts both fields at this point, so a kind paired with the wrong objects
        // throws here rather than at construction.
        switch (kind) {
            // Any kind not listed below, for example 29 or -1, lands here and is forwarded to a
            // native-ad helper.
            default:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) payload, (AppLovinNativeAdImpl) argument);
                break;
            case 28:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) payload, (AppLovinAd) argument);
                break;
            case 27:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) payload, (WebView) argument);
                break;
            case 26:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) payload, (MotionEvent) argument);
                break;
            case 25:
                // Pushes a whole list to the dispatcher; a null payload drops the update without
                // error.
                if (payload != null) {
                    ((TypeDispatcher) payload).updateItems((ArrayList) argument);
                    break;
                }
                break;
            case 24: {
                final MediaItem webModel = (MediaItem) argument;
                // Unlike kind 25, a null media item is rejected before the payload check, and a
                // non-null item is wrapped as a one-element list.
                Preconditions2.checkNotNullParameter(webModel, "$webModel");
                if (payload != null) {
                    ((TypeDispatcher) payload).updateItems(TypeUtils.listOf(webModel));
                    break;
                }
                break;
            }
            case 23: {
                final byte[] macAddress = (byte[]) payload;
                final BaseApplication baseApplication = (BaseApplication) argument;
                // For a standard 6-byte MAC this gives 96 bytes of repeats plus the 6-byte header,
                // 102 bytes in all.
                final int repeatedLength = macAddress.length * 16;
                final int packetLength = repeatedLength + 6;
                DatagramSocket socket = null;
                // Wake-on-LAN magic packet: six 0xFF bytes followed by the MAC address repeated 16 times
                final byte[] packetData = new byte[packetLength];
                for (int i = 0; i < 6; ++i) {
                    packetData[i] = -1;
                }
                // Steps by the MAC length from offset 6, so a 6-byte MAC is written at 6, 12, ...,
                // 96, which is exactly 16 copies; an empty MAC makes packetLength 6 and the loop
                // never runs.
                for (int j = 6; j < packetLength; j = j + macAddress.length) {
                    System.arraycopy(macAddress, 0, packetData, j, macAddress.length);
                }
                try {
                    final DhcpInfo dhcpInfo = ((WifiManager) baseApplication.getApplicationContext().getSystemService("wifi")).getDhcpInfo();
                    // The destination is whatever AppUtils derives from the current Wi-Fi DHCP
                    // info, on UDP port 9, the usual Wake-on-LAN port.
                    final DatagramPacket datagramPacket = new DatagramPacket(packetData, packetLength, AppUtils.getBroadcastAddress(dhcpInfo), 9);
                    socket = new DatagramSocket();
                    // The same datagram is sent three times back to back, because UDP gives no
                    // delivery confirmation.
                    socket.send(datagramPacket);
                    socket.send(datagramPacket);
                    socket.send(datagramPacket);
                    socket.close();
                } catch (SocketException | NullPointerException ex) {
                    ex.printStackTrace();
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (socket != null) {
                        socket.close();
                    }
                } finally {
                    if (socket != null) {
                        socket.close();
                    }
                }
                break;
            }
            case 22:
                WebViewHandler.handle((WebViewHandler) payload, (WebView) argument);
                break;
            case 21:
                AdRequestHandler.dispatchError((AdRequestHandler) payload, (AdException) argument);
                break;
            case 20:
                com.inmobi.media.V9.a((ValueTransform) payload, (com.inmobi.media.U9) argument);
                break;
            case 19:
                com.inmobi.media.V0.a((Context) payload, (com.inmobi.media.V0) argument);
                break;
            case 18: {
                final ListenerHolder listenerHolder = (ListenerHolder) payload;
                final UpdateDialogHelper dialogHelper = (UpdateDialogHelper) listenerHolder.helper;
                final UpdateConfig versionRule = (UpdateConfig) argument;
                // The fetched rule is stored on the helper first, because the checks below read
                // dialogHelper.versionRule rather than this local.
                dialogHelper.versionRule = versionRule;
                boolean shouldShow = true;
                // A missing or disabled rule hides the dialog. When isUpdateRequired() is true,
                // visibility depends only on isVersionApplicable.
                if (versionRule != null && versionRule.enabled.booleanValue()) {
                    if (dialogHelper.isUpdateRequired()) {
                        shouldShow = UpdateDialogHelper.isVersionApplicable(dialogHelper, BaseApplication.instance);
                    } else {
                        final UpdateConfig currentRule = dialogHelper.versionRule;
                        // With isEveryWhere set, the dialog is capped by maxDisplayCount against
                        // attempts. With a cap of 3 it hides once attempts reaches 3, and a
                        // negative cap never limits it.
                        if (currentRule != null && currentRule.isEveryWhere.booleanValue()) {
                            if (UpdateDialogHelper.isVersionApplicable(dialogHelper, BaseApplication.instance)) {
                                final UpdateConfig limitRule = dialogHelper.versionRule;
                                if (limitRule != null) {
                                    final int maxShowCount = limitRule.maxDisplayCount;
                                    if (maxShowCount >= 0 && maxShowCount <= dialogHelper.attempts) {
                                        shouldShow = false;
                                    }
                                } else {
                                    shouldShow = false;
                                }
                            } else {
                                shouldShow = false;
                            }
                        } else {
                            // Only show when the activity was started from the launcher
                            final Reference activityRef = dialogHelper.activityRef;
                            Intent intent;
                            // Any missing piece hides the dialog: a cleared activity reference, no
                            // intent, an inapplicable version, or an intent that is not MAIN with
                            // the LAUNCHER category.
                            if (activityRef == null || activityRef.get() == null
                                    || (intent = ((Activity) dialogHelper.activityRef.get()).getIntent()) == null
                                    || !UpdateDialogHelper.isVersionApplicable(dialogHelper, BaseApplication.instance)
                                    || !"android.intent.action.MAIN".equals(intent.getAction())
                                    || !intent.hasCategory("android.intent.category.LAUNCHER")) {
                                shouldShow = false;
                            }
                        }
                    }
                } else {
                    shouldShow = false;
                }
                // The result is posted to the main executor together with listenerHolder, so
                // whatever acts on it runs on the main thread.
                ThreadUtils.getMainExecutor().post(new BooleanTaskRunnable(3, listenerHolder, shouldShow));
                break;
            }
            case 17:
                UnityAdsImplementation.a((IUnityAdsLoadListener) payload, (String) argument);
                break;
            case 16:
                ValueReceiver.receive((ValueReceiver) payload, (String) argument);
                break;
            case 15:
                LibraryLambdas.forgetConnection((TrustedWebActivityServiceConnectionPool) payload, (Uri) argument);
                break;
            case 14:
                MessageHandler.handleMessage((MessageHandler) payload, (String) argument);
                break;
            case 13: {
                // Kinds 13, 12 and 11 report fetch failures with codes 1, 2 and 3, for a generic
                // exception, a ConnectException and a SocketTimeoutException. Each report is
                // dropped when the request has no holder or the target has no callback.
                final ApplicationHolder holder = ((FetchTask) payload).request.holder;
                if (holder != null) {
                    final Exception e3 = (Exception) argument;
                    final FetchCallback fetchCallback = (FetchCallback) ((CallbackTarget) holder.target).callback;
                    if (fetchCallback != null) {
                        fetchCallback.onFailure(1, e3);
                    }
                    break;
                }
                break;
            }
            case 12: {
                final ApplicationHolder holder = ((FetchTask) payload).request.holder;
                if (holder != null) {
                    final ConnectException connectException = (ConnectException) argument;
                    final FetchCallback fetchCallback = (FetchCallback) ((CallbackTarget) holder.target).callback;
                    if (fetchCallback != null) {
                        fetchCallback.onFailure(2, connectException);
                    }
                    break;
                }
                break;
            }
            case 11: {
                final ApplicationHolder holder = ((FetchTask) payload).request.holder;
                if (holder != null) {
                    final SocketTimeoutException timeoutException = (SocketTimeoutException) argument;
                    final FetchCallback fetchCallback = (FetchCallback) ((CallbackTarget) holder.target).callback;
                    if (fetchCallback != null) {
                        fetchCallback.onFailure(3, timeoutException);
                        break;
                    }
                    break;
                }
                break;
            }
            case 10:
                Store.a((Integer) payload, (String) argument);
                break;
            case 9:
                ShowOperationState.d((ShowOperationState) payload, (UnityAds.UnityAdsShowCompletionState) argument);
                break;
            case 8:
                ShowOperationState.b((ShowOperationState) payload, (String) argument);
                break;
            case 7: {
                final String url = (String) payload;
                final Application application = (Application) argument;
                String body = null;
                try {
                    // execute() blocks until the response arrives, so this kind must run off the
                    // main thread, where Android rejects network calls.
                    final Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    if (response.body() != null) {
                        body = response.body().string();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    e.printStackTrace();
                }
                // If the request failed, body is still null, parsing throws inside this try, and
                // nothing is stored; an empty wifiMac is skipped as well.
                try {
                    final String wifiMac = new JSONObject(body).getJSONObject("device").getString("wifiMac");
                    if (!TextUtils.isEmpty(wifiMac)) {
                        // Saved to the preferences file named after the package in mode 0
                        // (private), and commit() writes synchronously.
                        final SharedPreferences sharedPreferences = application.getSharedPreferences(application.getPackageName(), 0);
                        final SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("last_connect_san_tv_mac", wifiMac);
                        edit.commit();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 6: {
                final String host = (String) payload;
                final String appId = (String) argument;
                try {
                    // The target is port 8001 on the given host with appId appended to the
                    // applications path. Illegal URI characters throw URISyntaxException, which
                    // the catch below swallows along with any I/O error.
                    final URI uri = new URI("http://" + host + ":8001/api/v2/applications/" + appId);
                    final HttpConnection httpConnection = new HttpConnection(uri);
                    httpConnection.connection.setRequestMethod("POST");
                    httpConnection.send();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 5: {
                final RemoteHelper remoteHelper = (RemoteHelper) payload;
                // Throws if the helper is null, so onAuthResponse() is only reached with a real
                // callback.
                Preconditions2.checkNotNullParameter(remoteHelper, "$connectCallback");
                ((AuthResponse) argument).getStatusMsg();
                remoteHelper.onAuthResponse();
                break;
            }
            case 4: {
                final CastCallback castCallback = (CastCallback) payload;
                Preconditions2.checkNotNullParameter(castCallback, "$listener");
                // Forwards the argument as the failure message; a null listener throws first.
                castCallback.onFailed((String) argument);
                break;
            }
            case 3: {
                final AppListWrapper appListWrapper = (AppListWrapper) argument;
                final RemoteDevice remoteDevice = (RemoteDevice) payload;
                List apps;
                try {
                    // Fetches the installed apps from the device's base URL. Any failure here goes
                    // to onFailed and leaves appList untouched.
                    final RequestEndpoint endpoint = new RequestEndpoint(RemoteDevice.toBaseUrl((String) remoteDevice.host), 0);
                    apps = (List) new RequestCall(17, endpoint, new ResponseParser(0)).execute().body;
                } catch (Exception e) {
                    e.getMessage();
                    appListWrapper.onFailed(e.getMessage());
                    break;
                }
                final ArrayList appList = (ArrayList) remoteDevice.appList;
                try {
                    // The shared appList is cleared before refilling, so if building an entry
                    // throws, the wrapper gets onFailed while the list holds only the entries
                    // added so far.
                    appList.clear();
                    for (final AppInfo appInfo : (List<AppInfo>) apps) {
                        final AppLaunchRequest element = new AppLaunchRequest();
                        element.id = appInfo.id;
                        element.setName(appInfo.name);
                        // Each icon URL reuses the device base URL, with /query/icon/ and the app
                        // id appended.
                        element.iconUrl = RemoteDevice.toBaseUrl((String) remoteDevice.host) + "/query/icon/" + appInfo.id;
                        appList.add(element);
                    }
                    // onAppsLoaded receives the same list object stored on the device.
                    appListWrapper.onAppsLoaded(appList);
                } catch (Exception e) {
                    e.getMessage();
                    appListWrapper.onFailed(e.getMessage());
                }
                break;
            }
            case 2: {
                final String[] parts = (String[]) payload;
                final DispatchingListener dispatchingListener = (DispatchingListener) argument;
                // Both branches end in refreshView(), so the listener refreshes whether or not
                // there are more than two parts.
                if (parts.length > 2) {
                    final String last = parts[parts.length - 1];
                    dispatchingListener.refreshView();
                    break;
                }
                dispatchingListener.refreshView();
                break;
            }
            case 1: {
                final ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) payload;
                final Typeface typeface = (Typeface) argument;
                LibraryLambdas.fontRetrieved(fontCallback, typeface);
                break;
            }
            case 0: {
                final BaseRemoteActivity baseRemoteActivity = (BaseRemoteActivity) payload;
                baseRemoteActivity.getClass();
                final String address = ((TvDevice) argument).ip;
                final int searchState = ReSearchActivity.emptyCode;
                // Passes the device's ip and the flag true to finishWithIp on the activity held by
                // baseRemoteActivity.
                baseRemoteActivity.activity.finishWithIp(address, true);
                break;
            }
        }
    }
}
