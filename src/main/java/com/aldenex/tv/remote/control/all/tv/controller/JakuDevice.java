package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Sends Roku playback commands (rewind, play, forward) over the Roku session (RokuSocketManager).
 * holder.getConnection() hands one out.
 */
public class JakuDevice {
    public static com.aldenex.tv.remote.control.all.tv.controller.ActivityCleaner holder = new ActivityCleaner() {
        @Override
        public java.lang.Object getConnection() {
            return new JakuDevice();
        }
    };

    public void sendCommand(com.aldenex.tv.remote.control.all.tv.controller.rk.model.JakuCommands command) {
        ((RokuSocketManager) RokuSocketManager.getInstance()).sendCommand(command);
    }
}
