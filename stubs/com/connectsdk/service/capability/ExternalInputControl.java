// Replacement for the Connect SDK (com.connectsdk): TV inputs. Only the members the app calls.
package com.connectsdk.service.capability;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;


public interface ExternalInputControl extends CapabilityMethods {
    String List = "ExternalInputControl.List";
    String Set = "ExternalInputControl.Set";

    ExternalInputControl getExternalInput();

    void getExternalInputList(ExternalInputListListener listener);

    void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener);

    interface ExternalInputListListener extends ResponseListener<java.util.List<ExternalInputInfo>> {
    }
}
