/*
 * Handles taps on items in the LG remote's popup lists and turns them into commands sent to the TV
 * through DeviceManager. The mode given at construction picks the list: 0 for channels, 1 for
 * programs, 2 for external inputs and any other value for the number pad. Every branch does
 * nothing unless the fragment is still added, and each one logs the button use first. Commands are
 * sent only when the fragment has a presenter, and the branch's popup is dismissed afterwards when
 * it exists.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.view.View
import com.connectsdk.core.ChannelInfo
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.KeyControl.KeyCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment

class RemoteItemClickListener(@JvmField val fragment: LgRemoteFragment, @JvmField val mode: Int) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (mode) {
            0 -> if (fragment.isAdded) {
                JsonNode2.logWifiRemoteBtnUse()
                // Items in the channel and program lists must be AdInfo; any other item type
                // throws ClassCastException.
                val info = adapter.data[i] as AdInfo
                if (fragment.presenter != null) {
                    // channelControl may be null, in which case the tap only dismisses the popup.
                    DeviceManager.getInstance().channelControl?.setChannel(info.toChannelInfo(), null)
                }
                if (fragment.channelPopup != null) {
                    fragment.channelPopup?.dismiss()
                }
            }

            1 -> if (fragment.isAdded) {
                JsonNode2.logWifiRemoteBtnUse()
                val info = adapter.data[i] as AdInfo
                val presenter = fragment.presenter
                // Selecting a program also needs a connected presenter, and only then is the item
                // title logged as an analytics event.
                if (presenter != null && presenter.isConnected) {
                    if (fragment.presenter != null) {
                        DeviceManager.getInstance().channelControl?.setChannel(info.toChannelInfo(), null)
                    }
                    Analytics.logEvent("wifi_remote_btn", info.title)
                }
                if (fragment.programPopup != null) {
                    fragment.programPopup?.dismiss()
                }
            }

            2 -> if (fragment.isAdded) {
                JsonNode2.logWifiRemoteBtnUse()
                if (fragment.presenter != null) {
                    val deviceManager = DeviceManager.getInstance()
                    val externalInputController: ExternalInputControl? = deviceManager.externalInputController
                    if (externalInputController != null) {
                        // The input is chosen by name only: a new ExternalInputInfo carries the
                        // tapped string and no other field.
                        val externalInput = ExternalInputInfo()
                        externalInput.name = adapter.data[i] as String
                        externalInputController.setExternalInput(externalInput, null)
                    }
                }
                if (fragment.inputPopup != null) {
                    fragment.inputPopup?.dismiss()
                }
            }

            else -> if (fragment.isAdded) {
                JsonNode2.logWifiRemoteBtnUse()
                // Strings "1" to "9" map to NUM_1 through NUM_9. Any other string sends no key.
                when (adapter.data[i] as String) {
                    "1" -> if (fragment.presenter != null) {
                        DeviceManager.getInstance().remoteControl?.sendKeyCode(KeyCode.NUM_1, null)
                    }

                    "2" -> if (fragment.presenter != null) {
                        DeviceManager.getInstance().remoteControl
                            ?.sendKeyCode(KeyCode.NUM_2, null)
                    }

                    "3" -> if (fragment.presenter != null) {
                        DeviceManager.getInstance().remoteControl
                            ?.sendKeyCode(KeyCode.NUM_3, null)
                    }

                    "4" -> if (fragment.presenter != null) {
                        DeviceManager.getInstance().remoteControl
                            ?.sendKeyCode(KeyCode.NUM_4, null)
                    }

                    "5" -> if (fragment.presenter != null) {
                        DeviceManager.getInstance().remoteControl
                            ?.sendKeyCode(KeyCode.NUM_5, null)
                    }

                    "6" -> if (fragment.presenter != null) {
                        DeviceManager.getInstance().remoteControl
                            ?.sendKeyCode(KeyCode.NUM_6, null)
                    }

                    "7" -> if (fragment.presenter != null) {
                        DeviceManager.getInstance().remoteControl
                            ?.sendKeyCode(KeyCode.NUM_7, null)
                    }

                    "8" -> if (fragment.presenter != null) {
                        DeviceManager.getInstance().remoteControl
                            ?.sendKeyCode(KeyCode.NUM_8, null)
                    }

                    "9" -> if (fragment.presenter != null) {
                        DeviceManager.getInstance().remoteControl
                            ?.sendKeyCode(KeyCode.NUM_9, null)
                    }
                }
                // Feedback runs after every number-pad tap, whether or not a key was sent.
                FeedbackHelper.sendFeedback(BaseApplication.instance, 80)
            }
        }
    }
}

/** The LG channel popup lists channels as AdInfo (R8 merged Connect SDK's ChannelInfo into it: title = name, url = number). */
private fun AdInfo.toChannelInfo(): ChannelInfo {
    // A new ChannelInfo is built on each tap, with extras assigned as rawData.
    val channel = ChannelInfo()
    channel.id = id
    channel.name = title
    channel.number = url
    channel.rawData = extras
    return channel
}
