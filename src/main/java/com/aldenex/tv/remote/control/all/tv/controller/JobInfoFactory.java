/*
 * Builds JobInfoBuilder values for the job tag "ResendTpatJob" with priority 0 and update-current
 * enabled.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JobInfoFactory {
    public JobInfoFactory(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final JobInfoBuilder makeJobInfo() {
        // Each call returns a new builder.
        return new JobInfoBuilder("ResendTpatJob").setPriority(0).setUpdateCurrent(true);
    }

    private JobInfoFactory() {
    }
}
