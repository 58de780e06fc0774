// Replacement for the polo pairing library (Android TV remote pairing): what a pairing session asks of the app.
package com.google.remote.android.polo.pairing;

public interface PairingListener {
    enum LogLevel { LOG_DEBUG, LOG_INFO, LOG_ERROR }

    void onLogMessage(LogLevel level, String message);

    void onSessionCreated(PairingSession session);

    /** The TV shows a code; the listener supplies it through session.setSecret(...) (or tears the session down). */
    void onPerformInputDeviceRole(PairingSession session);

    void onPerformOutputDeviceRole(PairingSession session, byte[] gamma);

    void onSessionEnded(PairingSession session);
}
