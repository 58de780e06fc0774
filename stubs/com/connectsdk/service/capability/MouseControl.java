// Replacement for the Connect SDK (com.connectsdk): the TV's pointer (touch pad). Only the members the app calls.
package com.connectsdk.service.capability;

public interface MouseControl extends CapabilityMethods {
    String Connect = "MouseControl.Connect";
    String Move = "MouseControl.Move";
    String Click = "MouseControl.Click";
    String Scroll = "MouseControl.Scroll";

    MouseControl getMouseControl();

    void connectMouse();

    void disconnectMouse();

    void click();

    void move(double dx, double dy);

    void scroll(double dx, double dy);
}
