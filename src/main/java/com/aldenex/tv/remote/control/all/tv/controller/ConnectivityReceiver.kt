/*
 * Routes one broadcast receiver class to several owners: the integer type picks a branch in
 * onReceive, and target is cast to the owner type that branch expects, so a mismatched pair makes
 * the cast throw. Most branches read the active network from the connectivity service. On Wi-Fi
 * they reconnect or retry, and with no network they disconnect or show an error. A pending
 * auto-connect flag on the owner consumes one event instead. Other branches restart or stop
 * discovery providers on Wi-Fi state changes, report a recomputed connected state only when it
 * changes, or unregister this receiver once.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import com.google.firebase.messaging.FirebaseMessaging
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiLgBinding
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiRokuBinding
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ViewStateUpdater

/** Forwards network broadcasts to [target]; [type] selects what kind of owner [target] is. */
class ConnectivityReceiver(@JvmField var target: Any?, @JvmField val type: Int) : BroadcastReceiver() {

    /**
     * With no arguments the type is 8, which falls to the else branch with a null target, so every
     * broadcast is ignored.
     */
    constructor() : this(null, 8)

    override fun onReceive(context: Context, intent: Intent) {
        when (type) {
            0 -> {
                val activity = target as AndroidActivity
                // Nothing runs once the activity is finishing, and nothing runs for any action
                // other than a connectivity change.
                if (!activity.isFinishing && intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                    val connMgr = activity.getSystemService("connectivity") as ConnectivityManager
                    val networkInfo = connMgr.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isAvailable) {
                        // Type 1 is ConnectivityManager.TYPE_WIFI; any other available network
                        // type drops the TV connection instead.
                        if (networkInfo.type == 1) {
                            // The first Wi-Fi event only clears firstLaunch. Later Wi-Fi events
                            // schedule a retry on the main handler one second later rather than
                            // reconnecting inside onReceive.
                            if (!activity.firstLaunch) {
                                val postTask: Handler = ObjectHelper.getMainHandler()
                                val retryRunnable: Runnable = ConnectionRetryTask(activity, 2)
                                postTask.postDelayed(retryRunnable, 1000L)
                            } else {
                                activity.firstLaunch = false
                            }
                        } else {
                            TvRemoteConnection.getInstance().disconnect()
                        }
                    } else {
                        // With no usable network, the session is disconnected before the error is
                        // shown, so no connection stays open behind the error.
                        TvRemoteConnection.getInstance().disconnect()
                        activity.showConnectError()
                    }
                }
            }

            1 -> {
                val manager = target as WifiConnectionManager
                val action = intent.action
                // Only Wi-Fi state-change broadcasts are handled, and their state comes from the
                // NetworkInfo extra rather than from the connectivity service.
                if (action != null && action == "android.net.wifi.STATE_CHANGE") {
                    val networkInfo = intent.getParcelableExtra<NetworkInfo>("networkInfo")
                    if (networkInfo != null) {
                        when (networkInfo.state) {
                            NetworkInfo.State.CONNECTED -> {
                                // Discovery is restarted by calling stop then start on each
                                // provider, and only while a search is running, so the providers
                                // pick up the new network.
                                if (manager.searching) {
                                    val listeners = manager.providers
                                    for (l in listeners) {
                                        (l as DiscoveryProvider).let { it.stop(); it.start() }
                                    }
                                }
                            }
                            // On disconnect, every provider is stopped, the shared
                            // DiscoveryManager is reset and the device map is emptied, so devices
                            // found on the old network do not remain listed.
                            NetworkInfo.State.DISCONNECTED -> {
                                AppHandlerHolder.mainHandler
                                val listeners2 = manager.providers
                                for (l2 in listeners2) {
                                    (l2 as DiscoveryProvider).stop()
                                }
                                DiscoveryManager.getInstance().reset()
                                val devices = manager.devices.values
                                for (d2 in devices) {
                                    manager.devices.values.remove(d2)
                                }
                                manager.devices.clear()
                            }
                            else -> {}
                        }
                    }
                }
            }

            2 -> {
                val target2Cast = target as FireTvPingActivity
                if (!target2Cast.isFinishing) {
                    val action = intent.action
                    if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                        val connMgr = context.getSystemService("connectivity") as ConnectivityManager?
                        val networkInfo = connMgr?.activeNetworkInfo
                        // A set autoConnect flag swallows exactly one connectivity event, whatever
                        // the network state, and is then cleared. Without the flag, Wi-Fi
                        // reconnects and every other state reports disconnected.
                        if (networkInfo == null || !networkInfo.isAvailable) {
                            if (target2Cast.autoConnect) {
                                target2Cast.autoConnect = false
                            } else {
                                target2Cast.updateConnectionStatus(false)
                            }
                        } else if (networkInfo.type == 1) {
                            if (target2Cast.autoConnect) {
                                target2Cast.autoConnect = false
                            } else {
                                target2Cast.connectToRemote()
                            }
                        } else if (target2Cast.autoConnect) {
                            target2Cast.autoConnect = false
                        } else {
                            target2Cast.updateConnectionStatus(false)
                        }
                    }
                }
            }

