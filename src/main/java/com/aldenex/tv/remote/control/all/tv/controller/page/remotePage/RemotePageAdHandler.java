/*
 * Ad listener shared by six remote screens, with the screen chosen by variant: 0
 * FireTvPingActivity, 1 IrAbRemoteActivity, 2 IrRemoteActivity, 3 IrUniRemoteActivity, 4
 * SamsungWifiRemoteActivity, any other value ToshibaActivity. When an ad loads, it hides that
 * screen's mSmallOurApps view unless the activity is finishing. The failure and click callbacks do
 * nothing for any variant. createAdRequest returns a new ActivityCleaner whatever the variant or
 * list.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import com.aldenex.tv.remote.control.all.tv.controller.ActivityCleaner;
import com.aldenex.tv.remote.control.all.tv.controller.AdAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.AdEvent;
import com.aldenex.tv.remote.control.all.tv.controller.AdEventListener3;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoadedEvent;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.TypeTaggedHelper;

import java.util.List;

public final class RemotePageAdHandler implements AdEventListener3 {
    /**
     * Must match the real class of activity; a mismatch throws ClassCastException at the cast in
     * onAdLoaded.
     */
    public final int variant;
    public final BaseActivity activity;

    public RemotePageAdHandler(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.activity = baseActivity;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.AdEventListener3
    public final void onAdLoaded(AdEvent adEvent) {
        switch (this.variant) {
            case 0:
                // The event is cast to AdLoadedEvent, so any other AdEvent subtype throws
                // ClassCastException. Visibility 8 is View.GONE, which also frees the space
                // mSmallOurApps took in the layout.
                AdLoadedEvent adLoadedEvent = (AdLoadedEvent) adEvent;
                FireTvPingActivity fireTvPingActivity = (FireTvPingActivity) this.activity;
                // Skipped while the activity is finishing, so a load that completes after the user
                // leaves changes no view.
                if (!fireTvPingActivity.isFinishing()) {
                    fireTvPingActivity.mSmallOurApps.setVisibility(8);
                    return;
                }
                return;
            case 1:
                AdLoadedEvent adLoadedEvent2 = (AdLoadedEvent) adEvent;
                IrAbRemoteActivity irAbRemoteActivity = (IrAbRemoteActivity) this.activity;
                if (!irAbRemoteActivity.isFinishing()) {
                    irAbRemoteActivity.mSmallOurApps.setVisibility(8);
                    return;
                }
                return;
            case 2:
                AdLoadedEvent adLoadedEvent3 = (AdLoadedEvent) adEvent;
                IrRemoteActivity irRemoteActivity = (IrRemoteActivity) this.activity;
                if (!irRemoteActivity.isFinishing()) {
                    irRemoteActivity.mSmallOurApps.setVisibility(8);
                    return;
                }
                return;
            case 3:
                AdLoadedEvent adLoadedEvent4 = (AdLoadedEvent) adEvent;
                IrUniRemoteActivity irUniRemoteActivity = (IrUniRemoteActivity) this.activity;
                if (!irUniRemoteActivity.isFinishing()) {
                    irUniRemoteActivity.mSmallOurApps.setVisibility(8);
                    return;
                }
                return;
            case 4:
                AdLoadedEvent adLoadedEvent5 = (AdLoadedEvent) adEvent;
                SamsungWifiRemoteActivity samsungWifiRemoteActivity = (SamsungWifiRemoteActivity) this.activity;
                if (!samsungWifiRemoteActivity.isFinishing()) {
                    samsungWifiRemoteActivity.mSmallOurApps.setVisibility(8);
                    return;
                }
                return;
            // Any variant above 4 or below 0 is treated as the Toshiba screen.
            default:
                AdLoadedEvent adLoadedEvent6 = (AdLoadedEvent) adEvent;
                ToshibaActivity toshibaActivity = (ToshibaActivity) this.activity;
                if (!toshibaActivity.isFinishing()) {
                    toshibaActivity.mSmallOurApps.setVisibility(8);
                    return;
                }
                return;
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.AdEventListener3
    public final void onAdFailed(TypeTaggedHelper typeTaggedHelper) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.AdEventListener3
    public final AdAdapter createAdRequest(List list) {
        switch (this.variant) {
            case 0:
                return new ActivityCleaner();
            case 1:
                return new ActivityCleaner();
            case 2:
                return new ActivityCleaner();
            case 3:
                return new ActivityCleaner();
            case 4:
                return new ActivityCleaner();
            default:
                return new ActivityCleaner();
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.AdEventListener3
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}
