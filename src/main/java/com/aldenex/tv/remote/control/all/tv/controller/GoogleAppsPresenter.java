package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * Presenter of the Google remote's app page: the streaming apps the page offers to start on the Android TV.
 */
public final class GoogleAppsPresenter extends BasePresenter {
    public final ArrayList appList = new ArrayList();

    public GoogleAppsPresenter() {
        super(0);
        appList.add(new AppInfo("YouTube", "com.google.android.youtube", "https://www.youtube.com"));
        appList.add(new AppInfo("Disney+", "com.disney.disneyplus", "https://www.disneyplus.com"));
        appList.add(new AppInfo("Hulu", "com.hulu.plus", "https://www.hulu.com/welcome"));
        appList.add(new AppInfo("Peacock", "com.peacocktv.peacockandroid", "https://www.peacocktv.com"));
        appList.add(new AppInfo("Spotify", "com.spotify.tv.android", "spotify://"));
    }
}
