/*
 * Routes many unrelated callbacks through one class: each instance pairs a target object with an
 * integer selector, and every callback method works on that target. Methods that serve several
 * call sites switch on the selector, and unmatched values fall to a default branch. The callbacks
 * cover list taps on device and keypad screens, album selection, building a channel list,
 * uploading a gzipped JSON log batch over HTTP, turning registration and messaging task results
 * into values, opening the app's settings page, and passing canvas drawing to a view. Instances
 * hold no mutable state of their own; shared state lives in static fields of other classes such as
 * ConnectBrandTracker, PermissionState and AlbumHolder.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.arch.core.util.Function;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.viewbinding.ViewBinding;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentRokuChannelBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.list.AlbumsFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.remote.GoogleRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.channel.ChannelFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Lazy;

/**
 * The constructor does not check the target's type, so the target must match whichever interface
 * method the caller will invoke; a mismatch fails with a ClassCastException at the cast inside
 * that method.
 */
public final class AdapterClickListener implements ReactiveMarker, CallbackTarget, BaseQuickAdapter.OnItemClickListener, ProviderHandler, AdLoaderListener, OnSuccessListener, Function, AccessibilityViewCommand, BaseQuickAdapter.OnItemChildClickListener, SettingsCallback, SuccessContinuation, FragmentResultListener, Continuation, InputConnectionCompat.OnCommitContentListener, TabLayoutMediator.TabConfigurationStrategy, CanvasCompat.CanvasOperation, InstanceFactory {
    /**
     * Selector read by handle, deliver, onItemChildClick, onSuccess, run and onResult; any value
     * without its own case takes the default branch of that method.
     */
    public final int switching_field;
    /**
     * Receiver of the callback; its expected type depends on the method invoked, for example a
     * presenter for onChannelsLoaded or an activity for onResult.
     */
    public final Object target;

