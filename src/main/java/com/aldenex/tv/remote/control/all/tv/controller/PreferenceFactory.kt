/*
 * Hands out one FilePreferences per filename from the shared filePreferenceMap, creating it on
 * first request; "settings_vungle" is the default name.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import java.util.concurrent.Executor

class PreferenceFactory private constructor() {

    @Synchronized
    operator fun get(ioExecutor: Executor, pathProvider: ComponentType, filename: String = "settings_vungle"): FilePreferences {
        var preference = FilePreferences.filePreferenceMap[filename]

        if (preference == null) {
            val newPreference = FilePreferences(ioExecutor, pathProvider, filename, null)
            // putIfAbsent keeps whichever instance got into the map first; later callers get it,
            // and their executor and path arguments are ignored.
            val existingPreference = FilePreferences.filePreferenceMap.putIfAbsent(filename, newPreference)
            preference = existingPreference ?: newPreference
        }

        return preference
    }
}
