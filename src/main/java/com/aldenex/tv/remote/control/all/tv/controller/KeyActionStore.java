package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Collections;
import java.util.Set;

/**
 * The remote-config values of the app (Firebase Remote Config stand-in): the activated (primary)
 * and default (secondary) containers. The stand-in fetches nothing, so no container holds a key.
 */
public final class KeyActionStore {
    public SharedTaskLoader primary;
    public SharedTaskLoader secondary;

    /** The keys held by the container (none here). */
    public static Set keysOf(SharedTaskLoader container) {
        return Collections.emptySet();
    }

    /** The value of key in the container, or null. */
    public static Object lookup(SharedTaskLoader container, String key) {
        return null;
    }

    /** The container's content, as handed to notifyRead. */
    public static Object contentOf(SharedTaskLoader container) {
        return null;
    }

    /** A value was read (personalization logging: nothing to log here). */
    public void notifyRead(String key, Object content) {
    }
}
