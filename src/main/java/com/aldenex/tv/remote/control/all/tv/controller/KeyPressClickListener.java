/*
 * Click handler for four buttons on the GoogleTouchFragment touchpad screen, chosen by type: 0 is
 * mute, 1 home, 2 enter and any other value back. Each click follows the same order: if the
 * fragment has a presenter, send a numeric code through the shared TvRemoteConnection and play
 * feedback; log the button name; then, only when the fragment is added, has a presenter and the
 * connection reports connected, also hand the matching KeyCode to DisplayUtils.handleKey with the
 * host activity.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.touch.GoogleTouchFragment;

public final class KeyPressClickListener implements View.OnClickListener {
    /**
     * Chosen by the creator; any value other than 0, 1 or 2 acts as the back button.
     */
    public final int type;
    public final GoogleTouchFragment fragment;

    public KeyPressClickListener(GoogleTouchFragment googleTouchFragment, int type) {
        this.type = type;
        this.fragment = googleTouchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Mute: code 164 goes to sendConfigureAsync and KeyCode.VOL_MUTE to handleKey.
            case 0:
                GoogleTouchFragment googleTouchFragment = this.fragment;
                Preconditions2.i(googleTouchFragment, "this$0");
                // The send and the feedback depend only on the presenter, not on the connection
                // state checked further down.
                if (googleTouchFragment.presenter != null) {
                    TvRemoteConnection.getInstance().sendConfigureAsync(164);
                    FeedbackHelper.performFeedback(BaseApplication.instance, 80);
                }
                // Logged on every click, even when nothing was sent.
                JsonNode2.logLgWifiTouchpadBtnClick("mute");
                // isAdded is checked before requireActivity, which throws when the fragment has no
                // host activity; all three conditions must hold for handleKey to run.
                if (googleTouchFragment.isAdded() && googleTouchFragment.presenter != null && TvRemoteConnection.getInstance().isConnected()) {
                    FragmentActivity requireActivity = googleTouchFragment.requireActivity();
                    Preconditions2.h(requireActivity, "requireActivity(...)");
                    DisplayUtils.handleKey(requireActivity, KeyCode.VOL_MUTE, null);
                    return;
                }
                return;
            // Home: code 3 and KeyCode.HOME.
            case 1:
                GoogleTouchFragment googleTouchFragment2 = this.fragment;
                Preconditions2.i(googleTouchFragment2, "this$0");
                if (googleTouchFragment2.presenter != null) {
                    TvRemoteConnection.getInstance().sendConfigureAsync(3);
                    FeedbackHelper.performFeedback(BaseApplication.instance, 80);
                }
                JsonNode2.logLgWifiTouchpadBtnClick("home");
                if (googleTouchFragment2.isAdded() && googleTouchFragment2.presenter != null && TvRemoteConnection.getInstance().isConnected()) {
                    FragmentActivity requireActivity2 = googleTouchFragment2.requireActivity();
                    Preconditions2.h(requireActivity2, "requireActivity(...)");
                    DisplayUtils.handleKey(requireActivity2, KeyCode.HOME, null);
                    return;
                }
                return;
            // Enter: code 23 and KeyCode.OK.
            case 2:
                GoogleTouchFragment googleTouchFragment3 = this.fragment;
                Preconditions2.i(googleTouchFragment3, "this$0");
                if (googleTouchFragment3.presenter != null) {
                    TvRemoteConnection.getInstance().sendConfigureAsync(23);
                    FeedbackHelper.performFeedback(BaseApplication.instance, 80);
                }
                JsonNode2.logLgWifiTouchpadBtnClick("enter");
                if (googleTouchFragment3.isAdded() && googleTouchFragment3.presenter != null && TvRemoteConnection.getInstance().isConnected()) {
                    FragmentActivity requireActivity3 = googleTouchFragment3.requireActivity();
                    Preconditions2.h(requireActivity3, "requireActivity(...)");
                    DisplayUtils.handleKey(requireActivity3, KeyCode.OK, null);
                    return;
                }
                return;
            // Back: code 4 and KeyCode.BACK; reached by every type outside 0–2.
            default:
                GoogleTouchFragment googleTouchFragment4 = this.fragment;
                Preconditions2.i(googleTouchFragment4, "this$0");
                if (googleTouchFragment4.presenter != null) {
                    TvRemoteConnection.getInstance().sendConfigureAsync(4);
                    FeedbackHelper.performFeedback(BaseApplication.instance, 80);
                }
                JsonNode2.logLgWifiTouchpadBtnClick("back");
                if (googleTouchFragment4.isAdded() && googleTouchFragment4.presenter != null && TvRemoteConnection.getInstance().isConnected()) {
                    FragmentActivity requireActivity4 = googleTouchFragment4.requireActivity();
                    Preconditions2.h(requireActivity4, "requireActivity(...)");
                    DisplayUtils.handleKey(requireActivity4, KeyCode.BACK, null);
                    return;
                }
                return;
        }
    }
}