    public AdapterClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * Builds one ChannelItem per entry of RokuDevice.apps, appends each to the presenter's
     * channels list, and then shows either the list or the empty view; a failed load goes straight
     * to the empty view.
     */
    public void onChannelsLoaded(boolean success) {
        ChannelPresenter presenter = (ChannelPresenter) this.target;
        Checks.checkNotNullParameter(presenter, "this$0");
        if (success) {
            Iterator iterator = RokuDevice.apps.iterator();
            ArrayList channels;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The list is re-read on every pass, but it is the same presenter list each time,
                // so items are appended rather than replacing earlier contents.
                channels = presenter.channels;
                if (!hasNext) {
                    break;
                }
                RokuApp app = (RokuApp) iterator.next();
                ChannelItem item = new ChannelItem();
                item.id = app.id;
                item.setName(app.name);
                if (!RokuDevice.online) {
                    // Offline: take the icon from the locally cached bitmaps
                    ArrayList icons = ChannelCache.icons;
                    String id = app.id;
                    Checks.checkNotNullExpressionValue(id, "getId(...)");
                    ChannelIcon found = null;
                    // Linear search that stops at the first cached icon whose id matches; with no
                    // match the item keeps a null bitmap.
                    for (Object o : ChannelCache.icons) {
                        if (Checks.areEqual(((ChannelIcon) o).id, id)) {
                            found = (ChannelIcon) o;
                            break;
                        }
                    }
                    Bitmap bitmap = null;
                    if (found != null) {
                        bitmap = found.bitmap;
                    }
                    item.icon = bitmap;
                } else {
                    String id = app.id;
                    // The icon URL is the device base URL plus the app id, so base B and id 12
                    // give B/query/icon/12.
                    item.iconUrl = RokuDevice.getBaseUrl() + "/query/icon/" + id;
                }
                channels.add(item);
            }
            // An empty app list leaves channels empty and shows the empty view instead of the
            // list.
            if (channels.isEmpty()) {
                ChannelView channelView = (ChannelView) presenter.getView();
                if (channelView != null) {
                    ((ChannelFragment) channelView).showEmpty();
                }
                return;
            }
            ChannelView channelView = (ChannelView) presenter.getView();
            if (channelView != null) {
                ChannelFragment fragment = (ChannelFragment) channelView;
                ViewBinding binding = fragment.binding;
                // checkNotNull throws if the fragment's binding is null, so this path needs the
                // fragment's view to exist.
                Checks.checkNotNull(binding);
                ((FragmentRokuChannelBinding) binding).loadingView.setVisibility(8);
                ViewBinding binding2 = fragment.binding;
                Checks.checkNotNull(binding2);
                ((FragmentRokuChannelBinding) binding2).emptyView.setVisibility(8);
                ViewBinding binding3 = fragment.binding;
                Checks.checkNotNull(binding3);
                ((FragmentRokuChannelBinding) binding3).channelList.setVisibility(0);
                // The adapter gets its data from the fragment's own presenter, not from the
                // presenter held as target, and nothing changes if that presenter or its list is
                // null.
                ChannelPresenter fragmentPresenter = (ChannelPresenter) fragment.presenter;
                if (fragmentPresenter != null) {
                    ArrayList data = fragmentPresenter.channels;
                    if (data != null) {
                        BaseQuickAdapter channelAdapter = fragment.adapter;
                        if (channelAdapter != null) {
                            channelAdapter.setNewData(data);
                        }
                    }
                }
            }
            return;
        }
        // Failure path: the empty view is shown even if channels already holds items.
        ChannelView channelView = (ChannelView) presenter.getView();
        if (channelView != null) {
            ((ChannelFragment) channelView).showEmpty();
        }
    }

    /**
     * Sends one POST and reduces the outcome to a TransportResponse of status code, optional
     * redirect URL and wait time in milliseconds. Failures while writing the body become status
     * codes, 500 for connect or host lookup errors and 400 for encoding or other I/O errors, while
     * I/O errors during the response phase propagate to the caller.
     */
    public TransportResponse execute(Object input) throws IOException {
        TransportRequest request = (TransportRequest) input;
        CctBackend backend = (CctBackend) this.target;
        URL url = request.url;
        // Level 4 is Log.INFO, so the formatted message is built only when that tag is loggable at
        // INFO.
        if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Automatic redirects are off so that 301, 302 and 307 reach the status check below
        // instead of being followed.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // The request header has to agree with the GZIPOutputStream used for the body.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Both streams close when this block ends, the gzip stream first so its trailer is
        // written, and that happens before getResponseCode, so the whole compressed body is sent
        // before the response is read.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            ObjectHolder encoder = backend.encoder;
            LogBatch body = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            JsonEncoderConfig config = (JsonEncoderConfig) encoder.value;
            // Encoder maps and the fallback encoder come from the backend's shared config;
            // ignoreNulls decides whether null fields are written.
            JsonObjectWriter objectWriter = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            objectWriter.add(body);
            objectWriter.close();
            objectWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.tag("CctTransportBackend");
            return new TransportResponse(500, null, 0L);
        } catch (EncodingFailure | IOException e) {
            TransportLog.tag("CctTransportBackend");
            return new TransportResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Integer code = responseCode;
        if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", code);
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Redirects are returned to the caller with their target location
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new TransportResponse(responseCode, new URL(location), 0L);
        }
        // Any other non-200 code, such as 404 or 503, is returned with no URL and a wait of 0.
        if (responseCode != 200) {
            return new TransportResponse(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            // Only nextRequestWaitMillis is taken from the parsed JSON reply.
            long waitMillis = ServerResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
            return new TransportResponse(responseCode, null, waitMillis);
        }
    }

    @Override
    public Object apply(Object obj) {
        return AppLovinNativeAdImpl.c((NativeAdSource) this.target, (com.applovin.impl.y4) obj);
    }

    @Override
    public void handle(DeferredValue value) {
        // Selector 4 reads the deferred value, passes it to Helpers.consume and then clears the
        // holder's reference; any other selector stores the deferred value as the slot's current
        // instance.
        switch (this.switching_field) {
            case 4: {
                ObjectHolder holder = (ObjectHolder) this.target;
                holder.getClass();
                Helpers.consume(value.getValue());
                ((AtomicReference) holder.value).set(null);
                return;
            }
            default: {
                ProviderSlot slot = (ProviderSlot) this.target;
                slot.getClass();
                ServiceInstance instance = (ServiceInstance) value.getValue();
                ((AtomicReference) slot.reference).set(instance);
                return;
            }
        }
    }

    @Override
    public void onForwardToSettings(SettingsScope scope, ArrayList deniedList) {
        FragmentActivity fragmentActivity = (FragmentActivity) this.target;
        Checks.checkNotNullParameter(fragmentActivity, "$fragmentActivity");
        Checks.checkNotNullParameter(scope, "<anonymous parameter 0>");
        if (!fragmentActivity.isFinishing()) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // fromParts builds a "package:" URI with the app's own package name, which the
                // settings action uses to pick the app.
                intent.setData(Uri.fromParts("package", fragmentActivity.getPackageName(), null));
                fragmentActivity.startActivity(intent);
                PermissionState.settingsOpened = true;
            } catch (Exception e) {
                PermissionState.settingsOpened = false;
                e.getMessage();
            }
        }
    }

    @Override
    public void deliver(ResultCallback callback) {
        // Selector 0 delivers at once when the SDK is initialized and otherwise queues a
        // DeliverTask until it is; any other selector always hands the work to runAfterInit.
        switch (this.switching_field) {
            case 0: {
                boolean initialized = SdkInitializer.getInstance().isInitialized();
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
                if (initialized) {
                    dispatcher.deliver(callback);
                } else {
                    SdkInitializer.getInstance().addPendingAction(new DeliverTask(4, dispatcher, callback));
                }
                return;
            }
            default:
                SdkInitializer.getInstance().runAfterInit(new DeliverTask(3, (CallbackTarget) this.target, callback));
                return;
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        return this.target;
    }

    @Override
    public void onAdFailedToLoad2(ErrorCode error) {
        int i = this.switching_field;
    }

    @Override
    public void onAdLoaded2(LoadedAd ad) {
        int i = this.switching_field;
    }

    @Override
    public void onAdClicked() {
        int i = this.switching_field;
    }

    @Override
    public void onAdClosed() {
        int i = this.switching_field;
    }

    @Override
    public void onAdImpression() {
        int i = this.switching_field;
    }

    @Override
    public void onAdShowed() {
        int i = this.switching_field;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return LibraryLambdas.commitContent((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        int defaultType = IrAbRemoteActivity.DEFAULT_TYPE;
        IrAbRemoteActivity irAbRemoteActivity = (IrAbRemoteActivity) this.target;
        irAbRemoteActivity.getClass();
        tab.select();
        tab.setCustomView(R.layout.tab_item);
        View customView = tab.getCustomView();
        if (customView != null) {
            ((TextView) customView.findViewById(R.id.tab_item_textview)).setText((CharSequence) irAbRemoteActivity.fileNames.get(i));
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        LibraryLambdas.fragmentResult(this.target, str, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        Object target = this.target;
        // The selector picks the screen: 11 device chooser, 16 and the default branch error-screen
        // device lists, 20 and 23 number keypads.
        switch (this.switching_field) {
            case 11: {
                int requestCode = ChooseWifiActivity.REQUEST_CODE;
                ChooseWifiActivity activity = (ChooseWifiActivity) target;
                activity.getClass();
                // Taps outside the adapter's data range show a short toast instead of connecting.
                if (i >= 0 && i < adapter.getData().size()) {
                    BaseQuickAdapter deviceAdapter = activity.deviceAdapter;
                    if (deviceAdapter != null) {
                        // The row is highlighted only when the adapter has a view for that
                        // position.
                        View viewByPosition = deviceAdapter.getViewByPosition(i, R.id.ll_device);
                        if (viewByPosition != null) {
                            viewByPosition.setSelected(true);
                            ImageView colorView = (ImageView) activity.deviceAdapter.getViewByPosition(i, R.id.item_device_color);
                            if (colorView != null) {
                                colorView.setColorFilter(Color.parseColor("#0085FF"));
                            }
                        }
                    }
                    JsonNode2.logWifiSearchListClick();
                    TvListDevice device = (TvListDevice) adapter.getData().get(i);
                    // The chosen name and IP are kept on the activity, and the remote-opening
                    // calls below read them from there.
                    activity.lastName = device.name;
                    activity.lastIp = device.ip;
                    TvListDevice current = ConnectBrandTracker.currentSession;
                    ConnectBrandTracker.trackConnection(device, ConnectEvent.CONNECT_CLICK);
                    String name = activity.lastName;
                    // A name that passes either of the two text checks opens the same brand's wifi
                    // remote by name and IP, and that device becomes the current session.
                    if (name != null && name.contains("(192.168.")) {
                        activity.startWifiRemoteName("Toshiba", activity.lastName, activity.lastIp);
                        ConnectBrandTracker.currentSession = device;
                    } else {
                        String name1 = activity.lastName;
                        if (name1 != null && name1.toLowerCase().contains("toshiba")) {
                            activity.startWifiRemoteName("Toshiba", activity.lastName, activity.lastIp);
                            ConnectBrandTracker.currentSession = device;
                        } else {
                            int type = device.brand;
                            // Brand type 5 connects through TvRemoteConnection, type 3 opens the
                            // remote directly by brand name, and every other type goes through
                            // DeviceManager.connect.
                            if (StringUtils.isBrand(type, 5)) {
                                TvDevice tv = (TvDevice) device.tvDeviceObject;
                                if (tv.getServiceId() != null) {
                                    String info = tv.getServiceId();
                                    boolean isV2 = false;
                                    // A service id containing "androidtv2" in any letter case
                                    // selects the AndroidTV2 service and its port; otherwise the
                                    // AndroidTV service is used.
                                    if (info != null) {
                                        isV2 = info.toLowerCase().contains("androidtv2");
                                    }
                                    int port;
                                    if (!isV2) {
                                        if (tv.getServiceByName("AndroidTV") == null || tv.getServiceByName("AndroidTV").getServiceDescription() == null) {
                                            // A missing service or service description ends the
                                            // tap without connecting and without any message.
                                            return;
                                        }
                                        port = tv.getServiceByName("AndroidTV").getServiceDescription().port;
                                    } else {
                                        if (tv.getServiceByName("AndroidTV2") == null || tv.getServiceByName("AndroidTV2").getServiceDescription() == null) {
                                            return;
                                        }
                                        port = tv.getServiceByName("AndroidTV2").getServiceDescription().port;
                                    }
                                    // The listener is installed before scheduleConnect so that the
                                    // connection result reaches WifiConnectCallback.
                                    TvRemoteConnection.getInstance().listener = new WifiConnectCallback(activity, device, tv);
                                    TvRemoteConnection.getInstance().scheduleConnect(port, tv.ip, isV2);
                                }
                            } else if (StringUtils.isBrand(type, 3)) {
                                Analytics.logEvent("LG_wifi_connect_success");
                                String name2 = activity.lastName;
                                String ip = activity.lastIp;
                                activity.startWifiRemoteName(Helpers.typeToBrand(type), name2, ip);
                                ConnectBrandTracker.currentSession = device;
                            } else {
                                DeviceManager.getInstance().connect(device, false, new ConnectResultHandler(activity, device, 0));
                            }
                        }
                    }
                } else {
                    Toast.makeText(activity, "data error, please retry", 0).show();
                }
                return;
            }
            case 16: {
                FireWifiErrorActivity activity = (FireWifiErrorActivity) target;
                // Position -1 does nothing; otherwise the tapped device's IP is used once the
                // activity is not finishing and the adapter has data.
                if (i != -1) {
                    if (i <= activity.deviceList.size() && !activity.isFinishing()) {
                        JsonNode2.logWifiSearchListClick();
                        if (!adapter.getData().isEmpty()) {
                            activity.connectToIp(((TvListDevice) adapter.getData().get(i)).ip);
                        }
                    }
                } else {
                    int requestCode = FireWifiErrorActivity.defaultCode;
                    activity.getClass();
                }
                return;
            }
            case 20: {
                Fragment fragment = (GoogleRemoteFragment) target;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(adapter, "adapter");
                // Ignored when the fragment is no longer added; with the offset noted below,
                // position 3 sends key code 11.
                if (fragment.isAdded()) {
                    FeedbackHelper.showFeedback(BaseApplication.instance, 80);
                    // Number keys start at key code offset 8
                    int keyCode = i + 8;
                    // Key codes are sent only while TvRemoteConnection reports a connection;
                    // otherwise the tap gives feedback and nothing else.
                    if (TvRemoteConnection.getInstance().isConnected()) {
                        TvRemoteConnection.getInstance().sendConfigureAsync(keyCode);
                    }
                }
                return;
            }
            case 23: {
                int defaultType = IrUniRemoteActivity.DEFAULT_INDEX;
                IrUniRemoteActivity activity = (IrUniRemoteActivity) target;
                if (!activity.isFinishing()) {
                    FeedbackHelper.showFeedback(BaseApplication.instance, 80);
                    // The key name is "NUM_" plus the tapped item's text, so item "5" sends NUM_5.
                    activity.sendKey("NUM_" + (String) adapter.getData().get(i));
                }
                return;
            }
            default: {
                LgWifiErrorActivity activity = (LgWifiErrorActivity) target;
                if (i != -1) {
                    if (i <= activity.devices.size() && !activity.isFinishing()) {
                        JsonNode2.logWifiSearchListClick();
                        if (!adapter.getData().isEmpty()) {
                            TvListDevice device = (TvListDevice) adapter.getData().get(i);
                            // Same guards as selector 16, but the connection goes through
                            // DeviceManager with a ConnectResultHandler built with mode 1.
                            DeviceManager.getInstance().connect(device, false, new ConnectResultHandler(activity, device, 1));
                        }
                    }
                } else {
                    int requestCode = LgWifiErrorActivity.emptyCode;
                    activity.getClass();
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        AlbumsFragment fragment = (AlbumsFragment) this.target;
        Checks.checkNotNullParameter(fragment, "this$0");
        BaseQuickAdapter albumAdapter = fragment.adapter;
        // The tap is ignored when the album list is empty or the position is outside 0 to
        // itemCount minus 1.
        if (!albumAdapter.getData().isEmpty() && i >= 0 && i < albumAdapter.getItemCount()) {
            Analytics.logEvent("click_local_photo");
            AlbumModel album = (AlbumModel) albumAdapter.getData().get(i);
            // Mode 1 is set before the album is published, so the view model is already in that
            // mode when selectedAlbum changes. The album is also kept as AlbumHolder.current.
            Lazy viewModel = fragment.viewModel;
            ((PhotoViewModel) viewModel.getValue()).setPageIndex(1);
            PhotoViewModel value = (PhotoViewModel) viewModel.getValue();
            Checks.checkNotNull(album);
            value.getClass();
            value.selectedAlbum.setValue(album);
            AlbumHolder.current = album;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Selector 6 forwards the app set id result to AppSetIdFetcher; any other selector treats
        // the result as a topic sync task for the messaging target.
        switch (this.switching_field) {
            case 6:
                AppSetIdFetcher.onAppSetId((AppSetIdFetcher) this.target, (AppSetIdInfo) obj);
                return;
            default: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                TopicSyncTask task = (TopicSyncTask) obj;
                // A sync starts only when the check on the messaging instance passes and the store
                // still has a pending topic operation.
                if (messaging.e.k() && task.store.nextOperation() != null) {
                    boolean scheduled;
                    // syncScheduled is read under the task's monitor, and a sync starts with zero
                    // delay only when none is scheduled yet.
                    synchronized (task) {
                        scheduled = task.syncScheduled;
                    }
                    if (!scheduled) {
                        task.startSync(0L);
                    }
                }
                return;
            }
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return LibraryLambdas.dragHandleAction((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public void run(Canvas canvas) {
        // Selector 27 draws through a MaskableFrameLayout target; any other selector draws through
        // a NavigationView target.
        switch (this.switching_field) {
            case 27:
                LibraryLambdas.superDraw((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                LibraryLambdas.superDraw((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override
    public Object then(Task task) throws IOException {
        ((RegistrationRpc) this.target).getClass();
        BaseBundle result = (Bundle) ((Task<Bundle>) task).getResult(IOException.class);
        // A task that completed with a null bundle counts as the service not being available.
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = result.getString("registration_id");
        if (string == null) {
            string = result.getString("unregistered");
            if (string == null) {
                String error = result.getString("error");
                // The error code "RST" is reported as INSTANCE_ID_RESET; any other non-null code
                // becomes the exception message as it stands.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                result.toString();
                new Throwable();
                // With no id, no unregistered value and no error code, the result falls back to
                // SERVICE_NOT_AVAILABLE.
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override
    public void onResult(boolean result) {
        Object target = this.target;
        switch (this.switching_field) {
            case 3: {
                String tag = AndroidActivity.remoteName;
                Activity activity = (AndroidActivity) target;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.setResult(-1);
                activity.finish();
                return;
            }
            case 14: {
                int initialValue = ControlActivity.INITIAL_VALUE;
                Activity activity = (ControlActivity) target;
                Checks.checkNotNullParameter(activity, "this$0");
                // Selector 14 finishes without setting a result code.
                activity.finish();
                return;
            }
            default: {
                String tag = LgActivity.remoteName;
                Activity activity = (LgActivity) target;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.setResult(-1);
                activity.finish();
                return;
            }
        }
    }

    @Override
    public Task then(Object obj) {
        FetchedData data = (FetchedData) obj;
        return Tasks.forResult((CachedResult) this.target);
    }
}
