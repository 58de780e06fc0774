// Replacement for the Connect SDK (com.connectsdk): an open subscription to TV events. Only the members the app calls.
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
    void unsubscribe();
}
