// Replacement for the Connect SDK (com.connectsdk): connection callbacks the Sony service answers.
package com.connectsdk.service.sony;

public interface SonyConnectionListener {
    void onConnectSucceeded();

    void onError(Exception e);

    void onClose();
}
