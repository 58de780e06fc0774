/*
 * Click handler for the Roku remote screen; the action fixed at construction selects one of
 * fourteen buttons, and every click is logged under roku_box_remote_btn_click with that button's
 * label. Key buttons send their key through NetworkUtils and vibrate only when the fragment's
 * presenter is set. Then, if NetworkUtils.shouldShowPrompt says so and the fragment is attached,
 * they show a prompt for that key with no callback. The keyboard, voice and input buttons instead
 * pass a callback to the prompt and run their own action only when no prompt is shown.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.remote.RemoteFragment;

public final class RemoteButtonClickListener implements View.OnClickListener {
    public final int action;
    public final RemoteFragment fragment;

    public RemoteButtonClickListener(RemoteFragment remoteFragment, int i) {
        this.action = i;
        this.fragment = remoteFragment;
    }

    @Override
    public final void onClick(View view) {
        RemoteFragment remoteFragment = this.fragment;
        switch (this.action) {
            case 0:
                // When the presenter is null, the power key is not sent and the phone does not
                // vibrate, but the click is still logged and the prompt may still appear.
                IntegerHolder binding = (IntegerHolder) remoteFragment.presenter;
                if (binding != null) {
                    // Power has its own NetworkUtils.sendPower call; every other key button goes
                    // through sendKey with a RemoteKey2 value.
                    NetworkUtils.sendPower();
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "power");
                // The key has already been sent by this point, so the prompt appears after
                // sending, not in place of it; isAdded guards requireActivity, which throws
                // IllegalStateException on a detached fragment.
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity, KeyCode.POWER, null);
                    return;
                }
                return;
            case 1:
                // Keyboard sends no key itself. It logs the click and a JsonNode2 keyboard event.
                // Then it either shows the prompt with an AdCloseCallback on this fragment or,
                // when no prompt is due, opens the fragment's keyboard.
                String deviceIp2 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "keyboard");
                JsonNode2.logRemoteKeyboard("click");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity2 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity2, KeyCode.KEYBOARD, new AdCloseCallback(remoteFragment, 19));
                    return;
                } else if (remoteFragment.isAdded()) {
                    remoteFragment.showKeyboard();
                    return;
                } else {
                    return;
                }
            case 2:
                // Voice logs a second event and vibrates whether or not a presenter is set, unlike
                // the key buttons.
                Analytics.logEvent("headphone_btn_click");
                String deviceIp3 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "voice");
                AppUtils.vibrate(BaseApplication.instance);
                // When a prompt is due, it gets an AdManager callback, and this click does not
                // start the speech recognizer.
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity3 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity3, KeyCode.VOICE, new AdManager(remoteFragment, 21));
                    return;
                }
                // Free-form recognition with an on-screen prompt; the result comes back to the
                // activity under request code 99, so whatever handles it there must check for that
                // number.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Please start your voice");
                try {
                    if (remoteFragment.isAdded()) {
                        remoteFragment.requireActivity().startActivityForResult(intent, 99);
                    }
                    return;
                } catch (ActivityNotFoundException unused) {
                    if (remoteFragment.isAdded()) {
                        Toast.makeText(remoteFragment.requireContext(), R.string.no_support_voice, 0).show();
                        return;
                    }
                    return;
                }
            case 3:
                // Rewind, and each key button after it, follows the power pattern. The RemoteKey2
                // value sent, the analytics label and the prompt's KeyCode are separate names
                // (REV, rewind, REWIND here), so changing a button means keeping all three in
                // step.
                IntegerHolder binding2 = (IntegerHolder) remoteFragment.presenter;
                if (binding2 != null) {
                    NetworkUtils.sendKey(RemoteKey2.REV);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp4 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "rewind");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity4 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity4, KeyCode.REWIND, null);
                    return;
                }
                return;
            case 4:
                // Play sends RemoteKey2.PLAY only when a presenter is set, while its analytics
                // label and KeyCode.PLAY prompt do not depend on the presenter.
                IntegerHolder binding3 = (IntegerHolder) remoteFragment.presenter;
                if (binding3 != null) {
                    NetworkUtils.sendKey(RemoteKey2.PLAY);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp5 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "play");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity5 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity5, KeyCode.PLAY, null);
                    return;
                }
                return;
            case 5:
                // Forward pairs RemoteKey2.FWD with the label forward and KeyCode.FORWARD; as with
                // the other keys, the key is sent before any prompt appears.
                IntegerHolder binding4 = (IntegerHolder) remoteFragment.presenter;
                if (binding4 != null) {
                    NetworkUtils.sendKey(RemoteKey2.FWD);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp6 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "forward");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity6 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity6, KeyCode.FORWARD, null);
                    return;
                }
                return;
            case 6:
                // Volume up, mute and volume down (actions 6 to 8) log vol_add, mute and vol_down.
                // These labels match neither the RemoteKey2 nor the KeyCode names, so a search by
                // one name will not find the others.
                IntegerHolder binding5 = (IntegerHolder) remoteFragment.presenter;
                if (binding5 != null) {
                    NetworkUtils.sendKey(RemoteKey2.VOLUME_UP);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp7 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "vol_add");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity7 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity7, KeyCode.VOL_UP, null);
                    return;
                }
                return;
            case 7:
                IntegerHolder binding6 = (IntegerHolder) remoteFragment.presenter;
                if (binding6 != null) {
                    NetworkUtils.sendKey(RemoteKey2.VOLUME_MUTE);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp8 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "mute");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity8 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity8, KeyCode.VOL_MUTE, null);
                    return;
                }
                return;
            case 8:
                IntegerHolder binding7 = (IntegerHolder) remoteFragment.presenter;
                if (binding7 != null) {
                    NetworkUtils.sendKey(RemoteKey2.VOLUME_DOWN);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp9 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "vol_down");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity9 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity9, KeyCode.VOL_DOWN, null);
                    return;
                }
                return;
            case 9:
                // Back, info and home (actions 9 to 11) use the same word in all three places,
                // differing only in letter case.
                IntegerHolder binding8 = (IntegerHolder) remoteFragment.presenter;
                if (binding8 != null) {
                    NetworkUtils.sendKey(RemoteKey2.BACK);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp10 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "back");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity10 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity10, KeyCode.BACK, null);
                    return;
                }
                return;
            case 10:
                IntegerHolder binding9 = (IntegerHolder) remoteFragment.presenter;
                if (binding9 != null) {
                    NetworkUtils.sendKey(RemoteKey2.INFO);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp11 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "info");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity11 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity11, KeyCode.INFO, null);
                    return;
                }
                return;
            case 11:
                IntegerHolder binding10 = (IntegerHolder) remoteFragment.presenter;
                if (binding10 != null) {
                    NetworkUtils.sendKey(RemoteKey2.HOME);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp12 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "home");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity12 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity12, KeyCode.HOME, null);
                    return;
                }
                return;
            case 12:
                // Input sends no key. It logs input, then either prompts with a BackPressCallback
                // on this fragment or opens a KeyboardDialog on the fragment's context.
                String deviceIp13 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "input");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity13 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity13, KeyCode.INPUT, new BackPressCallback(remoteFragment, 21));
                    return;
                } else if (remoteFragment.isAdded()) {
                    Context requireContext = remoteFragment.requireContext();
                    String deviceIp14 = RokuActivity.deviceIp;
                    new KeyboardDialog(requireContext).show();
                    return;
                } else {
                    return;
                }
            default:
                // Any action of 13 or more lands here, because there is no range check. It sends
                // RemoteKey2.INTANT_REPLAY and prompts with KeyCode.REPLAY, yet logs the click as
                // refresh.
                IntegerHolder binding11 = (IntegerHolder) remoteFragment.presenter;
                if (binding11 != null) {
                    NetworkUtils.sendKey(RemoteKey2.INTANT_REPLAY);
                    AppUtils.vibrate(BaseApplication.instance);
                }
                String deviceIp15 = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "refresh");
                if (NetworkUtils.shouldShowPrompt() && remoteFragment.isAdded()) {
                    FragmentActivity requireActivity14 = remoteFragment.requireActivity();
                    DisplayUtils.showPrompt(requireActivity14, KeyCode.REPLAY, null);
                    return;
                }
                return;
        }
    }
}
