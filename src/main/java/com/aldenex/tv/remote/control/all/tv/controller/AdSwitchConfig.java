package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * The app-open ad: its placement, the remote switch key that turns it on, the activities it is not
 * shown over, and the adapter asked before each show.
 */
public final class AdSwitchConfig {
    public AdPlacement placement;
    public String switchKey;
    public final ArrayList allowedActivities = new ArrayList();
    public DispatchAdapter dispatchAdapter;
}
