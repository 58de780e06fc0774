/*
 * Wraps one key action type string; ScanRequestBody nests it, so Gson emits it as an inner object.
 */
package com.talretix.k4.control.sdk.bean;

public class KeyAction {
  public KeyAction(String keyActionType) {
    this.keyActionType = keyActionType;
  }

  private String keyActionType;

  public String getKeyActionType() {
    return keyActionType;
  }

  public void setKeyActionType(String keyActionType) {
    this.keyActionType = keyActionType;
  }
}