            3 -> {
                val extra = intent.getIntExtra("openSdkDeviceId", -1)
                if (extra != -1) {
                    val controller = target
                    (controller as OpenSdkConnector).callback?.javaClass
                }
            }

            4 -> {
                val activity = target as LgActivity
                if (!activity.isFinishing) {
                    // Returns early for any other action, so the network lookup below runs only
                    // for connectivity changes.
                    if (intent.action != "android.net.conn.CONNECTIVITY_CHANGE") return
                    val connMgr = activity.getSystemService("connectivity") as ConnectivityManager
                    val networkInfo = connMgr.activeNetworkInfo
                    // With no network, the status view is deselected and the error is shown with
                    // the activity's network error code.
                    if (networkInfo == null || !networkInfo.isAvailable) {
                        val binding = activity.getBinding() as ActivityWifiLgBinding
                        binding.connectStatus.setSelected(false)
                        activity.showConnectError(activity.errorNetworkCode)
                    } else if (networkInfo.type == 1) {
                        if (!activity.autoConnectEnabled) {
                            val presenter = activity.presenter
                            if (presenter != null) {
                                (presenter as LgConnectionPresenter).connect()
                            }
                        } else {
                            activity.autoConnectEnabled = false
                        }
                    }
                }
            }

            5 -> {
                val activity = target as RokuActivity
                if (!activity.isFinishing) {
                    val action = intent.action
                    if (action != null && !action.isEmpty() && action == "android.net.conn.CONNECTIVITY_CHANGE") {
                        val connMgr = activity.getSystemService("connectivity") as ConnectivityManager
                        val networkInfo = connMgr.activeNetworkInfo
                        val errorType = activity.errorTypeNoNetwork
                        // This follows the LG branch, except that mobile data (type 0) is also
                        // treated as no network. Connecting uses the static RokuActivity.deviceIp,
                        // and network types other than 0 and 1 leave the screen unchanged.
                        if (networkInfo == null || !networkInfo.isAvailable) {
                            (activity.getBinding() as ActivityWifiRokuBinding).connectStatus.setSelected(false)
                            activity.showErrorState(errorType)
                        } else {
                            if (networkInfo.type == 1) {
                                if (!activity.autoConnect) {
                                    val presenter = activity.presenter
                                    if (presenter != null) {
                                        (presenter as ConnectPresenter).connect(RokuActivity.deviceIp)
                                    }
                                } else {
                                    activity.autoConnect = false
                                }
                            } else if (networkInfo.type == 0) {
                                (activity.getBinding() as ActivityWifiRokuBinding).connectStatus.setSelected(false)
                                activity.showErrorState(errorType)
                            }
                        }
                    }
                }
            }

            6 -> {
                val activity = target as SamsungWifiRemoteActivity
                if (!activity.isFinishing) {
                    val action = intent.action
                    if (action != null && action == "android.net.conn.CONNECTIVITY_CHANGE") {
                        val connMgr = activity.getSystemService("connectivity") as ConnectivityManager?
                        val networkInfo = connMgr?.activeNetworkInfo
                        // Both no network and mobile data show the no-network error. Wi-Fi hands
                        // the refresh to a ViewStateUpdater with mode 2 on the UI thread, and
                        // other types are ignored.
                        if (networkInfo == null || !networkInfo.isAvailable) {
                            activity.showNoNetworkError()
                        } else if (networkInfo.type == 1) {
                            activity.runOnUiThread(ViewStateUpdater(this, 2))
                        } else if (networkInfo.type == 0) {
                            activity.showNoNetworkError()
                        }
                    }
                }
            }

            7 -> {
                val receiver = target as WifiStateTracker
                // The old value is kept so only transitions reach the notifier. For example, true
                // followed by a recomputed true sends nothing, while true then false calls
                // onConnectivityChanged(false).
                val previous = receiver.connected
                receiver.connected = receiver.computeState()
                // Notify only when the computed state actually changed.
                if (previous != receiver.connected) {
                    receiver.notifier.onConnectivityChanged(receiver.connected)
                }
            }

            else -> {
                // This runs at most once per holder. While the holder is active, it calls
                // FirebaseMessaging.b with the holder and 0, unregisters this receiver and nulls
                // target, so later broadcasts find no target and do nothing.
                val receiverWrapper = target as WifiMonitorHolder?
                if (receiverWrapper != null && receiverWrapper.isActive()) {
                    val receiver = target as WifiMonitorHolder
                    FirebaseMessaging.b(receiver, 0L)
                    receiver.context.b.unregisterReceiver(this)
                    target = null
                }
            }
        }
    }
}
