/*
 * App-list callback with two behaviours chosen by kind. Kind 0 adds a PlaybackState for each named
 * app to an LgAppsPresenter's list and tells the attached LgAppsFragment whether that list is
 * empty. Any other kind matches RokuService.registeredApps against the returned app names and
 * registers launcher capabilities for each match. Errors only get a null check, in kind 0.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import com.connectsdk.service.RokuService;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.apps.LgAppsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResultCallback3 implements AppListListener {

    public final int kind;
    public final Object target;

    public ResultCallback3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                List<AppLaunchRequest> appList = (List) obj;
                NullChecks.checkParameterNotNull(appList, "appList");
                Iterator<AppLaunchRequest> it = appList.iterator();
                while (it.hasNext()) {
                    AppLaunchRequest next = it.next();
                    // Apps with a null or empty name are skipped. Entries are appended without
                    // clearing the list first.
                    if (!TextUtils.isEmpty(next.name)) {
                        ArrayList arrayList = ((LgAppsPresenter) this.target).apps;
                        PlaybackState playbackState = new PlaybackState();
                        playbackState.config = next;
                        arrayList.add(playbackState);
                    }
                }
                LgAppsView lgAppsView = (LgAppsView) ((LgAppsPresenter) this.target).getView();
                // With no view attached the list is still filled, but no empty state is set.
                if (lgAppsView != null) {
                    boolean isEmpty = ((LgAppsPresenter) this.target).apps.isEmpty();
                    ((LgAppsFragment) lgAppsView).setEmptyState(isEmpty);
                    return;
                }
                return;
            default:
                List<AppLaunchRequest> appList2 = (List) obj;
                ArrayList arrayList2 = new ArrayList();
                String[] strArr = RokuService.registeredApps;
                int length = strArr.length;
                for (int i = 0; i < length; i++) {
                    String str = strArr[i];
                    for (AppLaunchRequest appLaunchRequest : appList2) {
                        // Matching is a substring test. A registered name Foo found in an app name
                        // adds Launcher.Foo and Launcher.Foo.Params, and it adds them again for
                        // every further app whose name contains Foo.
                        if (appLaunchRequest.name.contains(str)) {
                            arrayList2.add("Launcher." + str);
                            arrayList2.add("Launcher." + str + ".Params");
                        }
                    }
                }
                ((RokuService) this.target).addCapabilities(arrayList2);
                return;
        }
    }

    private final void ignoreError(HttpError httpError) {
    }

    @Override
    public final void onError(HttpError httpError) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameterNotNull(httpError, "error");
                return;
            default:
                return;
        }
    }
}
