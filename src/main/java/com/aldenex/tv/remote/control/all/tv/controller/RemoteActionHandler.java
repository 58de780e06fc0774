/*
 * Handles several UI callbacks for a SamsungWifiRemoteActivity. A link result opens an
 * online-image or browser screen, digits become number key presses, and an ad state change closes
 * the activity with RESULT_OK. runKeyAction either shows the number pad or starts speech
 * recognition, depending on mode, which is fixed at construction and read only there. Most ad
 * callbacks are empty.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;

public final class RemoteActionHandler implements ReactiveMarker, ResultCallback8, AdEventListener2 {
    public final SamsungWifiRemoteActivity activity;
    /**
     * 2 makes runKeyAction open the number pad; any other value starts voice input.
     */
    public final int mode;

    public RemoteActionHandler(SamsungWifiRemoteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onResult(LinkItem linkItem) {
        LinkItem item = linkItem;
        int i = SamsungWifiRemoteActivity.connectStatus;
        SamsungWifiRemoteActivity castWebActivity = this.activity;
        castWebActivity.getClass();
        // The event is logged with the item's label, while its name chooses the destination screen
        // and is also passed on as an extra.
        Analytics.logCastPageClick(item.label);
        String str = item.name;
        // Only the exact name "Image online" opens ImgOnlineActivity; every other name, including
        // one with different case, goes to BrowserActivity.
        Intent intent = str.equals("Image online") ? new Intent(castWebActivity, ImgOnlineActivity.class) : new Intent(castWebActivity, BrowserActivity.class);
        // The extras carry the item's name under bundle_key_name and its value under
        // bundle_key_value for the started screen to read.
        Bundle bundle = BundleUtil.bundleOf("bundle_key_name", str);
        bundle.putString("bundle_key_value", item.value);
        intent.putExtras(bundle);
        castWebActivity.startActivity(intent);
    }

    /**
     * Maps 0 to 9 onto KEY_0 to KEY_9 and sends each one through the activity. Example: 7 sends
     * KEY_7, while 12 or -1 sends nothing.
     */
    public void onDigitPressed(int digit) {
        int n = SamsungWifiRemoteActivity.connectStatus;
        final SamsungWifiRemoteActivity instance = this.activity;
        switch(digit) {
            case 0: {
                instance.sendRemoteKey(RemoteKey.KEY_0);
            } break;
            case 1: {
                instance.sendRemoteKey(RemoteKey.KEY_1);
            } break;
            case 2: {
                instance.sendRemoteKey(RemoteKey.KEY_2);
            } break;
            case 3: {
                instance.sendRemoteKey(RemoteKey.KEY_3);
            } break;
            case 4: {
                instance.sendRemoteKey(RemoteKey.KEY_4);
            } break;
            case 5: {
                instance.sendRemoteKey(RemoteKey.KEY_5);
            } break;
            case 6: {
                instance.sendRemoteKey(RemoteKey.KEY_6);
            } break;
            case 7: {
                instance.sendRemoteKey(RemoteKey.KEY_7);
            } break;
            case 8: {
                instance.sendRemoteKey(RemoteKey.KEY_8);
            } break;
            case 9: {
                instance.sendRemoteKey(RemoteKey.KEY_9);
            } break;
            default:{
                // Out-of-range digits end up here and send no key; getClass() has no other effect.
                instance.getClass();
            } break;
        }
    }

    @Override
    public void onAdLoaded2(TypeTaggedHelper requestResult) {
    }

    @Override
    public void onAdFailedToLoad2(AdEvent adEvent) {
    }

    @Override
    public void onAdStateChanged(boolean isShow) {
        int i = SamsungWifiRemoteActivity.connectStatus;
        SamsungWifiRemoteActivity fragmentActivity = this.activity;
        // -1 equals Activity.RESULT_OK, so the activity reports success and closes whether isShow
        // is true or false.
        fragmentActivity.setResult(-1);
        fragmentActivity.finish();
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void runKeyAction() {
        final SamsungWifiRemoteActivity instance = this.activity;
        switch(this.mode) {
            case 2: {
                int i = SamsungWifiRemoteActivity.connectStatus;
                instance.showNumPadDialog();
            } break;
            default: {
                int i = SamsungWifiRemoteActivity.connectStatus;
                instance.getClass();
                // Uses the standard Android speech-recognition intent with a free-form language
                // model and a prompt shown to the user.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Please start your voice");
                try {
                    // Request code 99 identifies this result when it comes back to the activity's
                    // onActivityResult.
                    instance.startActivityForResult(intent, 99);
                } catch (ActivityNotFoundException ignored) {
                    Toast.makeText(instance, R.string.no_support_voice, Toast.LENGTH_SHORT).show();
                }
            } break;
        }
    }

}
