// Replacement for the Connect SDK (com.connectsdk), in the form the app's casting code calls: an AirPlay receiver. The app's
// discovery does not search for AirPlay, so no such service is ever made; it keeps the members its callers name: the time
// values of AirPlay's text answers and the start/stop of its playback polling. Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;

public class AirPlayService extends y {
    public static final String ID = "AirPlay";

    /** Whether playback progress is being polled; no AirPlay playback is started by the app's discovery. */
    private boolean timerRunning;

    public AirPlayService(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    /** A time in seconds as AirPlay writes it ("120.500000") in milliseconds; 0 when it is not a number. */
    public long parseTimeValueFromString(String value) {
        try {
            return (long) (Double.parseDouble(value.trim()) * 1000.0);
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public synchronized void startTimer() {
        timerRunning = true;
    }

    public synchronized void stopTimer() {
        timerRunning = false;
    }

    @Override
    public void disconnect() {
        stopTimer();
        super.disconnect();
    }
}
