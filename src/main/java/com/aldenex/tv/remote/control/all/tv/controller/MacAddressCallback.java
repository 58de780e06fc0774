/*
 * Turns a JSON device-info response into a MAC address for the DispatchHandler held in the
 * ResultHandler's target. Mode 0 reads wifiInfo.macAddress, and any other mode reads
 * wiredInfo.macAddress. The handler gets the address when it looks like six colon-separated pairs,
 * and an empty string otherwise, including when the load fails. If the target is null, the result
 * is dropped.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONObject;

public final class MacAddressCallback implements LoadCallback {
    public final int mode;
    public final ResultHandler dateHolder;

    public MacAddressCallback(ResultHandler handler, int type) {
        this.mode = type;
        this.dateHolder = handler;
    }


    @Override
    public final void onFailure(HttpError error) {
        // Both modes report a failed request the same way, as an empty address.
        switch (this.mode) {
            case 0: {
                DispatchHandler obsHandler = (DispatchHandler) this.dateHolder.target;
                if (obsHandler != null) {
                    obsHandler.onMacResolved("");
                }
                return;
            }
            default: {
                DispatchHandler obsHandler = (DispatchHandler) this.dateHolder.target;
                if (obsHandler != null) {
                    obsHandler.onMacResolved("");
                }
                return;
            }
        }
    }


    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0: {
                ResultHandler holder = this.dateHolder;

                try {
                    String macAddress = ((JSONObject) obj).getJSONObject("wifiInfo").getString("macAddress");

                    // matches tests the whole string, so any two characters per group pass:
                    // aa:bb:cc:dd:ee:ff matches, while aa:bb:cc:dd:ee or a value with a leading
                    // space does not.
                    if (macAddress.matches("..:..:..:..:..:..")) {
                        DispatchHandler handler = (DispatchHandler) holder.target;
                        if (handler != null) {
                            handler.onMacResolved(macAddress);
                        }
                    } else {
                        DispatchHandler handler = (DispatchHandler) holder.target;
                        if (handler != null) {
                            handler.onMacResolved("");
                        }
                    }
                } catch (Exception e) {
                    // A missing key, or a response that is not a JSONObject, ends up here and is
                    // reported as an empty address.
                    e.printStackTrace();
                    DispatchHandler handler = (DispatchHandler) holder.target;
                    if (handler != null) {
                        handler.onMacResolved("");
                    }
                }
                return;
            }
            default: {
                ResultHandler holder = this.dateHolder;
                try {
                    String macAddress = ((JSONObject) obj).getJSONObject("wiredInfo").getString("macAddress");

                    if (macAddress.matches("..:..:..:..:..:..")) {
                        DispatchHandler handler = (DispatchHandler) holder.target;
                        if (handler != null) {
                            handler.onMacResolved(macAddress);
                        }
                    } else {
                        DispatchHandler handler = (DispatchHandler) holder.target;
                        if (handler != null) {
                            handler.onMacResolved("");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DispatchHandler handler = (DispatchHandler) holder.target;
                    if (handler != null) {
                        handler.onMacResolved("");
                    }
                }
                return;
            }
        }
    }
}
