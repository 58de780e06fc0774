package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ComponentBundle {
    public final ActivityCleaner clock;
    public final CountedConfig config;
    public final DefaultSettings settings;
    public final Dependency dependency;
    public final Provider provider;

    public ComponentBundle(ActivityCleaner clock, CountedConfig config, DefaultSettings settings, Dependency dependency, Provider provider) {
        this.clock = clock;
        this.config = config;
        this.settings = settings;
        this.dependency = dependency;
        this.provider = provider;
    }
}
