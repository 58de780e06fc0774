/*
 * Click handler for the LG remote screen, where actionCode picks the button. Most branches log the
 * button use, give haptic feedback, check that the fragment is attached and its presenter
 * connected, and send a command through a capability held by the DeviceManager singleton. They
 * then report the key with DisplayUtils.dispatchKey on the fragment's activity. The keyboard,
 * channel, program, input, number pad and voice buttons instead open UI on the fragment while
 * disconnected, and pass a handler object to dispatchKey while connected. Capabilities are read
 * fresh on each click and skipped when null, so a missing capability drops only the command.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import org.greenrobot.eventbus.EventBus;

public final class RemoteKeyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 21 map to specific keys, and any other value
     * falls through to the 3D branch.
     */
    public final int actionCode;
    /**
     * Owning fragment; its presenter field is read on each click to decide whether a TV is
     * connected.
     */
    public final LgRemoteFragment fragment;

    public RemoteKeyClickListener(LgRemoteFragment lgRemoteFragment, int actionCode) {
        this.actionCode = actionCode;
        this.fragment = lgRemoteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyControl remoteControl;
        VolumeControl volumeControl;
        TVControl channelControl;
        PowerControl powerControl;
        // Each branch repeats the same fragment null check and re-reads the presenter field after
        // the connection check, null-checking it again before use.
        switch (actionCode) {
            // Up arrow. Haptic feedback fires before the attach and connection checks, so it is
            // felt even when nothing is sent. When connected, the remote control's up command runs
            // and then KeyCode.UP is dispatched without a handler.
            case 0:
                LgRemoteFragment lgRemoteFragment = fragment;
                // Throws if the captured fragment is null, before any logging or feedback happens.
                Intrinsics.checkNotNullParameter(lgRemoteFragment, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                if (lgRemoteFragment.isAdded()) {
                    LgRemotePresenter lgRemotePresenter = (LgRemotePresenter) lgRemoteFragment.presenter;
                    if (lgRemotePresenter != null && lgRemotePresenter.isConnected()) {
                        LgRemotePresenter lgRemotePresenter2 = (LgRemotePresenter) lgRemoteFragment.presenter;
                        // A null presenter or a missing remote control capability skips only the
                        // command; the dispatch below still happens.
                        if (!(lgRemotePresenter2 == null || (remoteControl = DeviceManager.getInstance().remoteControl) == null)) {
                            remoteControl.up(null);
                        }
                        // requireActivity throws on a detached fragment, which the isAdded check
                        // above rules out before this point.
                        FragmentActivity requireActivity = lgRemoteFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity, KeyCode.UP, null);
                        return;
                    }
                    return;
                }
                return;
            // Keyboard. The click is logged both as a button use and as a keyboard click event.
            // With no presenter or no connection the fragment's search dialog opens; otherwise
            // KeyCode.KEYBOARD is dispatched with a ListenerHolder bound to the fragment. Haptic
            // feedback follows either path, and unlike the arrow keys there is no isAdded check.
            case 1:
                LgRemoteFragment lgRemoteFragment2 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment2, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                JsonNode2.logKeyboardEvent("click");
                LgRemotePresenter lgRemotePresenter3 = (LgRemotePresenter) lgRemoteFragment2.presenter;
                if (lgRemotePresenter3 == null || !lgRemotePresenter3.isConnected()) {
                    lgRemoteFragment2.showSearchDialog();
                } else {
                    FragmentActivity requireActivity2 = lgRemoteFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    DisplayUtils.dispatchKey(requireActivity2, KeyCode.KEYBOARD, new ListenerHolder(lgRemoteFragment2, 10));
                }
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                return;
            // Channel list. When disconnected the channel popup opens; when connected
            // KeyCode.CHANNEL is dispatched with an AdLoader2 for the fragment. Haptic feedback
            // runs afterwards in both cases.
            case 2:
                LgRemoteFragment lgRemoteFragment3 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment3, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                LgRemotePresenter lgRemotePresenter4 = (LgRemotePresenter) lgRemoteFragment3.presenter;
                if (lgRemotePresenter4 == null || !lgRemotePresenter4.isConnected()) {
                    lgRemoteFragment3.showChannelPopup();
                } else {
                    FragmentActivity requireActivity3 = lgRemoteFragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    DisplayUtils.dispatchKey(requireActivity3, KeyCode.CHANNEL, new AdLoader2(lgRemoteFragment3));
                }
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                return;
            // Program. Same shape as the channel button: the program popup opens when
            // disconnected, and KeyCode.PROGRAM is dispatched with an ApplicationHolder when
            // connected.
            case 3:
                LgRemoteFragment lgRemoteFragment4 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment4, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                LgRemotePresenter lgRemotePresenter5 = (LgRemotePresenter) lgRemoteFragment4.presenter;
                if (lgRemotePresenter5 == null || !lgRemotePresenter5.isConnected()) {
                    lgRemoteFragment4.showProgramPopup();
                } else {
                    FragmentActivity requireActivity4 = lgRemoteFragment4.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                    DisplayUtils.dispatchKey(requireActivity4, KeyCode.PROGRAM, new ApplicationHolder(lgRemoteFragment4, 15));
                }
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                return;
            // Mute. Runs only when attached and connected, and the haptic feedback comes after the
            // mute request rather than before the checks.
            case 4:
                LgRemoteFragment lgRemoteFragment5 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment5, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                if (lgRemoteFragment5.isAdded()) {
                    LgRemotePresenter lgRemotePresenter6 = (LgRemotePresenter) lgRemoteFragment5.presenter;
                    if (lgRemotePresenter6 != null && lgRemotePresenter6.isConnected()) {
                        // The selected state is flipped first and the new state becomes the mute
                        // flag. An unselected button becomes selected and sends setMute(true); a
                        // second click sends setMute(false).
                        view.setSelected(!view.isSelected());
                        LgRemotePresenter lgRemotePresenter7 = (LgRemotePresenter) lgRemoteFragment5.presenter;
                        if (lgRemotePresenter7 != null) {
                            boolean isSelected = view.isSelected();
                            VolumeControl volumeControlCapability = DeviceManager.getInstance().volumeControl;
                            if (volumeControlCapability != null) {
                                volumeControlCapability.setMute(isSelected, null);
                            }
                            FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                        }
                        // The dispatch only needs the activity, so it happens even if the
                        // presenter became null between the two reads.
                        FragmentActivity requireActivity5 = lgRemoteFragment5.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity5, KeyCode.VOL_MUTE, null);
                        return;
                    }
                    return;
                }
                return;
            // Search. Also logs a remote_click_search analytics event. Only a connected presenter
            // leads to dispatching KeyCode.SEARCH with an AdManager; while disconnected the click
            // does nothing beyond logging, and no haptic feedback is given.
            case 5:
                LgRemoteFragment lgRemoteFragment6 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment6, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                Analytics.logEvent("remote_click_search");
                LgRemotePresenter lgRemotePresenter8 = (LgRemotePresenter) lgRemoteFragment6.presenter;
                if (lgRemotePresenter8 != null && lgRemotePresenter8.isConnected()) {
                    FragmentActivity requireActivity6 = lgRemoteFragment6.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
                    DisplayUtils.dispatchKey(requireActivity6, KeyCode.SEARCH, new AdManager(lgRemoteFragment6, 16));
                    return;
                }
                return;
            // Volume up. Same order as the up arrow: haptic feedback first, then the volume
            // capability's volumeUp, then a KeyCode.VOL_UP dispatch.
            case 6:
                LgRemoteFragment lgRemoteFragment7 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment7, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                if (lgRemoteFragment7.isAdded()) {
                    LgRemotePresenter lgRemotePresenter9 = (LgRemotePresenter) lgRemoteFragment7.presenter;
                    if (lgRemotePresenter9 != null && lgRemotePresenter9.isConnected()) {
                        LgRemotePresenter lgRemotePresenter10 = (LgRemotePresenter) lgRemoteFragment7.presenter;
                        if (!(lgRemotePresenter10 == null || (volumeControl = DeviceManager.getInstance().volumeControl) == null)) {
                            volumeControl.volumeUp(null);
                        }
                        FragmentActivity requireActivity7 = lgRemoteFragment7.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity7, KeyCode.VOL_UP, null);
                        return;
                    }
                    return;
                }
                return;
            // Volume down, mirroring volume up with volumeDown and KeyCode.VOL_DOWN.
            case 7:
                LgRemoteFragment lgRemoteFragment8 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment8, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                if (lgRemoteFragment8.isAdded()) {
                    LgRemotePresenter lgRemotePresenter11 = (LgRemotePresenter) lgRemoteFragment8.presenter;
                    if (lgRemotePresenter11 != null && lgRemotePresenter11.isConnected()) {
                        LgRemotePresenter lgRemotePresenter12 = (LgRemotePresenter) lgRemoteFragment8.presenter;
                        if (!(lgRemotePresenter12 == null || (volumeControl = DeviceManager.getInstance().volumeControl) == null)) {
                            volumeControl.volumeDown(null);
                        }
                        FragmentActivity requireActivity8 = lgRemoteFragment8.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity8, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity8, KeyCode.VOL_DOWN, null);
                        return;
                    }
                    return;
                }
                return;
            // Channel up through the TV control capability, followed by KeyCode.CH_UP, with
            // feedback before the checks.
            case 8:
                LgRemoteFragment lgRemoteFragment9 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment9, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                if (lgRemoteFragment9.isAdded()) {
                    LgRemotePresenter lgRemotePresenter13 = (LgRemotePresenter) lgRemoteFragment9.presenter;
                    if (lgRemotePresenter13 != null && lgRemotePresenter13.isConnected()) {
                        LgRemotePresenter lgRemotePresenter14 = (LgRemotePresenter) lgRemoteFragment9.presenter;
                        if (!(lgRemotePresenter14 == null || (channelControl = DeviceManager.getInstance().channelControl) == null)) {
                            channelControl.channelUp(null);
                        }
                        FragmentActivity requireActivity9 = lgRemoteFragment9.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity9, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity9, KeyCode.CH_UP, null);
                        return;
                    }
                    return;
                }
                return;
            // Channel down, mirroring channel up with channelDown and KeyCode.CH_DOWN.
            case 9:
                LgRemoteFragment lgRemoteFragment10 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment10, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                if (lgRemoteFragment10.isAdded()) {
                    LgRemotePresenter lgRemotePresenter15 = (LgRemotePresenter) lgRemoteFragment10.presenter;
                    if (lgRemotePresenter15 != null && lgRemotePresenter15.isConnected()) {
                        LgRemotePresenter lgRemotePresenter16 = (LgRemotePresenter) lgRemoteFragment10.presenter;
                        if (!(lgRemotePresenter16 == null || (channelControl = DeviceManager.getInstance().channelControl) == null)) {
                            channelControl.channelDown(null);
                        }
                        FragmentActivity requireActivity10 = lgRemoteFragment10.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity10, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity10, KeyCode.CH_DOWN, null);
                        return;
                    }
                    return;
                }
                return;
            // Home. Haptic feedback comes only after the connection check passes, right after the
            // home command is requested, so a disconnected click gives no vibration.
            case 10:
                LgRemoteFragment lgRemoteFragment11 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment11, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                if (lgRemoteFragment11.isAdded()) {
                    LgRemotePresenter lgRemotePresenter17 = (LgRemotePresenter) lgRemoteFragment11.presenter;
                    if (lgRemotePresenter17 != null && lgRemotePresenter17.isConnected()) {
                        LgRemotePresenter lgRemotePresenter18 = (LgRemotePresenter) lgRemoteFragment11.presenter;
                        if (lgRemotePresenter18 != null) {
                            remoteControl = DeviceManager.getInstance().remoteControl;
                            if (remoteControl != null) {
                                remoteControl.home(null);
                            }
                            FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                        }
                        FragmentActivity requireActivity11 = lgRemoteFragment11.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity11, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity11, KeyCode.HOME, null);
                        return;
                    }
                    return;
                }
                return;
            // Down arrow, the same as the up arrow with down() and KeyCode.DOWN.
            case 11:
                LgRemoteFragment lgRemoteFragment12 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment12, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                if (lgRemoteFragment12.isAdded()) {
                    LgRemotePresenter lgRemotePresenter19 = (LgRemotePresenter) lgRemoteFragment12.presenter;
                    if (lgRemotePresenter19 != null && lgRemotePresenter19.isConnected()) {
                        LgRemotePresenter lgRemotePresenter20 = (LgRemotePresenter) lgRemoteFragment12.presenter;
                        if (!(lgRemotePresenter20 == null || (remoteControl = DeviceManager.getInstance().remoteControl) == null)) {
                            remoteControl.down(null);
                        }
                        FragmentActivity requireActivity12 = lgRemoteFragment12.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity12, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity12, KeyCode.DOWN, null);
                        return;
                    }
                    return;
                }
                return;
            // Back. Same shape as Home with back() and KeyCode.BACK, and feedback only when
            // connected.
            case 12:
                LgRemoteFragment lgRemoteFragment13 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment13, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                if (lgRemoteFragment13.isAdded()) {
                    LgRemotePresenter lgRemotePresenter21 = (LgRemotePresenter) lgRemoteFragment13.presenter;
                    if (lgRemotePresenter21 != null && lgRemotePresenter21.isConnected()) {
                        LgRemotePresenter lgRemotePresenter22 = (LgRemotePresenter) lgRemoteFragment13.presenter;
                        if (lgRemotePresenter22 != null) {
                            remoteControl = DeviceManager.getInstance().remoteControl;
                            if (remoteControl != null) {
                                remoteControl.back(null);
                            }
                            FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                        }
                        FragmentActivity requireActivity13 = lgRemoteFragment13.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity13, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity13, KeyCode.BACK, null);
                        return;
                    }
                    return;
                }
                return;
            // Input source. KeyCode.INPUT is dispatched with a CallbackAdapter when connected, and
            // haptic feedback follows either way.
            case 13:
                LgRemoteFragment lgRemoteFragment14 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment14, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                LgRemotePresenter lgRemotePresenter23 = (LgRemotePresenter) lgRemoteFragment14.presenter;
                if (lgRemotePresenter23 == null || !lgRemotePresenter23.isConnected()) {
                    // Cleared before the popup opens, so the input popup starts from an empty list
                    // on every disconnected click.
                    lgRemoteFragment14.inputList.clear();
                    lgRemoteFragment14.showInputPopup();
                } else {
                    FragmentActivity requireActivity14 = lgRemoteFragment14.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity14, "requireActivity(...)");
                    DisplayUtils.dispatchKey(requireActivity14, KeyCode.INPUT, new CallbackAdapter(lgRemoteFragment14, 15));
                }
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                return;
            // Left arrow, the same as the up arrow with left() and KeyCode.LEFT.
            case 14:
                LgRemoteFragment lgRemoteFragment15 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment15, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                if (lgRemoteFragment15.isAdded()) {
                    LgRemotePresenter lgRemotePresenter24 = (LgRemotePresenter) lgRemoteFragment15.presenter;
                    if (lgRemotePresenter24 != null && lgRemotePresenter24.isConnected()) {
                        LgRemotePresenter lgRemotePresenter25 = (LgRemotePresenter) lgRemoteFragment15.presenter;
                        if (!(lgRemotePresenter25 == null || (remoteControl = DeviceManager.getInstance().remoteControl) == null)) {
                            remoteControl.left(null);
                        }
                        FragmentActivity requireActivity15 = lgRemoteFragment15.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity15, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity15, KeyCode.LEFT, null);
                        return;
                    }
                    return;
                }
                return;
            // Digit zero. Unlike the other keys it logs nothing and checks neither isAdded nor
            // isConnected. The NUM_0 key code is sent whenever a presenter and remote control
            // exist, no key is dispatched, and haptic feedback always follows.
            case 15:
                LgRemoteFragment lgRemoteFragment16 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment16, "this$0");
                LgRemotePresenter lgRemotePresenter26 = (LgRemotePresenter) lgRemoteFragment16.presenter;
                if (!(lgRemotePresenter26 == null || (remoteControl = DeviceManager.getInstance().remoteControl) == null)) {
                    remoteControl.sendKeyCode(KeyControl.KeyCode.NUM_0, null);
                }
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                return;
            // Right arrow, the same as the up arrow with right() and KeyCode.RIGHT.
            case 16:
                LgRemoteFragment lgRemoteFragment17 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment17, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                if (lgRemoteFragment17.isAdded()) {
                    LgRemotePresenter lgRemotePresenter27 = (LgRemotePresenter) lgRemoteFragment17.presenter;
                    if (lgRemotePresenter27 != null && lgRemotePresenter27.isConnected()) {
                        LgRemotePresenter lgRemotePresenter28 = (LgRemotePresenter) lgRemoteFragment17.presenter;
                        if (!(lgRemotePresenter28 == null || (remoteControl = DeviceManager.getInstance().remoteControl) == null)) {
                            remoteControl.right(null);
                        }
                        FragmentActivity requireActivity16 = lgRemoteFragment17.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity16, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity16, KeyCode.RIGHT, null);
                        return;
                    }
                    return;
                }
                return;
            // OK. Sends the ENTER key code through the remote control, then dispatches KeyCode.OK;
            // feedback is given only when connected.
            case 17:
                LgRemoteFragment lgRemoteFragment18 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment18, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                if (lgRemoteFragment18.isAdded()) {
                    LgRemotePresenter lgRemotePresenter29 = (LgRemotePresenter) lgRemoteFragment18.presenter;
                    if (lgRemotePresenter29 != null && lgRemotePresenter29.isConnected()) {
                        LgRemotePresenter lgRemotePresenter30 = (LgRemotePresenter) lgRemoteFragment18.presenter;
                        if (lgRemotePresenter30 != null) {
                            remoteControl = DeviceManager.getInstance().remoteControl;
                            if (remoteControl != null) {
                                remoteControl.sendKeyCode(KeyControl.KeyCode.ENTER, null);
                            }
                            FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                        }
                        FragmentActivity requireActivity17 = lgRemoteFragment18.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity17, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity17, KeyCode.OK, null);
                        return;
                    }
                    return;
                }
                return;
            // Power. A connected presenter leads to a power request to the TV, while a presenter
            // that is not connected leads to work from the stored LgActivity.macAddress. A null
            // presenter skips both paths and the haptic feedback.
            case 18:
                LgRemoteFragment lgRemoteFragment19 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment19, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                LgRemotePresenter lgRemotePresenter31 = (LgRemotePresenter) lgRemoteFragment19.presenter;
                if (lgRemotePresenter31 != null) {
                    if (lgRemotePresenter31.isConnected()) {
                        ConnectableDevice tvDevice2 = DeviceManager.getInstance().tvDevice;
                        // Prefers power off when the device advertises PowerControl.Off. A null
                        // device, or one without that capability, falls to the power-on check, and
                        // a device with neither capability gets no command.
                        if (tvDevice2 == null || !tvDevice2.hasCapability("PowerControl.Off")) {
                            ConnectableDevice tvDevice3 = DeviceManager.getInstance().tvDevice;
                            if (!(tvDevice3 == null || !tvDevice3.hasCapability("PowerControl.On") || (powerControl = DeviceManager.getInstance().powerControl) == null)) {
                                powerControl.powerOn(null);
                            }
                        } else {
                            powerControl = DeviceManager.getInstance().powerControl;
                            if (powerControl != null) {
                                powerControl.powerOff(null);
                            }
                        }
                    } else {
                        BaseApplication baseApplication = BaseApplication.instance;
                        String str = LgActivity.macAddress;
                        // An empty or null address skips the byte parsing, but the event below is
                        // still posted.
                        if (!TextUtils.isEmpty(str)) {
                            // Parse the stored MAC address ("AA:BB:CC:DD:EE:FF") into six bytes
                            String upperCase = str.toUpperCase();
                            byte[] macBytes;
                            String[] split;
                            // Requires exactly six colon-separated parts. For example
                            // "0A:1B:2C:3D:4E:5F" yields 10, 27, 44, 61, 78, 95, while five or
                            // seven parts leave macBytes null and no task runs.
                            if (upperCase != null && (split = upperCase.split(":")).length == 6) {
                                macBytes = new byte[6];
                                for (int i = 0; i < 6; i++) {
                                    // Each part is read as hex and narrowed to a byte, so "FF"
                                    // gives 255 and is stored as -1. A part that is not hex makes
                                    // parseInt throw NumberFormatException, which this method does
                                    // not catch.
                                    macBytes[i] = (byte) Integer.parseInt(split[i], 16);
                                }
                            } else {
                                macBytes = null;
                            }
                            if (macBytes != null) {
                                // Hands the six bytes and the application to a TaskRunnable
                                // executed through BackgroundExecutor2.
                                BackgroundExecutor2.execute(new TaskRunnable(23, macBytes, baseApplication));
                            }
                        }
                        // Posts the raw address string on the default EventBus whatever the
                        // parsing outcome.
                        org.greenrobot.eventbus.EventBus.getDefault().post(LgActivity.macAddress);
                    }
                    FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                }
                // Separately from the power path, KeyCode.POWER is dispatched only when the
                // fragment is attached and the presenter is connected, re-reading the connection
                // state after the power request.
                if (lgRemoteFragment19.isAdded()) {
                    LgRemotePresenter lgRemotePresenter32 = (LgRemotePresenter) lgRemoteFragment19.presenter;
                    if (lgRemotePresenter32 != null && lgRemotePresenter32.isConnected()) {
                        FragmentActivity requireActivity18 = lgRemoteFragment19.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity18, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity18, KeyCode.POWER, null);
                        return;
                    }
                    return;
                }
                return;
            // Voice. When disconnected the fragment's voice recognition starts; when connected
            // KeyCode.VOICE is dispatched with a TypeDispatcher. No haptic feedback is given in
            // either path.
            case 19:
                LgRemoteFragment lgRemoteFragment20 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment20, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                LgRemotePresenter lgRemotePresenter33 = (LgRemotePresenter) lgRemoteFragment20.presenter;
                if (lgRemotePresenter33 == null || !lgRemotePresenter33.isConnected()) {
                    lgRemoteFragment20.startVoiceRecognition();
                } else {
                    FragmentActivity requireActivity19 = lgRemoteFragment20.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity19, "requireActivity(...)");
                    DisplayUtils.dispatchKey(requireActivity19, KeyCode.VOICE, new TypeDispatcher(lgRemoteFragment20, 13));
                }
                return;
            // Same behavior as the OK branch above: ENTER key code through the remote control,
            // then KeyCode.OK dispatched, with feedback only when connected.
            case 20:
                LgRemoteFragment lgRemoteFragment21 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment21, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                if (lgRemoteFragment21.isAdded()) {
                    LgRemotePresenter lgRemotePresenter34 = (LgRemotePresenter) lgRemoteFragment21.presenter;
                    if (lgRemotePresenter34 != null && lgRemotePresenter34.isConnected()) {
                        LgRemotePresenter lgRemotePresenter35 = (LgRemotePresenter) lgRemoteFragment21.presenter;
                        if (lgRemotePresenter35 != null) {
                            remoteControl = DeviceManager.getInstance().remoteControl;
                            if (remoteControl != null) {
                                remoteControl.sendKeyCode(KeyControl.KeyCode.ENTER, null);
                            }
                            FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                        }
                        FragmentActivity requireActivity20 = lgRemoteFragment21.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity20, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity20, KeyCode.OK, null);
                        return;
                    }
                    return;
                }
                return;
            // Number pad. When disconnected the number popup opens; when connected KeyCode.NUM_PAD
            // is dispatched with a MultiCallbackHandler. Haptic feedback follows either way.
            case 21:
                LgRemoteFragment lgRemoteFragment22 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment22, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                LgRemotePresenter lgRemotePresenter36 = (LgRemotePresenter) lgRemoteFragment22.presenter;
                if (lgRemotePresenter36 == null || !lgRemotePresenter36.isConnected()) {
                    lgRemoteFragment22.showNumPopup();
                } else {
                    FragmentActivity requireActivity21 = lgRemoteFragment22.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity21, "requireActivity(...)");
                    DisplayUtils.dispatchKey(requireActivity21, KeyCode.NUM_PAD, new MultiCallbackHandler(lgRemoteFragment22));
                }
                FeedbackHelper.performHaptic(BaseApplication.instance, 80);
                return;
            // Every actionCode outside 0 to 21 lands here as the 3D button, with no haptic
            // feedback.
            default:
                LgRemoteFragment lgRemoteFragment23 = fragment;
                Intrinsics.checkNotNullParameter(lgRemoteFragment23, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                if (lgRemoteFragment23.isAdded()) {
                    LgRemotePresenter lgRemotePresenter37 = (LgRemotePresenter) lgRemoteFragment23.presenter;
                    if (lgRemotePresenter37 != null && lgRemotePresenter37.isConnected()) {
                        LgRemotePresenter lgRemotePresenter38 = (LgRemotePresenter) lgRemoteFragment23.presenter;
                        if (!(lgRemotePresenter38 == null || (channelControl = DeviceManager.getInstance().channelControl) == null)) {
                            // The 3D state is requested asynchronously with a ThreeDToggleCallback
                            // built from the presenter. KeyCode._3D below is dispatched right
                            // away, not after that answer arrives.
                            channelControl.get3DEnabled(new ThreeDToggleCallback(lgRemotePresenter38));
                        }
                        FragmentActivity requireActivity22 = lgRemoteFragment23.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity22, "requireActivity(...)");
                        DisplayUtils.dispatchKey(requireActivity22, KeyCode._3D, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
