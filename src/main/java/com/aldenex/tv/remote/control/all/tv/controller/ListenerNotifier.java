/*
 * Passes one state change on to every listener in the registry's set. The set is copied while
 * holding the registry's lock, and each listener is called after the lock is released. This way
 * listeners can register or unregister during the callback without a
 * ConcurrentModificationException, and none of them runs while holding the lock.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerNotifier implements StateChangeListener {
    public final StateListenerRegistry owner;

    public ListenerNotifier(StateListenerRegistry registry) {
        this.owner = registry;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.StateChangeListener
    public final void onStateChanged(boolean z) {
        ArrayList arrayList;
        StateListenerRegistry registry = this.owner;
        synchronized (registry) {
            arrayList = new ArrayList((HashSet) registry.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((StateChangeListener) it.next()).onStateChanged(z);
        }
    }
}
