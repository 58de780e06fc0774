/*
 * Thin static wrappers over Android media and SSL setters, each forwarding its arguments to one
 * platform call. The default performance point is 1280x720 at 60 frames per second, and capture
 * policy 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class MediaCapabilityUtils {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void ensureInitialized() {
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static void allowCapturePlayback(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    public static void configureOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        // Turns on TLS session tickets for this socket through android.net.ssl.SSLSockets.
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }
}
