/*
 * Static queries for the current Wi-Fi name, network availability and Wi-Fi radio state. A null
 * context or a missing system service yields the fallback: a placeholder SSID or false.
 */
package com.talretix.k4.control.sdk.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class NetworkHelper {
    public static String getCurrentWifiName(Context context) {
        String currentSSID = null;
        if (context != null) {
            // Only API 27 takes this branch, which reads the SSID from the active network's extra
            // info; every other level, including 26 and 28 and above, asks WifiManager.
            if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
                if (Build.VERSION.SDK_INT == 27) {
                    ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectionManager != null) {
                        NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
                        if (netInfo != null && netInfo.isConnected()) {
                            if (netInfo.getExtraInfo() != null) {
                                // Quotes are removed, so "\"HomeNet\"" becomes HomeNet.
                                currentSSID = netInfo.getExtraInfo().replace("\"", "");
                            }
                        }
                    }
                }
            } else {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo connectionWifiInfo = wifiManager.getConnectionInfo();
                    if (connectionWifiInfo != null) {
                        currentSSID = connectionWifiInfo.getSSID().replace("\"", "");
                    }
                }
            }
        }
        // Callers get this placeholder rather than null whenever no SSID was read.
        if (currentSSID == null) {
            currentSSID = "<unknown ssid>";
        }
        return currentSSID;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Tests isAvailable rather than isConnected, unlike getCurrentWifiName's API 27
                // path.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWifiEnabled(Context context) {
        if (context != null) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                // Reports whether the Wi-Fi radio is on, not whether it has joined a network.
                return wifiManager.isWifiEnabled();
            }
        }
        return false;
    }
}
