// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery (WifiConnectionManager) calls: finds
// Google Cast receivers. The SDK does this through the Cast SDK's media router; here it is the receivers' mDNS announcement
// (_googlecast._tcp, friendly name in the "fn" TXT entry), browsed like the other mDNS services. Only the members the app calls.
package com.connectsdk.discovery.provider;

import android.content.Context;

public class CastDiscoveryProvider extends ZeroconfDiscoveryProvider {
    public CastDiscoveryProvider(Context context) {
        super(context);
    }
}
