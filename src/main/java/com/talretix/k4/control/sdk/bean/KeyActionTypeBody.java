/*
 * Single-field request body that Gson serializes as a JSON object with one keyActionType key.
 */
package com.talretix.k4.control.sdk.bean;

public class KeyActionTypeBody {

  private String keyActionType;

  public KeyActionTypeBody(String keyActionType) {
    this.keyActionType = keyActionType;
  }

  public String getKeyActionType() {
    return keyActionType;
  }

  public void setKeyActionType(String keyActionType) {
    this.keyActionType = keyActionType;
  }
}
