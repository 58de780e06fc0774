/* Stand-in for the owner ListenerNotifier copies its listener set from (R8-renamed): the StateChangeListeners, guarded by this object. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashSet;

public class StateListenerRegistry {
    public final HashSet listeners = new HashSet();
}
