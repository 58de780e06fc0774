/*
 * Receives the app list from a RokuService query and launches one matching app with a JSON
 * parameter object, passing the stored LaunchCallback on to the launch. Kind 0 matches a name
 * exactly, ignoring case, and sends a media type plus an optional content id. Any other kind
 * matches a name substring and always sends the content id. Errors from the query go to
 * AppHandlerHolder.postError for either kind.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.RokuService;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RokuLaunchCallback implements AppListListener {

    public final String contentId;
    public final RokuService service;
    public final LaunchCallback callback;
    public final int kind;

    public RokuLaunchCallback(RokuService service, String contentId, LaunchCallback callback, int i) {
        this.kind = i;
        this.service = service;
        this.contentId = contentId;
        this.callback = callback;
    }

    @Override
    public final void onError(HttpError httpError) {
        switch (this.kind) {
            case 0:
                AppHandlerHolder.postError(this.callback, httpError);
                break;
            default:
                AppHandlerHolder.postError(this.callback, httpError);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Only the first matching entry is launched; if none matches, the method returns
                // without invoking the callback.
                for (AppLaunchRequest appLaunchRequest : (List<AppLaunchRequest>) obj) {
                    if (appLaunchRequest.name.equalsIgnoreCase("Netflix")) {
                        LaunchCallback launchCallback = this.callback;
                        RokuService rokuService = this.service;
                        JSONObject params = new JSONObject();
                        try {
                            params.put("mediaType", "movie");
                            String id = this.contentId;
                            // The content id is added only when it is non-null and non-empty, so
                            // an empty id yields parameters holding just mediaType.
                            if (id != null && id.length() > 0) {
                                params.put("contentId", this.contentId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        rokuService.launchAppWithInfo(appLaunchRequest, params, launchCallback);
                        return;
                    }
                }
                return;
            default:
                for (AppLaunchRequest appLaunchRequest : (List<AppLaunchRequest>) obj) {
                    // contains is case-sensitive, so the literal must appear with the same case
                    // somewhere in the name.
                    if (appLaunchRequest.name.contains("Hulu")) {
                        LaunchCallback launchCallback = this.callback;
                        RokuService rokuService = this.service;
                        JSONObject params = new JSONObject();
                        try {
                            params.put("contentId", this.contentId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        rokuService.launchAppWithInfo(appLaunchRequest, params, launchCallback);
                        return;
                    }
                }
                return;
        }
    }
}
