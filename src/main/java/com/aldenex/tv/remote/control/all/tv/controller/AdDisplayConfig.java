package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * A placement and the activities it is shown on.
 */
public final class AdDisplayConfig {
    public AdPlacement placement;
    public final ArrayList allowedActivities = new ArrayList();
}
