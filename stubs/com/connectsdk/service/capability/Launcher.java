// Replacement for the Connect SDK (com.connectsdk): TV apps (list, launch, running app). Only the members the app calls.
package com.connectsdk.service.capability;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.List;

public interface Launcher extends CapabilityMethods {
    String Application = "Launcher.App";
    String Application_List = "Launcher.App.List";
    String RunningApp_Subscribe = "Launcher.RunningApp.Subscribe";

    Launcher getLauncher();

    void getAppList(AppListListener listener);

    void launchAppWithInfo(AppInfo appInfo, AppLaunchListener listener);

    ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener listener);

    interface AppListListener extends ResponseListener<List<AppInfo>> {
    }

    interface AppInfoListener extends ResponseListener<AppInfo> {
    }

    interface AppLaunchListener extends ResponseListener<LaunchSession> {
    }
}
