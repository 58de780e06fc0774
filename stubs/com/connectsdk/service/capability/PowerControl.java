// Replacement for the Connect SDK (com.connectsdk): power on/off. Only the members the app calls.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface PowerControl extends CapabilityMethods {
    String Any = "PowerControl.Any";
    String Off = "PowerControl.Off";
    String On = "PowerControl.On";

    PowerControl getPowerControl();

    CapabilityPriorityLevel getPowerControlCapabilityLevel();

    void powerOff(ResponseListener<Object> listener);

    void powerOn(ResponseListener<Object> listener);
}
