package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;

/**
 * Stand-in for the Google Cast SDK of Play services (not carried by the app; no registry serves it): only the members the
 * app's Connect SDK code calls. No Cast session ever exists, so opening a message channel fails with an IOException (the
 * caller's "Failed to create channel" path) and leaving or removing does nothing.
 */
public final class Cast {
    public static final CastApi CastApi = new CastApi() {
    };

    private Cast() {
    }

    /** Receives the messages of a cast receiver app on one namespace. */
    public interface MessageReceivedCallback {
    }

    public interface CastApi {
        default void setMessageReceivedCallbacks(GoogleApiClient client, String namespace, MessageReceivedCallback callbacks) throws IOException {
            throw new IOException("Google Cast is not available");
        }

        default void removeMessageReceivedCallbacks(GoogleApiClient client, String namespace) throws IOException {
        }

        default Object leaveApplication(GoogleApiClient client) {
            return null;
        }
    }
}
