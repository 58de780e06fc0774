/*
 * Base for the app's screens, plus static state and helpers used by many of them. On create it
 * sets the subclass layout, binds views with ButterKnife and applies edge-to-edge handling. It
 * also stores one Connect SDK TV and its capability objects in static fields, so every activity
 * reads the same device. Other helpers build a remote name that no saved one uses and start
 * activities with optional extras.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;

import java.util.HashSet;
import java.util.List;

import org.litepal.LitePal;

public abstract class BaseActivity extends AppCompatActivity implements PageLifecycle {
    public static final int initialValue = 0;

    // --------------------------------------------------------------------------------
    // static 工具方法区
    // --------------------------------------------------------------------------------

    public static String generateUniqueRemoteName(String wifiName) {
        // Collects the name of every saved RemoteNameBean, then returns the base name built from
        // wifiName and " TV" if it is free. Otherwise it returns the first free "wifiName TV n",
        // counting n up from 1. For example, if the base name and "Home TV 1" are both taken,
        // wifiName "Home" gives "Home TV 2".
        List<RemoteNameBean> all = LitePal.findAll(RemoteNameBean.class);
        java.util.Set<String> existingNames = new HashSet<>();

        // A null result from LitePal is treated as no saved names, so the base name is returned.
        if (all != null) {
            for (RemoteNameBean b : all) {
                existingNames.add(b.getName());
            }
        }

        String baseName = StringUtils.concat(wifiName, " TV");

        if (!existingNames.contains(baseName)) {
            return baseName;
        }

        int number = 1;
        // The loop always ends, because the set of existing names is finite and n keeps growing.
        while (true) {
            String candidate = wifiName + " TV " + number;
            if (!existingNames.contains(candidate)) {
                return candidate;
            }
            number++;
        }
    }

    // The Connect SDK TV of the Wi-Fi remote screens and its capabilities; setConnectableDevice sets them together.
    public static com.connectsdk.device.ConnectableDevice connectableDevice;
    public static com.connectsdk.service.capability.KeyControl keyControl;
    public static com.connectsdk.service.capability.VolumeControl volumeControl;
    public static com.connectsdk.service.capability.TVControl tvControl;
    public static com.connectsdk.service.capability.PowerControl powerControl;
    public static com.connectsdk.service.capability.MouseControl mouseControl;
    public static com.connectsdk.service.capability.TextInputControl textInputControl;
    public static com.connectsdk.service.capability.Launcher launcher;
    public static com.connectsdk.service.capability.ExternalInputControl externalInputControl;

    /**
     * Passing null clears the device and every capability field together. A non-null device
     * refills each field from its getCapability lookup, so callers still need to check each
     * capability for null before use.
     */
    public static void setConnectableDevice(com.connectsdk.device.ConnectableDevice device) {
        connectableDevice = device;
        keyControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.KeyControl.class);
        volumeControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.VolumeControl.class);
        tvControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.TVControl.class);
        powerControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.PowerControl.class);
        mouseControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.MouseControl.class);
        textInputControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.TextInputControl.class);
        launcher = device == null ? null : device.getCapability(com.connectsdk.service.capability.Launcher.class);
        externalInputControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.ExternalInputControl.class);
    }

    /** Whether the Wi-Fi remote's TV is set and connected. */
    public boolean isConnected(android.content.Context context) {
        // The result depends only on the static device, so every activity sees the same answer;
        // the context argument does not affect it.
        return connectableDevice != null && connectableDevice.isConnected();
    }

    public static boolean isSubscribed() {
        // Reads DeviceManager's connection state, which is kept apart from the Connect SDK device
        // above.
        return DeviceManager.getInstance().isConnected();
    }

    // --------------------------------------------------------------------------------
    // 抽象：布局 ID
    // --------------------------------------------------------------------------------

    public abstract int getLayoutResId();

    // --------------------------------------------------------------------------------
    // 通用：startActivity
    // --------------------------------------------------------------------------------

    public final void startActivityOf(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        // Null extras start the activity with a bare intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public final void startActivityForResultOf(int requestCode, Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The result comes back to onActivityResult under the given requestCode.
        startActivityForResult(intent, requestCode);
    }

    // --------------------------------------------------------------------------------
    // 生命周期
    // --------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // content view.
        super.setContentView(getLayoutResId());

        ButterKnife.bind(this);

        // Edge-to-edge is applied on every API level. From API 35 up, an insets listener is also
        // installed on the content root.
        EdgeToEdgeHelper.apply(this);
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(
                    findViewById(android.R.id.content),
                    new KindedCallbacks(2)
            );
        }
    }
}
