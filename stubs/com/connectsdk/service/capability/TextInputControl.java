// Replacement for the Connect SDK (com.connectsdk): typing text on the TV. Only the members the app calls.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface TextInputControl extends CapabilityMethods {
    String Send = "TextInputControl.Send";
    String Send_Enter = "TextInputControl.Enter";
    String Send_Delete = "TextInputControl.Delete";
    String Subscribe = "TextInputControl.Subscribe";

    TextInputControl getTextInputControl();

    ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener);

    void sendText(String input);

    void sendEnter();

    void sendDelete();

    interface TextInputStatusListener extends ResponseListener<Object> {
    }
}
