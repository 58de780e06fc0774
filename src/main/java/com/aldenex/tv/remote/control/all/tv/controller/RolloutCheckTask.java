/*
 * Runnable for two config jobs on a MobileAdsHelper, chosen by mode. Mode 0 decides a rollout for
 * each app version: it compares a stored threshold with a random draw kept in shared preferences
 * and sets the helper's rolloutEnabled flag. It then schedules RolloutStoreTask with both keys.
 * Any other mode copies a long from preferences into the config's storedValue and schedules
 * ConfigLoadTask.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class RolloutCheckTask implements Runnable {
    public final int mode;
    public final MobileAdsHelper owner;
    public final AllRemoteApp app;

    public RolloutCheckTask(MobileAdsHelper owner, AllRemoteApp app, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.app = app;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                AllRemoteApp app = this.app;
                String prefix = this.owner.getConfig().rolloutKey + "_";
                String versionName;
                try {
                    PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                    versionName = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // If the package lookup fails, the version part is empty and the keys become
                    // rolloutKey + "_" and that plus "_Random".
                    versionName = "";
                }

                boolean enabled = false;
                String thresholdKey = prefix + versionName;
                String randomKey = Intrinsics.stringPlus(thresholdKey, "_Random");
                if (this.owner.getConfig().rolloutFraction < 1.0D) {
                    // Once a threshold is stored under this version's key, it takes precedence
                    // over the configured fraction.
                    float threshold = PinyinHelper.getFloat(app, thresholdKey, (float)this.owner.getConfig().rolloutFraction);
                    float randomValue = PinyinHelper.getFloat(app, randomKey, -1.0F);
                    // Pick and persist a random value in [0, 1) once per version
                    if (randomValue < 0.0F || randomValue > 1.0F) {
                        // nextInt(100) / 100 yields 0.00 to 0.99. commit writes synchronously, so
                        // this install keeps the same draw for this version, while a new version
                        // name gets a new draw.
                        randomValue = (float)(new Random()).nextInt(100) * 1.0F / 100.0F;
                        SharedPreferences.Editor editor = app.getSharedPreferences(PinyinHelper.getPrefsName(app), 0).edit();
                        editor.putFloat(randomKey, randomValue);
                        editor.commit();
                    }

                    AtomicBoolean rolloutFlag = this.owner.rolloutEnabled;
                    boolean result = enabled;
                    // Example: threshold 0.3 with draw 0.25 enables the rollout, while draw 0.5
                    // leaves it off.
                    if (threshold >= randomValue) {
                        result = true;
                    }

                    rolloutFlag.set(result);
                } else {
                    // A fraction of 1.0 or more enables the rollout without reading or storing any
                    // value.
                    this.owner.rolloutEnabled.set(true);
                }

                app.execute(new RolloutStoreTask(this.owner, app, thresholdKey, randomKey));
                break;
            default:
                // Here the owner must also implement ConfigSource, or these casts throw
                // ClassCastException.
                String prefKey = ((ConfigSource)this.owner).getConfig().prefKey;
                long defaultValue = ((ConfigSource)this.owner).getConfig().storedValue;
                AllRemoteApp targetApp = this.app;
                SharedPreferences preferences = targetApp.getSharedPreferences(PinyinHelper.getPrefsName(targetApp), 0);
                AppConfig config;
                long storedValue;
                // Both branches schedule the same ConfigLoadTask and differ only in the source of
                // storedValue; when the key is absent, it is set back to the value read above.
                if (preferences.contains(prefKey)) {
                    storedValue = preferences.getLong(prefKey, defaultValue);
                    config = ((ConfigSource)this.owner).getConfig();
                    config.storedValue = storedValue;
                    targetApp.execute(new ConfigLoadTask(0, (ConfigSource)this.owner, targetApp));
                } else {
                    config = ((ConfigSource)this.owner).getConfig();
                    config.storedValue = defaultValue;
                    targetApp.execute(new ConfigLoadTask(0, (ConfigSource)this.owner, targetApp));
                }
        }

    }
}
