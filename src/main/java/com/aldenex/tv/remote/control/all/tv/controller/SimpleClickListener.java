/*
 * Click handler whose action code picks a small side effect: sending configure code 7 with
 * feedback, feedback alone, or logging a wifi remote button use.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    public final int action;

    public SimpleClickListener(int i) {
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TvRemoteConnection.getInstance().sendConfigureAsync(7);
                // Feedback uses the application instance rather than the clicked view, so it needs
                // no view state.
                FeedbackHelper.showFeedback(BaseApplication.instance, 80);
                return;
            case 1:
                FeedbackHelper.showFeedback(BaseApplication.instance, 80);
                return;
            case 2:
                JsonNode2.logWifiRemoteBtnUse();
                return;
            // Cases 2 and 3 behave the same, as do case 1 and the default.
            case 3:
                JsonNode2.logWifiRemoteBtnUse();
                return;
            default:
                FeedbackHelper.showFeedback(BaseApplication.instance, 80);
                return;
        }
    }
}
