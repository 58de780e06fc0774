/*
 * Prepares a framework MediaBrowser for a given service component, together with the state a
 * connection uses: a subscription map, a callback handler, the service messenger and the session
 * token. The constructor only builds these objects and does not connect.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.collection.ArrayMap;

public class MediaBrowserConnection implements ResourceMarker
{
    public final CallbackHandler callbackHandler;
    public final Context context;
    /**
     * listener, serviceMessenger and sessionToken start null; nothing in this class fills them.
     */
    public BrowserServiceListener listener;
    public final MediaBrowser mediaBrowser;
    public Messenger serviceMessenger;
    public final Bundle rootHints;
    public final ArrayMap subscriptions;
    public MediaSessionCompat.Token sessionToken;
    
    public MediaBrowserConnection(final Context context, final ComponentName componentName, final ConnectionCallbacks connectionCallbacks) {
        this.callbackHandler = new CallbackHandler(this);
        this.subscriptions = new ArrayMap();
        this.context = context;
        (this.rootHints = new Bundle()).putInt("extra_client_version", 1);
        this.rootHints.putInt("extra_calling_pid", android.os.Process.myPid());
        // Registered before the MediaBrowser is built, so the callbacks already refer to this
        // object when the framework browser receives them.
        connectionCallbacks.setInternalConnectionCallback(this);
        this.mediaBrowser = new MediaBrowser(context, componentName, connectionCallbacks.mConnectionCallbackFwk, this.rootHints);
    }
}
