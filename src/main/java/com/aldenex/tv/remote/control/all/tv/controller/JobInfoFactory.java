package com.aldenex.tv.remote.control.all.tv.controller;

public final class JobInfoFactory {
    public JobInfoFactory(ConstructorMarker constructorMarker) {
        this();
    }

    public final JobInfoBuilder makeJobInfo() {
        // Each call returns a new builder for the same job tag.
        return new JobInfoBuilder("ResendTpatJob").setPriority(0).setUpdateCurrent(true);
    }

    private JobInfoFactory() {
    }
}
