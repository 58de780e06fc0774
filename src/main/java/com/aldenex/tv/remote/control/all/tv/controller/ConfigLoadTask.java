package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.SharedPreferences;

import org.json.JSONException;

/**
 * Second step of the stored config value (queued by RolloutCheckTask's other mode, like
 * RolloutStoreTask for the rollout): when remote config holds the key, its value (activated, else
 * default) becomes the config's stored value and is saved under the key for the next start.
 */
public final class ConfigLoadTask implements Runnable {
    public final int mode;
    public final ConfigSource owner;
    public final AllRemoteApp app;

    public ConfigLoadTask(int mode, ConfigSource owner, AllRemoteApp app) {
        this.mode = mode;
        this.owner = owner;
        this.app = app;
    }

    @Override
    public final void run() {
        String key = this.owner.getConfig().prefKey;
        // Keys that remote config does not hold leave the stored value unchanged.
        if (key == null || !RemoteKeyUtilsKt.isKeyRegistered(key)) {
            return;
        }
        ConfigParameterHandler parameterHandler = RemoteConfigProvider.getInstance().parameterHandler;
        Long value = readLong(ConfigParameterHandler.getConfigs(parameterHandler.activatedCache), key);
        if (value == null) {
            value = readLong(ConfigParameterHandler.getConfigs(parameterHandler.defaultsCache), key);
        }
        if (value == null) {
            return;
        }
        this.owner.getConfig().storedValue = value;
        SharedPreferences.Editor editor = this.app.getSharedPreferences(PinyinHelper.getPrefsName(this.app), 0).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    private static Long readLong(ConfigContainer container, String key) {
        if (container == null || container.configsJson == null) {
            return null;
        }
        try {
            return container.configsJson.getLong(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
