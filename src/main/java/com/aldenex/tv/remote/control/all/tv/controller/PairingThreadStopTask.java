package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Ends a pairing thread's helper looper once the pairing is over (mode 0); the session itself is torn down first.
 */
public final class PairingThreadStopTask implements Runnable {
    public final PairingNetworkThread thread;
    public final int mode;

    public PairingThreadStopTask(PairingNetworkThread thread, int mode) {
        this.thread = thread;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (thread.pairingSession != null) {
            thread.pairingSession.teardown();
        }
        if (mode == 0) {
            thread.handler.getLooper().quitSafely();
        }
    }
}
