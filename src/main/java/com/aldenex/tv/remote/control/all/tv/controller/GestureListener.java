package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Touchpad gestures of a remote page: a tap is OK, a fling longer than 120 px a direction key.
 * kind 1 drives the Roku (ECP keys), kind 2 the Android TV (its key codes over TvRemoteConnection), kind 5 the Samsung TV
 * (its remote keys), kind 7 the Toshiba TV (the key codes of its remote page: 15 OK, 11-14 up, down, left, right).
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final float MIN_FLING = 120f;

    public final int kind;

    public GestureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (this.kind == 5) {
            sendSamsung(RemoteKey.ENTER);
        } else if (this.kind == 2) {
            sendAndroid(23);
        } else if (this.kind == 7) {
            RemoteConnection.sendCommand("15");
        } else {
            NetworkUtils.sendKey(RemoteKey2.SELECT);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        int direction;
        if (Math.abs(dx) >= Math.abs(dy)) {
            if (Math.abs(dx) <= MIN_FLING) {
                return false;
            }
            direction = dx < 0 ? 0 : 1;
        } else {
            if (Math.abs(dy) <= MIN_FLING) {
                return false;
            }
            direction = dy < 0 ? 2 : 3;
        }
        if (this.kind == 5) {
            RemoteKey[] keys = {RemoteKey.LEFT, RemoteKey.RIGHT, RemoteKey.UP, RemoteKey.DOWN};
            sendSamsung(keys[direction]);
        } else if (this.kind == 2) {
            sendAndroid(new int[]{21, 22, 19, 20}[direction]);
        } else if (this.kind == 7) {
            RemoteConnection.sendCommand(new String[]{"13", "14", "11", "12"}[direction]);
        } else {
            RemoteKey2[] keys = {RemoteKey2.LEFT, RemoteKey2.RIGHT, RemoteKey2.UP, RemoteKey2.DOWN};
            NetworkUtils.sendKey(keys[direction]);
        }
        return true;
    }

    private static void sendAndroid(int keyCode) {
        if (TvRemoteConnection.getInstance().isConnected()) {
            TvRemoteConnection.getInstance().sendConfigureAsync(keyCode);
        }
    }

    private static void sendSamsung(RemoteKey key) {
        DeviceManager manager = DeviceManager.getInstance();
        if (manager.isConnected() && manager.controller != null) {
            manager.controller.sendKey(key);
        }
    }
}
