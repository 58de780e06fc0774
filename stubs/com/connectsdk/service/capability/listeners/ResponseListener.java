// Replacement for the Connect SDK (com.connectsdk): the answer of one command. Only the members the app calls.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
