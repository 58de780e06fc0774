/*
 * Holds a trim path's start, end and offset animations. It creates them from the config, registers
 * each with the object factory and subscribes to their updates. Whenever any of them changes, run
 * calls every listener added through addListener, in the order they were added.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements ContentPart, TaskCallback
{
    public final ScalarAnimation startAnimation;
    public final ScalarAnimation endAnimation;
    public final ScalarAnimation offsetAnimation;
    public final boolean hidden;
    public final int type;
    public final ArrayList listeners = new ArrayList<>();

    public CompositeListener(final ObjectFactory objectFactory, final TrimPathConfig config) {
        this.hidden = config.hidden;
        this.type = config.type;
        this.startAnimation = config.start.createAnimation();
        this.endAnimation = config.end.createAnimation();
        this.offsetAnimation = config.offset.createAnimation();
        objectFactory.addAnimation(this.startAnimation);
        objectFactory.addAnimation(this.endAnimation);
        objectFactory.addAnimation(this.offsetAnimation);
        this.startAnimation.addUpdateListener(this);
        this.endAnimation.addUpdateListener(this);
        this.offsetAnimation.addUpdateListener(this);
    }

    @Override
    public void setContents(final List list, final List list2) {
    }

    @Override
    public void run() {
        int n = 0;
        while (true) {
            final ArrayList listeners = this.listeners;
            // The size is read again on each pass, so a listener added during run is also called
            // in the same pass.
            if (n >= listeners.size()) {
                break;
            }
            ((TaskCallback)listeners.get(n)).run();
            ++n;
        }
    }

    public void addListener(final TaskCallback callback) {
        // Duplicates are kept, so a callback added twice runs twice per update.
        listeners.add(callback);
    }
}
