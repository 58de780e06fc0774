/*
 * Handles clicks on the buttons of a Roku touch-remote fragment, with the type given at
 * construction choosing the button. Most cases follow one pattern. If the fragment's presenter
 * exists, the code sends a remote key and gives key feedback. It then logs an analytics event. If
 * the network is disconnected and the fragment is attached, it opens a feature dialog for that
 * key. The keyboard, voice and input buttons work differently. When connected, they open the Roku
 * input dialog, the speech recogniser or a keyboard dialog. When disconnected, they show the
 * feature dialog and return.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.touch.TouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.RokuInputDialog;

public final class RemoteButtonClickListener2 implements View.OnClickListener
{
    public final int type;
    public final TouchFragment fragment;
    
    public RemoteButtonClickListener2(final TouchFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        // Every branch works on this fragment; each requireActivity or requireContext call is
        // guarded by isAdded, because those calls throw IllegalStateException on a detached
        // fragment.
        final TouchFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The send depends only on the presenter. The disconnection check below is
                // separate, so one click can both send the key and open the feature dialog.
                if (fragment.presenter != null) {
                    // Power uses sendPowerKey, unlike the other key buttons, which go through
                    // sendKey.
                    NetworkUtils.sendPowerKey();
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                // Logged on every click, whether or not a key was sent.
                Analytics.logEvent("roku_box_remote_btn_click", "power");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    // Plain key buttons pass no callback to the feature dialog.
                    DisplayUtils.showFeatureDialog(activity, KeyCode.POWER, null);
                }
                return;
            }
            case 1: {
                Analytics.logEvent("roku_box_remote_btn_click", "keyboard");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    // When disconnected, the feature dialog gets a callback and the input dialog
                    // is not opened.
                    DisplayUtils.showFeatureDialog(activity, KeyCode.KEYBOARD, new CallbackAdapter(fragment, 25));
                    return;
                }
                if (fragment.isAdded()) {
                    // When connected and attached, the Roku input dialog opens; no key is sent
                    // from here.
                    RokuInputDialog.showDialog(fragment.requireActivity(), new TypeDispatcher(fragment, 22));
                }
                return;
            }
            case 2: {
                // Voice logs two events and gives feedback on every click, before any connection
                // check.
                Analytics.logEvent("headphone_btn_click");
                Analytics.logEvent("roku_box_remote_btn_click", "voice");
                AppUtils.performKeyFeedback(BaseApplication.instance);
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.VOICE, new BackPressCallback(fragment, 25));
                    return;
                }
                // The speech intent asks for free-form recognition with a fixed prompt.
                final Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Please start your voice");
                try {
                    // Request code 99 identifies this result when it comes back to RokuActivity (it sends the text).
                    if (fragment.isAdded()) {
                        fragment.requireActivity().startActivityForResult(intent, 99);
                    }
                }
                catch (ActivityNotFoundException e) {
                    if (fragment.isAdded()) {
                        Toast.makeText(fragment.requireContext(), R.string.no_support_voice, 0).show();
                    }
                }
                return;
            }
            // Cases 3 to 11 differ only in key, event label and feature-dialog key: 3 rewind, 4
            // play, 5 forward, 6 volume up, 7 mute, 8 volume down, 9 back, 10 info, 11 home.
            case 3: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.REV);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "rewind");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.REWIND, null);
                }
                return;
            }
            case 4: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.PLAY);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "play");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.PLAY, null);
                }
                return;
            }
            case 5: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.FWD);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "forward");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.FORWARD, null);
                }
                return;
            }
            case 6: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.VOLUME_UP);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "vol_add");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.VOL_UP, null);
                }
                return;
            }
            case 7: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.VOLUME_MUTE);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "mute");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.VOL_MUTE, null);
                }
                return;
            }
            case 8: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.VOLUME_DOWN);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "vol_down");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.VOL_DOWN, null);
                }
                return;
            }
            case 9: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.BACK);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "back");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.BACK, null);
                }
                return;
            }
            case 10: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.INFO);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "info");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.INFO, null);
                }
                return;
            }
            case 11: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.HOME);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "home");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.HOME, null);
                }
                return;
            }
            case 12: {
                Analytics.logEvent("roku_box_remote_btn_click", "input");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    // As with the keyboard button, a disconnection shows the feature dialog with a
                    // callback and skips the keyboard dialog.
                    DisplayUtils.showFeatureDialog(activity, KeyCode.INPUT, new AdCloseCallback(fragment, 23));
                    return;
                }
                if (fragment.isAdded()) {
                    final Context context = fragment.requireContext();
                    // A new KeyboardDialog is built on each connected click.
                    new KeyboardDialog(context).show();
                }
                return;
            }
            // Type 13, and any type not listed above, sends the instant-replay key and logs the
            // click as refresh.
            default: {
                if (fragment.presenter != null) {
                    NetworkUtils.sendKey(RemoteKey2.INTANT_REPLAY);
                    AppUtils.performKeyFeedback(BaseApplication.instance);
                }
                Analytics.logEvent("roku_box_remote_btn_click", "refresh");
                if (NetworkUtils.isDisconnected() && fragment.isAdded()) {
                    final FragmentActivity activity = fragment.requireActivity();
                    DisplayUtils.showFeatureDialog(activity, KeyCode.REPLAY, null);
                }
                return;
            }
        }
    }
}
