package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;

/* Stand-in for a Vungle SDK internal that R8 merged into the app package: only the members the app code calls; no ads are shown. */
public class JobInfoBuilder {
    public final String jobTag;
    public int priority;
    public Bundle extras = new Bundle();
    public boolean updateCurrent;

    public JobInfoBuilder(String jobTag) {
        this.jobTag = jobTag;
    }

    public JobInfoBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public JobInfoBuilder setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public JobInfoBuilder setUpdateCurrent(boolean updateCurrent) {
        this.updateCurrent = updateCurrent;
        return this;
    }
}
